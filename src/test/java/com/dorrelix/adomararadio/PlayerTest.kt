/*
 * Exercises the full player screen reached through the favourites list, the web player, and the
 * dialogs and intents that the dashboard and player open. openPlayer goes from the dashboard to
 * FavFragment and presses the first favourite's green play button. It then casts whatever is in
 * front to the expected class, so the same path can also check for the no-signal screen. Outgoing
 * intents are read with AppDriver.started, dialogs with ShadowDialog.getLatestDialog, and the
 * texts inside a dialog through texts(). An uncaught exception on the test thread is kept in crash
 * rather than ending the run, and the first test asserts that none happened.
 */
package com.dorrelix.adomararadio

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.media.MediaPlayer
import android.net.ConnectivityManager
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.dorrelix.adomararadio.fragments.AlarmListFragment
import androidx.fragment.app.Fragment
import com.dorrelix.adomararadio.fragments.DashboardFragment
import com.dorrelix.adomararadio.fragments.FavFragment
import com.dorrelix.adomararadio.fragments.PlayerFragment
import com.dorrelix.adomararadio.fragments.SendEmailFragment
import com.dorrelix.adomararadio.fragments.TImerFragment
import com.dorrelix.adomararadio.fragments.WebPlayer
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo
import org.robolectric.shadows.util.DataSource
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

/** The player screen, the web player and the feedback, share and country dialogs. */
@RunWith(RobolectricTestRunner::class)
class PlayerTest {
    private lateinit var server: MockWebServer
    /**
     * Set by the handler installed in setUp; null means nothing was thrown uncaught on the test
     * thread.
     */
    private var crash: Throwable? = null
    /**
     * The store link that the rating, feedback and share actions lead to.
     */
    private val store = "https://play.google.com/store/apps/details?id=com.dorrelix.adomararadio"

