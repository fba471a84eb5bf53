/*
 * Binds a list of favourite stations into recycler rows and wires each row to a shared
 * RadioViewModels instance. For each row, onBindViewHolder runs three steps in order: setData
 * fills the texts and logo and starts a collector that colours the title, PlayFav attaches the
 * play click, and removeAStation attaches the remove click. The play click clears the view model's
 * player fields, swaps the activity's content for a web or native player fragment, and then
 * refills those fields from the row. The remove click updates the main list with type "N" on an IO
 * coroutine and deletes the station from favourites.
 */
package com.dorrelix.adomararadio.adapter

import android.content.Context
import android.graphics.Color
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.dorrelix.adomararadio.NoSignalWifiFragment
import com.dorrelix.adomararadio.R
import com.dorrelix.adomararadio.entities.FavRadioListData
import com.dorrelix.adomararadio.entities.RecentRadioListData
import com.dorrelix.adomararadio.fragments.PlayerFragment
import com.dorrelix.adomararadio.fragments.WebPlayer
import com.dorrelix.adomararadio.viewmodels.RadioViewModels
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * context is cast to AppCompatActivity when a play tap or an offline signal swaps fragments. If it
 * is another kind of Context, the cast throws inside a try with an empty catch, so the swap and
 * any fields set after it are skipped.
 */
