/*
 * After a one-second pause, swaps a new RecentFragment into the activity's content container.
 */
package com.dorrelix.adomararadio.fragments

import android.R
import kotlinx.coroutines.delay

internal suspend fun showRecentFragmentAfterDelay(fragment: DashboardFragment) {
    delay(1000)
    // If the activity is gone by then, requireActivity throws and the navigation is dropped.
    try {
        fragment.requireActivity().supportFragmentManager
            .beginTransaction().replace(R.id.content, RecentFragment())
            .commit()
    } catch (ex: Exception) {

    }
}
