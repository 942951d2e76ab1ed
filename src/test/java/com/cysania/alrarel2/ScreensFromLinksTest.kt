package com.cysania.alrarel2

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.Parcelable
import androidx.preference.PreferenceManager
import com.alrarel.deeplink_shared_library.handlers.BaseLinkHandler
import com.cysania.alrarel2.domain.deeplinks.deeplinkHandleManager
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
import java.time.Duration

/**
 * Every screen the app's deep links open, signed in and signed out: each handler the application hands
 * to the deep-link manager is followed, and the activity its intent names is created, started and shown
 * (its screen's own code runs against the stand-in server for a while) without failing.
 */
@RunWith(RobolectricTestRunner::class)
class ScreensFromLinksTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        val server = SelfCareServer.shared().apply { reset() }
        val token = server.store.newSession(server.store.line(MSISDN)!!)
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("ONBOARDING_MULTI_ACCOUNTS", false)
            .putString("USER_PHONE_NUMBER", MSISDN).putString("MASTER_PHONE_NUMBER", MSISDN)
            .putString("MASTER_TOKEN", token).putBoolean("USER_IS_LOGIN", true).commit()
    }

    @Test
    fun everyLinkOpensItsScreen() {
        val (opened, failures) = followAll(deeplinkHandleManager().authorizedHandlers)
        assertEquals(emptyList<String>(), failures)
        assertTrue(opened > 50)
    }

    @Test
    fun everySignedOutLinkOpensItsScreen() {
        PreferenceManager.getDefaultSharedPreferences(app).edit().clear().putBoolean("ONBOARDING_MULTI_ACCOUNTS", false).commit()
        val (opened, failures) = followAll(deeplinkHandleManager().unauthorizedHandlers)
        assertEquals(emptyList<String>(), failures)
        assertTrue(opened > 0)
    }

    /** Follows each handler and opens the activity its intent names: how many opened, and what failed. */
    private fun followAll(handlers: List<BaseLinkHandler>): Pair<Int, List<String>> {
        val failures = mutableListOf<String>()
        var opened = 0
        handlers.forEach { handler ->
            var target: Parcelable? = null
            val failure = runCatching {
                handler.onAction(hashMapOf("utm_campaign" to "SERVICE_GB_5")) { target = it } // a campaign link names a service
                idle(200)
                val intent = target as? Intent ?: return@forEach
                val screen = intent.component?.className ?: return@forEach
                @Suppress("UNCHECKED_CAST")
                val activity = Robolectric.buildActivity(Class.forName(screen) as Class<Activity>, intent).setup().get()
                idle(300)
                assertTrue("$screen not shown", activity.isFinishing || activity.window.decorView.isShown)
                opened++
            }.exceptionOrNull()
            failure?.let { failures += "${handler.deeplinkPath}: ${it.javaClass.simpleName} ${it.message?.take(200)}" }
        }
        return opened to failures
    }

    private fun idle(millis: Long) = repeat((millis / 20).toInt()) {
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    }

    private companion object {
        const val MSISDN = "380630000001"
    }
}
