/*
 * Shows a version message fetched from a remote endpoint. onCreateView inflates the binding and
 * starts getAppverion on GlobalScope, which waits two seconds and then queues a Retrofit call. On
 * success, the callback stores version_name for the update button and shows the message text. The
 * button then opens a Play Store developer page built from that name. onViewCreated hides the
 * action bar and turns off the options menu.
 */
package com.dorrelix.adomararadio.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.dorrelix.adomararadio.databinding.FragmentAppversionBinding
import com.dorrelix.adomararadio.model.AppVersion
import com.dorrelix.adomararadio.singleton.Singleton
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AppversionFragment : Fragment(){
    lateinit var  _bind: FragmentAppversionBinding
    /**
     * Written only by a successful response and read by the update button's click handler.
     */
    var appVersion_name: String?=null
    var message:String? = null
    val bind get() = _bind
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _bind = FragmentAppversionBinding.inflate(layoutInflater)
        // GlobalScope is not tied to this fragment's lifecycle, so the delayed request can still
        // go out after the screen is gone. The isAdded checks in the callback stop it from
        // touching the view then.
        GlobalScope.launch {
            getAppverion()
        }

        bind.buttonUpdateApp.setOnClickListener{
            // Until a response arrives, appVersion_name is null and the tap opens nothing.
            appVersion_name?.let {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id="+it))
            requireContext().startActivity(intent)
            }

        }
        return bind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setHasOptionsMenu(false)
        (activity as AppCompatActivity).supportActionBar!!.hide()
        super.onViewCreated(view, savedInstanceState)
    }


    suspend fun getAppverion(){
        // Suspends the coroutine without blocking a thread. enqueue is asynchronous, so the
        // function returns as soon as the call is queued.
        delay(2000)
        Singleton.retrofitApi.getAppVersion().enqueue(object: Callback<List<AppVersion>>{
            override fun onResponse(
                call: Call<List<AppVersion>>,
                response: Response<List<AppVersion>>
            ) {
                // The user may have left the screen before the answer came.
                if (!isAdded) return
                val responseValue = response.body()

                if(response.isSuccessful){
                    // Each entry in the list shows a toast and overwrites the fields. With two
                    // entries, the second one's version_name and message remain. An empty list
                    // changes nothing.
                    for (responseBody in responseValue!!){

                        Toast.makeText(requireContext(), responseBody.version_name, Toast.LENGTH_LONG).show()
                        appVersion_name  = responseBody.version_name
                        bind.textView.text= responseBody.message
                    }
                }

            }

            // Reached on network or conversion errors, not on HTTP error codes; those reach
            // onResponse with isSuccessful false.
            override fun onFailure(call: Call<List<AppVersion>>, t: Throwable) {
                if (!isAdded) return
                Toast.makeText(requireContext(), t.message, Toast.LENGTH_LONG).show()
            }
        })

    }
}
