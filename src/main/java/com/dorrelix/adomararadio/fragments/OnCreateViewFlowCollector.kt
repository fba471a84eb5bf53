/*
 * Handles each main radio list emission for the dashboard. An empty list turns the fabs button
 * into a refresh trigger. A non-empty list rebinds the main recycler view with a vertical layout
 * and a new MainAdapter over the emitted items.
 */
package com.dorrelix.adomararadio.fragments

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrelix.adomararadio.adapter.MainAdapter
import com.dorrelix.adomararadio.entities.MainRadioListData
import kotlinx.coroutines.flow.FlowCollector

internal class OnCreateViewFlowCollector(
    private val fragment: DashboardFragment,
) : FlowCollector<List<MainRadioListData>> {
    override suspend fun emit(value: List<MainRadioListData>) {

        // An empty list leaves nothing to show, so a tap on fabs calls swipingToFreshing to
        // reload.
        if(value.isEmpty()){
            fragment.bind.fabs.visibility = View.VISIBLE
            fragment.bind.fabs.setOnClickListener{
                fragment.swipingToFreshing()

            }
        }else {
            fragment.bind.mainRecyclerview.layoutManager =
                LinearLayoutManager(
                    fragment.requireContext(), RecyclerView.VERTICAL,
                    false
                )
            // A new adapter replaces the old one on each emission instead of updating it.
            fragment.bind.mainRecyclerview.adapter =
                MainAdapter(
                    fragment.requireContext(), value as MutableList<MainRadioListData>,
                    fragment.requireActivity(),
                    fragment.requireActivity(),
                    fragment, fragment, )

            // A change duration of 0 makes item updates redraw at once; the !! expects an item
            // animator to be set.
            fragment.bind.mainRecyclerview.itemAnimator!!.changeDuration = 0
        }
    }
}