class FavAdapter( val context: Context,
                   private val favRadioListData: List<FavRadioListData>,
                  val viewModelStoreOwner: ViewModelStoreOwner,
                  val lifecycleOwner: LifecycleOwner)
    : RecyclerView.Adapter<FavAdapter.ViewHolder>() {

    /**
     * Created on first use from viewModelStoreOwner, so every row shares the one RadioViewModels
     * instance that the owner's store holds.
     */
    val radioViewModel: RadioViewModels by lazy { ViewModelProvider(viewModelStoreOwner).get(
        RadioViewModels::class.java) }
    /**
     * Within this adapter, only stop() uses this player.
     */
    var mediaPlayer= MediaPlayer()

    /**
     * One observer for every play tap, so observing it again adds nothing. A connNetwork value of
     * 0 replaces the whole content view with NoSignalWifiFragment. Null values are ignored.
     */
    private val offlineObserver = Observer<Int> {
        it?.let {
            if (it == 0) {
                // With the empty catch, a failed cast or commit leaves the current screen in
                // place.
                try {
                    (context as AppCompatActivity).supportFragmentManager.beginTransaction()
                        .replace(android.R.id.content, NoSignalWifiFragment())
                        .commit()
                } catch (e: Exception) {
                }
            }
        }
    }
    /** One observer for every remove tap; it only reads the recent list's size. */
    private val recentSizeObserver = Observer<List<RecentRadioListData>> {
        val positionA = it.size
        positionA
    }

    /**
     * An inner class so that it can reach the adapter's context, radioViewModel, lifecycleOwner
     * and observers.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /** The collector recolouring this row's title; a new one replaces it. */
        var highlight: Job? = null

        /**
         * position is passed but not read here; the row's look comes only from favRadioListData.
         */
        fun setData(favRadioListData: FavRadioListData, position: Int) {

            val circularProgressDrawable = CircularProgressDrawable(context)
            circularProgressDrawable.strokeWidth = 2f
            circularProgressDrawable.centerRadius = 30f
            circularProgressDrawable.setBackgroundColor(ContextCompat.getColor(context, R.color.red))
            circularProgressDrawable.alpha = 255
            circularProgressDrawable.start()

            itemView.findViewById<TextView>(R.id.txt_name).text = favRadioListData.name
            // Example: a bit value of 128 shows as "Bit: 128k".
            itemView.findViewById<TextView>(R.id.txt_bit).text  = "Bit: ${favRadioListData.bit}k"
            itemView.findViewById<TextView>(R.id.txt_location).text = favRadioListData.location

                    val imageView2 = itemView.findViewById<ImageView>(R.id.imageView2)
                    // Glide shows R.drawable.music until the logo loads, and a new request into
                    // imageView2 replaces the request left over from that recycled row.
                    Glide.with(context)
                        .load(favRadioListData.logo)
                        .placeholder(R.drawable.music)
                        .into(imageView2)

            // launchWhenStarted suspends collection while the lifecycle owner is below STARTED and
            // resumes it when the owner is started again. It replaces this row's previous collector,
            // and the first entry with this row's name decides the colour.
            highlight?.cancel()
            highlight = lifecycleOwner.lifecycleScope.launchWhenStarted {
                radioViewModel.allMainRadioListData.collect { event->
                    for (items in event){
                        // Example: with entries A, B, C and this row named B, A paints the title
                        // white, then B paints it pink and ends the loop. If no name matches, the
                        // title ends white, and an empty list leaves the colour unchanged.
                        if (items.name == favRadioListData.name){
                            itemView.findViewById<TextView>(R.id.txt_name).setTextColor(Color.parseColor("#FC0659"))
                            break
                        }else{
                            itemView.findViewById<TextView>(R.id.txt_name).setTextColor(Color.WHITE)
                        }
                    }
                }
            }

        }



        /**
         * Only sets the click listener; rebinding the row overwrites it, so a tap runs one
         * handler.
         */
        fun PlayFav(favRadioListData: FavRadioListData, position: Int) {
            itemView.findViewById<LinearLayout>(R.id.btnGreenPlay).setOnClickListener {

                // Every player field, colorTitle included, is reset first, so observers see
                // cleared values before the new station's values arrive.
                radioViewModel.showMiniPlayerDashBoard.value = 0
                radioViewModel.stationName.value = ""
                radioViewModel.logoTimer.value = ""
                radioViewModel.url.value = ""
                radioViewModel.id.value = ""
                radioViewModel.web.value = ""
                radioViewModel.colorTitle.value = "no"

                // Registered under lifecycleOwner, so LiveData removes it when that owner is
                // destroyed.
                radioViewModel.connNetwork.observe(lifecycleOwner, offlineObserver)


                // web is compared as text: "true" opens WebPlayer, "false" opens PlayerFragment,
                // and any other value or null opens nothing and leaves the fields cleared.
                if (favRadioListData.web == "true" ){
                    try {
                        (context as AppCompatActivity).supportFragmentManager.beginTransaction()
                            .replace(android.R.id.content, WebPlayer() )
                            .commit()

                        // commit is asynchronous, so these values are set before the transaction
                        // actually runs.
                        radioViewModel.showMiniPlayerDashBoard.value = 0
                        radioViewModel.stationName.value = favRadioListData.name
                        radioViewModel.logoTimer.value = favRadioListData.logo
                        radioViewModel.url.value = favRadioListData.url
                        radioViewModel.id.value ="${favRadioListData.id}"
                        radioViewModel.web.value = favRadioListData.web
                        radioViewModel.colorTitle.value = "yes"

                    }catch (e: Exception) {
                    }
                }else if (favRadioListData.web == "false" ){
                    try {
                        (context as AppCompatActivity).supportFragmentManager.beginTransaction()
                            .replace(android.R.id.content, PlayerFragment() )
                            .commit()

                        // Only the native player path sets showMiniPlayerDashBoard to 1; the web
                        // path leaves it at 0.
                        radioViewModel.showMiniPlayerDashBoard.value = 1
                        radioViewModel.stationName.value = favRadioListData.name
                        radioViewModel.logoTimer.value = favRadioListData.logo
                        radioViewModel.url.value = favRadioListData.url
                        radioViewModel.id.value ="${favRadioListData.id}"
                        radioViewModel.web.value = favRadioListData.web
                        radioViewModel.colorTitle.value = "yes"
                    }catch (e: Exception) {
                    }
                }

                // The same recolouring as in setData starts again after the tap, cancelling this
                // row's earlier collector.
                highlight?.cancel()
                highlight = lifecycleOwner.lifecycleScope.launchWhenStarted {
                    radioViewModel.allMainRadioListData.collect { event->
                        for (items in event){
                            if (items.name == favRadioListData.name){
                                itemView.findViewById<TextView>(R.id.txt_name).setTextColor(Color.parseColor("#FC0659"))
                                break
                            }else{
                                itemView.findViewById<TextView>(R.id.txt_name).setTextColor(Color.WHITE)
                            }
                        }
                    }
                }

            }
        }

        fun removeAStation(mainRadioListData: FavRadioListData, position: Int) {
            // The handler captures this row's entry, so a rebind with another entry replaces it.
            itemView.findViewById<ImageView>(R.id.btnRemoveFav).setOnClickListener {

                // This is a copy of the row with type set to "N". It is the record handed to the
                // favourites delete.
                val data = FavRadioListData(
                    id = mainRadioListData.id,
                    name = mainRadioListData.name,
                    location = mainRadioListData.location,
                    url = mainRadioListData.url,
                    added = mainRadioListData.added,
                    playing = mainRadioListData.playing,
                    web = mainRadioListData.web,
                    logo = mainRadioListData.logo,
                    type = "N",
                    bit = mainRadioListData.bit
                )

                // A new IO scope is made for each tap, and the main-list update runs before the
                // favourite delete. If name, location, url, added, web or logo is null, the !!
                // throws before either call is made.
                CoroutineScope(Dispatchers.IO).launch {
                    radioViewModel.updatMainDataList(
                        mainRadioListData.id,
                        mainRadioListData.name!!,
                        mainRadioListData.location!!,
                        mainRadioListData.url!!,
                        mainRadioListData.added!!,
                        mainRadioListData.playing,
                        mainRadioListData.web!!,
                        mainRadioListData.logo!!,
                        "N"
                    )
                    radioViewModel.deleteIntoFavStattionDatatbase(data)
                }

                // Shown at once, without waiting for the IO work to finish or succeed.
                Snackbar.make(
                    it,
                    "Station successfully removed",
                    Snackbar.LENGTH_SHORT
                ).show()


                // queryRecentListOfRadioData must be non-null here, or !! throws inside the click
                // handler.
                radioViewModel.queryRecentListOfRadioData!!.observe(lifecycleOwner, recentSizeObserver)
            }
        }

    }



    /**
     * Nothing in the adapter calls this. A second call would run pause on a released MediaPlayer,
     * which throws IllegalStateException.
     */
    fun onDestroy(){
        stop()
    }

    /**
     * Pause, stop and release run in that order; onDestroy is called once, when the screen
     * closes.
     */
    private fun stop() {
        mediaPlayer.pause()
        mediaPlayer.stop()
        mediaPlayer.release()
    }

    /**
     * Every row uses the same layout. parent supplies the layout params, and false keeps the
     * inflater from attaching the view, since RecyclerView attaches it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(context).inflate(
                R.layout.activity_receent_singlelist,
                parent,
                false
            )
        )
    }

    /**
     * The three calls run in this order on each bind. Each one replaces what the holder's previous
     * bind set, the listeners by overwriting and the collector by cancelling.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val mainRadioListData = favRadioListData[position]
        holder.setData(mainRadioListData,position)
        holder.PlayFav(mainRadioListData,position)
        holder.removeAStation(mainRadioListData,position)
    }
    override fun getItemCount(): Int {
        // Taken straight from the list, so positions passed to onBindViewHolder stay within
        // favRadioListData.
        return favRadioListData.size
    }

}
