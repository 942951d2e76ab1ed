package com.cysania.alrarel2.ui.activity

import android.app.Activity
import android.content.Intent
import com.cysania.alrarel2.R
import com.cysania.alrarel2.ScreenRoutes.app
import com.cysania.alrarel2.ScreenRoutes.open
import com.cysania.alrarel2.ScreenRoutes.signIn
import com.cysania.alrarel2.ScreenRoutes.texts
import com.cysania.alrarel2.ui.profile.activity.BlockingSimActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Screens opened from their settings-menu start functions show a word on each control the user presses. */
@RunWith(RobolectricTestRunner::class)
class LabelledControlsFromTheirRoutesTest {

    private val host by lazy { Robolectric.buildActivity(Activity::class.java).setup().get() }

    private fun opened(start: (Activity) -> Unit): Activity {
        start(host)
        val intent = shadowOf(host).nextStartedActivity!!
        @Suppress("UNCHECKED_CAST")
        return open(intent, Class.forName(intent.component!!.className) as Class<Activity>, 3000)
    }

    private fun shown(screen: Activity, id: Int) = texts(screen.findViewById(id))

    @Test
    fun eachControlShowsItsWordAndTheAboutCardOpensTheAppId() {
        signIn()
        val routes: List<Pair<(Activity) -> Unit, Map<Int, Int>>> = listOf(
            { it: Activity -> ChangeThemeActivity.start(it) } to mapOf(
                R.id.darkRadioBtn to R.string.theme_dark_option, R.id.lightRadioBtn to R.string.theme_light_option,
                R.id.systemRadioBtn to R.string.system_theme, R.id.btnChangeTheme to R.string.apply
            ),
            { it: Activity -> LanguageActivity.start(it) } to mapOf(R.id.rbEnApp to R.string.en_lang, R.id.rbUkApp to R.string.uk_lang),
            { it: Activity -> BlockingSimActivity.start(it) } to mapOf(R.id.btnBlock to R.string.block_sim),
            { it: Activity -> AboutActivity.start(it) } to mapOf(R.id.uuidLayout to R.string.app_id),
        )
        for ((start, words) in routes) {
            val screen = opened(start)
            for ((id, word) in words) assertEquals(listOf(app.getString(word)), shown(screen, id))
        }

        val about = opened { AboutActivity.start(it) }
        about.findViewById<android.view.View>(R.id.uuidLayout).performClick()
        assertEquals(UUIDActivity::class.java.name, shadowOf(about).nextStartedActivity.component!!.className)
    }
}
