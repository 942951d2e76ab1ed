/*
 * Runs the profile presenters against SelfCareServer with recording views, checking both the calls
 * each view got and the line's record on the server. The security presenters share
 * SecurityRepositoryImpl, built by security() over the self-care APIs and an in-memory accounts
 * table holding the signed-in master line. The name and e-mail presenters take an empty table
 * instead. Most flows answer on the calling thread because signIn puts Rx there; the SIM block and
 * the curator refusal are waited for with StandIn.await.
 */
package com.cysania.alrarel2.ui.profile

import android.content.SharedPreferences
import com.cysania.alrarel2.mvp.model.network.api.BlockingSimApi
import com.cysania.alrarel2.mvp.model.network.api.ProfileApi
import com.cysania.alrarel2.mvp.model.network.api.SecretWordApi
import com.cysania.alrarel2.mvp.model.network.api.TokenApi
import com.cysania.alrarel2.mvp.model.network.api.TwoStepVerificationApi
import com.cysania.alrarel2.mvp.model.repository.security.SecurityRepositoryImpl
import com.cysania.alrarel2.ui.payments.StandIn
import com.cysania.alrarel2.ui.profile.fragment.email.EmailPresenter
import com.cysania.alrarel2.ui.profile.fragment.email.UpdateEmailView
import com.cysania.alrarel2.ui.profile.fragment.name.UpdateProfileNamePresenter
import com.cysania.alrarel2.ui.profile.fragment.name.UpdateProfileNameView
import com.cysania.alrarel2.ui.profile.fragment.secretWord.createChangeSecretWord.ChangeSecretWordPresenter
import com.cysania.alrarel2.ui.profile.fragment.secretWord.createChangeSecretWord.ChangeSecretWordView
import com.cysania.alrarel2.ui.profile.fragment.secretWord.otp.OtpSecretWordPresenter
import com.cysania.alrarel2.ui.profile.fragment.secretWord.otp.OtpSecretWordView
import com.cysania.alrarel2.ui.profile.fragment.twoStepVerification.TwoStepVerificationPresenter
import com.cysania.alrarel2.ui.profile.fragment.twoStepVerification.TwoStepVerificationView
import com.cysania.alrarel2.mvp.model.network.api.MultiAccountApi
import com.cysania.alrarel2.mvp.model.repository.multiAccount.MultiAccountRepositoryImpl
import com.cysania.alrarel2.mvp.model.room.entity.MultiAccountEntity
import com.cysania.alrarel2.ui.profile.fragment.blockingSim.BlockingSimPresenter
import com.cysania.alrarel2.ui.profile.fragment.blockingSim.BlockingSimView
import com.cysania.alrarel2.ui.profile.fragment.whoManageProfile.WhoManageProfilePresenter
import com.cysania.alrarel2.ui.profile.fragment.whoManageProfile.WhoManageProfileView
import io.reactivex.disposables.CompositeDisposable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import selfcare.SelfCareApi
import selfcare.SelfCareServer

