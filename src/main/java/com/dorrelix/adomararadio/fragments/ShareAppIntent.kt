/*
 * Waits one second, then starts a plain-text send intent. The message ends with the activity's
 * package name appended to a store address.
 */
package com.dorrelix.adomararadio.fragments

import android.content.Intent
import kotlinx.coroutines.delay

internal suspend fun shareAppAfterDelay(fragment: DashboardFragment) {
    // This is a suspending delay, so it pauses only the calling coroutine.
    delay(1000)
    val shareIntent = Intent(Intent.ACTION_SEND)
    shareIntent.putExtra(
        Intent.EXTRA_TEXT,
        "Try this new radio app\nand stream all Nigeria radio station for free\nUse this link\nhttps://play.google.com/store/apps/details?id="
                + fragment.requireActivity().packageName
    )
    shareIntent.type = "text/plain"
    fragment. startActivity(shareIntent)

}
