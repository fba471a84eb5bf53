/*
 * Binds a fixed list of radio stations to rows that show the logo twice, a bitrate label and the
 * name, tinted while the station appears in the view model's allMainRadioListData flow. Every row
 * reads and writes one shared RadioViewModels. A tap on a row's play button writes that station's
 * fields into the view model and pushes it into the flow, so each row's collector recolours its
 * own name. onBindViewHolder must call setData before play, and both re-run on every bind, so a
 * recycled holder drops the collector and listener of its previous station.
 */
package com.dorrelix.adomararadio.adapter

import android.content.Context
import android.graphics.Color
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.dorrelix.adomararadio.R
import com.dorrelix.adomararadio.databinding.ActivitySuggestedListedItemsBinding
import com.dorrelix.adomararadio.entities.MainRadioListData
import com.dorrelix.adomararadio.entities.NeutralRadioList
import com.dorrelix.adomararadio.entities.RecentRadioListData
import com.dorrelix.adomararadio.viewmodels.RadioViewModels
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * context feeds Glide, lifecycleOwner scopes the highlight collectors, and viewModelStoreOwner
 * picks which RadioViewModels instance the rows share.
 */
class SuggestionAdapter constructor(
    val context: Context
    ,
    val mainRadioListData: List<MainRadioListData>
    ,
    val lifecycleOwner: LifecycleOwner,
    val viewModelStoreOwner: ViewModelStoreOwner
) : RecyclerView.Adapter<SuggestionAdapter.MyViewHolder>() {
    /**
     * ViewModelProvider returns the same instance for the same owner and class, so every holder of
     * this adapter shares one view model and its flows.
     */
    val radioViewModel: RadioViewModels by lazy {
        ViewModelProvider(viewModelStoreOwner)
            .get(RadioViewModels::class.java)
    }
    val viewpool = RecyclerView.RecycledViewPool()
    var testMode = false
    /** Made on first use only, as nothing here plays or releases it. */
    val mediaPlayer by lazy { MediaPlayer() }



    private val APP_ID = "YOUR_ADCOLONY_APP_ID"
    private val ZONE_ID = "YOUR_ADCOLONY_ZONE_ID"
    private val TAG = "AdColonyBannerDemo"


  
    var unityGameID = "YOUR_UNITY_GAME_ID"
    var enableLoad = true
    var bannerId = "joy_banner_ads"
    var interstitial_Banner = "Interstitial_Android"

    /**
     * Declared inner so each holder can use the adapter's context, lifecycleOwner and
     * radioViewModel directly.
     */
    inner class MyViewHolder(val binding: ActivitySuggestedListedItemsBinding) :
        RecyclerView.ViewHolder(
            binding.root
        ) {
        /** The collector recolouring this holder's title; a new one replaces it. */
        var highlight: Job? = null
        fun setData(mainRadioListData: MainRadioListData) {

            binding.mySuggestionBinding = mainRadioListData

            val errorDrawable = CircularProgressDrawable(context)
            errorDrawable.strokeWidth = 2f
            errorDrawable.centerRadius = 30f
            errorDrawable.backgroundColor = ContextCompat.getColor(context, R.color.red)
            errorDrawable.alpha = 0xFF
            errorDrawable.start()
            // The same logo goes into two image views; each shows the music placeholder until the
            // load finishes, and RESOURCE caches the transformed image rather than the downloaded
            // source.
            Glide.with(context)
                .load(mainRadioListData.logo)
                .fitCenter()
                .centerInside()
                .placeholder(R.drawable.music)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(binding.imgLargeBanner)

            Glide.with(context)
                .load(mainRadioListData.logo)
                .fitCenter()
                .centerInside()
                .placeholder(R.drawable.music)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(binding.suggestionSmallImg)

            // The bitrate shown is the station's own bit value.
            binding.txtBits.text = ("Bits:" + mainRadioListData.bit + "k")

            // Highlight the station name while it is the one currently playing
            highlight?.cancel()
            // launchWhenStarted pauses the collector while the lifecycle is below STARTED, and the
            // lifecycle scope cancels it when the owner is destroyed.
            highlight = lifecycleOwner.lifecycleScope.launchWhenStarted {
                // The first matching element ends the loop, so the color is yellow when any
                // element has this station's name. An empty list leaves the previous color
                // unchanged.
                radioViewModel.allMainRadioListData.collect {

                    // Each bind replaces the holder's collector, so a recycled holder recolors
                    // txtName only for the station it now shows.
                    for (item in it) {
                        // Names are compared by string equality, so two stations with the same
                        // name are tinted together.
                        if (item.name == mainRadioListData.name) {
                            binding.txtName.setTextColor(Color.parseColor("#FAE903"))
                            break
                        } else {
                            binding.txtName.setTextColor(Color.BLACK)
                        }
                    }
                }
            }


        }

        /**
         * Sets a new click listener on every bind, so the button always acts on the station the
         * holder currently shows.
         */
        fun play(mainRadioListData: MainRadioListData) {
            binding.btnPlayWrapper.setOnClickListener {


                // These writes publish the tapped station's name, logo, url, id (as its string
                // form) and web value to whatever observes the shared view model.
                radioViewModel.stationName.value = mainRadioListData.name
                radioViewModel.logoTimer.value = mainRadioListData.logo
                radioViewModel.url.value = mainRadioListData.url
                radioViewModel.id.value = mainRadioListData.id.toString()
                radioViewModel.web.value = mainRadioListData.web

                radioViewModel.colorTitle.value = "yes"


                // Each click replaces the holder's collector, the one started in setData or by
                // an earlier click.
                highlight?.cancel()
                // Restarted on click so this holder's collector follows the station it was bound
                // with, even if a collector from setData was already cancelled.
                highlight = lifecycleOwner.lifecycleScope.launchWhenStarted {
                    radioViewModel.allMainRadioListData.collect {

                        for (item in it) {
                            if (item.name == mainRadioListData.name) {
                                binding.txtName.setTextColor(Color.parseColor("#FAE903"))
                                break
                            } else {
                                binding.txtName.setTextColor(Color.BLACK)
                            }
                        }
                    }
                }



                // An empty list leaves every row's colour unchanged, per the loop in the
                // collector, so this emission never turns a row black on its own.
                lifecycleOwner.lifecycleScope.launchWhenStarted {
                    radioViewModel._allMainRadioListData.emit(emptyList())
                }
                GlobalScope.launch {
                    delay(2000)


                }

                // One copy of the station goes to the recent-stations store and the other into the
                // highlight flow.
                val recentRadioListData = RecentRadioListData(
                    mainRadioListData.id,
                    mainRadioListData.name,
                    mainRadioListData.location,
                    mainRadioListData.url,
                    mainRadioListData.added,
                    mainRadioListData.playing,
                    mainRadioListData.web,
                    mainRadioListData.logo,
                    bit = mainRadioListData.bit
                )
                val neutralRadioList = NeutralRadioList(
                    mainRadioListData.id,
                    mainRadioListData.name,
                    mainRadioListData.location,
                    mainRadioListData.url,
                    mainRadioListData.added,
                    mainRadioListData.playing,
                    mainRadioListData.web,
                    mainRadioListData.logo,
                    bit = mainRadioListData.bit
                )

                // Worked case: tapping station A emits [A], so row A's loop matches at once and
                // turns yellow, while row B compares A with B, sets black and ends. tryEmit does
                // not suspend.
                radioViewModel._allMainRadioListData.tryEmit(listOf(neutralRadioList))
                radioViewModel.insertIntoRecentStattionDatatbase(recentRadioListData)
            }
        }

    }


    /**
     * attachToRoot is false because the RecyclerView attaches the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = ActivitySuggestedListedItemsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MyViewHolder(view)
    }

    /**
     * The same list element goes to both calls, so the display and the click action always refer
     * to one station.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {


        holder.setData(mainRadioListData[position])
        holder.play(mainRadioListData[position])

    }

    /**
     * The count follows the list passed to the constructor.
     */
    override fun getItemCount(): Int {
        return mainRadioListData.size
    }


}
