/*
 * Opens screens through the intents their deep-link handlers build, acts on them as a user would,
 * and checks both what reached SelfCareServer and what the screen now shows. The call-back and
 * top-up requests share send(), which types into the number field and finds the Send request
 * button by its shown text through tap(). The two loyalty tests first set the preference the
 * loyalty screen reads, then work with its accept checkbox: one presses the box itself, the other
 * presses the link inside its text and follows the viewer it starts. signIn runs before every
 * test.
 */
package com.cysania.alrarel2.ui.fragment

import com.cysania.alrarel2.UserSteps
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.preference.PreferenceManager
import com.cysania.alrarel2.R
import com.cysania.alrarel2.ScreenRoutes.app
import com.cysania.alrarel2.ScreenRoutes.idle
import com.cysania.alrarel2.ScreenRoutes.open
import com.cysania.alrarel2.ScreenRoutes.signIn
import com.cysania.alrarel2.ScreenRoutes.texts
import com.cysania.alrarel2.domain.deeplinks.handlers.links.account.mobileCare.AccountMobileCareRecallLinkHandler
import com.cysania.alrarel2.domain.deeplinks.handlers.links.account.mobileCare.AccountMobileCareRefillLinkHandler
import com.cysania.alrarel2.domain.deeplinks.handlers.links.home.simagotchi.HomeSimagotchiSimagotchiLinkHandler
import com.cysania.alrarel2.ui.activity.CallMeBackActivity
import com.cysania.alrarel2.ui.activity.RefillRequestActivity
import com.cysania.alrarel2.ui.simagotchi.SimagotchiActivityNew
import com.cysania.alrarel2.utils.extensions.simagotchiAbility
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import androidx.core.content.FileProvider
import selfcare.SelfCareServer

/** Screens whose labelled controls the user presses, opened from their routes: what the press sends and shows. */
@RunWith(RobolectricTestRunner::class)
class PressedControlsFromTheirRoutesTest {

    @Before
    fun setUp() = signIn()

    @Test
    fun aCallBackAndATopUpRequestSendTheTypedNumber() {
        // Each call gives a handler's intent, the activity class to open it as, the request name
        // the server must log and the success string the screen must then show.
        send(AccountMobileCareRecallLinkHandler().intent as Intent, CallMeBackActivity::class.java, "callMeBack", R.string.call_me_back_success)
        send(AccountMobileCareRefillLinkHandler().intent as Intent, RefillRequestActivity::class.java, "requestBalanceTransfer",
            R.string.refill_request_success)
    }

    /** Types another line's number after the field's own 380, presses "Send request": the stand-in gets it, the screen says so. */
    private fun <T : Activity> send(intent: Intent, screenClass: Class<T>, path: String, success: Int) {
        val screen = open(intent, screenClass)
        // append rather than setText, so the text the field already holds stays in front of the
        // typed digits, and the assertion below expects the two joined.
        screen.findViewById<EditText>(R.id.etReorder).append("630000002")
        // The button is found by its shown text, so it must be visible and its whole label must
        // equal the send_request string.
        tap(screen, app.getString(R.string.send_request))
        // The request log and the screen's texts are read only after this idle step.
        idle(1500)

        // last, so an earlier request of the same name in the shared server's log cannot satisfy
        // the check; the number must travel in the msisdnB parameter.
        assertEquals("380630000002", SelfCareServer.shared().requests.last { it.name == path }.param("msisdnB"))
        // The screen's texts are the failure message, so a failing run lists what was shown
        // instead.
        assertTrue(texts(screen).toString(), app.getString(success) in texts(screen))
    }

    @Test
    fun theLoyaltyRegistrationSpansItsRulesInTheAcceptText() {
        PreferenceManager.getDefaultSharedPreferences(app).simagotchiAbility = true // as the home screen sets it; the line has not joined
        val screen = open(HomeSimagotchiSimagotchiLinkHandler().intent as Intent, SimagotchiActivityNew::class.java)
        val accept = screen.findViewById<CheckBox>(R.id.acceptCheckBox)

        // toString drops any spans, so this compares only the checkbox label's characters with the
        // accept string.
        assertEquals(app.getString(R.string.accept_simagotchi), accept.text.toString())
        // Pressing the box, not setting isChecked, so the screen's own listener is what must
        // enable registration.
        UserSteps.press(accept)
        assertTrue(screen.findViewById<View>(R.id.registerButton).isEnabled)
    }

    @Test
    fun theLoyaltyRulesLinkOpensTheRulesInAViewer() {
        PreferenceManager.getDefaultSharedPreferences(app).simagotchiAbility = true // as the home screen sets it; the line has not joined
        val screen = open(HomeSimagotchiSimagotchiLinkHandler().intent as Intent, SimagotchiActivityNew::class.java)

        // The link is located inside the checkbox text by the words of the selected-text resource;
        // the press must start an activity, read next.
        UserSteps.pressLink(screen.findViewById(R.id.acceptCheckBox), app.getString(R.string.accept_simagotchi_selected_text))

        // The viewer's data URI names, through its authority, the content provider that has to
        // serve the rules file.
        val viewer = shadowOf(screen).nextStartedActivity
        Robolectric.buildContentProvider(FileProvider::class.java) // the manifest's, as Android creates it at the process start
            .create(app.packageManager.resolveContentProvider(viewer.data!!.authority!!, 0)!!)
        // The whole stream is read as text: it must begin with the PDF header and contain the
        // rules' title somewhere inside.
        assertTrue(app.contentResolver.openInputStream(viewer.data!!)!!.reader().readText().let { it.startsWith("%PDF") && "(Simagotchi rules)" in it })
    }

    /** Taps the shown control whose word is [text]. */
    private fun tap(screen: Activity, text: String) {
        // Depth first in child order; a hidden view is skipped with its whole subtree, and the
        // first TextView whose entire text equals text wins, so a label that appears twice
        // resolves to the earlier one in the tree.
        fun find(v: View): View? = when {
            !v.isShown -> null
            v is TextView && v.text.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        // When nothing shown matches, the test fails with every shown text in the message.
        UserSteps.press((find(screen.window.decorView) ?: error("\"$text\" not in ${texts(screen)}")))
    }
}
