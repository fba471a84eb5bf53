/*
 * Reaches SettingFragment through the action bar's setting menu item and SendEmailFragment through
 * the dashboard's e-mail button, then checks what each control opens. Each click that changes
 * screens is followed by runFor(1000) before the front fragment is checked. Home returns to the
 * dashboard. Intents are read through AppDriver.started, with one call made before the clicks
 * whose intents are checked.
 */
package com.dorrelix.adomararadio

import android.content.Intent
import com.dorrelix.adomararadio.fragments.AlarmListFragment
import com.dorrelix.adomararadio.fragments.DashboardFragment
import com.dorrelix.adomararadio.fragments.SendEmailFragment
import com.dorrelix.adomararadio.fragments.SettingFragment
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Settings and sending an e-mail. */
@RunWith(RobolectricTestRunner::class)
class SettingsEmailTest {
    private lateinit var server: MockWebServer
    /**
     * The store link that both rate-us and privacy-policy open.
     */
    private val store = "https://play.google.com/store/apps/details?id=com.dorrelix.adomararadio"

    @Before
    fun setUp() {
        server = AppDriver.startBackend()
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun settingsItemsDoWhatTheirNamesSay() {
        val activity = AppDriver.launchToDashboard().first.get()
        openSettings(activity).bind.alarmList.performClick()
        AppDriver.runFor(1000)
        // Leaving the alarm list with home brings back the dashboard, from which settings is
        // opened again.
        assertTrue(AppDriver.front(activity) is AlarmListFragment)
        shadowOf(activity).clickMenuItem(android.R.id.home)
        AppDriver.runFor(1000)

        val settings = openSettings(activity)
        assertEquals("Setting", activity.supportActionBar!!.title)
        AppDriver.started(activity)
        settings.bind.rateUs.performClick()
        settings.bind.privacyPolicy.performClick()
        // Exactly two ACTION_VIEW intents, in click order, both for the store link.
        assertEquals(listOf(store, store), AppDriver.started(activity).filter { it.action == Intent.ACTION_VIEW }.map { it.dataString })
        settings.bind.btnCloseSettings.performClick()
        AppDriver.runFor(1000)
        assertTrue(AppDriver.front(activity) is DashboardFragment)

        // Logout finishes the activity at once, with no runFor needed.
        openSettings(activity).bind.logout.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun sendEmailPutsRecipientSubjectAndMessageIntoAnEmail() {
        val (controller, dashboard) = AppDriver.launchToDashboard()
        val activity = controller.get()
        dashboard.bind.btnEmail.performClick()
        AppDriver.runFor(1000)
        val email = AppDriver.front(activity) as SendEmailFragment
        email.bind.recipientEt.setText("listener@example.com")
        email.bind.subjectEt.setText("Accra Sample FM")
        email.bind.messageEt.setText("Please add more stations.")
        AppDriver.started(activity)
        email.bind.btnSendEmail.performClick()
        // single fails unless exactly one send intent was started.
        val sent = AppDriver.started(activity).single { it.action == Intent.ACTION_SEND }
        // message/rfc822, with the recipient as a one-element EXTRA_EMAIL array and the subject
        // and message copied from their fields.
        assertEquals("message/rfc822", sent.type)
        assertArrayEquals(arrayOf("listener@example.com"), sent.getStringArrayExtra(Intent.EXTRA_EMAIL))
        assertEquals("Accra Sample FM", sent.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals("Please add more stations.", sent.getStringExtra(Intent.EXTRA_TEXT))
        shadowOf(activity).clickMenuItem(android.R.id.home)
        AppDriver.runFor(1000)
        assertTrue(AppDriver.front(activity) is DashboardFragment)
    }

    /** The action bar's menu item "Setting". */
    private fun openSettings(activity: MainActivity): SettingFragment {
        // Waits 1 s before the cast, which fails if settings is not in front.
        shadowOf(activity).clickMenuItem(R.id.setting)
        AppDriver.runFor(1000)
        return AppDriver.front(activity) as SettingFragment
    }
}
