/*
 * Drives the dashboard through MainActivity against the mock backend. It covers the stored station
 * list, the refresh button on an empty answer, search, the favourite star, switching stations
 * while one plays, and MainAdapter's choice of row layouts. Tests either use
 * AppDriver.launchToDashboard or launch and run the clock themselves. Delays the app takes in real
 * time, such as the 3 s fetch and the 10 s favourite write, are waited out with waitReal, which
 * moves the real and simulated clocks together. Throwables from background threads are collected
 * in crashes through the handler set in up and removed in down, and several tests assert that list
 * is empty.
 */
package com.dorrelix.adomararadio

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.SearchView
import com.dorrelix.adomararadio.AppDriver.front
import com.dorrelix.adomararadio.AppDriver.rows
import com.dorrelix.adomararadio.AppDriver.runFor
import com.dorrelix.adomararadio.AppDriver.runUntil
import com.dorrelix.adomararadio.adapter.CellClickListener
import com.dorrelix.adomararadio.adapter.MainAdapter
import com.dorrelix.adomararadio.adapter.PlayCellClickListener
import com.dorrelix.adomararadio.database.RadioDatabase
import com.dorrelix.adomararadio.entities.MainRadioListData
import com.dorrelix.adomararadio.fragments.DashboardFragment
import com.dorrelix.adomararadio.fragments.FavFragment
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import com.dorrelix.adomararadio.AppDriver.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.time.Duration

/** The dashboard, its search, a row's favourite star and MainAdapter's view types. */
@RunWith(RobolectricTestRunner::class)
class DashboardTest {
    private lateinit var server: MockWebServer
    /**
     * The four stations the served list holds, in the order the dashboard shows them.
     */
    private val names = listOf("Accra Sample FM", "Kumasi Sample FM", "Tamale Sample Radio", "Cape Coast Web Radio")

    /** What the app's background threads threw: on a device, each of these ends the app. */
    private val crashes = mutableListOf<Throwable>()

    @Before fun up() {
        server = AppDriver.startBackend()
        // synchronized because app threads may add while the test thread reads the list.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> synchronized(crashes) { crashes += e } }
    }
    @After fun down() {
        // Removes the collecting handler so later tests run without it.
        Thread.setDefaultUncaughtExceptionHandler(null)
        server.shutdown()
    }

    /**
     * Keeps a row's text up to the first " |", which is the station name.
     */
    private fun names(dashboard: DashboardFragment) = rows(dashboard.bind.mainRecyclerview).map { it.substringBefore(" |") }

