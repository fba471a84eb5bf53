package com.dorrelix.adomararadio

import com.dorrelix.adomararadio.fragments.DashboardFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The README's start command: launches MainActivity against the backend stand-in (started beside
 * it on this machine), runs the clock past the splash and prints what the screen shows.
 * Surefire runs it only when named (-Dtest=AppStart).
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    /**
     * Drives the main looper's clock, not real time, so the run takes seconds however long the app
     * waits.
     */
    @Test
    fun start() {
        val activity = AppDriver.launch().get()
        show(activity)
        // 3 s of looper time, enough to pass the splash; what shows here is printed before the
        // dashboard.
        AppDriver.runFor(3_000)
        show(activity)
        AppDriver.runUntil { AppDriver.front(activity) is DashboardFragment }
        // 5 s more so the dashboard's list has filled before the last print.
        AppDriver.runFor(5_000)
        show(activity)
    }

    private fun show(activity: MainActivity) {
        // Nothing in front yet: nothing to print.
        val fragment = AppDriver.front(activity) ?: return
        val root = fragment.requireView()
        println("=== ${fragment.javaClass.simpleName}")
        AppDriver.texts(root).forEach { println("  $it") }
        AppDriver.lists(root).forEach { list -> AppDriver.rows(list).forEach { println("  row: $it") } }
    }
}
