/*
 * Shows a splash screen that, when the view model reports a network, loads station rows into the
 * local database and counts down on screen before swapping in the dashboard; with no network it
 * swaps in a no-signal screen. Rows come from a view model flow, observed as LiveData, and each is
 * copied into a MainRadioListData and passed back to the view model for insertion. onCreateView,
 * onStart and onResume each start this loading through insertIntoDatabase. Screen swaps replace
 * android.R.id.content of the host activity.
 */
package com.dorrelix.adomararadio.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.google.android.play.core.appupdate.AppUpdateManager
import com.dorrelix.adomararadio.NoSignalWifiFragment
import com.dorrelix.adomararadio.R
import com.dorrelix.adomararadio.databinding.FragmentSplashedBinding
import com.dorrelix.adomararadio.entities.MainRadioListData
import com.dorrelix.adomararadio.viewmodels.RadioViewModels
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashedFragment : Fragment() {


    /**
     * Set only in onCreateView; reading bind before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var _bind : FragmentSplashedBinding
    val bind : FragmentSplashedBinding get() = _bind
    private var appUpdate: AppUpdateManager? = null
        private  val REQUEST_CODE = 100
    /**
     * Created on first access with this fragment as owner, then reused by every later call.
     */
    val viewModelClass by lazy { ViewModelProvider(this).get(RadioViewModels::class.java) }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _bind = FragmentSplashedBinding.inflate(layoutInflater)
        if (viewModelClass.isNetworkAvailable()){
            Log.i("internet","connected splash ${viewModelClass.isNetworkAvailable()}")
            // insertIntoDatabase only schedules work on lifecycleScope and returns at once, so the
            // delay after it holds back nothing else.
            GlobalScope.launch(Dispatchers.Default) {
                insertIntoDatabase()
                delay(2000)
            }
            try {
                // Count down from 100 to 0, then open the dashboard; the countdown ends with this
                // fragment.
                lifecycleScope.launch(Dispatchers.Main){
                    // 101 steps of 500 ms each, so the dashboard opens about 50.5 seconds after
                    // the view is created, on the pass where i reaches 0.
                    for (i in 100 downTo 0){
                        delay(500)
                        try {
                            // requireActivity throws once the fragment is detached; the catch
                            // below logs that and the loop keeps running.
                            requireActivity().runOnUiThread(Runnable {
                                bind.textViewLoading.text = "Loading Dashboard \n$i%"
                            })
                        }catch (e:Exception){
                            Log.i("TAG",e.message.toString())
                        }
                        if (i == 0){
                            try{
                                requireActivity().supportFragmentManager.beginTransaction()
                                    .replace(android.R.id.content, DashboardFragment())
                                    .commit()
                            }catch (e:Exception){
                                Log.i("TAG",e.message.toString())
                            }

                        }

                    }

                }
            }catch (e:Exception){
                Log.i("TAG",e.message.toString())
            }

            // The music drawable shows until the image loads.
            Glide.with(requireContext())
                .load("https://play-lh.googleusercontent.com/jDxJ6h5R5_5XkwEKcx6KtzSlspTx36tOarUQGP9AK6vIbOjeFVS4BuzsD42ijV6K8hA=w240-h480").fitCenter().centerInside().placeholder(R.drawable.music)
                .into(bind.imageView1)
        }else{
            Log.i("internet","not connec splasht${viewModelClass.isNetworkAvailable()}")
            try {
                // Any failure of this transaction is swallowed without logging.
                requireActivity().supportFragmentManager.beginTransaction()
                    .replace(android.R.id.content,NoSignalWifiFragment())
                    .commit()
            }catch (e:Exception){

            }

        }
        return bind.root
    }

    fun insertIntoDatabase(){
        // Suspends until the fragment is at least STARTED; observing needs viewLifecycleOwner,
        // which exists only after onCreateView.
        lifecycleScope.launchWhenStarted {
            // Every call adds another observer, so each emitted list is inserted once per observer
            // registered so far.
            viewModelClass.retrofitRadioList.asLiveData().observe(viewLifecycleOwner,{
                for (i in it){
               // Arguments are positional and must follow the MainRadioListData constructor order.
               val radioObject =  MainRadioListData(i.id,
                i.name,
                i.location,
                i.url,
                i.added,
                   i.playing,
                i.web,
                i.logo,
                i.type,
                   i.listened,
                   i.bit)
                    // Only waits two seconds; the insert below does not wait for it.
                    GlobalScope.launch(Dispatchers.IO){
                        launch {
                            delay(2000)
                        }
                    }
                viewModelClass.insertIntoMainStattionDatatbase(radioObject)
            }
            })
        }
    }


    /**
     * Together with onResume and onCreateView, one visit to this screen starts loading three
     * times.
     */
    override fun onStart() {
        super.onStart()
        GlobalScope.launch(Dispatchers.Default) {
            insertIntoDatabase()
            delay(2000)
        }


    }

    override fun onResume() {
        super.onResume()
        GlobalScope.launch(Dispatchers.Default) {
            insertIntoDatabase()
            delay(2000)
        }
    }

}
