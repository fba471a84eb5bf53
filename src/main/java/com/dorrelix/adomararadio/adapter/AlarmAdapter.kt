/*
 * RecyclerView adapter that shows each TimerData row with its station name and a circle-cropped
 * logo. Every row's remove button clears the whole timer table through RadioViewModels. It then
 * swaps the activity's content area for a new AlarmListFragment, so the list is rebuilt. The
 * adapter also holds a MediaPlayer; onDestroy must be called by the owner to release it.
 */
package com.dorrelix.adomararadio.adapter

import android.content.Context
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dorrelix.adomararadio.R
import com.dorrelix.adomararadio.entities.TimerData
import com.dorrelix.adomararadio.fragments.AlarmListFragment
import com.dorrelix.adomararadio.viewmodels.RadioViewModels

class AlarmAdapter(
    val context: Context,
    private val timedata: List<TimerData>,
    val viewModelStoreOwner: ViewModelStoreOwner
) : RecyclerView.Adapter<AlarmAdapter.ViewHolder>() {



    /**
     * Lazy, so the view model is fetched only on the first remove click. It is scoped to the given
     * owner and shared with anything else that uses that owner.
     */
    val radioViewModel by lazy { ViewModelProvider(viewModelStoreOwner)[RadioViewModels::class.java] }

    var mediaPlayer = MediaPlayer()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        // The row layout used here is fragment_alarm_list.
        return ViewHolder(
            LayoutInflater.from(context).inflate(R.layout.fragment_alarm_list, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
      // The click listener is set again on every bind, so a recycled holder always acts for its
      // current row.
      val details =   timedata[position]
            holder.setData(details,position)
            holder.removeThisAlarm(details,position)

    }

    override fun getItemCount(): Int {
        return timedata.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        fun setData(timerData: TimerData, position: Int) {
            val image = itemView.findViewById<ImageView>(R.id.imageView2)
            itemView.findViewById<TextView>(R.id.txt_name).text = timerData.stationName

            Glide.with(image.context).load(timerData.logo).circleCrop().into(image)
        }

        fun removeThisAlarm(timedata: TimerData, position: Int){
            val removebut = itemView.findViewById<TextView>(R.id.txt_remove_alarm)

            removebut.setOnClickListener {
                // Clears every timer, not only this row's. The cast requires the context to be an
                // AppCompatActivity, or the click throws ClassCastException.
                radioViewModel.deleteTImerDatatbase()

                (context as AppCompatActivity).supportFragmentManager.beginTransaction().replace(android.R.id.content, AlarmListFragment()).commit()
            }
        }
    }

    /**
     * After release the old player cannot be reused, so a new instance is stored to keep the field
     * usable.
     */
    private fun stop() {
        mediaPlayer.pause()
        mediaPlayer.stop()
        mediaPlayer.release()

        mediaPlayer =  MediaPlayer()
    }

    /**
     * RecyclerView never calls this; the owning screen must call it.
     */
    fun onDestroy() {
        stop()
    }

}
