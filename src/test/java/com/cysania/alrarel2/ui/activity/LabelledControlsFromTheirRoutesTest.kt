/*
 * Robolectric tests that open settings and profile screens through their start functions, then
 * check the words on their controls, that no label is blank, that a balances tick survives Save,
 * and that the campus leave button waits for its accept tick. Each test signs in first. `opened`
 * then runs a start function against a bare host activity, takes the intent Robolectric recorded
 * for it and launches the named class through `open`, waiting up to 3000. `shown` and `texts` read
 * what a view displays, so each assertion compares a list of strings with the app's string
 * resources.
 */
package com.cysania.alrarel2.ui.activity

import com.cysania.alrarel2.UserSteps
import android.app.Activity
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.cysania.alrarel2.R
import com.cysania.alrarel2.ScreenRoutes.app
import com.cysania.alrarel2.ScreenRoutes.idle
import com.cysania.alrarel2.ScreenRoutes.open
import com.cysania.alrarel2.ScreenRoutes.signIn
import com.cysania.alrarel2.ScreenRoutes.texts
import com.cysania.alrarel2.ui.campus.CampusActivity
import com.cysania.alrarel2.ui.diya.DiiaActivity
import com.cysania.alrarel2.ui.multiAccount.migration.MigrationMultiAccountActivity
import com.cysania.alrarel2.ui.profile.activity.BlockingSimActivity
import com.cysania.alrarel2.ui.profile.activity.UpdateProfileNicknameActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Screens opened from their settings-menu start functions show a word on each control the user presses. */
@RunWith(RobolectricTestRunner::class)
class LabelledControlsFromTheirRoutesTest {

    /**
     * Built lazily the first time it is used; JUnit creates a new test instance for each test, so
     * each test gets its own host.
     */
    private val host by lazy { Robolectric.buildActivity(Activity::class.java).setup().get() }

    /**
     * The start function must call startActivity on the host. nextStartedActivity removes the
     * intent from Robolectric's queue, and the `!!` fails the test if nothing was started. The
     * intent must name an explicit component, because its class name is loaded by reflection.
     */
    private fun opened(start: (Activity) -> Unit): Activity {
        start(host)
        val intent = shadowOf(host).nextStartedActivity!!
        // The loaded class is assumed to be an Activity subclass; the cast itself is not checked
        // at run time.
        @Suppress("UNCHECKED_CAST")
        return open(intent, Class.forName(intent.component!!.className) as Class<Activity>, 3000)
    }

    /**
     * Reads every text shown by the view with this id and its children, so a one-element expected
     * list means the control shows that word and nothing else.
     */
    private fun shown(screen: Activity, id: Int) = texts(screen.findViewById(id))

    @Test
    fun eachControlShowsItsWordAndTheAboutCardOpensTheAppId() {
        signIn()
        // Each route pairs a start function with a map from view id to the string resource that
        // view must show.
        val routes: List<Pair<(Activity) -> Unit, Map<Int, Int>>> = listOf(
            { it: Activity -> ChangeThemeActivity.start(it) } to mapOf(
                R.id.darkRadioBtn to R.string.theme_dark_option, R.id.lightRadioBtn to R.string.theme_light_option,
                R.id.systemRadioBtn to R.string.system_theme, R.id.btnChangeTheme to R.string.apply,
                R.id.systemTv to R.string.theme_system_description
            ),
            { it: Activity -> LanguageActivity.start(it) } to mapOf(R.id.rbEnApp to R.string.en_lang, R.id.rbUkApp to R.string.uk_lang),
            { it: Activity -> BlockingSimActivity.start(it) } to mapOf(R.id.btnBlock to R.string.block_sim),
            { it: Activity -> AboutActivity.start(it) } to mapOf(R.id.uuidLayout to R.string.app_id),
            { it: Activity -> UpdateProfileNicknameActivity.start(it) } to mapOf(R.id.descriptionNickname to R.string.nickname_description),
        )
        // Each screen is opened on the same host and is left open; the next route's start takes
        // the next intent from the host's queue.
        for ((start, words) in routes) {
            val screen = opened(start)
            for ((id, word) in words) assertEquals(listOf(app.getString(word)), shown(screen, id))
        }

        // About is opened again here because the loop above keeps no reference to its screens.
        val about = opened { AboutActivity.start(it) }
        UserSteps.press(about.findViewById<android.view.View>(R.id.uuidLayout))
        // The press starts the next screen from the About screen itself, so the intent is read
        // from its shadow rather than from the host's.
        assertEquals(UUIDActivity::class.java.name, shadowOf(about).nextStartedActivity.component!!.className)
    }

