/*
 * Opens the shop map, the super-password change and the student programme from their deep-link
 * handlers' intents, plus the support tab from the main screen. The tests act through the UI with
 * UserSteps and local helpers, then check the shared SelfCareServer store, started activities,
 * dialogs and the analytics log. The tap helper finds a visible text and presses its nearest
 * clickable ancestor, and boxes lists a screen's text fields from top to bottom. Each test signs
 * in first. The store and line getters re-read the shared server on every access, so assertions
 * see its state after the UI's requests. Some tests clear the preferences to act as a guest, and
 * some seed the line's campus data or a request delay before opening a screen.
 */
package com.cysania.alrarel2.ui

import com.cysania.alrarel2.UserSteps
import android.Manifest
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.cysania.alrarel2.R
import com.cysania.alrarel2.ScreenRoutes.MSISDN
import com.cysania.alrarel2.ScreenRoutes.app
import com.cysania.alrarel2.ScreenRoutes.fragments
import com.cysania.alrarel2.ScreenRoutes.idle
import com.cysania.alrarel2.ScreenRoutes.open
import com.cysania.alrarel2.ScreenRoutes.signIn
import com.cysania.alrarel2.ScreenRoutes.texts
import com.cysania.alrarel2.domain.deeplinks.handlers.links.SupportFindStoreLinkHandler
import com.cysania.alrarel2.domain.deeplinks.handlers.links.home.myRewards.campus.HomeMyRewardsPrivilegesCampusLinkHandler
import com.cysania.alrarel2.domain.deeplinks.handlers.links.settings.SettingsSuperPasswordLinkHandler
import com.cysania.alrarel2.ui.activity.MainActivity
import com.cysania.alrarel2.ui.activity.MapActivity
import com.cysania.alrarel2.ui.activity.SuperPassActivity
import com.cysania.alrarel2.ui.activity.WebActivity
import com.cysania.alrarel2.ui.campus.CampusActivity
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import selfcare.SelfCareServer

/**
 * The support tab's shop map and the super-password change, and the student programme, opened from
 * their links: what the user taps and types reaches the stand-in, and the screen shows its answer.
 */
@RunWith(RobolectricTestRunner::class)
class SupportAndCampusFromTheirRoutesTest {

    /**
     * A getter rather than a stored value, so each access reads the shared server's current store.
     */
    private val store get() = SelfCareServer.shared().store
    /**
     * The !! fails at once if the store has no line for the signed-in number.
     */
    private val line get() = store.line(MSISDN)!!

    /**
     * Runs before each test. Tests that need a guest clear the preferences afterwards.
     */
    @Before
    fun setUp() = signIn()

