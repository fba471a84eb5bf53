/*
 * Robolectric tests that drive the app through its screens against a mock backend, covering the
 * timer that saves an alarm for the playing station and the alarm list that shows and removes
 * saved alarms. Each test taps real views and then lets time pass through AppDriver, so that
 * posted and asynchronous work finishes before the next check. The private helpers carry out the
 * repeated steps: playing a station and opening the timer, choosing a time in the picker, reading
 * the stored alarms through the view model's own query, and waiting for a message. setUp must run
 * before any test, since it starts the backend that tearDown shuts down and installs the handler
 * that fills crash.
 */
package com.dorrelix.adomararadio

import android.app.TimePickerDialog
import android.content.DialogInterface
import android.view.View
import androidx.lifecycle.Observer
import com.dorrelix.adomararadio.entities.TimerData
import com.dorrelix.adomararadio.fragments.AlarmListFragment
import com.dorrelix.adomararadio.fragments.DashboardFragment
import com.dorrelix.adomararadio.fragments.TImerFragment
import com.google.android.material.snackbar.Snackbar
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The timer and the alarm list. */
@RunWith(RobolectricTestRunner::class)
class TimerAlarmTest {
    /**
     * Started anew in setUp for each test and shut down in tearDown.
     */
    private lateinit var server: MockWebServer
    /**
     * Stays null unless an exception escapes to this thread's handler; the first test asserts it
     * is still null after opening the timer with no station played.
     */
    private var crash: Throwable? = null

    @Before
    fun setUp() {
        server = AppDriver.startBackend()
        // Keeps an uncaught exception on the test thread in crash, so the test can check for it
        // after a step.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crash = e }
    }

    @After
    fun tearDown() {
        // Removes the handler, so it cannot record exceptions once this test has finished.
        Thread.currentThread().uncaughtExceptionHandler = null
        server.shutdown()
    }

    @Test
    fun timerSavesAnAlarmForTheCurrentStationRefusesWithoutATimeAndTurnsItOff() {
        val (controller, dashboard) = AppDriver.launchToDashboard()
        val activity = controller.get()
        // Opened before any station is played, the timer names none (and the app goes on).
        dashboard.bind.btnTimer.performClick()
        AppDriver.runFor(1000)
        var timer = AppDriver.front(activity) as TImerFragment
        // With no station played, the name label reads "Station".
        assertEquals("Station", timer.bind.alarmBtnStationName.text.toString())
        timer.bind.closeTimer.performClick()
        AppDriver.runFor(1000)
        assertTrue(AppDriver.front(activity) is DashboardFragment)
        assertNull(crash)

        timer = openTimer(activity, "Accra Sample FM")
        assertEquals("Accra Sample FM", timer.bind.alarmBtnStationName.text.toString())
        timer.bind.btnTurnAlarm.performClick()
        // Tapping turn-on before a time is picked shows a refusal, and the timer stays in front.
        assertTrue(shows(activity, "You must choose time"))
        assertTrue(AppDriver.front(activity) is TImerFragment)
        pickTime(timer, 7, 30)
        // The picker's 7 and 30 come back zero padded as "07:30".
        assertEquals("07:30", timer.bind.alarmTxtShowTime.text.toString())
        timer.bind.btnTurnAlarm.performClick()
        assertTrue(shows(activity, "Station added to Alarm"))
        assertTrue(AppDriver.front(activity) is DashboardFragment)
        // Saving finishes after the tap returns, so the test waits up to 10_000 ms for the stored
        // list to fill.
        AppDriver.runUntil(10_000) { alarms(activity).isNotEmpty() }
        val alarm = alarms(activity).single()
        // The new alarm is stored with on_off set to 1.
        assertEquals(listOf("Accra Sample FM", "07:30", 1), listOf(alarm.stationName, alarm.time, alarm.on_off))

        (AppDriver.front(activity) as DashboardFragment).bind.btnTimer.performClick()
        AppDriver.runFor(1000)
        timer = AppDriver.front(activity) as TImerFragment
        // The already-added notice becomes visible only after a check that runs later, so the test
        // waits for it.
        AppDriver.runUntil(10_000) { timer.bind.notify.visibility == View.VISIBLE }
        assertEquals("Station already added to alarm list", timer.bind.notify.text.toString())
        timer.bind.btnTurnAlarmOff.performClick()
        assertTrue(shows(activity, "Station removed"))
        assertTrue(AppDriver.front(activity) is DashboardFragment)
        AppDriver.runUntil(10_000) { alarms(activity).isEmpty() }

        // A station with no alarm: the tap is answered once, and a later change of the list leaves it be.
        activity.viewModelClass.insertIntoTimer(alarm)
        AppDriver.runUntil(10_000) { alarms(activity).isNotEmpty() }
        timer = openTimer(activity, "Kumasi Sample FM")
        timer.bind.btnTurnAlarmOff.performClick()
        assertTrue(shows(activity, "This Kumasi Sample FM not found, You havn't added this station yet."))
        // Adding a second alarm after the "not found" answer must not trigger the turn-off path
        // again: the timer stays in front and both alarms remain.
        activity.viewModelClass.insertIntoTimer(TimerData(0, "Kumasi Sample FM", "08:00", 1))
        AppDriver.runUntil(10_000) { alarms(activity).size == 2 }
        AppDriver.runFor(1000)
        assertTrue(AppDriver.front(activity) is TImerFragment)
        assertEquals(2, alarms(activity).size)
    }