    @Before
    fun setUp() {
        server = AppDriver.startBackend()
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crash = e }
    }

    @After
    fun tearDown() {
        // Removed so the handler does not stay on the thread after this test.
        Thread.currentThread().uncaughtExceptionHandler = null
        server.shutdown()
    }

    @Test
    fun playerShowsTheStationPlaysStopsAndItsButtonsLeadOn() {
        val stream = serveStationsWithLogos()
        // Registered under the URL that serveStationsWithLogos returns, as a 60 s stream with 100
        // ms preparation, so the player can start.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(stream), MediaInfo(60_000, 100))
        val (controller, dashboard) = AppDriver.launchToDashboard()
        val activity = controller.get()
        var player = openPlayer(activity, dashboard)

        assertEquals("Accra Sample FM", player.bind.stationTitleName.text.toString())
        // The 8x8 logo from serveStationsWithLogos must show before playback is checked.
        AppDriver.runUntil(20_000) { AppDriver.showsLogo(player.bind.stationLogo) }
        assertTrue(player.mediaPlayer.isPlaying)
        assertEquals(View.GONE, player.bind.stationLoading.visibility)
        player.bind.btnStopRadio.performClick()
        AppDriver.runFor(500)
        assertFalse(player.mediaPlayer.isPlaying)
        assertEquals(View.VISIBLE, player.bind.btnPlayRadio.visibility)
        player.bind.btnPlayRadio.performClick()
        AppDriver.runFor(1000)
        assertTrue(player.mediaPlayer.isPlaying)
        assertEquals(View.VISIBLE, player.bind.btnStopRadio.visibility)

        // The result is dropped. The intents already started are taken before the share click, so
        // the next call's list holds what the click starts.
        AppDriver.started(activity)
        player.requireView().findViewById<View>(R.id.shareapp).performClick()
        assertShares(AppDriver.started(activity))
        player.bind.btnEdit.performClick()
        val feedback = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(texts(feedback).contains("FeedBack"))
        // The feedback dialog's positive button opens the store page.
        feedback.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppDriver.runFor(500)
        assertTrue(AppDriver.started(activity).any { it.action == Intent.ACTION_VIEW && it.dataString == store })

        // A station streamed through a web page (web "true") is offered in a dialog with a WebView.
        player.viewModelClass.web.value = "true"
        AppDriver.runFor(500)
        val ask = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(texts(ask).contains("Accra Sample FM"))
        // Accepting the offer opens a second dialog whose WebView loads the station's stream URL.
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppDriver.runFor(500)
        val web = ShadowDialog.getLatestDialog()
        assertTrue(web.isShowing)
        assertEquals(stream, shadowOf(web.findViewById<WebView>(R.id.wbView)).lastLoadedUrl)
        web.dismiss()

        // Home leaves the player for the dashboard, and its stream stops.
        shadowOf(activity).clickMenuItem(android.R.id.home)
        AppDriver.runFor(1000)
        assertTrue(AppDriver.front(activity) is DashboardFragment)
        assertFalse(player.mediaPlayer.isPlaying)

        // The alarm-list, e-mail and timer buttons open their screens.
        for ((button, screen) in listOf(R.id.alarm_list_img to AlarmListFragment::class.java,
                R.id.btnEmail to SendEmailFragment::class.java, R.id.btnTimer to TImerFragment::class.java)) {
            // Each round opens the player afresh from the dashboard in front.
            player = openPlayer(activity, AppDriver.front(activity) as DashboardFragment)
            player.requireView().findViewById<View>(button).performClick()
            AppDriver.runFor(1000)
            assertTrue(screen.isInstance(AppDriver.front(activity)))
            // The timer screen comes last and is not left, so no later round needs the dashboard
            // back from it.
            if (screen != TImerFragment::class.java) shadowOf(activity).clickMenuItem(android.R.id.home)
            AppDriver.runFor(1000)
        }
        // Checks that nothing above was thrown uncaught.
        assertNull(crash)
    }

    @Test
    fun playerReportsAFailedStreamAndGivesWayWithoutANetwork() {
        // This test keeps the backend's own list, so the first station's stream still has the
        // sample host, and the media info is registered under that URL.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://127.0.0.1:8089/stream/1.mp3"), MediaInfo(60_000, 100))
        val (controller, dashboard) = AppDriver.launchToDashboard()
        val activity = controller.get()
        val player = openPlayer(activity, dashboard)
        // Stop then play restarts the stream on the registered source.
        player.bind.btnStopRadio.performClick()
        player.bind.btnPlayRadio.performClick()
        AppDriver.runFor(500)
        // The station's server goes away while it plays.
        shadowOf(player.mediaPlayer).invokeErrorListener(MediaPlayer.MEDIA_ERROR_SERVER_DIED, 0)
        assertEquals("Station not available, Try again", player.bind.stationLoading.text.toString())

        shadowOf(activity).clickMenuItem(android.R.id.home)
        AppDriver.runFor(1000)
        val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With the default network reported inactive, the favourite's play button leads to the
        // no-signal screen, which the generic openPlayer's cast checks.
        shadowOf(cm).setDefaultNetworkActive(false)
        openPlayer(activity, AppDriver.front(activity) as DashboardFragment, NoSignalWifiFragment::class.java)
    }

    @Test
    fun webStationOpensWebPlayerWithItsPageAndHomeReturns() {
        val (controller, dashboard) = AppDriver.launchToDashboard()
        val activity = controller.get()
        val list = dashboard.bind.mainRecyclerview
        // The index of the row whose text starts with the web station's name.
        val row = AppDriver.rows(list).indexOfFirst { it.startsWith("Cape Coast Web Radio") }
        list.getChildAt(row).findViewById<View>(R.id.btnPlayWrapper).performClick()
        AppDriver.runFor(1000)
        val web = AppDriver.front(activity) as WebPlayer
        // The web player loads the station's page exactly as the backend's list gives it.
        assertEquals("http://127.0.0.1:8089/web/4.html", shadowOf(web.bind.wbView).lastLoadedUrl)
        shadowOf(activity).clickMenuItem(android.R.id.home)
        AppDriver.runFor(1000)
        assertTrue(AppDriver.front(activity) is DashboardFragment)
    }

    @Test
    fun dashboardRatingShareAndCountryButtons() {
        val (controller, dashboard) = AppDriver.launchToDashboard()
        val activity = controller.get()
        AppDriver.started(activity)
        // The top rating text and the edit button both open the rating dialog, and its positive
        // button opens the store page.
        for (button in listOf(dashboard.bind.txtTopRating, dashboard.bind.btnEdit)) {
            button.performClick()
            val feedback = ShadowDialog.getLatestDialog() as AlertDialog
            assertTrue(texts(feedback).contains("Please let us know what you think about this app and rate us."))
            feedback.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            AppDriver.runFor(500)
            assertTrue(AppDriver.started(activity).any { it.action == Intent.ACTION_VIEW && it.dataString == store })
        }
        dashboard.requireView().findViewById<View>(R.id.shareapp).performClick()
        assertShares(AppDriver.started(activity))
        dashboard.bind.txtTopShare.performClick()
        // The top share button's intent is checked only after 1.5 s of wall-clock time and then
        // 500 ms of app time.
        Thread.sleep(1500)
        AppDriver.runFor(500)
        assertShares(AppDriver.started(activity))

        dashboard.bind.txtTopLocation.performClick()
        val country = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(texts(country).contains("Enter Your Country"))
        assertTrue(AppDriver.views(country.window!!.decorView).any { it is EditText })
        // The country dialog closes on its positive button with its field left empty.
        country.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppDriver.runFor(500)
        assertFalse(country.isShowing)
    }

    /** Dashboard "fav" -> first favourite's play button (the first station is the starting favourite). */
    private fun openPlayer(activity: MainActivity, dashboard: DashboardFragment): PlayerFragment =
        openPlayer(activity, dashboard, PlayerFragment::class.java)

    /**
     * Waits up to 10 s for the favourites list to have rows, then plays row 0. cast throws if the
     * screen in front is not of the class given.
     */
    private fun <T : Fragment> openPlayer(activity: MainActivity, dashboard: DashboardFragment, screen: Class<T>): T {
        dashboard.bind.favTxt.performClick()
        AppDriver.runUntil(10_000) { (AppDriver.front(activity) as? FavFragment)?.let { AppDriver.rows(it.bind.favouriteRecyclerview).isNotEmpty() } == true }
        (AppDriver.front(activity) as FavFragment).bind.favouriteRecyclerview.getChildAt(0)
            .findViewById<View>(R.id.btnGreenPlay).performClick()
        AppDriver.runFor(1000)
        return screen.cast(AppDriver.front(activity))!!
    }

    /** Points the stations' logos and streams at this test's server, which serves a small PNG as logo 1. */
    private fun serveStationsWithLogos(): String {
        val base = server.url("/").toString()
        AppDriver.answers["ghRadioList"] = MockResponse().setBody(
            AppDriver.dataDir.resolve("ghRadioList.json").readText().replace("http://127.0.0.1:8089/", base))
        // An 8x8 RGB image written as PNG bytes by ImageIO.
        val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", it) }
        // Served with an image/png content type under the name 1.png, the first station's logo.
        AppDriver.answers["1.png"] = MockResponse().setHeader("Content-Type", "image/png").setBody(Buffer().write(png.toByteArray()))
        // server.url("/") ends in a slash, so this is the server's base followed by stream/1.mp3.
        return "${base}stream/1.mp3"
    }

    /**
     * True when any intent is a plain-text send whose text ends with the store link. The !! fails
     * only if such a send carries no text.
     */
    private fun assertShares(intents: List<Intent>) =
        assertTrue(intents.any { it.action == Intent.ACTION_SEND && it.type == "text/plain" &&
            it.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(store) })

    /**
     * Collects the texts of the views under the dialog's decor view.
     */
    private fun texts(dialog: Dialog) = AppDriver.texts(dialog.window!!.decorView)
}
