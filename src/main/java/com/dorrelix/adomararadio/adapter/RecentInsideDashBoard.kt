/*
 * Shows a list of recent radio stations as RecyclerView rows, each with a name, a bitrate, a logo
 * and a green play button. All rows share one RadioViewModels instance. A tap writes the chosen
 * station into that model's LiveData fields, and the same model drives the title highlight. Each
 * bind starts two lifecycle-scoped collectors: one watches allMainRadioListData and one watches
 * stationName, and both set the title colour, so whichever emits last decides it. The adapter also
 * holds a MediaPlayer that onDestroy releases.
 */
package com.dorrelix.adomararadio.adapter

import android.content.Context
import android.graphics.Color
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.dorrelix.adomararadio.NoSignalWifiFragment
import com.dorrelix.adomararadio.R
import com.dorrelix.adomararadio.databinding.ActivitySingleListItemBinding
import com.dorrelix.adomararadio.entities.RecentRadioListData
import com.dorrelix.adomararadio.viewmodels.RadioViewModels
import kotlinx.coroutines.Job

class RecentInsideDashBoard  (
    val context: Context,
    private val favRadioListData: List<RecentRadioListData>,
    val viewModelStoreOwner: ViewModelStoreOwner,
    val lifecycleOwner: LifecycleOwner

) : RecyclerView.Adapter<RecentInsideDashBoard.ViewHolder>()

{

    var mediaPlayer: MediaPlayer = MediaPlayer()
    /**
     * Lazy, so the provider is first asked on the first bind rather than at construction. It
     * returns the instance stored in viewModelStoreOwner, which is shared with any other code
     * asking that owner.
     */
    val radioViewModel: RadioViewModels by lazy {
        ViewModelProvider(viewModelStoreOwner).get(RadioViewModels::class.java)
    }
    inner class ViewHolder(val binding: ActivitySingleListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /** The collectors recolouring this holder's title, each replaced on the next bind. */
        var listHighlight: Job? = null
        var nameHighlight: Job? = null
        fun setData(
            favRadioListData: RecentRadioListData, position: Int
        ) {

            binding.mySingleListBinding = favRadioListData

            // A station with bit 128 shows "Bits:128k".
            binding.txtByte.text= "Bits:"+favRadioListData.bit+"k"

            val drawable = CircularProgressDrawable(context)
            drawable.strokeWidth = 2f
            drawable.centerRadius = 30f
            drawable.setBackgroundColor(ContextCompat.getColor(context, R.color.red))
            drawable.alpha = 255
            drawable.start()

            val textView = binding.txtName

            val imageView = binding.imageView2

            binding.txtName.text = favRadioListData.name

            // The music drawable shows until the logo loads, and the decoded result is cached on
            // disk so a recycled row can reload it cheaply.
            Glide.with(textView.context)
                .load(favRadioListData.logo)
                .placeholder(R.drawable.music)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(imageView)

            // Each bind replaces this holder's collector, tied to lifecycleOwner, so a recycled
            // holder has one collector writing its text color, for the station it now shows.
            listHighlight?.cancel()
            // launchWhenStarted pauses collection while the owner is below STARTED, and
            // lifecycleScope cancels the job when the owner is destroyed.
            listHighlight = lifecycleOwner.lifecycleScope.launchWhenStarted {
                // For each emitted list, a row named B checked against [A, B] goes white at A and
                // then yellow at B. A row named C ends white. An empty list leaves the colour
                // unchanged.
                radioViewModel.allMainRadioListData.collect {
                    for (getAllData in it) {
                        try {
                            // The first matching element ends the loop, so the row is yellow when
                            // any station in the list has its name.
                            if (getAllData.name == favRadioListData.name) {
                                binding.txtName.setTextColor(Color.parseColor("#FAE903"))
                                break
                            } else {
                                binding.txtName.setTextColor(Color.WHITE)
                            }
                        }catch (e:Exception) {

                        }
                    }
                }
            }}

        fun PlayFav(favRadioListData: RecentRadioListData,  position: Int) {

            // Yellow marks the row whose name equals the current stationName; rows are matched by
            // name, not id, so two stations sharing a name both light up. A bind replaces the
            // holder's previous collector.
            nameHighlight?.cancel()
            nameHighlight = lifecycleOwner.lifecycleScope.launchWhenStarted {
                // asFlow delivers the LiveData's current value when collection starts and then
                // every change, so a row recolours as soon as it is bound and again when a new
                // station is chosen.
                radioViewModel.stationName.asFlow().collect {
                    try {
                        if (it == favRadioListData.name) {
                            binding.txtName.setTextColor(Color.parseColor("#FAE903"))
                        } else {
                            binding.txtName.setTextColor(Color.WHITE)
                        }
                    }catch (e:Exception) {

                    }}
            }

            // Set on every bind, this replaces the listener left by the station the holder showed
            // before.
            binding.btnGreenPlayRecent.setOnClickListener {

                if (radioViewModel.isNetworkAvailable()) {

                    // Each assignment is a separate LiveData update. The stationName write
                    // recolours every bound row through its PlayFav collector.
                    radioViewModel.showMiniPlayerDashBoard.value = 1
                    radioViewModel.stationName.value = favRadioListData.name
                    radioViewModel.logoTimer.value = favRadioListData.logo
                    radioViewModel.url.value = favRadioListData.url
                    radioViewModel.id.value = favRadioListData.id.toString()
                    radioViewModel.web.value = favRadioListData.web
                    radioViewModel.colorTitle.value = "yes"

                } else {
                    // The cast only works when the adapter was built with an AppCompatActivity
                    // context. A failed cast or commit is swallowed, so the tap then does nothing.
                    try {
                        (context as AppCompatActivity).supportFragmentManager.beginTransaction()
                            .replace(android.R.id.content, NoSignalWifiFragment())
                            .commit()
                    }
                    catch (e:Exception)
                    {

                    }
                }

            }
        }
    }
    /**
     * This is not a RecyclerView callback, so the host has to call it itself when tearing down.
     */
    fun onDestroy() {
        stop()

    }
    /**
     * After release a MediaPlayer cannot be reused; onDestroy releases it once, when the screen
     * closes.
     */
    private fun stop() {
        mediaPlayer!!.pause()
        mediaPlayer!!.stop()
        mediaPlayer!!.release()
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToParent is false because RecyclerView attaches the row view itself.
        val binding = ActivitySingleListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }
    /**
     * setData runs before PlayFav, so its list-based colour is applied first, and the stationName
     * collector's emissions can then override it.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(favRadioListData[position],position)
        holder.PlayFav(favRadioListData[position],position)

    }

    /**
     * The row count comes from the list passed in at construction. The adapter exposes no way to
     * change it.
     */
    override fun getItemCount(): Int {
        return favRadioListData.size
    }
}
