/*
 * Binds a list of favourite radio stations into RecyclerView rows, each showing the station's
 * name, bit rate and logo. Every row reads and writes one RadioViewModels taken from the supplied
 * ViewModelStoreOwner. While the lifecycleOwner is started, a row collects the view model's
 * stationName and paints its title blue when the name matches its own station, or black otherwise.
 * The row's play button writes the station's fields into that view model, or covers the activity's
 * content with NoSignalWifiFragment when no network is available. onDestroy tears down the
 * adapter's MediaPlayer.
 */
package com.dorrelix.adomararadio.adapter

import android.content.Context
import android.graphics.Color
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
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
import com.dorrelix.adomararadio.NoSignalWifiFragment
import com.dorrelix.adomararadio.R
import com.dorrelix.adomararadio.databinding.ActivityFavouriteListItemBinding
import com.dorrelix.adomararadio.entities.FavRadioListData
import com.dorrelix.adomararadio.viewmodels.RadioViewModels
import kotlinx.coroutines.Job

/**
 * context must be an AppCompatActivity for the offline branch in playFav, which casts it; a failed
 * cast is caught there and nothing is shown.
 */
class FavouriteInsideDashboard(
    val context: Context,
    private val favRadioListData: List<FavRadioListData>,
    val viewModelStoreOwner: ViewModelStoreOwner,
    val lifecycleOwner: LifecycleOwner
) : RecyclerView.Adapter<FavouriteInsideDashboard.ViewHolder>() {

    /**
     * Released in stop() and not replaced, so onDestroy is called once, when the screen closes.
     */
    var mediaPlayer = MediaPlayer()
    /**
     * Resolved on first access and then held by the adapter, so every row observes and writes the
     * same view model instance scoped to viewModelStoreOwner.
     */
    val radioViewModel: RadioViewModels by lazy {
        ViewModelProvider(viewModelStoreOwner)[RadioViewModels::class.java]
    }


    inner class ViewHolder(val binding: ActivityFavouriteListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /** The collector recolouring this holder's title; a new one replaces it. */
        var highlight: Job? = null
        fun setData(favRadioListData: FavRadioListData, position: Int) {
            // Hands the station to the layout's data binding variable; the bit rate text and the
            // logo are set by hand below.
            binding.myFavbinding = favRadioListData

            val t1 = binding.txtName
            val image = binding.imageView
            val textBitRate = itemView.findViewById<TextView>(R.id.txt_bit)

            // the station's bit rate label, e.g. 128K
            textBitRate.text = "${favRadioListData.bit}K"

            val circularProgressDrawable = CircularProgressDrawable(context)
            circularProgressDrawable.strokeWidth = 2f
            circularProgressDrawable.centerRadius = 30f
            circularProgressDrawable.setBackgroundColor(ContextCompat.getColor(context, R.color.red))
            circularProgressDrawable.alpha = 255
            circularProgressDrawable.start()

            // Shows the music drawable until the logo loads from favRadioListData.logo.
            Glide.with(context)
                .load(favRadioListData.logo)
                .placeholder(R.drawable.music)
                .into(image)


            //getting name of the playing radio station to change its color
            highlight?.cancel()
            // launchWhenStarted pauses collection while the owner is below STARTED, and
            // lifecycleScope cancels it when the owner is destroyed.
            highlight = lifecycleOwner.lifecycleScope.launchWhenStarted {
                radioViewModel.stationName.asFlow().collect {
                    try {
                        // The match uses plain string equality, so a row is highlighted only while
                        // the view model's station name equals its own, e.g. after its play button
                        // is pressed.
                        if (it == favRadioListData.name) {
                            t1.setTextColor(Color.parseColor("#3399CC"))
                        } else {
                            t1.setTextColor(Color.BLACK)
                        }
                    } catch (e: Exception) {

                    }
                }
                radioViewModel.showMiniPlayerDashBoard.value = 1
                radioViewModel.stationName.value = favRadioListData.name
                radioViewModel.logoTimer.value = favRadioListData.logo
                radioViewModel.url.value = favRadioListData.url
                radioViewModel.id.value = favRadioListData.id.toString()
                radioViewModel.web.value = favRadioListData.web
                radioViewModel.colorTitle.value = "yes"
            }
        }

        fun playFav(favRadioListData: FavRadioListData, position: Int) {


            // Every bind replaces this holder's collector in the owner's scope; it recolours this
            // binding's title.
            highlight?.cancel()
            // onBindViewHolder calls this after setData, so the cancel above stops the collector
            // setData just launched, and this one becomes the holder's active collector.
            highlight = lifecycleOwner.lifecycleScope.launchWhenStarted {
                radioViewModel.stationName.asFlow().collect {
                    try {
                        if (it == favRadioListData.name) {
                            binding.txtName.setTextColor(Color.parseColor("#3399CC"))
                        } else {
                            binding.txtName.setTextColor(Color.BLACK)
                        }
                    } catch (e: Exception) {

                    }
                }
            }
            val btnGreenPlay = binding.btnGreenPlayfav
            btnGreenPlay.setOnClickListener {
                // With a network, writing stationName also makes every row's collector recolour:
                // this row turns blue and the previously matching row turns black.
                if (radioViewModel.isNetworkAvailable()) {
                    radioViewModel.showMiniPlayerDashBoard.value = 1
                    radioViewModel.stationName.value = favRadioListData.name
                    radioViewModel.logoTimer.value = favRadioListData.logo
                    radioViewModel.url.value = favRadioListData.url
                    radioViewModel.id.value = favRadioListData.id.toString()
                    radioViewModel.web.value = favRadioListData.web
                    radioViewModel.colorTitle.value = "yes"
                } else {
                    try {
                        // android.R.id.content is the activity's root content view, so the
                        // fragment covers the whole screen; commit schedules the transaction
                        // rather than running it at once.
                        val fragment = NoSignalWifiFragment()
                        val transaction =
                            (context as AppCompatActivity).supportFragmentManager.beginTransaction()
                        transaction.replace(
                            android.R.id.content,
                            fragment
                        ).commit()
                    } catch (e: Exception) {
                    }
                }
            }
        }

        fun removeAStation(favRadioListData: FavRadioListData, position: Int) {

        }
    }

    /**
     * RecyclerView never calls this; the screen that owns the adapter has to call it.
     */
    fun onDestroy() {
        stop()
    }

    /**
     * Pause, stop, then release; the player is unusable after release.
     */
    private fun stop() {
        mediaPlayer.pause()
        mediaPlayer.stop()
        mediaPlayer.release()
    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        val binding = ActivityFavouriteListItemBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The same station object feeds all three holder calls, in this order.
        val myFavData = favRadioListData[position]
        holder.setData(myFavData, position)
        holder.playFav(myFavData, position)
        holder.removeAStation(myFavData, position)


    }

    override fun getItemCount(): Int {
        // The count is the size of the list passed in, which the adapter never changes.
        return favRadioListData.size
    }
}
