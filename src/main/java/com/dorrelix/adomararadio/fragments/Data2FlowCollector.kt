/*
 * Stores each list emitted by the collected flow in the dashboard fragment's data2 field,
 * replacing the previous value.
 */
package com.dorrelix.adomararadio.fragments

import com.dorrelix.adomararadio.entities.MainRadioListData
import kotlinx.coroutines.flow.FlowCollector

internal class Data2FlowCollector(
    private val fragment: DashboardFragment,
) : FlowCollector<List<MainRadioListData>> {
    override suspend fun emit(value: List<MainRadioListData>) {
        fragment.data2 = value as MutableList<MainRadioListData>
    }
}