    @Test
    fun alarmListShowsSavedAlarmsAndRemovesThem() {
        val (controller, dashboard) = AppDriver.launchToDashboard()
        val activity = controller.get()
        // Opened before any alarm exists, the list shows "No Data Found" and has no rows.
        dashboard.requireView().findViewById<View>(R.id.alarm_list_img).performClick()
        assertTrue(shows(activity, "No Data Found"))
        assertTrue(AppDriver.rows((AppDriver.front(activity) as AlarmListFragment).bind.favrecyclerView).isEmpty())
        // The home menu item returns to the dashboard.
        shadowOf(activity).clickMenuItem(android.R.id.home)
        AppDriver.runFor(1000)

        var timer = openTimer(activity, "Accra Sample FM")
        pickTime(timer, 6, 0)
        timer.bind.btnTurnAlarm.performClick()
        assertTrue(shows(activity, "Station added to Alarm"))
        AppDriver.runUntil(10_000) { alarms(activity).isNotEmpty() }
        // Another station has no alarm to turn off.
        timer = openTimer(activity, "Kumasi Sample FM")
        timer.bind.btnTurnAlarmOff.performClick()
        assertTrue(shows(activity, "This Kumasi Sample FM not found, You havn't added this station yet."))
        timer.bind.closeTimer.performClick()
        AppDriver.runFor(1000)

        (AppDriver.front(activity) as DashboardFragment).requireView().findViewById<View>(R.id.alarm_list_img).performClick()
        AppDriver.runFor(1000)
        val list = (AppDriver.front(activity) as AlarmListFragment).bind.favrecyclerView
        AppDriver.runUntil(10_000) { AppDriver.rows(list).isNotEmpty() }
        // The single row shows the station name followed by its Remove label.
        assertEquals(listOf("Accra Sample FM | Remove"), AppDriver.rows(list))
        list.getChildAt(0).findViewById<View>(R.id.txt_remove_alarm).performClick()
        assertTrue(shows(activity, "No Data Found"))
        // Both the store and the visible list must be empty, since one can change before the
        // other.
        AppDriver.runUntil(5_000) {
            alarms(activity).isEmpty() && AppDriver.rows((AppDriver.front(activity) as AlarmListFragment).bind.favrecyclerView).isEmpty()
        }
        shadowOf(activity).clickMenuItem(android.R.id.home)
        AppDriver.runFor(1000)
        assertTrue(AppDriver.front(activity) is DashboardFragment)
    }

    /** Plays the named station from the dashboard list, then opens the dashboard's timer button. */
    private fun openTimer(activity: MainActivity, station: String): TImerFragment {
        val dashboard = AppDriver.front(activity) as DashboardFragment
        val list = dashboard.bind.mainRecyclerview
        // The row is chosen by the start of its text, so the station name must come first in the
        // row.
        val row = AppDriver.rows(list).indexOfFirst { it.startsWith(station) }
        list.getChildAt(row).findViewById<View>(R.id.btnPlayWrapper).performClick()
        AppDriver.runFor(1000)
        dashboard.bind.btnTimer.performClick()
        AppDriver.runFor(1000)
        return AppDriver.front(activity) as TImerFragment
    }

    private fun pickTime(timer: TImerFragment, hour: Int, minute: Int) {
        timer.bind.alarmTxtShowTime.performClick()
        // The tap on the time label opened this dialog, so it is the latest dialog shown.
        val picker = ShadowDialog.getLatestDialog() as TimePickerDialog
        picker.updateTime(hour, minute)
        // Pressing the positive button passes the chosen time to the dialog's listener, which
        // fills the time label.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppDriver.runFor(500)
    }

    /** The alarms stored, as the app's own query gives them. */
    private fun alarms(activity: MainActivity): List<TimerData> {
        // The !! makes the helper fail unless the view model has set up its query.
        val live = activity.viewModelClass.queryTimerData!!
        val observer = Observer<List<TimerData>> {}
        // A LiveData backed by a query may not deliver a value until it is observed, so an empty
        // observer is attached until a value arrives and removed afterwards.
        live.observeForever(observer)
        AppDriver.runUntil(10_000) { live.value != null }
        live.removeObserver(observer)
        return live.value!!
    }

    /**
     * Whether the window shows the text (snackbars included) within the next few seconds. When it
     * does, the clock runs on until no snackbar is left: Material holds a snackbar that waits behind
     * a leaving one only weakly, so a garbage collection there would drop the next one.
     */
    private fun shows(activity: MainActivity, text: String): Boolean {
        // Sixty checks with 50 ms of time between them give about three seconds for the text to
        // appear.
        repeat(60) {
            if (text in AppDriver.texts(activity.window.decorView)) {
                AppDriver.runUntil(10_000) { AppDriver.views(activity.window.decorView).none { it is Snackbar.SnackbarLayout } }
                return true
            }
            AppDriver.runFor(50, 50)
        }
        // Reached only when none of the 60 checks found the text.
        return false
    }
}
