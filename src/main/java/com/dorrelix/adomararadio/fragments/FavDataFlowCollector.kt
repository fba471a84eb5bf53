/*
 * Keeps the dashboard fragment's data field set to the latest favourites list from the flow; the
 * list is cast, not copied.
 */
package com.dorrelix.adomararadio.fragments

import com.dorrelix.adomararadio.entities.FavRadioListData
import kotlinx.coroutines.flow.FlowCollector

internal class FavDataFlowCollector(
private val fragment: DashboardFragment,
) : FlowCollector<List<FavRadioListData>> {
    override suspend fun emit(value: List<FavRadioListData>) {
        fragment.data = value as MutableList<FavRadioListData>
    }
}
