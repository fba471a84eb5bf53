package com.dorrelix.adomararadio.fragments

import android.app.TimePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import com.dorrelix.adomararadio.databinding.FragmentTImerBinding
import com.dorrelix.adomararadio.entities.TimerData
import com.dorrelix.adomararadio.viewmodels.RadioViewModels
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Screen for setting or clearing an alarm for the station held in the shared view model, building
 * a TimerData row from that station, the chosen time and the url, logo and web values.
 */
class TImerFragment : Fragment() {

    lateinit var _bind: FragmentTImerBinding
    val bind get() = _bind
    /**
     * These fields stay null until their source fills them: observers set the station, url, logo
     * and web values, and the time picker sets timeSets. The alarm button reads them all when
     * tapped.
     */
    var stationName: String? = null
    var timeSets: String? = null
    var urlTime: String? = null
    var logoTimer:String?=null
    var webTimer:Boolean ?=null

    /**
     * The view model is scoped to the activity, so this screen sees the same data as any other
     * fragment in that activity.
     */
    val viewModelClass: RadioViewModels by lazy {
        ViewModelProvider(requireActivity()).get(RadioViewModels::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
       _bind = FragmentTImerBinding.inflate(layoutInflater)

        // launchWhenStarted pauses collection whenever the lifecycle drops below STARTED, and
        // resumes it when the lifecycle is started again.
        lifecycleScope.launchWhenStarted {
            viewModelClass.allMainRadioListData .collect{
                // Only the first list element is used; it is empty until a station is played.
                if (it.isNotEmpty()) {
                bind.alarmBtnStationName.text =  it[0].name
                stationName = it[0].name
                }
            }
        }
        viewModelClass.urlTime.observe(viewLifecycleOwner){
            urlTime = it

        }
        viewModelClass.logoTimer.observe(viewLifecycleOwner){
            logoTimer = it

        }
        viewModelClass.webTimer.observe(viewLifecycleOwner){
            webTimer = it!!

        }
        val alarmLiveData = viewModelClass.queryTimerData

        // Each time the saved alarm list changes, the notice is shown if any row's station name
        // equals the current stationName.
        alarmLiveData!!.observe(viewLifecycleOwner) { items ->
            for (listItem in items)
                if (listItem.stationName == stationName) {
                    bind.notify.visibility = View.VISIBLE
                    bind.notify.text = "Station already added to alarm list"
                }
        }


        bind.alarmTxtShowTime.setOnClickListener {
            // The calendar starts at the current moment, so the dialog opens on the present hour
            // and minute.
            val cal = Calendar.getInstance()
            val timeSetListener = TimePickerDialog.OnTimeSetListener { _, hour, minute ->
                cal.set(Calendar.HOUR_OF_DAY, hour)
                cal.set(Calendar.MINUTE, minute)
                // "HH:mm" gives zero-padded 24-hour text; for example, hour 9 and minute 5 become
                // "09:05". The same string is stored in timeSets.
                bind.alarmTxtShowTime.text = SimpleDateFormat("HH:mm").format(cal.time)
                timeSets = SimpleDateFormat("HH:mm").format(cal.time)

            }
            // The final true argument makes the picker show a 24-hour clock.
            TimePickerDialog(
                requireContext(),
                timeSetListener,
                cal.get(Calendar.HOUR_OF_DAY),
                cal.get(Calendar.MINUTE),
                true


            ).show()
        }

        // Closing replaces the whole content area with the dashboard. No back-stack entry is
        // added.
        bind.closeTimer.setOnClickListener {
            requireActivity().supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, DashboardFragment()).commit()

        }
        bind.btnTurnAlarm.setOnClickListener {

            // A time must be picked first. This is the only value checked here, so stationName,
            // urlTime, logoTimer and webTimer may still be null when the row is built.
            if (timeSets == null) {
                Snackbar.make(bind.btnTurnAlarm, "You must choose time", Snackbar.LENGTH_LONG).show()


            } else {
                // Every new row gets 0 as its first argument and on_off set to 1.
                val alarmValues =
                    TimerData(
                        0,
                        stationName = stationName,
                        time = timeSets,
                        on_off = 1,
                        url =urlTime,
                        logo = logoTimer,
                        web =webTimer

                    )
                // The row is handed to the view model before the screen is replaced by the
                // dashboard.
                viewModelClass.insertIntoTimer(alarmValues)
                requireActivity().supportFragmentManager.beginTransaction()
                    .replace(android.R.id.content, DashboardFragment()).commit()
                Snackbar.make(bind.btnTurnAlarm, "Station added to Alarm", Snackbar.LENGTH_LONG).show()
            }

        }
        bind.btnTurnAlarmOff.setOnClickListener {

            val alarmLiveData = viewModelClass.queryTimerData
            // Each tap checks the list as it is now (kept current by the observer above); an empty
            // list shows nothing.
            alarmLiveData!!.value?.let { items ->
                for (listItem in items)
                    // The not-found message shows only when no saved row is this station.
                    if (items.none { it.stationName == stationName }) {
                        Snackbar.make(
                            bind.btnTurnAlarmOff,
                            "This $stationName not found, You havn't added this station yet.",
                            Snackbar.LENGTH_SHORT
                        ).show()
                    } else if (listItem.stationName == stationName) {
                        // Reached only for a row whose station name matches. The call passes no
                        // row, then the notice is hidden and the dashboard shown.
                        viewModelClass.deleteTImerDatatbase()
                        bind.notify.visibility = View.GONE
                        Snackbar.make(bind.btnTurnAlarmOff, "Station removed", Snackbar.LENGTH_LONG).show()
                        requireActivity().supportFragmentManager.beginTransaction()
                            .replace(android.R.id.content, DashboardFragment()).commit()
                    }

            }
        }

        // The root of the binding inflated above becomes this fragment's view.
        return bind.root
    }

    /**
     * Turns off the action bar's up arrow. The host must be an AppCompatActivity with a support
     * action bar, or the cast or the !! will throw.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(false)
        super.onViewCreated(view, savedInstanceState)
    }

}
