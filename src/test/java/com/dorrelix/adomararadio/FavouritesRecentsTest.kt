/*
 * Exercises FavFragment and RecentFragment through MainActivity with the mock backend. It covers
 * listing rows, playing them into PlayerFragment, removing them, and how many collectors a
 * scrolled list keeps on the playing-list flow. Tests start at the dashboard with
 * AppDriver.launchToDashboard, reach FavFragment by tapping the favourite count and RecentFragment
 * through showRecentFragmentAfterDelay, and go back with the toolbar's home item. The click helper
 * taps a view inside a row, then runs the simulated clock a second so the screen change or write
 * it starts has happened before the next check.
 */
package com.dorrelix.adomararadio

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.dorrelix.adomararadio.AppDriver.front
import com.dorrelix.adomararadio.AppDriver.rows
import com.dorrelix.adomararadio.AppDriver.runFor
import com.dorrelix.adomararadio.AppDriver.runUntil
import com.dorrelix.adomararadio.database.RadioDatabase
import com.dorrelix.adomararadio.fragments.DashboardFragment
import com.dorrelix.adomararadio.fragments.FavFragment
import com.dorrelix.adomararadio.fragments.PlayerFragment
import com.dorrelix.adomararadio.fragments.RecentFragment
import com.dorrelix.adomararadio.fragments.showRecentFragmentAfterDelay
import com.dorrelix.adomararadio.viewmodels.RadioViewModels
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The favourites screen and the recent stations. */
@RunWith(RobolectricTestRunner::class)
class FavouritesRecentsTest {
    private lateinit var server: MockWebServer

    @Before fun up() { server = AppDriver.startBackend() }
    @After fun down() { server.shutdown() }

    /**
     * Row text up to the first " |", which is the station name.
     */
    private fun names(list: androidx.recyclerview.widget.RecyclerView) = rows(list).map { it.substringBefore(" |") }

    private fun click(list: androidx.recyclerview.widget.RecyclerView, row: Int, id: Int) {
        // rows is read first, then the view with the given id inside the row's child view is
        // tapped.
        rows(list); list.getChildAt(row).findViewById<View>(id).performClick(); runFor(1000)
    }

    @Test fun favouritesScreenListsPlaysAndRemoves() {
        val (controller, dashboard) = AppDriver.launchToDashboard()
        val activity = controller.get()
        // The count starts at 1, the favourite the app holds from the start.
        runUntil { dashboard.bind.favTxt.text == "1" }
        dashboard.bind.favTxt.performClick(); runFor(1000)
        var favourites = front(activity) as FavFragment
        runUntil { rows(favourites.bind.favouriteRecyclerview).isNotEmpty() }
        val row = rows(favourites.bind.favouriteRecyclerview).single()
        // Favourite rows read "name | location | Bit: NNk", with the singular label.
        assertTrue(row, Regex("Accra Sample FM \\| Accra \\| Bit: \\d+k").matches(row))
        assertEquals(View.GONE, favourites.bind.txtNoFavStreaing.visibility)

        // The green play button opens PlayerFragment, whose view shows the station's name.
        click(favourites.bind.favouriteRecyclerview, 0, R.id.btnGreenPlay)
        assertTrue(front(activity) is PlayerFragment)
        assertTrue(AppDriver.texts(front(activity)!!.requireView()).contains("Accra Sample FM"))

        shadowOf(activity).clickMenuItem(android.R.id.home); runFor(1000)
        (front(activity) as DashboardFragment).bind.favTxt.performClick(); runFor(1000)
        favourites = front(activity) as FavFragment
        runUntil { rows(favourites.bind.favouriteRecyclerview).isNotEmpty() }
        // Removes the only favourite, which empties the list and brings up the empty-list text.
        click(favourites.bind.favouriteRecyclerview, 0, R.id.btnRemoveFav)
        runUntil { rows(favourites.bind.favouriteRecyclerview).isEmpty() }
        assertEquals(View.VISIBLE, favourites.bind.txtNoFavStreaing.visibility)
    }

