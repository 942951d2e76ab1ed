package com.cysania.alrarel2

import android.app.Activity
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.preference.PreferenceManager
import com.cysania.alrarel2.mvp.commons.AlrarelApp
import com.cysania.alrarel2.ui.activity.MainActivity
import com.cysania.alrarel2.ui.onboarding.choose_language.ChooseLanguageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import selfcare.SelfCareServer
import java.io.File
import java.time.Duration

/**
 * The program's start as Android runs it: Robolectric creates the manifest's Application, then the
 * launcher activity is launched from the package's launch intent, and each activity it starts is
 * created in turn while the main looper runs in step with the clock, against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProgramStartTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val preferences get() = PreferenceManager.getDefaultSharedPreferences(app)

    @Before
    fun setUp() {
        SelfCareServer.shared().reset()
    }

    /** The README's start command: a fresh install's first screen, its texts printed and a PNG of it. */
    @Test
    fun firstScreen() {
        val screen = start(ChooseLanguageActivity::class.java)
        println("First screen: ${screen.javaClass.simpleName}")
        visibleTexts(screen).forEach { println("  $it") }
        File("target/first-screen.png").outputStream().use { screenshot(screen).compress(Bitmap.CompressFormat.PNG, 100, it) }
        assertTrue(visibleTexts(screen).isNotEmpty())
        // The language choices and the button carry their words.
        val controls = listOf(R.id.ukrBtn, R.id.engBtn, R.id.acceptBtn).map { screen.findViewById<TextView>(it).text.toString() }
        assertTrue(controls.toString(), controls.none { it.isBlank() })
    }

    @Test
    fun signedOutStartReachesTheMainScreen() {
        preferences.edit().putBoolean("ONBOARDING_MULTI_ACCOUNTS", false).commit()
        val texts = visibleTexts(start(MainActivity::class.java))
        assertTrue(texts.toString(), texts.containsAll(app.resources.getStringArray(R.array.item_no_login).toList()))
    }

    @Test
    fun signedInStartShowsTheSubscribersData() {
        val server = SelfCareServer.shared()
        val token = server.store.newSession(server.store.line(MSISDN)!!)
        preferences.edit().putBoolean("ONBOARDING_MULTI_ACCOUNTS", false).putString("USER_PHONE_NUMBER", MSISDN)
            .putString("MASTER_PHONE_NUMBER", MSISDN).putString("MASTER_TOKEN", token).putBoolean("USER_IS_LOGIN", true).commit()
        val texts = visibleTexts(start(MainActivity::class.java))
        assertTrue(texts.toString(), MSISDN in texts && texts.any { it.startsWith("120.50") })
    }

    /**
     * Launches the launcher activity and follows the activities it starts until one of [screen]'s
     * class shows; the main looper's clock moves with real time, so timers and animations run.
     */
    private fun <T : Activity> start(screen: Class<T>): T {
        assertEquals(AlrarelApp::class.java, app.javaClass)
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        val deadline = System.currentTimeMillis() + 30_000
        while (!screen.isInstance(activity) || !activity.window.decorView.isShown) {
            assertTrue("stuck on ${activity.javaClass.simpleName}", System.currentTimeMillis() < deadline)
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            answerPermissionRequest(activity)
            shadowOf(app).nextStartedActivity?.let {
                activity = Robolectric.buildActivity(Class.forName(it.component!!.className) as Class<Activity>, it).setup().get()
            }
        }
        // The screen has settled when its texts stay the same for a second (its data has come in).
        var texts = visibleTexts(activity)
        var since = System.currentTimeMillis()
        val settled = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() - since < 1_000 && System.currentTimeMillis() < settled) {
            answerPermissionRequest(activity)
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            visibleTexts(activity).takeIf { it != texts }?.let { texts = it; since = System.currentTimeMillis() }
        }
        return screen.cast(activity)
    }

    /** The user answers the system's permission dialog: "Don't allow". */
    private fun answerPermissionRequest(activity: Activity) {
        val request = shadowOf(activity).lastRequestedPermission ?: return
        if (!answered.add(request)) return
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
    }

    private val answered = java.util.Collections.newSetFromMap(java.util.IdentityHashMap<Any, Boolean>())

    private fun visibleTexts(activity: Activity): List<String> {
        fun texts(view: View): List<String> = when {
            !view.isShown -> emptyList()
            view is TextView -> listOfNotNull(view.text?.toString()?.trim()?.takeIf { it.isNotEmpty() })
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
        return texts(activity.window.decorView)
    }

    private fun screenshot(activity: Activity): Bitmap {
        val view = activity.window.decorView
        return Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
    }

    private companion object {
        const val MSISDN = "380630000001"
    }
}
