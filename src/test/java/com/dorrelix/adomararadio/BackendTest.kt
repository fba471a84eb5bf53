/*
 * Checks how backend messages, a failed fetch and the app-version screen behave, running the whole
 * app under Robolectric with a MockWebServer as its backend. Each test clears the database
 * singleton and starts the server, then drives MainActivity with AppDriver. Real-time waits cover
 * network and Room threads, and simulated-clock runs cover the app's own delays. Message tests
 * read stored showing dates through the Dao and count dialogs through ShadowDialog, in this order:
 * launch, wait for fetched data, reach the dashboard, pass the message check, settle, then assert.
 */
package com.dorrelix.adomararadio

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.dorrelix.adomararadio.database.RadioDatabase
import com.dorrelix.adomararadio.entities.MessageAlertData
import com.dorrelix.adomararadio.fragments.AdsFragment
import com.dorrelix.adomararadio.fragments.AppversionFragment
import com.dorrelix.adomararadio.fragments.DashboardFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

/** Backend messages shown at most once a day, AppversionFragment and the fetch on a non-200 answer. */
@RunWith(RobolectricTestRunner::class)
class BackendTest {
    /**
     * Started in setUp and shut down in tearDown; tests also read the requests it received
     * directly.
     */
    private lateinit var server: MockWebServer
    /**
     * A getter, so each use asks RadioDatabase for its current instance instead of holding one
     * from before setUp cleared it.
     */
    private val dao get() = RadioDatabase(RuntimeEnvironment.getApplication()).repositoryDao
    /**
     * Same pattern as the stored showing dates, for instance "2000/01/01", so a stored date
     * compares with it directly.
     */
    private val today get() = SimpleDateFormat("yyyy/MM/dd").format(Date())
    /**
     * Expected body of the message meant for this app, as given in the served messages file.
     */
    private val messageBody = "Thanks for listening. New stations are added every week."

    /**
     * Clearing the cached instance before anything opens the database keeps a test from reusing
     * the one an earlier test opened.
     */
    @Before fun setUp() { RadioDatabase.INSTANCE = null; server = AppDriver.startBackend() }
    @After fun tearDown() { server.shutdown() }

    /**
     * Takes only the flow's first emission, that is, the rows stored at the moment of the call.
     */
    private fun storedMessageDates() = runBlocking { dao.queryMessageAlertData().first().map { it.time } }