    @Test fun recentStationsListedPlayedAndRemoved() {
        val (controller, dashboard) = AppDriver.launchToDashboard()
        val activity = controller.get()
        // Playing rows 1 and 2 puts Kumasi and then Tamale into recents.
        click(dashboard.bind.mainRecyclerview, 1, R.id.btnPlayWrapper)
        click(dashboard.bind.mainRecyclerview, 2, R.id.btnPlayWrapper)
        // Real time for the recents writes on background threads, then simulated time for the
        // lists to update.
        Thread.sleep(300); runFor(1000)

        // The recent label fills the dashboard's main list with the recents in the order played.
        dashboard.bind.txtRecent.performClick()
        runUntil { rows(dashboard.bind.mainRecyclerview).size == 2 }
        assertEquals(listOf("Kumasi Sample FM", "Tamale Sample Radio"), names(dashboard.bind.mainRecyclerview))

        // Nothing in the app opens RecentFragment; this is the opener it was written with.
        runBlocking { showRecentFragmentAfterDelay(dashboard) }
        runFor(1000)
        val recent = front(activity) as RecentFragment
        runUntil { rows(recent.bind.favouriteRecyclerview).size == 2 }
        val rows = rows(recent.bind.favouriteRecyclerview)
        // RecentFragment lists the last played first, the reverse of the dashboard's order.
        assertEquals(listOf("Tamale Sample Radio", "Kumasi Sample FM"), rows.map { it.substringBefore(" |") })
        // Recent rows use "Bits:" with no space before the number.
        assertTrue(rows[0], Regex(".* \\| Tamale \\| Bits:\\d+k").matches(rows[0]))

        // Removing the top row drops Tamale.
        click(recent.bind.favouriteRecyclerview, 0, R.id.btnRemoveFav)
        runUntil { rows(recent.bind.favouriteRecyclerview).size == 1 }
        assertEquals(listOf("Kumasi Sample FM"), names(recent.bind.favouriteRecyclerview))

        click(recent.bind.favouriteRecyclerview, 0, R.id.btnGreenPlay)
        assertTrue(front(activity) is PlayerFragment)
        assertTrue(AppDriver.texts(front(activity)!!.requireView()).contains("Kumasi Sample FM"))
    }

    /** A row scrolled away and back keeps one title collector, however often it is bound again. */
    @Test fun scrolledRowsKeepOneTitleCollectorEach() {
        // Twelve stations instead of the served four, enough for the lists to scroll.
        AppDriver.answers["ghRadioList"] = MockResponse().setBody((1..12).joinToString(",", "[", "]") {
            """{"id": $it, "name": "Station $it", "location": "Town", "url": "", "added": "2024-01-01", "web": "false", "logo": "", "type": "N", "bit": "64"}"""
        })
        val (controller, dashboard) = AppDriver.launchToDashboard()
        val activity = controller.get()
        // subscriptionCount of the view model's playing-list flow: how many collectors it has at
        // the moment it is read.
        val collectors = ViewModelProvider(activity)[RadioViewModels::class.java]._allMainRadioListData.subscriptionCount
        // how many collect the playing list after each of three scrolls down and back up
        fun afterScrolling(list: androidx.recyclerview.widget.RecyclerView): List<Int> = (1..3).map {
            // Each round scrolls half a list height down twelve times and back up twelve times,
            // running the clock 100 ms per step, so rows are recycled and bound again.
            for (dy in listOf(1, -1)) repeat(12) { list.scrollBy(0, dy * list.height / 2); runFor(100) }
            // Read once per round, giving three counts.
            collectors.value
        }
        // Every station is played, so all twelve reach recents; all but the first are starred.
        for (i in 0 until 12) {
            click(dashboard.bind.mainRecyclerview, i, R.id.btnPlayWrapper)
            if (i > 0) click(dashboard.bind.mainRecyclerview, i, R.id.favouriteIcon)
        }
        // Eleven stars plus the favourite present from the start make 12; the writes land seconds
        // after the taps, so this waits in real time.
        AppDriver.waitReal(20_000) { dashboard.bind.favTxt.text == "12" }

        runBlocking { showRecentFragmentAfterDelay(dashboard) }
        runFor(1000)
        val recent = (front(activity) as RecentFragment).bind.favouriteRecyclerview
        runUntil { recent.adapter?.itemCount == 12 }
        // One distinct value across the three rounds: binding rows again adds no collectors.
        afterScrolling(recent).let { assertEquals(it.toString(), 1, it.toSet().size) }

        shadowOf(activity).clickMenuItem(android.R.id.home); runFor(1000)
        (front(activity) as DashboardFragment).bind.favTxt.performClick(); runFor(1000)
        val favourites = (front(activity) as FavFragment).bind.favouriteRecyclerview
        runUntil { favourites.adapter?.itemCount == 12 }
        // The same check on the favourites list, which also holds all twelve.
        afterScrolling(favourites).let { assertEquals(it.toString(), 1, it.toSet().size) }
    }
}
