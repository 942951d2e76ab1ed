package com.cysania.alrarel2

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.preference.PreferenceManager
import com.cysania.alrarel2.domain.deeplinks.handlers.links.home.HomeEsimLinkHandler
import com.cysania.alrarel2.domain.deeplinks.handlers.links.home.RefillGiftLinkHandler
import com.cysania.alrarel2.domain.deeplinks.handlers.links.home.myRewards.campus.HomeMyRewardsPrivilegesCampusLinkHandler
import com.cysania.alrarel2.domain.deeplinks.handlers.links.settings.SettingsNotificationLinkHandler
import com.cysania.alrarel2.ui.activity.NotificationsSettingsActivity
import com.cysania.alrarel2.ui.campus.CampusActivity
import com.cysania.alrarel2.ui.esim.choosing_esim.ChoosingEsimActivity
import com.cysania.alrarel2.ui.payments.refillGift.RefillGiftActivity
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
 * The screens that inject themselves through dagger-android (the application's injector, made from the
 * AppComponentNew graph), each opened from the intent its deep link starts, for a signed-in subscriber
 * against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class InjectedScreensTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        val server = SelfCareServer.shared().apply { reset() }
        val token = server.store.newSession(server.store.line(MSISDN)!!)
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("USER_PHONE_NUMBER", MSISDN)
            .putString("MASTER_PHONE_NUMBER", MSISDN).putString("MASTER_TOKEN", token).putBoolean("USER_IS_LOGIN", true).commit()
    }

    @Test
    fun campusAsksTheServerWhetherTheSubscriberStudies() {
        val screen = open(HomeMyRewardsPrivilegesCampusLinkHandler().intent as Intent, CampusActivity::class.java)
        assertEquals(listOf("CampusFragment"), fragments(screen))
        assertTrue(requested("getCampus"))
    }

    @Test
    fun notificationSettingsShowTheirSwitches() {
        val screen = open(SettingsNotificationLinkHandler().intent as Intent, NotificationsSettingsActivity::class.java)
        assertEquals(listOf("NotificationsSettingsFragment"), fragments(screen))
        assertTrue(texts(screen.window.decorView).toString(), app.getString(R.string.notifications_offers) in texts(screen.window.decorView))
    }

    @Test
    fun esimAsksTheServerForItsPage() {
        val screen = open(HomeEsimLinkHandler().intent as Intent, ChoosingEsimActivity::class.java)
        assertEquals(listOf("ChoosingEsimFragment"), fragments(screen))
        assertTrue(requested("getESimWebViewLink"))
    }

    @Test
    fun refillGiftListsItsBundles() {
        val screen = open(RefillGiftLinkHandler().intent as Intent, RefillGiftActivity::class.java)
        assertTrue(texts(screen.window.decorView).toString(), texts(screen.window.decorView).containsAll(
            listOf(R.string.bundle_1, R.string.bundle_2, R.string.bundle_3).map(app::getString)))
    }

    /** Starts [intent]'s activity (checked to be [screen]) and runs the main looper for two seconds. */
    private fun <T : FragmentActivity> open(intent: Intent, screen: Class<T>): T {
        assertTrue(intent.component!!.className == screen.name)
        val activity = Robolectric.buildActivity(screen, intent).setup().get()
        repeat(100) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        return activity
    }

    private fun fragments(screen: FragmentActivity) = screen.supportFragmentManager.fragments.map { it.javaClass.simpleName }

    private fun requested(name: String) = SelfCareServer.shared().requests.any { it.path.trimEnd('/').endsWith(name) }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.trim()?.takeIf { it.isNotEmpty() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private companion object {
        const val MSISDN = "380630000001"
    }
}
