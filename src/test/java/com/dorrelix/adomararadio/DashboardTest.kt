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
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import com.dorrelix.adomararadio.AppDriver.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Jobs 3 (dashboard), 4 (search), 5 (favourite) and MainAdapter's view types. */
@RunWith(RobolectricTestRunner::class)
class DashboardTest {
    private lateinit var server: MockWebServer
    private val names = listOf("Accra Sample FM", "Kumasi Sample FM", "Tamale Sample Radio", "Cape Coast Web Radio")

    @Before fun up() { server = AppDriver.startBackend() }
    @After fun down() { server.shutdown() }

    private fun names(dashboard: DashboardFragment) = rows(dashboard.bind.mainRecyclerview).map { it.substringBefore(" |") }

    /** Runs the clock at the real pace, for what the app does after delays of real time. */
    private fun waitReal(maxMillis: Long, condition: () -> Boolean) {
        var waited = 0L
        while (!condition()) {
            check(waited < maxMillis) { "condition not met after $maxMillis ms" }
            Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); waited += 100
        }
    }

    @Test fun dashboardListsStoredStations() {
        val dashboard = AppDriver.launchToDashboard().second
        val rows = rows(dashboard.bind.mainRecyclerview)
        assertEquals(names, rows.map { it.substringBefore(" |") })
        assertEquals("Kumasi Sample FM | Kumasi", rows[1].substringBeforeLast(" |"))
        assertTrue(rows.toString(), rows.all { Regex(".* \\| Bits: \\d+k").matches(it) })
        val row = dashboard.bind.mainRecyclerview.getChildAt(0)
        assertNotNull(row.findViewById<ImageView>(R.id.imageView5).drawable)
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.favouriteIcon).visibility)
        assertEquals(View.GONE, dashboard.bind.fabs.visibility)
    }

    @Test fun emptyListShowsRefreshButtonThatFetchesStations() {
        AppDriver.answers["ghRadioList"] = MockResponse().setBody("[]")
        val activity = AppDriver.launch().get()
        runUntil { front(activity) is DashboardFragment }
        runFor(2000)
        val dashboard = front(activity) as DashboardFragment
        assertEquals(View.VISIBLE, dashboard.bind.fabs.visibility)
        assertEquals(emptyList<String>(), rows(dashboard.bind.mainRecyclerview))

        AppDriver.answers.clear()
        dashboard.bind.fabs.performClick()
        // the fetch takes 3 s and the refresh waits 2 s, in real time
        waitReal(15_000) { (front(activity) as? DashboardFragment)?.let { rows(it.bind.mainRecyclerview).isNotEmpty() } == true }
        assertEquals(names, names(front(activity) as DashboardFragment))
    }

    @Test fun searchFiltersStoredStations() {
        val dashboard = AppDriver.launchToDashboard().second
        val search = AppDriver.views(dashboard.requireActivity().window.decorView).filterIsInstance<SearchView>().single()
        search.setQuery("kumasi", false)
        runUntil { rows(dashboard.bind.mainRecyclerview).size == 1 }
        assertEquals(listOf("Kumasi Sample FM"), names(dashboard))
        search.setQuery("", false)
        runUntil { rows(dashboard.bind.mainRecyclerview).size == 4 }
        assertEquals(names, names(dashboard))
    }

    @Test fun starAddsStationToFavourites() {
        val dashboard = AppDriver.launchToDashboard().second
        val row = dashboard.bind.mainRecyclerview.getChildAt(1)
        row.findViewById<View>(R.id.favouriteIcon).performClick()
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.yellow_star).visibility)
        assertEquals(View.GONE, row.findViewById<View>(R.id.favouriteIcon).visibility)
        assertEquals("Added to favourite station", ShadowToast.getTextOfLatestToast())

        waitReal(20_000) { dashboard.bind.favTxt.text == "2" } // written 10 s (real time) after the tap
        val favourites = RadioDatabase.INSTANCE!!.repositoryDao.querySingleListOfRadioData().await()
        assertEquals(listOf("Accra Sample FM" to "F", "Kumasi Sample FM" to "F"), favourites.map { it.name to it.type })
    }

    @Test fun mainAdapterTellsAdSlotsFromStationsByName() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).get()
        val list = listOf("Java", "AppLovin", "Java FM").map { MainRadioListData(1, it) }
        val adapter = MainAdapter(activity, list, activity, activity,
            object : CellClickListener { override fun onCellClickListener(data: MainRadioListData) {} },
            object : PlayCellClickListener { override fun onPlayCellClickListener(data: MainRadioListData) {} })
        assertEquals(listOf(0, 1, 2), list.indices.map { adapter.getItemViewType(it) })
        val parent = FrameLayout(activity)
        listOf(R.id.my_templatedd, R.id.startIo_cardView, R.id.txt_names).forEachIndexed { type, id ->
            assertNotNull(adapter.onCreateViewHolder(parent, type).itemView.findViewById<View>(id))
        }
    }
}
