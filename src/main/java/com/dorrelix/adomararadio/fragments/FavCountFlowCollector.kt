/*
 * Shows the size of each emitted favourites list as text in the dashboard's favTxt view, so the
 * count follows every emission.
 */
package com.dorrelix.adomararadio.fragments

import com.dorrelix.adomararadio.entities.FavRadioListData
import kotlinx.coroutines.flow.FlowCollector

internal class FavCountFlowCollector(
private val fragment: DashboardFragment,
) : FlowCollector<List<FavRadioListData>> {
    override suspend fun emit(value: List<FavRadioListData>) {
        fragment.bind.favTxt.text = value.size.toString()
    }
}
