/*
 * Sets up the dashboard's main recycler view for every non-empty radio list the flow emits. It
 * builds a vertical layout manager and a new MainAdapter, so the latest emission replaces the
 * earlier display.
 */
package com.dorrelix.adomararadio.fragments

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrelix.adomararadio.adapter.MainAdapter
import com.dorrelix.adomararadio.entities.MainRadioListData
import kotlinx.coroutines.flow.FlowCollector

internal class OnStartFlowCollector(
    private val fragment: DashboardFragment,
) : FlowCollector<List<MainRadioListData>> {

    override suspend fun emit(value: List<MainRadioListData>) {
        // Empty lists are ignored, and whatever was bound before stays visible.
        if (value.isNotEmpty()) {
            fragment.bind.mainRecyclerview.layoutManager =
                LinearLayoutManager(
                    fragment.requireContext(), RecyclerView.VERTICAL,
                    false
                )
            // A new MainAdapter is created on every emission rather than reused.
            fragment.bind.mainRecyclerview.adapter =
                MainAdapter(
                    fragment.requireContext(), value as MutableList<MainRadioListData>,
                    fragment.requireActivity(),
                    fragment.requireActivity(),
                    fragment, fragment,
                )


            // A change duration of 0 removes the item change animation.
            fragment.bind.mainRecyclerview.itemAnimator!!.changeDuration = 0

        }
    }

}
