/*
 * Shows a RecyclerView list of recently played stations, one row per RecentRadioListData, and
 * turns row taps into actions on a shared RadioViewModels. Each bind fills a row's texts and logo,
 * starts a collector that colours the title by whether the station appears in
 * allMainRadioListData, and sets the play and remove listeners. A play tap replaces the activity's
 * content with WebPlayer or PlayerFragment, chosen by the station's web string, then writes the
 * station's fields into the view model. A remove tap deletes the station through the view model,
 * and onDestroy pauses, stops and releases the adapter's MediaPlayer.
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
import com.dorrelix.adomararadio.entities.RecentRadioListData
import com.dorrelix.adomararadio.fragments.PlayerFragment
import com.dorrelix.adomararadio.fragments.WebPlayer
import com.dorrelix.adomararadio.viewmodels.RadioViewModels
import kotlinx.coroutines.Job

/**
 * context must be an AppCompatActivity for the fragment swaps to run; viewModelStoreOwner decides
 * which RadioViewModels instance is used, and lifecycleOwner scopes both the observers and the
 * title collectors.
 */
class RwcentAdapter(  val context:Context,private val favRadioListData: List<RecentRadioListData>,val viewModelStoreOwner:ViewModelStoreOwner,val lifecycleOwner:LifecycleOwner)
    : RecyclerView.Adapter<RwcentAdapter.ViewHolder>() {
    /**
     * Created with the adapter and not started in this code; after stop() releases it, a
     * MediaPlayer can't be used again, so onDestroy should be the last call on the adapter.
     */
    var mediaPlayer: MediaPlayer = MediaPlayer()
    /**
     * Fetched on first use; ViewModelProvider returns the same instance for the same owner, so
     * values written here are seen by anything else using that owner.
     */
    val radioViewModel: RadioViewModels by lazy { ViewModelProvider(viewModelStoreOwner).get(RadioViewModels::class.java) }
    /**
     * One observer for every play tap, so observing it again adds nothing; a value of 0 replaces
     * the whole content with NoSignalWifiFragment.
     */
    private val offlineObserver = Observer<Int> { item ->
        if (item!=null){
            // A value of 1, or any value other than 0, leaves the screen as it is.
            if (item==1){



            }else if (item==0){
                // No connection: show the no-signal screen
                try {
                    (context as AppCompatActivity).supportFragmentManager. beginTransaction().replace(android.R.id.content,NoSignalWifiFragment()).commit()
                }
                catch (e:Exception){

                }

            }

        }
    }
    /** One observer for every remove tap; it only reads the list's size. */
    private val recentSizeObserver = Observer<List<RecentRadioListData>> { it.size }
    /**
     * Passing false leaves attaching the row to RecyclerView, which adds it to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val view = LayoutInflater.from(context).inflate(R.layout.activity_receent_singlelist, parent, false)
        val viewHolder=   ViewHolder(view)
        return viewHolder
    }

    /**
     * Each bind re-runs all three setup steps, so a recycled holder drops the previous station's
     * collector, and its click listeners are replaced by ones bound to favData.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(favRadioListData[position], position)
        val favData=favRadioListData[position]
        holder.PlayFav(favData,position)
        holder.removeAStation(favData,position)
    }

    /**
     * The count comes from the list given at construction; nothing in the adapter edits that list.
     */
    override fun getItemCount(): Int {
        return favRadioListData.size
    }
    /**
     * The adapter has no lifecycle hook of its own for the player, so this is the only path to
     * stop().
     */
    fun onDestroy(){
        stop()
    }
    /**
     * The player is paused, stopped, then released; onDestroy is called once, when the screen is
     * torn down.
     */
    private fun stop() {
        if (mediaPlayer!=null) {
            mediaPlayer.pause()
            mediaPlayer.stop()
            mediaPlayer.release()
        }
        else{
            return
        }
    }
    inner class ViewHolder(itemView: View):RecyclerView.ViewHolder(itemView){
        /** The collector recolouring this row's title; a new one replaces it. */
        var highlight: Job? = null

        /**
         * For example, a bit value of 128 shows as "Bits:128k"; Glide shows the music drawable
         * until the logo loads.
         */
        fun setData(  favRadioListData: RecentRadioListData, position:Int) {
            var imageView2= itemView.findViewById<ImageView>(R.id.imageView2)
            itemView.findViewById<TextView>(R.id.txt_name).text=favRadioListData.name
            itemView.findViewById<TextView>(R.id.txt_bit).text="Bits:${favRadioListData.bit}k"
            itemView.findViewById<TextView>(R.id.txt_location).text=favRadioListData.location
            Glide.with(context).load(favRadioListData.logo).placeholder(R.drawable.music).into(imageView2)
            // Each bind replaces this row's collector in lifecycleOwner's scope, and it runs only
            // while that owner is at least STARTED.
            highlight?.cancel()
            highlight = lifecycleOwner.lifecycleScope.launchWhenStarted {
                radioViewModel.allMainRadioListData.collect {
                    // The first entry with this row's name ends the loop, so the row shows the
                    // highlight when any entry matches, else white.
                    for (data in it) {
                        // For entries [A, B] and a row named B, A turns the title white, then B
                        // turns it pink and ends the loop; an empty list leaves the colour as it
                        // was.
                        try {
                            if (data.name==favRadioListData.name){
                                itemView.findViewById<TextView>(R.id.txt_name).setTextColor(Color.parseColor("#FC0659"))
                                break
                            }
                            else{
                                itemView.findViewById<TextView>(R.id.txt_name).setTextColor(Color.WHITE)
                            }
                        }
                        catch (e:Exception){
                        }
                    }
                }
            }
            val radius=CircularProgressDrawable(context)
            radius.strokeWidth=2f
            radius.centerRadius=30f
            radius.setBackgroundColor(ContextCompat.getColor(context, R.color.red))
            radius.alpha=255
            radius.start()
        }

        /**
         * Each tap re-registers the observer, restarts this row's title collector, then opens a
         * player for this row's station.
         */
        fun PlayFav(  favRadioListData: RecentRadioListData, position:Int){
        itemView.findViewById<LinearLayout>(R.id.btnGreenPlay).setOnClickListener {
            // The adapter's one connNetwork observer, tied to lifecycleOwner; a tap adds no other.
            radioViewModel.connNetwork.observe(lifecycleOwner, offlineObserver)
            highlight?.cancel()
            // The same colouring loop as in setData, restarted so the title tracks the list from
            // the moment of the tap.
            highlight = lifecycleOwner.lifecycleScope.launchWhenStarted {
                radioViewModel.allMainRadioListData.collect {
                    for (data in it) {
                        try {
                            if (data.name==favRadioListData.name){
                                itemView.findViewById<TextView>(R.id.txt_name).setTextColor(Color.parseColor("#FC0659"))
                                break
                            }
                            else{
                                itemView.findViewById<TextView>(R.id.txt_name).setTextColor(Color.WHITE)
                            }
                        }
                        catch (e:Exception){
                        }
                    }
                }
            }
            // web is compared as text, so only exactly "true" or "false" acts; any other value
            // makes the tap do nothing beyond the observer and collector above.
            if (favRadioListData.web =="true"){

                // The view-model writes follow commit inside the same try, so if the cast or the
                // transaction throws, none of them happen; commit only schedules the swap, so the
                // values are set before the new fragment runs.
                try {
                    (context as AppCompatActivity).supportFragmentManager. beginTransaction().replace(android.R.id.content,WebPlayer()).commit()
                    // showMiniPlayerDashBoard is 0 for a web station and 1 for a stream station.
                    radioViewModel.showMiniPlayerDashBoard.value=0
                    radioViewModel.stationName.value=favRadioListData.name
                    radioViewModel.logoTimer.value=favRadioListData.logo
                    radioViewModel.url.value=favRadioListData.url
                    // The id is stored as its string form.
                    radioViewModel.id.value= favRadioListData.id.toString()
                    radioViewModel.web.value= favRadioListData.web
                    radioViewModel.colorTitle.value="yes"
                }
                catch (e:Exception){

                }

            }
            else if (favRadioListData.web=="false"){
                try {
                    (context as AppCompatActivity).supportFragmentManager. beginTransaction().replace(android.R.id.content,PlayerFragment()).commit()
                    radioViewModel.showMiniPlayerDashBoard.value=1
                    radioViewModel.stationName.value=favRadioListData.name
                    radioViewModel.logoTimer.value=favRadioListData.logo
                    radioViewModel.url.value=favRadioListData.url
                    radioViewModel.id.value= favRadioListData.id.toString()
                    radioViewModel.web.value= favRadioListData.web
                    radioViewModel.colorTitle.value="yes"
                }
                catch (e:Exception){

                }
            }
        }
        }
        /**
         * Sets up the remove tap; the row itself is not taken out of this adapter's list.
         */
        fun removeAStation(favRadioListData: RecentRadioListData, position:Int){

            itemView.findViewById<ImageView>(R.id.btnRemoveFav).setOnClickListener {

                // A new entity carrying the same nine fields as the row's station, in constructor
                // order.
                val favorite =RecentRadioListData(favRadioListData.id,favRadioListData.name,favRadioListData.location,favRadioListData.url,favRadioListData.added,favRadioListData.playing,favRadioListData.web,favRadioListData.logo,favRadioListData.bit)
                radioViewModel.deleteIntoRecentStattionDatatbase(favorite)
                // The Snackbar is anchored to the tapped button and shows without waiting on any
                // result from the delete call.
                Snackbar.make(it,"Station successfully removed", Snackbar.LENGTH_SHORT).show()

                // The adapter's one size observer is kept on the list; the !! throws if
                // queryRecentListOfRadioData is null.
                radioViewModel.queryRecentListOfRadioData!!.observe(lifecycleOwner, recentSizeObserver)

            }

        }
    }
}
