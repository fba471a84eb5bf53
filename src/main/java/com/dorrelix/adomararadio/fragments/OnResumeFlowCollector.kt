/*
 * Rebinds the dashboard's main recycler view each time the collected flow emits a non-empty radio
 * list. Each rebind builds a new vertical layout manager and a new MainAdapter over that list.
 */
package com.dorrelix.adomararadio.fragments

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrelix.adomararadio.adapter.MainAdapter
import com.dorrelix.adomararadio.entities.MainRadioListData
import kotlinx.coroutines.flow.FlowCollector

internal class OnResumeFlowCollector(
    private val fragment: DashboardFragment,
) : FlowCollector<List<MainRadioListData>> {

    override suspend fun emit(value: List<MainRadioListData>) {
        // An empty emission changes nothing, so the list already on screen stays there.
        if (value.isNotEmpty()) {
            // Vertical and not reversed, so the first radio entry sits at the top.
            fragment.bind.mainRecyclerview.layoutManager =
                LinearLayoutManager(
                    fragment.requireContext(), RecyclerView.VERTICAL,
                    false
                )
            fragment.bind.mainRecyclerview.adapter =

                MainAdapter(
                    fragment.requireContext(), value as MutableList<MainRadioListData>,
                    fragment.requireActivity(),
                    fragment.requireActivity(),
                    fragment, fragment,
                )

            // A duration of 0 stops item changes from animating.
            fragment.bind.mainRecyclerview.itemAnimator!!.changeDuration = 0

        }
    }
}
