/*
 * Reacts to radio list emissions in the same way as the view-creation collector. An empty list
 * shows the fabs button and wires it to swipingToFreshing. A non-empty list attaches a vertical
 * layout manager and a new MainAdapter to the main recycler view.
 */
package com.dorrelix.adomararadio.fragments

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrelix.adomararadio.adapter.MainAdapter
import com.dorrelix.adomararadio.entities.MainRadioListData
import kotlinx.coroutines.flow.FlowCollector

internal class OnSaveInstanceStateFlowCollector(
    private val fragment: DashboardFragment,
) : FlowCollector<List<MainRadioListData>> {
    override suspend fun emit(value: List<MainRadioListData>) {
        // With no stations to list, the button is the only way offered here to start a refresh.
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
            // Building the adapter from the emitted list means the recycler shows exactly this
            // emission.
            fragment.bind.mainRecyclerview.adapter =
                MainAdapter(
                    fragment.requireContext(), value as MutableList<MainRadioListData>,
                    fragment.requireActivity(),
                    fragment.requireActivity(),
                    fragment, fragment,
                )

            // A zero change duration applies updates without a visible change animation.
            fragment.bind.mainRecyclerview.itemAnimator!!.changeDuration = 0
        }
    }

}
