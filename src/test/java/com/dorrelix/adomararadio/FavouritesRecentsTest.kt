package com.dorrelix.adomararadio

import android.view.View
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
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Jobs 7 (favourites screen) and 8 (recent stations). */
@RunWith(RobolectricTestRunner::class)
class FavouritesRecentsTest {
    private lateinit var server: MockWebServer

    @Before fun up() { server = AppDriver.startBackend() }
    @After fun down() { server.shutdown() }

    private fun names(list: androidx.recyclerview.widget.RecyclerView) = rows(list).map { it.substringBefore(" |") }

    private fun click(list: androidx.recyclerview.widget.RecyclerView, row: Int, id: Int) {
        rows(list); list.getChildAt(row).findViewById<View>(id).performClick(); runFor(1000)
    }

    @Test fun favouritesScreenListsPlaysAndRemoves() {
        val (controller, dashboard) = AppDriver.launchToDashboard()
        val activity = controller.get()
        runUntil { dashboard.bind.favTxt.text == "1" }
        dashboard.bind.favTxt.performClick(); runFor(1000)
        var favourites = front(activity) as FavFragment
        runUntil { rows(favourites.bind.favouriteRecyclerview).isNotEmpty() }
        val row = rows(favourites.bind.favouriteRecyclerview).single()
        assertTrue(row, Regex("Accra Sample FM \\| Accra \\| Bit: \\d+k").matches(row))
        assertEquals(View.GONE, favourites.bind.txtNoFavStreaing.visibility)

        click(favourites.bind.favouriteRecyclerview, 0, R.id.btnGreenPlay)
        assertTrue(front(activity) is PlayerFragment)
        assertTrue(AppDriver.texts(front(activity)!!.requireView()).contains("Accra Sample FM"))

        shadowOf(activity).clickMenuItem(android.R.id.home); runFor(1000)
        (front(activity) as DashboardFragment).bind.favTxt.performClick(); runFor(1000)
        favourites = front(activity) as FavFragment
        runUntil { rows(favourites.bind.favouriteRecyclerview).isNotEmpty() }
        click(favourites.bind.favouriteRecyclerview, 0, R.id.btnRemoveFav)
        runUntil { rows(favourites.bind.favouriteRecyclerview).isEmpty() }
        assertEquals(View.VISIBLE, favourites.bind.txtNoFavStreaing.visibility)
    }

    @Test fun recentStationsListedPlayedAndRemoved() {
        val (controller, dashboard) = AppDriver.launchToDashboard()
        val activity = controller.get()
        click(dashboard.bind.mainRecyclerview, 1, R.id.btnPlayWrapper)
        click(dashboard.bind.mainRecyclerview, 2, R.id.btnPlayWrapper)
        Thread.sleep(300); runFor(1000)

        dashboard.bind.txtRecent.performClick()
        runUntil { rows(dashboard.bind.mainRecyclerview).size == 2 }
        assertEquals(listOf("Kumasi Sample FM", "Tamale Sample Radio"), names(dashboard.bind.mainRecyclerview))

        // Nothing in the app opens RecentFragment; this is the opener it was written with.
        runBlocking { showRecentFragmentAfterDelay(dashboard) }
        runFor(1000)
        val recent = front(activity) as RecentFragment
        runUntil { rows(recent.bind.favouriteRecyclerview).size == 2 }
        val rows = rows(recent.bind.favouriteRecyclerview)
        assertEquals(listOf("Tamale Sample Radio", "Kumasi Sample FM"), rows.map { it.substringBefore(" |") })
        assertTrue(rows[0], Regex(".* \\| Tamale \\| Bits:\\d+k").matches(rows[0]))

        click(recent.bind.favouriteRecyclerview, 0, R.id.btnRemoveFav)
        runUntil { rows(recent.bind.favouriteRecyclerview).size == 1 }
        assertEquals(listOf("Kumasi Sample FM"), names(recent.bind.favouriteRecyclerview))

        click(recent.bind.favouriteRecyclerview, 0, R.id.btnGreenPlay)
        assertTrue(front(activity) is PlayerFragment)
        assertTrue(AppDriver.texts(front(activity)!!.requireView()).contains("Kumasi Sample FM"))
    }
}
