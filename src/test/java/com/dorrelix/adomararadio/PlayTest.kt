/*
 * Plays stations from the dashboard's list and checks the mini player at the bottom of the
 * dashboard. up() rewrites the stations' addresses in the sample list to point at this test's
 * server and registers two streams with ShadowMediaPlayer. Stream 2 plays normally, and stream 3
 * fails with MEDIA_ERROR_SERVER_DIED 1000 ms after it starts. Rows 1, 2 and 3 of the list lead to
 * stream 2, stream 3 and the web player. Each press is followed by runFor so the app's posted work
 * runs before the asserts.
 */
package com.dorrelix.adomararadio

import android.media.MediaPlayer
import android.view.View
import com.dorrelix.adomararadio.AppDriver.front
import com.dorrelix.adomararadio.AppDriver.rows
import com.dorrelix.adomararadio.AppDriver.runFor
import com.dorrelix.adomararadio.AppDriver.runUntil
import com.dorrelix.adomararadio.database.RadioDatabase
import com.dorrelix.adomararadio.fragments.WebPlayer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.State
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.util.Base64

/** Playing a station from the dashboard's list through the mini player. */
@RunWith(RobolectricTestRunner::class)
class PlayTest {
    /**
     * Started in up() and shut down in down(); stream() builds its URLs from it.
     */
    private lateinit var server: MockWebServer

    /** The sample stations, with their logos and streams on the test's own server. */
    @Before fun up() {
        server = AppDriver.startBackend()
        // Every occurrence of the sample host in ghRadioList.json becomes this server's URL, so
        // the list's logo and stream addresses reach the server.
        val stations = File(AppDriver.dataDir, "ghRadioList.json").readText().replace("http://127.0.0.1:8089/", server.url("/").toString())
        // AppDriver.answers maps a request name to its reply; here it gets the rewritten list and
        // the logo for station 2.
        AppDriver.answers["ghRadioList"] = MockResponse().setBody(stations)
        // The logo bytes come from Base64 text and are served raw as the reply body.
        val png = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAQAAAC1HAwCAAAAC0lEQVR42mNkYAAAAAYAAjCB0C8AAAAASUVORK5CYII=")
        AppDriver.answers["2.png"] = MockResponse().setBody(Buffer().write(png))
        // MediaInfo(600_000, 100) is a 600 s stream that takes 100 ms to prepare. The key must
        // equal the data source the app sets, which stream() builds the same way.
        ShadowMediaPlayer.addMediaInfo(stream(2), ShadowMediaPlayer.MediaInfo(600_000, 100))
        ShadowMediaPlayer.addMediaInfo(stream(3), ShadowMediaPlayer.MediaInfo(600_000, 100).apply {
            // Stream 3 raises MEDIA_ERROR_SERVER_DIED once it has played 1000 ms, inside the 2000
            // ms the test waits after pressing play.
            scheduleErrorAtOffset(1000, MediaPlayer.MEDIA_ERROR_SERVER_DIED, 0)
        })
    }

    @After fun down() { server.shutdown() }

    /**
     * Turns the stream's URL on this server into a DataSource, the key ShadowMediaPlayer matches
     * on.
     */
    private fun stream(id: Int) = DataSource.toDataSource(server.url("/stream/$id.mp3").toString())

    @Test fun rowPlayFillsMiniPlayerWhichDrivesTheStream() {
        val (controller, dashboard) = AppDriver.launchToDashboard()
        val bind = dashboard.bind
        // Calls rows on the list, clicks the play wrapper of child i, then lets 1 s run.
        fun playRow(i: Int) { rows(bind.mainRecyclerview); bind.mainRecyclerview.getChildAt(i).findViewById<View>(R.id.btnPlayWrapper).performClick(); runFor(1000) }

        playRow(1)
        assertEquals(View.VISIBLE, bind.bottomAppBar.visibility)
        assertEquals("Kumasi Sample FM", bind.stationTitleNames.text.toString())
        assertEquals("Enjoy listening to Kumasi Sample FM", bind.txtMaqueee.text.toString())
        assertTrue(bind.txtMaqueee.isSelected)
        // Waits up to 20 s for the station's logo to show.
        runUntil(20_000) { AppDriver.showsLogo(bind.stationLogo) }
        // Choosing the row also records it, here as the only recent station.
        val recents = runBlocking { RadioDatabase.INSTANCE!!.repositoryDao.queryRecentDashboardListOfRadioData().first() }
        assertEquals(listOf("Kumasi Sample FM"), recents.map { it.name })

        bind.btnPlayRadio.performClick(); runFor(1000)
        val player = dashboard.mediaPlayer
        assertEquals(stream(2), shadowOf(player).dataSource)
        assertEquals(State.STARTED, shadowOf(player).state)
        assertEquals(View.VISIBLE, bind.btnStopRadio.visibility)
        assertEquals(View.GONE, bind.btnPlayRadio.visibility)

        bind.btnStopRadio.performClick(); runFor(500)
        // State.END means the player was released, so it cannot start again; the next play is read
        // from dashboard.mediaPlayer anew.
        assertEquals(State.END, shadowOf(player).state)
        assertEquals(View.VISIBLE, bind.btnPlayRadio.visibility)
        assertEquals(View.GONE, bind.btnStopRadio.visibility)

        bind.btnPlayRadio.performClick(); runFor(1000)
        val again = dashboard.mediaPlayer
        assertEquals(State.STARTED, shadowOf(again).state)
        // Closing the mini player ends the playing stream and hides the bottom bar.
        bind.btnCloseMiniPlayer.performClick(); runFor(500)
        assertEquals(State.END, shadowOf(again).state)
        assertEquals(View.GONE, bind.bottomAppBar.visibility)

        // A stream that dies says so in the mini player.
        playRow(2)
        bind.btnPlayRadio.performClick(); runFor(2000)
        assertEquals("Station not available, Try again", bind.stationLoading.text.toString())

        // A web station opens the web player instead.
        playRow(3)
        assertTrue(front(controller.get()) is WebPlayer)
    }
}
