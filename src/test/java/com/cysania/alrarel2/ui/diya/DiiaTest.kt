/*
 * Walks identification through the state app. A code is sent and exchanged for a hand-off link; a
 * second presenter then loads the client's data and confirms the registration. Both presenters are
 * built over the same sign-in, each with its own repository. They log view calls into the same
 * calls list, so assertions can read the order in which the view was driven. Here SelfCareApi.OTP
 * is a code that passes, while "0000" fails.
 */
package com.cysania.alrarel2.ui.diya

import android.content.SharedPreferences
import com.cysania.alrarel2.domain.repositories.diya.DiiaRepositoryImpl
import com.cysania.alrarel2.mvp.model.network.api.DiiaApi
import com.cysania.alrarel2.mvp.model.network.response.diia.presentation.DiiaClientEntity
import com.cysania.alrarel2.mvp.model.network.response.diia.presentation.DiiaDeeplinkEntity
import com.cysania.alrarel2.ui.diya.fragment.accept.DiiaAcceptPresenter
import com.cysania.alrarel2.ui.diya.fragment.accept.DiiaAcceptView
import com.cysania.alrarel2.ui.diya.fragment.otp.DiiaOtpPresenter
import com.cysania.alrarel2.ui.diya.fragment.otp.DiiaOtpView
import com.cysania.alrarel2.ui.payments.StandIn
import io.reactivex.disposables.CompositeDisposable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import selfcare.SelfCareApi

/** Identification through the state app: the texted code gives the hand-off link, then the client's data is accepted. */
@RunWith(RobolectricTestRunner::class)
class DiiaTest {

    private val calls = mutableListOf<Pair<String, List<Any?>>>()
    private lateinit var prefs: SharedPreferences
    private lateinit var otp: DiiaOtpPresenter

    @Before
    fun setUp() {
        prefs = StandIn.signIn()
        // Runs before every test with the view already attached, so calls holds only that test's
        // calls.
        otp = DiiaOtpPresenter(prefs, CompositeDisposable(), repository()).apply { attach(StandIn.fakeView(DiiaOtpView::class.java, calls)) }
    }

    /**
     * Each call builds a new repository over the current prefs, so the accept presenter does not
     * share one with the code presenter.
     */
    private fun repository() = DiiaRepositoryImpl(prefs, StandIn.selfCare(DiiaApi::class.java), StandIn.errors())

    @Test
    fun theTextedCodeGivesTheLinkToTheStateApp() {
        otp.sendOtpRegistration()
        otp.getDiiaDeeplink(SelfCareApi.OTP)

        // The exact order shows that the code's state is handled first. The link request is then
        // wrapped in the progress bar being shown and hidden, and only after that comes the
        // redirect.
        assertEquals(listOf("handleOtpState", "showProgressBar", "hideProgressBar", "redirectToDiia"), calls.map { it.first })
        assertTrue((calls.last().second[0] as DiiaDeeplinkEntity).deeplinkUrl.startsWith("https://"))
    }

    @Test
    fun aWrongCodeIsShownAsAnErrorWithoutALink() {
        otp.sendOtpRegistration()
        otp.getDiiaDeeplink("0000")

        assertTrue(calls.none { it.first == "redirectToDiia" })
        // The error dialog is the last thing the view is told, and no redirect happens.
        assertEquals("showErrorDialog", calls.last().first)
    }

    @Test
    fun theClientsDataIsShownThenAccepted() {
        val accept = DiiaAcceptPresenter(prefs, CompositeDisposable(), repository())
        accept.attach(StandIn.fakeView(DiiaAcceptView::class.java, calls))

        accept.getDiiaClientData("passport", SelfCareApi.OTP)
        val client = calls.single { it.first == "showClientInfo" }.second[0] as DiiaClientEntity
        // The registration is confirmed with the token taken from the data just shown, which ties
        // the two steps together.
        accept.changeClientRegistration(client.tokenRegistration)

        assertEquals("Olena", client.name)
        assertEquals(StandIn.MSISDN, client.phone)
        assertTrue(calls.any { it.first == "showSuccess" })
    }
}
