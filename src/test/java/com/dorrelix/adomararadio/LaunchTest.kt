/*
 * Drives MainActivity under Robolectric against the backend that AppDriver.startBackend serves,
 * and checks which screen is in front at each step of start-up. The network is switched off by
 * setting the ConnectivityManager shadow's active network info to null. It is switched back on
 * with the value saved at the start of the test, so each offline test saves that value before
 * going offline. App time moves through AppDriver.runFor and runUntil, while waitReal waits in
 * wall-clock time for work such as the station fetch. Stored stations are read straight from a new
 * RadioDatabase.
 */
package com.dorrelix.adomararadio

import android.content.Context
import android.net.ConnectivityManager
import com.dorrelix.adomararadio.database.RadioDatabase
import com.dorrelix.adomararadio.fragments.DashboardFragment
import com.dorrelix.adomararadio.fragments.SplashedFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** Launch, the no-signal retry, the update check at start and the no-network branches. */
@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    /**
     * Started before each test and shut down after it; requestCount shows whether any fetch was
     * made while offline.
     */
    private lateinit var server: MockWebServer
    /**
     * A getter, so each use fetches the service from the current test's application instead of
     * keeping one from an earlier test.
     */
    private val connectivity get() =
        RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * INSTANCE is cleared first so no database object from an earlier test is still set when the
     * activity starts.
     */
    @Before fun setUp() { RadioDatabase.INSTANCE = null; server = AppDriver.startBackend() }
    @After fun tearDown() { server.shutdown() }

    /**
     * Builds its own RadioDatabase on the application and blocks the test thread until the list
     * query's first value arrives.
     */
    private fun storedStations() = runBlocking {
        RadioDatabase(RuntimeEnvironment.getApplication()).repositoryDao.queryListOfRadioData().first()
    }

    @Test
    fun launchShowsSplashStoresStationsThenDashboard() {
        val activity = AppDriver.launch().get()
        // The splash runs with the action bar hidden.
        assertFalse(activity.supportActionBar!!.isShowing)
        val splash = AppDriver.front(activity) as SplashedFragment
        AppDriver.runFor(1_000)
        // matchEntire needs the whole label to fit: "Loading Dashboard ", a line break, then "97%"
        // gives group 1 = "97". The !! fails the test on any other wording.
        val percent = Regex("Loading Dashboard \n(\\d+)%").matchEntire(splash.bind.textViewLoading.text)!!
        // After 1 s the percentage has left 100 but not gone below 90.
        assertTrue(percent.groupValues[1].toInt() in 90..99)

        // The fetch holds its answer back 3 s (real time); the countdown takes 50 s on the device.
        AppDriver.waitReal { storedStations().size == 4 }
        // The four stations are stored in the order of this list.
        assertEquals(
            listOf("Accra Sample FM", "Kumasi Sample FM", "Tamale Sample Radio", "Cape Coast Web Radio"),
            storedStations().map { it.name })
        // Storing the stations does not end the splash; only the countdown does.
        assertTrue(AppDriver.front(activity) is SplashedFragment)

        AppDriver.runUntil { AppDriver.front(activity) is DashboardFragment }
        // The splash's binding still holds the label after the dashboard replaces it, and the
        // count has reached 0%.
        assertEquals("Loading Dashboard \n0%", splash.bind.textViewLoading.text.toString())
    }

    @Test
    fun withoutNetworkNoSignalScreenAndRetry() {
        // Saved so the shadow can be given the same connection back later.
        val online = connectivity.activeNetworkInfo
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val activity = AppDriver.launch().get()
        val noSignal = AppDriver.front(activity) as NoSignalWifiFragment
        assertTrue(AppDriver.texts(noSignal.requireView()).contains("No internet connection"))
        assertFalse(activity.supportActionBar!!.isShowing)

        // Retry while still offline puts a new no-signal fragment in front, makes no backend
        // request and stores no stations.
        noSignal.bind.buttonRetryNetword.performClick()
        AppDriver.runFor(4_000)
        val again = AppDriver.front(activity) as NoSignalWifiFragment
        assertNotSame(noSignal, again)
        assertEquals(0, server.requestCount)
        assertTrue(storedStations().isEmpty())

        // Once online again, retry reaches the dashboard with the action bar shown within 500 ms,
        // far sooner than the splash's 50 s countdown.
        shadowOf(connectivity).setActiveNetworkInfo(online)
        again.bind.buttonRetryNetword.performClick()
        AppDriver.runFor(500)
        assertTrue(AppDriver.front(activity) is DashboardFragment)
        assertTrue(activity.supportActionBar!!.isShowing)
    }

    @Test
    fun networkLostBeforeSplashShowsNoSignal() {
        val online = connectivity.activeNetworkInfo
        // The activity chose the splash; the network drops before the splash's view is made.
        val controller = Robolectric.buildActivity(MainActivity::class.java).create()
        shadowOf(connectivity).setActiveNetworkInfo(null)
        controller.start().resume().visible()
        // 500 ms lets the splash's view come up and meet the missing network.
        AppDriver.runFor(500)
        assertTrue(AppDriver.front(controller.get()) is NoSignalWifiFragment)
        // No countdown was started, so no dashboard follows later (the check 3 s after resuming
        // has passed, still offline).
        AppDriver.runFor(3_000)
        shadowOf(connectivity).setActiveNetworkInfo(online)
        // 55 s online is longer than the 50 s countdown, yet the no-signal screen stays in front.
        AppDriver.runFor(55_000)
        assertTrue(AppDriver.front(controller.get()) is NoSignalWifiFragment)
    }

    @Test
    fun onResumeTheNetworkCheckOpensNoSignalOrBackToTheSplash() {
        val online = connectivity.activeNetworkInfo
        val controller = AppDriver.launch()
        // 3.5 s passes the check made 3 s after resuming; while online the splash stays in front.
        AppDriver.runFor(3_500)
        assertTrue(AppDriver.front(controller.get()) is SplashedFragment)
        shadowOf(connectivity).setActiveNetworkInfo(null)
        // Pause then resume starts a new check, and 3.5 s later its result decides the front
        // screen: no-signal when offline, the splash again once online.
        controller.pause().resume()
        AppDriver.runFor(3_500)
        assertTrue(AppDriver.front(controller.get()) is NoSignalWifiFragment)
        shadowOf(connectivity).setActiveNetworkInfo(online)
        controller.pause().resume()
        AppDriver.runFor(3_500)
        assertTrue(AppDriver.front(controller.get()) is SplashedFragment)
    }

    @Test
    fun updateCheckAtStartLeavesTheAppRunningWithoutPlayStore() {
        val activity = AppDriver.launch().get()
        // The real AppUpdateManager answers the check; here there is no Play Store (error -9).
        assertEquals(1, ShadowLog.getLogsForTag("PlayCore").count { it.msg.contains("onError(-9)") })
        // 3 s after resuming, the in-progress check asks again.
        AppDriver.runFor(3_500)
        // Two errors: one from the check at launch and one from the repeat 3 s after resuming.
        assertEquals(2, ShadowLog.getLogsForTag("PlayCore").count { it.msg.contains("onError(-9)") })
        // No IntentSender was launched, so no update flow began, and the splash is still in front.
        assertNull(shadowOf(activity).lastIntentSenderRequest)
        assertTrue(AppDriver.front(activity) is SplashedFragment)
    }
}
