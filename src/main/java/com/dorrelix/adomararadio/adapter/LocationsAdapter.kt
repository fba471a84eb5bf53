/*
 * Shows a list of LocationList entries as RecyclerView rows, each displaying only the entry's
 * name. The RecyclerView calls getItemCount for the row count and onCreateViewHolder to inflate a
 * row binding. It then calls onBindViewHolder, which fills the row from the entry at its position
 * through the holder's setData.
 */
package com.dorrelix.adomararadio.adapter

import android.content.Context
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import com.dorrelix.adomararadio.databinding.ActivityLoationListBinding
import com.dorrelix.adomararadio.entities.LocationList
import com.dorrelix.adomararadio.viewmodels.RadioViewModels

class LocationsAdapter(
    val context: Context,
    val mainRadioListData: List<LocationList>,

    val lifecycleOwner: LifecycleOwner,
    val viewModelStoreOwner: ViewModelStoreOwner
) :
    RecyclerView.Adapter<LocationsAdapter.MyViewHolder>() {

    /**
     * Lazy, so the provider runs on first access rather than during construction; for the same
     * store owner it returns the same RadioViewModels instance other components get.
     */
    val radioViewModel: RadioViewModels by lazy {
        ViewModelProvider(viewModelStoreOwner)[RadioViewModels::class.java]
    }
    val viewpool = RecyclerView.RecycledViewPool()
    /** Made on first use only, as nothing here plays or releases it. */
    val mediaPlayer by lazy { MediaPlayer() }




    private val APP_ID = "YOUR_ADCOLONY_APP_ID"
    private val ZONE_ID = "YOUR_ADCOLONY_ZONE_ID"
    private val TAG = "AdColonyBannerDemo"

    var unityGameID: String = "YOUR_UNITY_GAME_ID"
    var testMode: Boolean = false
    var enableLoad = true
    var bannerId: String = "joy_banner_ads"
    var interstitial_Banner: String = "Interstitial_Android"





    inner class MyViewHolder(val binding: ActivityLoationListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun setData(mainRadioListData: LocationList) {


           binding.locationNameTxt.text=mainRadioListData.name


        }



    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            ActivityLoationListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // The position runs from 0 to size minus one, because getItemCount reports the list size.
        holder.setData(mainRadioListData[position])


    }



    override fun getItemCount(): Int {
        return mainRadioListData.size
    }
}