    /** Taps the clickable view that holds the shown text [text]. */
    private fun tap(root: View, text: String) {
        // Searches depth-first in child order and takes the first shown TextView whose whole text
        // equals text, so a partial match does not count.
        fun find(view: View): View? = when {
            view is TextView && view.isShown && view.text.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        // The error lists the texts on screen, so a failure shows what was there instead.
        var view = find(root) ?: error("$text not shown in ${texts(root)}")
        // Climbs from the text to the nearest ancestor with a click listener. The text must sit
        // inside a clickable view, or the climb eventually casts a non-View parent and fails.
        while (!view.hasOnClickListeners()) view = view.parent as View
        UserSteps.press(view)
        // Lets the tapped action and any request it starts finish before the caller checks.
        idle(1500)
    }

    @Test
    fun theShopMapShowsTheFetchedShopsAsMarkersAndATappedOnesAddress() {
        val screen = open(SupportFindStoreLinkHandler().intent as Intent, MapActivity::class.java)
        // The markers are the children of the map view's first child. Every fetched shop must
        // appear as a shown marker.
        val markers = screen.findViewById<ViewGroup>(R.id.mvMap).getChildAt(0) as ViewGroup
        assertEquals(store.shops.size, (0 until markers.childCount).count { markers.getChildAt(it).isShown })

        // Presses the second marker. Its shop's address then appears on the screen as three lines.
        UserSteps.press(markers.getChildAt(1))
        idle(500)
        assertTrue(texts(screen).toString(), "5 Market square\nLviv, Lviv\n79000" in texts(screen))
    }

    @Test
    fun theSupportTabsTelegramAndFeedbackOpenTheirPages() {
        // Clearing the preferences drops the signed-in state, and the onboarding flag set to false
        // is the only value kept.
        PreferenceManager.getDefaultSharedPreferences(app).edit().clear().putBoolean("ONBOARDING_MULTI_ACCOUNTS", false).commit() // a guest
        // Granting location and notification permissions up front means no permission prompt
        // covers the tab.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
        val main = open(Intent(app, MainActivity::class.java), MainActivity::class.java)
        UserSteps.openTab(main, app.getString(R.string.support))
        UserSteps.press(main.findViewById(R.id.ivTelegram)) // below the five social icons
        // The Telegram icon starts an activity whose data is the operator's channel address.
        assertEquals("https://t.me/exampleoperator", shadowOf(main).nextStartedActivity.dataString)
        UserSteps.tap(main, "Feedback")
        assertEquals(WebActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun theSupportRowsOpenFeedbackAndLogContactUsOnTheirTapNotAgainWhenBoundAgain() {
        PreferenceManager.getDefaultSharedPreferences(app).edit().clear().putBoolean("ONBOARDING_MULTI_ACCOUNTS", false).commit() // a guest
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
        val main = open(Intent(app, MainActivity::class.java), MainActivity::class.java)
        UserSteps.openTab(main, app.getString(R.string.support))
        val rows = main.findViewById<RecyclerView>(R.id.recyclerSupport)
        // Rebinds every row, so the test can check that binding does not repeat a log entry or
        // restart an activity.
        fun boundAgain() { rows.adapter!!.notifyDataSetChanged(); idle(500) } // as a refresh or a scroll binds the rows again
        // Counts ContactUs_tabopen entries written under the FirebaseAnalytics tag.
        fun contactUsLogged() = ShadowLog.getLogsForTag("FirebaseAnalytics").count { it.msg.startsWith("ContactUs_tabopen") }
        // Drains the queue of started activities; the sequence stops at the first null. Each call
        // consumes what it counts, so a later call sees only activities started since.
        fun feedbackOpened() = generateSequence { shadowOf(main).nextStartedActivity }.count { it.component?.className == WebActivity::class.java.name }

        tap(rows, "Support")
        boundAgain()
        // One entry after the tap; the rebinding added none.
        assertEquals(1, contactUsLogged())
        tap(rows, "Feedback")
        assertEquals(1, feedbackOpened())
        boundAgain()
        // The rebinding started no further feedback page.
        assertEquals(0, feedbackOpened())
    }

    /** The boxes in [view], from the top. */
    private fun boxes(view: View): List<EditText> = ((view as? EditText)?.let(::listOf)
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { boxes(g.getChildAt(it)) } }.orEmpty())
        .sortedBy { IntArray(2).also(it::getLocationInWindow)[1] }

    @Test
    fun theSuperPasswordTypedFromTheTopChangesItButAWrongOldOneKeepsItAndLeavesNoStaleFieldError() {
        // Stores the master token under the per-number key lastToken plus MSISDN, before the
        // screen opens.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putString("lastToken$MSISDN", PreferenceManager.getDefaultSharedPreferences(app).getString("MASTER_TOKEN", "")).commit()
        val screen = open(SettingsSuperPasswordLinkHandler().intent as Intent, SuperPassActivity::class.java)
        val boxes = boxes(screen.window.decorView)
        assertEquals(listOf("Current super password", "New super password", "Repeat the new super password"), boxes.map { it.hint.toString() })
        val enter = app.getString(R.string.super_pass_empty)
        // Pressing with all three boxes empty must show the enter-password message.
        UserSteps.press(screen.findViewById<View>(R.id.btnChangeSP)) // nothing typed yet
        assertTrue(texts(screen).toString(), enter in texts(screen))

        // 9999 is a wrong current password, so the line keeps 1111 and a not-changed dialog
        // appears.
        boxes.zip(listOf("9999", "2222", "2222")).forEach { (box, text) -> UserSteps.type(box, text) }
        UserSteps.press(screen.findViewById<View>(R.id.btnChangeSP))
        idle(1500)

        assertEquals("1111", line.password)
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains(app.getString(R.string.super_pass_not_changed)))
        // The earlier empty-field message must be gone once the boxes were filled.
        assertFalse(texts(screen).toString(), enter in texts(screen))

        // Closes the not-changed dialog before typing again.
        UserSteps.tap(screen, app.getString(R.string.ok))
        // The correct current password 1111, then the same new password twice, changes it to 4821.
        boxes.zip(listOf("1111", "4821", "4821")).forEach { (box, text) -> UserSteps.type(box, text) }
        UserSteps.press(screen.findViewById<View>(R.id.btnChangeSP))
        idle(1500)
        assertEquals("4821", line.password)
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains(app.getString(R.string.super_pass_changed)))
    }

    @Test
    @Config(qualifiers = "uk")
    fun theSuperPasswordBoxesAreLabelledInUkrainian() = assertEquals(listOf("Поточний суперпароль", "Новий суперпароль",
        "Повторіть новий суперпароль"), boxes(open(SettingsSuperPasswordLinkHandler().intent as Intent, SuperPassActivity::class.java).window.decorView).map { it.hint.toString() })