    /** Runs the looper without moving its clock for a moment of real time (Room answers on its own threads). */
    private fun settle() = repeat(20) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() }

    /**
     * Opens the app, lets the fetches (held back 3 s of real time) finish during the splash, runs to
     * the dashboard and on past its message check (30 s after the messages are observed).
     */
    private fun dashboardAndMessageCheck(): ActivityController<MainActivity> {
        val controller = AppDriver.launch()
        // Waits in real time until both fetched lists are there: stations stored in Room and
        // messages held by the activity's view model.
        AppDriver.waitReal {
            runBlocking { dao.queryListOfRadioData().first() }.isNotEmpty() &&
                controller.get().viewModelClass.retrofitMessageRadioList.value.isNotEmpty()
        }
        AppDriver.runUntil { AppDriver.front(controller.get()) is DashboardFragment }
        // One second beyond the 30 s delay, so the message check has run by the time the clock
        // stops.
        AppDriver.runFor(31_000)
        // The check writes the showing date through Room, which finishes on its own threads;
        // without this the stored dates could still be the old ones.
        settle()
        return controller
    }

    @Test
    fun messageShowsOnceADay() {
        // Strips the array brackets so the served entries can go into a new array after another
        // app's entry; the dialog then has to come from this app's entry, not from the first one.
        val ours = File(AppDriver.dataDir, "radioMessages.json").readText().trim().removePrefix("[").removeSuffix("]")
        val other = """{"id": "com.example.other", "status": 1, "title": "Other", "body": "For another app", "others": "", "Images": "", "contact": ""}"""
        // Keys are endpoint names without ".php"; this answer replaces the served file for this
        // test only.
        AppDriver.answers["radioMessages"] = MockResponse().setBody("[$other, $ours]")
        val first = dashboardAndMessageCheck()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(1, ShadowDialog.getShownDialogs().size)
        assertTrue(dialog.isShowing)
        assertEquals(messageBody, dialog.findViewById<TextView>(R.id.msg_body).text.toString())
        // Exactly one stored date, today's, so one showing writes one row.
        assertEquals(listOf(today), storedMessageDates())
        dialog.findViewById<Button>(R.id.msg_dismiss).performClick()
        assertFalse(dialog.isShowing)
        // Takes the first activity through its full teardown so the second launch is a fresh
        // opening, not a resumed one.
        first.pause().stop().destroy()

        // Opening the app again the same day: no second showing.
        dashboardAndMessageCheck()
        // The shown-dialog list spans both launches in this test, so a count still at 1 means the
        // second opening showed nothing.
        assertEquals(1, ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun messageShownOnADayAfterTheLastShowing() {
        // A showing long before today; afterwards the stored list holds only today's date, so the
        // new showing replaced that row rather than adding a second.
        runBlocking { dao.insertMessageAlertData(MessageAlertData(1, "2000/01/01")) }
        dashboardAndMessageCheck()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(listOf(today), storedMessageDates())
    }

    @Test
    fun nonOkAnswersStoreNothingAndShowNoMessage() {
        // Both endpoints answer 500.
        AppDriver.answers["ghRadioList"] = MockResponse().setResponseCode(500)
        AppDriver.answers["radioMessages"] = MockResponse().setResponseCode(500)
        // Exceptions on the app's own threads do not reach this test's thread, so they are
        // collected here and asserted empty below.
        val crashes = mutableListOf<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e }
        val activity = AppDriver.launch().get()
        val paths = mutableListOf<String>()
        // Both fetches are made and answered 500.
        AppDriver.waitReal {
            // A zero timeout returns null when no request is queued, so each pass takes at most
            // one request and the loop polls until both paths have been seen.
            server.takeRequest(0, TimeUnit.SECONDS)?.let { paths += it.path!! }
            paths.any { it.endsWith("ghRadioList.php") } && paths.any { it.endsWith("radioMessages.php") }
        }
        AppDriver.runUntil { AppDriver.front(activity) is DashboardFragment }
        AppDriver.runFor(31_000)
        settle()
        // Restores the earlier handler before the assertions, so a failing assertion does not
        // leave this one installed.
        Thread.setDefaultUncaughtExceptionHandler(handler)
        assertEquals(emptyList<Throwable>(), crashes)
        assertTrue(runBlocking { dao.queryListOfRadioData().first() }.isEmpty())
        assertTrue(ShadowDialog.getShownDialogs().isEmpty())
        val dashboard = AppDriver.front(activity) as DashboardFragment
        // With nothing stored, the list is empty and the refresh button shows.
        assertTrue(AppDriver.rows(dashboard.bind.mainRecyclerview).isEmpty())
        assertEquals(View.VISIBLE, dashboard.bind.fabs.visibility)
    }

    @Test
    fun appVersionShowsItsMessageAndOpensTheStore() {
        val activity = AppDriver.launch().get()
        val fragment = AppversionFragment()
        // commitNow attaches the fragment at once, replacing whatever fills the content view.
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commitNow()
        // The text comes from a backend answer on another thread, so this waits in real time.
        AppDriver.waitReal { fragment.bind.textView.text.isNotEmpty() }
        assertEquals("A new version of the app is available. Update to keep listening.", fragment.bind.textView.text.toString())
        assertEquals("1.0", ShadowToast.getTextOfLatestToast())
        fragment.bind.buttonUpdateApp.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // The store link ends with the same "1.0" the toast showed.
        assertEquals("https://play.google.com/store/apps/developer?id=1.0", intent.dataString)

        // Leaving the screen before the answer comes.
        val left = AppversionFragment()
        // This second instance is attached and at once replaced, so its request is still
        // outstanding when its view is gone.
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, left).commitNow()
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, AdsFragment()).commitNow()
        // Count taken after the replacement, so the wait below is for a request made since.
        val asked = server.requestCount
        AppDriver.waitReal { server.requestCount > asked }
        // Runs the main looper so whatever the app does with the late answer happens inside this
        // test; no assertion follows.
        settle()
    }
}
