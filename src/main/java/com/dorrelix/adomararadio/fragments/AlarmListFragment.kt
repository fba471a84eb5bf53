/*
 * Lists saved alarms from the activity-scoped RadioViewModels. onCreateView inflates the binding
 * and observes queryTimerData for the view's lifetime. Each non-empty emission rebuilds a vertical
 * list with a fresh AlarmAdapter, and an empty one clears the list. onViewCreated sets the action
 * bar title and up arrow. Tapping up swaps the whole content area for DashboardFragment.
 */
package com.dorrelix.adomararadio.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.dorrelix.adomararadio.R
import com.dorrelix.adomararadio.adapter.AlarmAdapter
import com.dorrelix.adomararadio.databinding.FragmentAlarmListBinding
import com.dorrelix.adomararadio.entities.TimerData
import com.dorrelix.adomararadio.viewmodels.RadioViewModels

class AlarmListFragment: Fragment(){
    /**
     * Fetched from the hosting activity's ViewModelProvider on first access, so fragments of the
     * same activity share one RadioViewModels instance and its query.
     */
    val viewModelClass: RadioViewModels by lazy {
        ViewModelProvider(requireActivity()).get(RadioViewModels::class.java)
    }
    lateinit var _bind: FragmentAlarmListBinding
    val bind get() = _bind

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding must exist before the observer is registered, because every emission writes
        // to bind.favrecyclerView.
        _bind  = FragmentAlarmListBinding.inflate(layoutInflater)

        //retrieving data from database
        viewModelClass.queryTimerData!!.observe(viewLifecycleOwner, Observer {
            // An empty result clears the list (an earlier emission may have filled it) and shows a
            // message.
            if(it.isEmpty()){
                bind.favrecyclerView.adapter = null
                // The empty "Hide" action only gives the snackbar a button; tapping any snackbar
                // action dismisses it.
                Snackbar.make(bind.favrecyclerView, "No Data Found", Snackbar.LENGTH_SHORT).setAction("Hide"){
                }.setBackgroundTint(resources.getColor(R.color.white)).setTextColor(
                    resources.getColor(R.color.deep_grey)).show()
            }else{
                // A new layout manager and adapter are made on every emission, so going from three
                // alarms to four builds a fresh AlarmAdapter over all four rows.
                val layoutManager = LinearLayoutManager(requireActivity())
                layoutManager.orientation = LinearLayoutManager.VERTICAL
                bind.favrecyclerView.layoutManager = layoutManager
                val alarmAdapter = AlarmAdapter(requireContext(), it as MutableList<TimerData>, requireActivity())
                bind.favrecyclerView.adapter = alarmAdapter
                alarmAdapter.notifyDataSetChanged()
            }
        })

        return bind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without this, the fragment does not receive menu item callbacks, and the up arrow tap
        // never reaches onOptionsItemSelected.
        setHasOptionsMenu(true)
        (activity as AppCompatActivity).supportActionBar!!.title = "Alarm"
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        super.onViewCreated(view, savedInstanceState)
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
        // The replace transaction is not added to the back stack, so the back key does not return
        // to this list afterwards.
        android.R.id.home->{requireActivity().supportFragmentManager.beginTransaction().replace(android.R.id.content, DashboardFragment()).commit()}}
        // Always returns the superclass result, even after handling the up arrow.
        return super.onOptionsItemSelected(item)
}
}
