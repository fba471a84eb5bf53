/*
 * Lists the recently played stations taken from the activity-scoped RadioViewModels and shows a
 * notice when there are none. It reads from the same view model instance as the host activity's
 * other fragments, and it reuses the favourites layout's view names. The up arrow returns to the
 * dashboard by replacing the content area.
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
import com.dorrelix.adomararadio.adapter.RwcentAdapter
import com.dorrelix.adomararadio.databinding.FragmentRecentBinding
import com.dorrelix.adomararadio.viewmodels.RadioViewModels

class RecentFragment : Fragment() {
    /**
     * The view model is created lazily on first access in onCreateView, when the fragment already
     * has its activity.
     */
    val viewModelClass: RadioViewModels by lazy {
        ViewModelProvider(requireActivity()).get(RadioViewModels::class.java)
    }
    /**
     * Read through bind; using it before onCreateView throws because the lateinit is unset.
     */
    lateinit var _bind: FragmentRecentBinding
    val bind get() = _bind

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The container is not passed; the returned root is attached by the fragment manager. The
        // observation ends with the view's lifecycle, so there are no updates after the view is
        // destroyed.
        _bind = FragmentRecentBinding.inflate(layoutInflater)

        // The recent stations are listed again on each change, and the notice shows when there are
        // none.
        viewModelClass.queryRecentListOfRadioData!!.observe(viewLifecycleOwner, Observer {
            bind.txtNoFavStreaing.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
            // Every change builds a new layout manager and adapter from the full list.
            bind.favouriteRecyclerview.layoutManager = LinearLayoutManager(requireActivity())
            bind.favouriteRecyclerview.adapter = RwcentAdapter(requireContext(), it, requireActivity(), viewLifecycleOwner)
        })

        return bind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without this call onOptionsItemSelected never sees the home press. The host must be an
        // AppCompatActivity with an action bar, or the casts and !! throw.
        setHasOptionsMenu(true)
        (activity as AppCompatActivity).supportActionBar!!.title = "Recent"
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        super.onViewCreated(view, savedInstanceState)
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
        // A new DashboardFragment takes the content container and is not added to the back stack;
        // the method returns super's answer in every case.
        android.R.id.home->{requireActivity().supportFragmentManager.beginTransaction().replace(android.R.id.content, DashboardFragment()).commit()}}
        return super.onOptionsItemSelected(item)
    }
}
