/*
 * Checks the first run at two levels. MainOnBoardingPresenter.getAccountMaster is driven directly,
 * once with no master line in the accounts source and once with one, and the single view call that
 * comes back is read. MainOnBoardingActivity and ChooseLanguageActivity are built with Robolectric
 * and their buttons pressed. The presenter tests poll calls, because the answer comes from Room's
 * own thread. The activity tests idle the main looper after each change to the pager or the
 * activity, so the change has taken effect before the next step.
 */
package com.cysania.alrarel2.ui.onboarding

import com.cysania.alrarel2.UserSteps
import com.cysania.alrarel2.ui.onboarding.main.MainOnBoardingPresenter
import com.cysania.alrarel2.mvp.view.WelcomeView
import com.cysania.alrarel2.ui.payments.StandIn
import android.app.Activity
import android.os.Looper
import androidx.viewpager.widget.ViewPager
import com.cysania.alrarel2.ui.fragment.SignInFragment
import android.view.View
import android.widget.RadioButton
import com.cysania.alrarel2.R
import com.cysania.alrarel2.ui.onboarding.choose_language.ChooseLanguageActivity
import com.cysania.alrarel2.ui.onboarding.main.MainOnBoardingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A first run: the language chosen is kept and the welcome pages follow; with no line saved on the phone, they lead to sign-in. */
@RunWith(RobolectricTestRunner::class)
class OnBoardingTest {

    @Test
    fun withNoLineSavedTheWelcomePagesLeadToSignIn() {
        val calls = mutableListOf<Pair<String, List<Any?>>>()
        // StandIn.accounts() is called with no master line, and that is what makes the result
        // showSignInScreen.
        MainOnBoardingPresenter(StandIn.signIn(), StandIn.accounts()).apply {
            attach(StandIn.fakeView(WelcomeView::class.java, calls))
            getAccountMaster()
        }
        // Polls until the first view call arrives. The assertion below then requires it to be the
        // only call.
        StandIn.await { calls.isNotEmpty() } // Room answers on its own thread

        assertEquals(listOf("showSignInScreen"), calls.map { it.first })
    }

    @Test
    fun withASignedInLineTheWelcomePagesLeadToTheMainScreen() {
        val calls = mutableListOf<Pair<String, List<Any?>>>()
        val prefs = StandIn.signIn()
        // This differs from the test above only in the accounts source: it holds a master line
        // built from these preferences, which turns the result into showMain.
        MainOnBoardingPresenter(prefs, StandIn.accounts(StandIn.master(prefs))).apply {
            attach(StandIn.fakeView(WelcomeView::class.java, calls))
            getAccountMaster()
        }
        StandIn.await { calls.isNotEmpty() }

        assertEquals(listOf("showMain"), calls.map { it.first })
    }

    @Test
    fun afterARotationOnTheLastWelcomePageItsBeginStillLeadsToSignIn() {
        val welcome = Robolectric.buildActivity(MainOnBoardingActivity::class.java).setup()
        // Jumps straight to page 4 with no smooth scroll. The idle that follows lets the pager
        // settle before recreate saves its state.
        welcome.get().findViewById<ViewPager>(R.id.viewPager).setCurrentItem(4, false)
        shadowOf(Looper.getMainLooper()).idle()
        // recreate destroys the activity and builds it again from the saved state, so beginView
        // has to work on the restored pages as well.
        val screen = welcome.recreate().get() // the pages come back from the saved state
        shadowOf(Looper.getMainLooper()).idle()

        UserSteps.press(screen.findViewById<View>(R.id.beginView))
        // The sign-in fragment is added some time after the press, so the test waits for it before
        // the final check.
        StandIn.await { screen.supportFragmentManager.fragments.any { it is SignInFragment } }

        assertTrue(screen.supportFragmentManager.fragments.any { it is SignInFragment })
    }

    @Test
    fun theChosenLanguageIsKeptAndTheWelcomePagesFollow() {
        val prefs = StandIn.signIn()
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // start only records the intent on host. The screen is then built from that recorded
        // intent, so whatever extras start sets are kept.
        ChooseLanguageActivity.start(host) // as the first run's splash opens it
        val screen = Robolectric.buildActivity(ChooseLanguageActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()

        UserSteps.press(screen.findViewById<RadioButton>(R.id.engBtn))
        UserSteps.press(screen.findViewById<View>(R.id.acceptBtn))

        // The choice is stored as APP_LANGUAGE in the same preferences that StandIn.signIn
        // returned.
        assertEquals("en", prefs.getString("APP_LANGUAGE", null))
        assertEquals(MainOnBoardingActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        // The language screen finishes after it starts the welcome pages, so Back cannot return to
        // it.
        assertTrue(screen.isFinishing)
    }
}