    /** The shown labels (not fields) that show no text, by id. */
    private fun blank(v: View): List<String> = when {
        // isShown is false whenever the view or any ancestor is hidden, so a hidden subtree adds
        // nothing.
        !v.isShown -> emptyList()
        // Fields and check boxes are left out. A blank label is reported by its resource entry
        // name, and getResourceEntryName throws if the view has no id.
        v is TextView && v !is EditText && v !is CheckBox && v.text.isNullOrBlank() -> listOf(app.resources.getResourceEntryName(v.id))
        v is ViewGroup -> (0 until v.childCount).flatMap { blank(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theMultiAccountHintAndTheDiiaThemeAndLanguageScreensShowNoEmptyLabelNorStringName() {
        signIn()
        val hint = opened { MigrationMultiAccountActivity.start(it) }
        val settings = listOf(opened { ChangeThemeActivity.start(it) }, opened { LanguageActivity.start(it) })
        val screens = settings + hint + opened { DiiaActivity.start(it, "POSSIBILITY_DIYA_IDENTIFICATION") }
        for (screen in screens) assertEquals(emptyList<String>(), blank(screen.window.decorView))
        // a text of three or more words that only restates a string's name, such as "Toolbar OTP registration"
        val names = R.string::class.java.fields.map { it.name }.filter { it.count { c -> c == '_' } > 1 }.map { it.replace("_", "") }.toSet()
        // The shown text is lowercased and stripped to letters and digits, so "Toolbar OTP
        // registration" becomes toolbarotpregistration and matches the name above. The failure
        // message is the offending text.
        for (text in screens.flatMap { texts(it) }) assertFalse(text, text.lowercase().filter(Char::isLetterOrDigit) in names)

        assertEquals(listOf(app.getString(R.string.later)), shown(hint, R.id.tvCancel))
        assertEquals(listOf(app.getString(R.string.know_about)), shown(hint, R.id.btKnowAbout))
        // Pressing this button moves the hint on; the wait lets its next page settle before its
        // description is read.
        UserSteps.press(hint.findViewById<View>(R.id.btKnowAbout))
        idle(500)
        assertEquals(listOf(app.getString(R.string.onboarding_welcome_text_4)), shown(hint, R.id.tvDescription1))
    }

    /** The balances choice (its rows as in the widget's choice): a tap on a row's box itself ticks it, and Save keeps the tick. */
    @Test
    fun aTapOnABalancesBoxTicksItAndSaveKeepsIt() {
        signIn()
        // Takes the check box of the first row in the list. It is called again later on a freshly
        // opened screen.
        fun box(screen: Activity) = screen.findViewById<ViewGroup>(R.id.recyclerViewInternet).getChildAt(0).findViewById<CheckBox>(R.id.cbSelect)
        val choice = opened { BalancesSettingsActivity.start(it) }
        val tick = box(choice)
        assertFalse(tick.isChecked)
        // The view's x and y are relative to its parent, so dispatching to the parent at the box's
        // centre hits the box inside the row.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) // the tap lands on the box, inside its row
            (tick.parent as View).dispatchTouchEvent(MotionEvent.obtain(0, 0, action, tick.x + tick.width / 2, tick.y + tick.height / 2, 0))
        idle(100)
        assertTrue(tick.isChecked)
        UserSteps.press(choice.findViewById<View>(R.id.btnSave))
        idle(1000)
        // A new instance of the screen loads the saved choice, so a tick there shows that Save
        // stored it.
        assertTrue(box(opened { BalancesSettingsActivity.start(it) }).isChecked)
    }

    /** The campus profile's "stop being a campus user" opens its first state: the button says so, and waits for the accept tick. */
    @Test
    fun leavingTheCampusShowsItsButtonWhichTheAcceptTickEnables() {
        signIn()
        val campus = opened { CampusActivity.startWithProfile(it) }
        UserSteps.press(campus.findViewById<View>(R.id.deleteStudentId))
        idle(500)
        // requireView throws if the fragment with this tag has no view yet, so the press and the
        // wait above must come first.
        val stop = (campus as FragmentActivity).supportFragmentManager.findFragmentByTag("StopBeingCampusUserFragment")!!.requireView()
        val leave = stop.findViewById<View>(R.id.button)
        assertEquals(listOf(app.getString(R.string.campus_stop_being_campus_user_button)), texts(leave))
        assertFalse(leave.isEnabled)
        UserSteps.press(stop.findViewById<View>(R.id.acceptCheckBox))
        assertTrue(leave.isEnabled)
    }
}