    @Test
    fun theCampusSignUpFormRegistersTheStudentWhoGoesToTheProfile() {
        val screen = open(HomeMyRewardsPrivilegesCampusLinkHandler().intent as Intent, CampusActivity::class.java)
        // Opens the sign-up form from the student programme screen.
        tap(screen.window.decorView, app.getString(R.string.campus_sign_up_text))
        // Finds the first shown TextInputLayout whose hint equals the given string resource, and
        // returns its text box. The !! fails the test if no such field is shown.
        fun field(label: Int): EditText {
            fun find(view: View): TextInputLayout? = when {
                view is TextInputLayout && view.isShown && view.hint?.toString() == app.getString(label) -> view
                view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
                else -> null
            }
            return find(screen.window.decorView)!!.editText!!
        }
        assertFalse(screen.findViewById<View>(R.id.mainButtonContainer).findViewById<View>(R.id.button).isShown) // no sign-up button over the form
        field(R.string.diia_first_name_title).setText("Олена")
        field(R.string.diia_surname_title).setText("Коваль")
        UserSteps.press(field(R.string.campus_birthday_text))
        // Day 17, month 3, year 1994; the field then reads "17 March 1994".
        UserSteps.pickDate(ShadowDialog.getLatestDialog(), 17, 3, 1994) // the year through the header
        assertEquals("17 March 1994", field(R.string.campus_birthday_text).text.toString())
        // Typed as one string; the server receives it split into series "КВ" and number
        // "12345678".
        field(R.string.campus_studentid_text).setText("КВ №12345678")
        val register = screen.findViewById<View>(R.id.register)
        // Register stays disabled until the terms box is ticked, even with every field filled.
        assertFalse(register.isEnabled) // the terms box is not ticked yet
        UserSteps.press(screen.findViewById<View>(R.id.acceptCheckBox))
        assertTrue(register.isEnabled)
        tap(screen.window.decorView, app.getString(R.string.campus_register_text))

        assertEquals(listOf("Олена", "Коваль", "КВ", "12345678"),
            listOf("givenName", "familyName", "studentCardSeries", "studentCardNumber").map { line.campus?.get(it) })
        // take(10) keeps only the date part, so any time part the birthday carries is ignored.
        assertEquals("1994-03-17", line.campus?.get("birthday")?.take(10))
        assertTrue(fragments(screen).toString(), "CampusRegistrationEndFlowFragment" in fragments(screen))
        assertTrue(texts(screen).toString(), texts(screen).containsAll(listOf(app.getString(R.string.campus_registration_successful_text),
            app.getString(R.string.campus_go_to_campus_text))))
        assertNotNull(screen.findViewById<ImageView>(R.id.imageView).drawable)
        assertFalse(screen.findViewById<View>(R.id.mainButtonContainer).findViewById<View>(R.id.button).isShown)
        // Delays the getCampaigns answer by 1000, so the offers arrive only after the campus page
        // has been reopened under the profile.
        SelfCareServer.shared().delays["getCampaigns"] = 1000 // a slow network: the offers come once the campus page, reopened under the profile, is gone
        tap(screen.window.decorView, app.getString(R.string.campus_go_to_campus_text))
        // Waits until the profile shows the student card label before reading the screen.
        UserSteps.waitFor(screen, app.getString(R.string.campus_studentid_text))
        val shown = texts(screen)
        // Each value is the text just before its label. If a label is missing, indexOf gives -1,
        // the index becomes -2 and getOrNull returns null, so the assertion fails with the
        // screen's texts.
        assertEquals(shown.toString(), listOf("Коваль Олена", "КВ №12345678", "17 March 1994"), listOf(R.string.campus_full_name_text,
            R.string.campus_studentid_text, R.string.campus_birthday_text).map { shown.getOrNull(shown.indexOf(app.getString(it)) - 1) })
    }

    @Test
    fun aStudentsProfileShowsTheLinesNumber() {
        // Campus data on the line makes it a student's, so the screen opens on the profile side
        // and not the sign-up form.
        line.campus = mapOf("givenName" to "Olena", "familyName" to "Koval")
        val screen = open(HomeMyRewardsPrivilegesCampusLinkHandler().intent as Intent, CampusActivity::class.java)
        tap(screen.window.decorView, MSISDN) // the header's number; the header opens the profile
        val shown = texts(screen)
        // The number is the text shown just before its label.
        assertEquals(shown.toString(), MSISDN, shown.getOrNull(shown.indexOf(app.getString(R.string.campus_phone_number_text)) - 1)) // the value above its label
    }

    @Test
    fun aStudentTakesTheCampusOffersPromoCode() {
        // Makes the line a student's, so the offers are shown instead of the sign-up button.
        line.campus = mapOf("givenName" to "Olena", "familyName" to "Koval")
        val screen = open(HomeMyRewardsPrivilegesCampusLinkHandler().intent as Intent, CampusActivity::class.java)
        assertTrue(texts(screen).toString(), "Cinema for students" in texts(screen))
        assertFalse(screen.findViewById<View>(R.id.mainButtonContainer).isShown) // no sign-up button for a student
        tap(screen.window.decorView, "Cinema for students")
        tap(screen.window.decorView, app.getString(R.string.campus_get_text))

        // single fails unless exactly one campaign has the code CAMPUS_CINEMA. Its orders must
        // hold only the signed-in number.
        assertEquals(listOf(MSISDN), store.campaigns.single { it.code == "CAMPUS_CINEMA" }.orders)
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains(app.getString(R.string.campus_offer_is_yours_text)))
    }
}