    /** Runs the clock at the real pace, for what the app does after delays of real time. */
    private fun waitReal(maxMillis: Long, condition: () -> Boolean) {
        var waited = 0L
        while (!condition()) {
            // Fails with an IllegalStateException once the total waited reaches maxMillis; the
            // condition is checked before each step, so one already true costs no time.
            check(waited < maxMillis) { "condition not met after $maxMillis ms" }
            // Sleeps 100 ms of real time, then advances the main looper's clock by the same 100 ms
            // and runs the tasks due in that span, so work timed by either clock moves forward.
            Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); waited += 100
        }
    }

    @Test fun dashboardListsStoredStations() {
        val dashboard = AppDriver.launchToDashboard().second
        val rows = rows(dashboard.bind.mainRecyclerview)
        assertEquals(names, rows.map { it.substringBefore(" |") })
        // Dropping the last " |" part leaves name and location, e.g. "Kumasi Sample FM | Kumasi".
        assertEquals("Kumasi Sample FM | Kumasi", rows[1].substringBeforeLast(" |"))
        // Every row ends in a bit-rate label such as " | Bits: 64k"; the rows themselves are the
        // failure message.
        assertTrue(rows.toString(), rows.all { Regex(".* \\| Bits: \\d+k").matches(it) })
        val row = dashboard.bind.mainRecyclerview.getChildAt(0)
        // The logo image is set on the first row.
        assertNotNull(row.findViewById<ImageView>(R.id.imageView5).drawable)
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.favouriteIcon).visibility)
        // With stations listed, the refresh button stays hidden.
        assertEquals(View.GONE, dashboard.bind.fabs.visibility)
        // distinct leaves one entry per different throwable text, keeping a failure message short.
        assertEquals(emptyList<String>(), crashes.map { it.toString() }.distinct())
    }

    @Test fun emptyListShowsRefreshButtonThatFetchesStations() {
        // An empty array for the station list: nothing is stored, so the dashboard opens empty.
        AppDriver.answers["ghRadioList"] = MockResponse().setBody("[]")
        val activity = AppDriver.launch().get()
        runUntil { front(activity) is DashboardFragment }
        // Two seconds of simulated time after the dashboard appears, for it to read the empty
        // store and show the button.
        runFor(2000)
        val dashboard = front(activity) as DashboardFragment
        assertEquals(View.VISIBLE, dashboard.bind.fabs.visibility)
        assertEquals(emptyList<String>(), rows(dashboard.bind.mainRecyclerview))

        // Later requests get the served files again, so the refresh returns the four stations.
        AppDriver.answers.clear()
        dashboard.bind.fabs.performClick()
        // the fetch takes 3 s and the refresh waits 2 s, in real time
        waitReal(15_000) { (front(activity) as? DashboardFragment)?.let { rows(it.bind.mainRecyclerview).isNotEmpty() } == true }
        assertEquals(names, names(front(activity) as DashboardFragment))
        assertEquals(emptyList<String>(), crashes.map { it.toString() }.distinct())
    }

    @Test fun searchFiltersStoredStations() {
        val dashboard = AppDriver.launchToDashboard().second
        // single() fails unless the window holds exactly one SearchView.
        val search = AppDriver.views(dashboard.requireActivity().window.decorView).filterIsInstance<SearchView>().single()
        // false only sets the text without submitting; the list has to follow the typed text
        // alone.
        search.setQuery("kumasi", false)
        runUntil { rows(dashboard.bind.mainRecyclerview).size == 1 }
        assertEquals(listOf("Kumasi Sample FM"), names(dashboard))
        search.setQuery("", false)
        // Clearing the query brings back all four stations.
        runUntil { rows(dashboard.bind.mainRecyclerview).size == 4 }
        assertEquals(names, names(dashboard))
    }

    @Test fun earlierSearchStopsFillingTheListOnceTheUserTypesOn() {
        val dashboard = AppDriver.launchToDashboard().second
        val list = dashboard.bind.mainRecyclerview
        val search = AppDriver.views(dashboard.requireActivity().window.decorView).filterIsInstance<SearchView>().single()
        search.setQuery("kumasi", false)
        runUntil { rows(list).size == 1 }
        list.getChildAt(0).findViewById<View>(R.id.favouriteIcon).performClick() // writes the station 10 s later
        // A query no station matches, so the list must stay at zero rows unless an earlier query's
        // result is delivered again.
        search.setQuery("zzz", false)
        runUntil { rows(list).isEmpty() }

        // One main-thread task at a time, so that every list shown on the way is seen.
        val looper = shadowOf(Looper.getMainLooper())
        // Each distinct item count in the order seen; a repeat of the last count is not added.
        val shown = mutableListOf<Int>()
        fun step() {
            // When nothing is due, 5 ms of real time pass for background threads and the clock
            // moves 50 ms toward the delayed write; otherwise exactly one queued task runs, so no
            // intermediate list is skipped.
            if (looper.isIdle) { Thread.sleep(5); ShadowSystemClock.advanceBy(Duration.ofMillis(50)) } else looper.runOneTask()
            list.adapter!!.itemCount.let { if (shown.lastOrNull() != it) shown += it }
        }
        val end = System.currentTimeMillis() + 20_000
        // Steps until the favourite count shows the write has landed, or until 20 s of real time
        // pass.
        while (dashboard.bind.favTxt.text != "2" && System.currentTimeMillis() < end) step()
        assertEquals("2", dashboard.bind.favTxt.text)
        val settle = System.currentTimeMillis() + 2000
        // Two more seconds of steps catch any list delivered after the write.
        while (System.currentTimeMillis() < settle) step()
        // A 1 anywhere in the history means the "kumasi" result came back after the user had typed
        // on.
        assertFalse("row counts shown: $shown", 1 in shown) // 1 row: the earlier search, for kumasi
    }

    @Test fun pickingAnotherStationWhileOnePlaysPlaysTheNewOne() {
        // As on a device, setDataSource on a player that is not idle throws.
        System.setProperty("robolectric.shadowMediaPlayer.invalidStateBehavior", "EMULATE")
        try {
            val streams = (1..2).map { DataSource.toDataSource("http://127.0.0.1:8089/stream/$it.mp3") }
            // Each stream gets media info, so preparing either one succeeds.
            streams.forEach { ShadowMediaPlayer.addMediaInfo(it, ShadowMediaPlayer.MediaInfo(600_000, 100)) }
            val dashboard = AppDriver.launchToDashboard().second
            val bind = dashboard.bind
            // Taps the play area of row i, then runs the clock a second so playback can be
            // prepared.
            fun playRow(i: Int) { rows(bind.mainRecyclerview); bind.mainRecyclerview.getChildAt(i).findViewById<View>(R.id.btnPlayWrapper).performClick(); runFor(1000) }

            playRow(1)
            // The main play button starts the player on the picked station.
            bind.btnPlayRadio.performClick(); runFor(1000)
            // indexOf maps the player's source to 0 or 1, or to -1 if it is neither stream.
            assertEquals(1, streams.indexOf(shadowOf(dashboard.mediaPlayer).dataSource))
            assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(dashboard.mediaPlayer).state)

            // Picked while row 1 is STARTED; under EMULATE, setting a new source in that state
            // throws, so the checks below pass only if the new source is set on a player in the
            // idle state.
            playRow(0)
            assertEquals("Accra Sample FM", bind.stationTitleNames.text.toString())
            assertEquals(0, streams.indexOf(shadowOf(dashboard.mediaPlayer).dataSource))
            assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(dashboard.mediaPlayer).state)
        } finally {
            // Cleared even when the test fails, so other tests get the default behaviour.
            System.clearProperty("robolectric.shadowMediaPlayer.invalidStateBehavior")
        }
    }

    @Test fun starAddsStationToFavourites() {
        val dashboard = AppDriver.launchToDashboard().second
        val row = dashboard.bind.mainRecyclerview.getChildAt(1)
        row.findViewById<View>(R.id.favouriteIcon).performClick()
        // The tap swaps the icons at once, before anything is written.
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.yellow_star).visibility)
        assertEquals(View.GONE, row.findViewById<View>(R.id.favouriteIcon).visibility)
        assertEquals("Added to favourite station", ShadowToast.getTextOfLatestToast())

        waitReal(20_000) { dashboard.bind.favTxt.text == "2" } // written 10 s (real time) after the tap
        val favourites = RadioDatabase.INSTANCE!!.repositoryDao.querySingleListOfRadioData().await()
        // Accra is already a favourite when the app starts, so the tap makes two, both of type
        // "F".
        assertEquals(listOf("Accra Sample FM" to "F", "Kumasi Sample FM" to "F"), favourites.map { it.name to it.type })
    }

    @Test fun startingFavouriteIsNotAddedAgainOnceOtherFavouritesExist() {
        val (controller, dashboard) = AppDriver.launchToDashboard()
        val activity = controller.get()
        // Stars Kumasi, the second row.
        dashboard.bind.mainRecyclerview.getChildAt(1).findViewById<View>(R.id.favouriteIcon).performClick()
        waitReal(20_000) { dashboard.bind.favTxt.text == "2" } // written 10 s (real time) after the tap
        // Tapping the count opens FavFragment.
        dashboard.bind.favTxt.performClick(); runFor(1000)
        val favourites = (front(activity) as FavFragment).bind.favouriteRecyclerview
        runUntil { rows(favourites).size == 2 }
        // Removes Accra, the favourite present from the start, by finding its row rather than
        // assuming its position.
        favourites.getChildAt(rows(favourites).indexOfFirst { it.startsWith("Accra") }).findViewById<View>(R.id.btnRemoveFav).performClick()
        runUntil { rows(favourites).size == 1 }

        // The toolbar's home item leads back to a new dashboard.
        shadowOf(activity).clickMenuItem(android.R.id.home); runFor(1000)
        waitReal(5000) { (front(activity) as? DashboardFragment)?.let { rows(it.bind.mainRecyclerview).isNotEmpty() } == true }
        Thread.sleep(2000); runFor(3000) // time for the new dashboard's own starting-favourite check
        val stored = RadioDatabase.INSTANCE!!.repositoryDao.querySingleListOfRadioData().await()
        // Only Kumasi stays: the new dashboard does not put the starting favourite back while
        // another favourite is stored.
        assertEquals(listOf("Kumasi Sample FM"), stored.map { it.name })
        assertEquals("1", (front(activity) as DashboardFragment).bind.favTxt.text)
    }

    @Test fun mainAdapterTellsAdSlotsFromStationsByName() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).get()
        // Rows built from names alone; every other field takes its default value.
        val list = listOf("Java", "AppLovin", "Java FM").map { MainRadioListData(1, it) }
        val adapter = MainAdapter(activity, list, activity, activity,
            object : CellClickListener { override fun onCellClickListener(data: MainRadioListData) {} },
            object : PlayCellClickListener { override fun onPlayCellClickListener(data: MainRadioListData) {} })
        // Types follow the names: the first name gives 0, the second gives 1, and "Java FM", which
        // only starts like the first, is an ordinary station at 2.
        assertEquals(listOf(0, 1, 2), list.indices.map { adapter.getItemViewType(it) })
        val parent = FrameLayout(activity)
        // The index in this list is the view type, and the id is a view its layout must contain.
        listOf(R.id.my_templatedd, R.id.startIo_cardView, R.id.txt_names).forEachIndexed { type, id ->
            assertNotNull(adapter.onCreateViewHolder(parent, type).itemView.findViewById<View>(id))
        }
    }
}
