package com.cysania.alrarel2.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import androidx.preference.PreferenceManager
import com.cysania.alrarel2.R
import com.cysania.alrarel2.ScreenRoutes.app
import com.cysania.alrarel2.ScreenRoutes.open
import com.cysania.alrarel2.ScreenRoutes.signIn
import com.cysania.alrarel2.UserSteps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The app theme chosen in the settings, in a JVM of its own: the night mode it sets recreates every screen the
 * process still holds, as Android does, the screens that earlier tests of a class left open among them.
 */
@RunWith(RobolectricTestRunner::class)
class AppThemeFromTheirRoutesTest {

    private val host by lazy { Robolectric.buildActivity(Activity::class.java).setup().get() }

    @Before
    fun setUp() = signIn()

    /** The intent the caller's [start] asks for. */
    private fun started(start: (Activity) -> Unit): Intent = start(host).let { shadowOf(host).nextStartedActivity!! }

    private fun opened(intent: Intent) =
        @Suppress("UNCHECKED_CAST") open(intent, Class.forName(intent.component!!.className) as Class<Activity>, 3000)

    @Test
    fun theDarkThemeChosenInTheSettingsShowsOnTheScreens() {
        val screen = opened(started { ChangeThemeActivity.start(it) }) // light, as stored at first
        val dark = screen.findViewById<View>(R.id.darkRadioBtn)
        assertTrue(dark.getGlobalVisibleRect(android.graphics.Rect()))
        // The card reads from its title to its choices.
        val tops = listOf(R.id.itemHeader, R.id.darkRadioBtn, R.id.lightRadioBtn, R.id.systemRadioBtn)
            .map { IntArray(2).also(screen.findViewById<View>(it)::getLocationOnScreen)[1] }
        assertEquals(tops.sorted().distinct(), tops)
        UserSteps.tap(screen, "Dark")
        UserSteps.tap(screen, "Apply")

        assertEquals(2, PreferenceManager.getDefaultSharedPreferences(app).getInt("theme", -1)) // MODE_NIGHT_YES
        val about = opened(started { AboutActivity.start(it) }) // an XML screen opened after
        assertEquals(app.getColor(R.color.dark_bg), (about.window.decorView.background as ColorDrawable).color)
        assertEquals(-1, about.findViewById<TextView>(R.id.tvVersion).currentTextColor or 0xFF000000.toInt()) // light text
        androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode(-1) // the process's mode ends with it, as the theme stored does
    }
}