/** The profile: name and e-mail edits, the secret word by texted code, two-step sign-in. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    /**
     * Recorded view calls of every presenter a test builds, in call order.
     */
    private val calls = mutableListOf<Pair<String, List<Any?>>>()
    private lateinit var prefs: SharedPreferences
    private val line get() = SelfCareServer.shared().store.line(StandIn.MSISDN)!!

    @Before
    fun setUp() {
        prefs = StandIn.signIn()
    }

    /**
     * A new repository per call; the secret-word test builds two, each over its own in-memory
     * table.
     */
    private fun security() = SecurityRepositoryImpl(prefs, StandIn.selfCare(BlockingSimApi::class.java), StandIn.selfCare(SecretWordApi::class.java),
        StandIn.accounts(StandIn.master(prefs)), StandIn.selfCare(TokenApi::class.java), StandIn.selfCare(TwoStepVerificationApi::class.java))

    /**
     * Method names only, in call order, for membership and order checks.
     */
    private fun names() = calls.map { it.first }

    @Test
    fun aNewNameIsSavedOnTheProfile() {
        UpdateProfileNamePresenter(StandIn.accounts(), prefs, CompositeDisposable(), StandIn.selfCare(ProfileApi::class.java), StandIn.context).apply {
            attach(StandIn.fakeView(UpdateProfileNameView::class.java, calls))
            updateProfileName("Olenka")
        }

        // single fails if nameIsUpdated came twice or not at all; its argument is the name sent.
        assertEquals("Olenka", calls.single { it.first == "nameIsUpdated" }.second[0])
        assertEquals("Olenka", line.name)
    }

    @Test
    fun anEmailTheServerRefusesIsNotStored() {
        val presenter = EmailPresenter(StandIn.accounts(), prefs, CompositeDisposable(), StandIn.selfCare(ProfileApi::class.java), StandIn.context)
        presenter.attach(StandIn.fakeView(UpdateEmailView::class.java, calls))

        presenter.updateProfileEmail("olena@mail")

        assertTrue("showErrorMessageByResponseCode" in names())
        assertTrue("emailIsUpdated" !in names())
        // The line keeps the e-mail it had before the refused request.
        assertEquals("olena@mail.example", line.email)
    }

    @Test
    fun aNewSecretWordIsSetWithTheTextedCode() {
        ChangeSecretWordPresenter(CompositeDisposable(), security()).apply {
            attach(StandIn.fakeView(ChangeSecretWordView::class.java, calls))
            // Equal words that pass the length check make the presenter ask for the texted code
            // and move to the OTP screen carrying the word.
            saveSecretWord("moonlight", "moonlight")
        }
        val otp = OtpSecretWordPresenter(CompositeDisposable(), security(), prefs)
        otp.attach(StandIn.fakeView(OtpSecretWordView::class.java, calls))
        // The word and the "CHANGED" mode are given first; setGetSecretWord then sends them with
        // the code, and SelfCareApi.OTP is the code the server accepts.
        otp.updateSecretWord("moonlight", "CHANGED")
        otp.setGetSecretWord(SelfCareApi.OTP)

        assertEquals("moonlight", calls.single { it.first == "navigateToOtpScreen" }.second[0])
        assertTrue("navigateToSecretWord" in names())
        // The server stores the new word only after the code.
        assertEquals("moonlight", line.secretWord)
    }

    @Test
    fun secretWordsThatAreShortOrDifferAskForNoCode() {
        ChangeSecretWordPresenter(CompositeDisposable(), security()).apply {
            attach(StandIn.fakeView(ChangeSecretWordView::class.java, calls))
            // "moon" fails the length check and the next pair fails the equality check; as the
            // missing genericOtp request shows, neither reaches the server.
            saveSecretWord("moon", "moon")
            saveSecretWord("moonlight", "sunlight")
        }

        assertTrue("showShortSecretWordError" in names())
        assertTrue("showWrongSecretWordError" in names())
        assertTrue(StandIn.requests("genericOtp").isEmpty())
    }

    @Test
    fun aWrongCodeRemindsNoSecretWord() {
        val otp = OtpSecretWordPresenter(CompositeDisposable(), security(), prefs)
        otp.attach(StandIn.fakeView(OtpSecretWordView::class.java, calls))
        // genericOtp asks for a texted code; the "REMIND" mode with an empty word then sends a
        // code that is not SelfCareApi.OTP.
        otp.genericOtp()
        otp.updateSecretWord("", "REMIND")
        otp.setGetSecretWord("0000")

        assertTrue("showWrongPasswordError" in names())
        assertTrue("navigateToRemindSecretWord" !in names())
    }

    @Test
    fun twoStepSignInIsSwitchedOnAndReadBack() {
        val presenter = TwoStepVerificationPresenter(CompositeDisposable(), prefs, security())
        presenter.attach(StandIn.fakeView(TwoStepVerificationView::class.java, calls))

        // Read, switch on, read again: the first read finds two-step sign-in off.
        presenter.checkVerification()
        presenter.changeVerification(true)
        presenter.checkVerification()

        // Off at first: the explanation, not the switch; once on, the switch shows it on.
        assertEquals("showInfo", names().first { it == "showInfo" || it == "showSwitcher" })
        // Both showSwitcher calls carry true; no call shows the switch off.
        assertEquals(listOf(true, true), calls.filter { it.first == "showSwitcher" }.map { it.second[0] })
        assertEquals("force", line.twoFactor)
    }

    @Test
    fun aLostSimIsBlockedAndItsSessionEnds() {
        BlockingSimPresenter(prefs, CompositeDisposable(), security()).apply {
            attach(StandIn.fakeView(BlockingSimView::class.java, calls))
            blockSim()
        }
        // The block's answer arrives later, so the test waits for the success call.
        StandIn.await { "showSuccessBlockingSim" in names() }

        assertTrue("showSuccessBlockingSim" in names())
        assertTrue(line.blocked)
    }

    @Test
    fun aLineRefusesItsCuratorAndLeavesTheAccount() {
        val store = SelfCareServer.shared().store
        // A second line of the server, signed in with its own session and saved as the main and
        // master line in a table of its own.
        val son = store.line("380630000002")!!
        val token = store.newSession(son)
        val dao = StandIn.accounts(MultiAccountEntity(name = "Taras", phoneNumber = son.msisdn, status = "master", token = token,
            isMain = true, addingDate = "01.12.2026 10:00:00"))
        val lines = MultiAccountRepositoryImpl(StandIn.selfCare(MultiAccountApi::class.java), dao, prefs)
        StandIn.await { lines.isInitialized } // main and master lines read from Room on its thread
        WhoManageProfilePresenter(CompositeDisposable(), lines).apply {
            attach(StandIn.fakeView(WhoManageProfileView::class.java, calls))
            // The second line refuses MSISDN, the number signed in by signIn, as its curator,
            // passing "full".
            refuseCurator(StandIn.MSISDN, "full")
        }
        StandIn.await { "navigateBack" in names() }

        assertTrue("navigateBack" in names())
        // Once the refusal goes through, the server clears the second line's master.
        assertEquals(null, son.master)
    }
}
