/*
 * Checks four pieces outside the screens: the notification broadcast receiver, the start and stop
 * rule in BackgroundService.a, SizeResolverCC, and AdsFragment's layout. Broadcasts are delivered
 * by idling the main looper, and notifications are read back through the NotificationManager
 * shadow. Each test clears the database instance and starts the backend, since AdsFragment's check
 * launches the app.
 */
package com.dorrelix.adomararadio

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import coil.size.PixelSize
import coil.size.SizeResolverCC
import com.dorrelix.adomararadio.database.RadioDatabase
import com.dorrelix.adomararadio.fragments.AdsFragment
import com.dorrelix.adomararadio.fragments.BroadCasterNotification
import com.startapp.sdk.cachedservice.BackgroundService
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** BroadCasterNotification, BackgroundService.a, SizeResolverCC and AdsFragment. */
@RunWith(RobolectricTestRunner::class)
class ServicesTest {
    private lateinit var server: MockWebServer
    /**
     * A getter, so each use reads the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before fun setUp() { RadioDatabase.INSTANCE = null; server = AppDriver.startBackend() }
    @After fun tearDown() { server.shutdown() }

    @Test
    fun broadcastAndBootPostStationReadyNotification() {
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notifications = shadowOf(manager)
        // An explicit broadcast to BroadCasterNotification; idling the main looper delivers it
        // before the notification is read.
        app.sendBroadcast(Intent(app, BroadCasterNotification::class.java))
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // single() fails unless exactly one notification was posted.
        val posted = notifications.allNotifications.single()
        assertEquals("RadioGermany", posted.channelId)
        assertEquals("Station ready to play, Click to start", shadowOf(posted).contentText)
        assertEquals("Adomara Radio", shadowOf(posted).contentTitle)
        assertEquals("RadioGermany", manager.getNotificationChannel("RadioGermany").id)
        // Tapping the notification opens MainActivity.
        val open = shadowOf(posted.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, open.component!!.className)

        // Cleared so that single() below counts only what the boot broadcast posts.
        manager.cancelAll()
        // ACTION_BOOT_COMPLETED posts the same notification.
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals("Station ready to play, Click to start", shadowOf(notifications.allNotifications.single()).contentText)
    }

    @Test
    fun backgroundServiceFollowsLegacyBackgroundRules() {
        val started = shadowOf(app)
        // The app targets API 30 on an API 35 device: the modern rules apply, nothing is started.
        BackgroundService.a(app, true)
        assertNull(started.nextStartedService)

        // Lowering targetSdkVersion to 25 in the package info makes the legacy rules apply: true
        // starts the service and false stops it.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo.targetSdkVersion = 25
        BackgroundService.a(app, true)
        assertEquals(BackgroundService::class.java.name, started.nextStartedService.component!!.className)
        BackgroundService.a(app, false)
        assertEquals(BackgroundService::class.java.name, started.nextStoppedService.component!!.className)
    }

    @Test
    fun sizeResolverCcResolvesToTheGivenSize() {
        // size() suspends, hence runBlocking; the size passed in comes back unchanged.
        assertEquals(PixelSize(120, 80), runBlocking { SizeResolverCC.create(PixelSize(120, 80)).size() })
    }

    @Test
    fun adsFragmentShowsItsLayout() {
        val activity = AppDriver.launch().get()
        val fragment = AdsFragment()
        // commitNow runs the replace at once, so the fragment is in front without running the
        // looper.
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commitNow()
        assertSame(fragment, AppDriver.front(activity))
        // The fragment's view is its binding's root.
        assertSame(fragment.bind.root, fragment.requireView())
        assertTrue(fragment.requireView().findViewById<android.view.View>(R.id.ads_containers).isShown)
    }
}
