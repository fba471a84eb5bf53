/*
 * Shows a no-connection screen whose retry button checks the network again through the
 * activity-scoped RadioViewModels. With a connection it replaces the activity's content with
 * DashboardFragment and skips the splash. Without one it replaces itself with a new copy of this
 * screen. It also hides the action bar once its view exists.
 */
package com.dorrelix.adomararadio

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dorrelix.adomararadio.databinding.FragmentNoSignalWifiBinding
import com.dorrelix.adomararadio.fragments.DashboardFragment
import com.dorrelix.adomararadio.viewmodels.RadioViewModels

class NoSignalWifiFragment : Fragment() {
   lateinit var _bind:FragmentNoSignalWifiBinding
    /**
     * Scoped to requireActivity(), so it shares MainActivity's RadioViewModels instance. It is
     * first read in the click handler, while the fragment is attached.
     */
    val viewModeling: RadioViewModels by lazy {
        ViewModelProvider(requireActivity()).get(RadioViewModels::class.java)
    }
    val bind get() = _bind
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View{
        // Inflated with the fragment's own inflater and no parent container, so bind must not be
        // read before onCreateView runs.
        _bind = FragmentNoSignalWifiBinding.inflate(layoutInflater)
        bind.apply {
            buttonRetryNetword.setOnClickListener {
                if(viewModeling.isNetworkAvailable()){
                    Log.i(
                        "internet",
                        "connected No-Internet frag "+ viewModeling.isNetworkAvailable()
                    )
                    try {
                        requireActivity().supportFragmentManager.beginTransaction().replace(android.R.id.content,
                            DashboardFragment()  ).commit()

                    }catch (exp:Exception){
                        Log.i(
                            "TAG",
                            exp.message.toString()
                        )
                    }
                }else{
                    Log.i(
                        "internet",
                        "not connec connected No-Internet frag "+ viewModeling.isNetworkAvailable()
                    )
                    try {
                    // A new instance replaces this one, so the screen is rebuilt. A failure here
                    // is dropped without logging.
                    requireActivity().supportFragmentManager.beginTransaction().replace(android.R.id.content,
                        NoSignalWifiFragment()  ).commit()
                    }catch (exp:Exception){

                    }

                }

            }
        }

        return bind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setHasOptionsMenu(false)
        // set up the action bar
        (activity as AppCompatActivity).supportActionBar!!.hide()
        super.onViewCreated(view, savedInstanceState)
    }




}
