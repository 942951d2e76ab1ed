/*
 * Builds PushMessagingService through Robolectric after writing a signed-in session into the
 * default preferences, then feeds it RemoteMessages built from bundles. receive drains the main
 * looper, so notifications posted from queued work are visible before the NotificationManager
 * shadow is read. Every listed type and every CVM_push action must produce a notification with the
 * expected title on the app's default channel. A threshold with no serviceType still shows.
 * Another line's message, an unknown type, or a line whose notifications are set to N shows
 * nothing.
 */
package com.cysania.alrarel2.data.push

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.core.os.bundleOf
import androidx.preference.PreferenceManager
import com.cysania.alrarel2.R
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import selfcare.SelfCareServer

/**
 * Push messages as Firebase hands them to the app's messaging service (Hilt-injected as Android creates
 * it): each type turns into its notification, on the channel the app creates, or is kept back by the rules.
 */
@RunWith(RobolectricTestRunner::class)
class PushMessagesTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val manager get() = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    private val prefs get() = PreferenceManager.getDefaultSharedPreferences(app)
    private lateinit var service: PushMessagingService

    @Before
    fun setUp() {
        // reset puts the shared server back to its starting lines and sessions; the new session's
        // token becomes the master token below.
        val server = SelfCareServer.shared().apply { reset() }
        val token = server.store.newSession(server.store.line(MSISDN)!!)
        // Marks the line as signed in; commit rather than apply, so the values are written before
        // the service is created on the next line.
        prefs.edit().putString("USER_PHONE_NUMBER", MSISDN).putString("MASTER_PHONE_NUMBER", MSISDN)
            .putString("MASTER_TOKEN", token).putBoolean("USER_IS_LOGIN", true).commit()
        // create() runs onCreate, so the service is ready before onMessageReceived is called on it
        // directly.
        service = Robolectric.buildService(PushMessagingService::class.java).create().get()
    }

    private fun receive(type: String, msisdn: String = MSISDN, action: String = "", serviceType: String = "Internet") {
        // notificationId joins type and action so each message is distinct, and the title holds
        // both so titles() tells which messages were shown.
        service.onMessageReceived(RemoteMessage(bundleOf("notificationId" to "$type/$action", "type" to type,
            "msisdn" to msisdn, "title" to "Title $type $action", "shortText" to "Short", "longText" to "Long", "action" to action,
            "serviceType" to serviceType)))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun titles() = shadowOf(manager).allNotifications.map { it.extras.getString(NotificationCompat.EXTRA_TITLE) }

    @Test
    fun eachTypeBecomesANotificationOnTheAppsChannel() {
        val types = listOf("threshold", "reminder", "manage_service", "threshold_service", "service_upcoming_payment",
            "nomoney_service", "lbn_unavailable", "lbn_active", "lbn_inactive", "expcard", "autopay_reminder", "referral_bonus_granted")
        val cvmActions = listOf("detail", "oplata", "openDeeplink", "openTariff", "openService", "openLink", "none")
        types.forEach { receive(it) }
        cvmActions.forEach { receive("CVM_push", action = it) }

        // Plain types get an empty action, so their expected title ends with a space.
        val expected = types.map { "Title $it " } + cvmActions.map { "Title CVM_push $it" }
        // Compared as sets, so the order notifications are listed in is not asserted.
        assertEquals(expected.toSet(), titles().toSet())
        val channel = app.getString(R.string.default_notification_channel_id)
        assertTrue(manager.getNotificationChannel(channel) != null)
        assertTrue(shadowOf(manager).allNotifications.all { it.channelId == channel })
    }

    @Test
    fun aThresholdWithoutAServiceTypeIsShown() {
        receive("threshold", serviceType = "")
        assertEquals(listOf("Title threshold "), titles())
    }

    @Test
    fun anotherLinesOrAnUnknownOrABlockedTypeShowsNothing() {
        receive("threshold", msisdn = "380630000002")
        receive("no_such_type")
        // Set only before the reminder; the two earlier messages are kept back for their own
        // reasons, another line and an unknown type.
        prefs.edit().putString("NOTIFICATION_PERMITTED$MSISDN", "N").commit()
        receive("reminder")
        assertEquals(emptyList<String?>(), titles())
    }

    private companion object {
        const val MSISDN = "380630000001"
    }
}
