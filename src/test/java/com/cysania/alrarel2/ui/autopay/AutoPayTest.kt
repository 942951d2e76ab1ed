/*
 * Drives AutoPayAddPresenter against the signed-in server, with its view recording into calls. It
 * checks that a new autopayment is stored and reported. It also checks that an expired session
 * ends in an error, with the progress bar hidden first.
 */
package com.cysania.alrarel2.ui.autopay

import com.cysania.alrarel2.domain.entities.autopay.AutoPayAddedSuccessEntity
import com.cysania.alrarel2.domain.repositories.autopay.AutoPayRepositoryImpl
import com.cysania.alrarel2.mvp.model.network.api.AutoPayApi
import com.cysania.alrarel2.ui.autopay.autopay_add.AutoPayAddPresenter
import com.cysania.alrarel2.ui.autopay.autopay_add.AutoPayAddView
import com.cysania.alrarel2.ui.payments.StandIn
import io.reactivex.disposables.CompositeDisposable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import selfcare.SelfCareServer

@RunWith(RobolectricTestRunner::class)
class AutoPayTest {

    private val calls = mutableListOf<Pair<String, List<Any?>>>()
    private lateinit var presenter: AutoPayAddPresenter

    @Before
    fun setUp() {
        val prefs = StandIn.signIn()
        presenter = AutoPayAddPresenter(prefs, CompositeDisposable(),
            AutoPayRepositoryImpl(prefs, StandIn.selfCare(AutoPayApi::class.java), StandIn.errors()))
        presenter.attach(StandIn.fakeView(AutoPayAddView::class.java, calls))
    }

    @Test
    fun settingUpAnAutoPaymentForAContactStoresItAndReportsTheNumberAsEntered() {
        // The number is typed with a plus sign and spaces. The view gets it back as typed in its
        // second argument, while the store keeps it as digits only, 380630000002.
        presenter.createAutoPayment("+380 63 000 0002", "card-1", 15.0, "Son", "50")

        val success = calls.singleOrNull { it.first == "autoPayAddedSuccess" } ?: error("view got $calls")
        assertEquals("+380 63 000 0002", success.second[1])
        assertTrue(success.second[0] is AutoPayAddedSuccessEntity)
        // single also fails if the store holds any autopayment besides this one.
        val stored = SelfCareServer.shared().store.autoPays.single()
        assertEquals("380630000002", stored["receiver"])
        assertEquals("card-1", stored["card_link"])
    }

    @Test
    fun anExpiredSessionEndsInTheErrorDialogNotInSuccess() {
        SelfCareServer.shared().store.expireTokens()

        presenter.createAutoPayment("380630000002", "card-1", 15.0, "Son", "50")

        assertTrue(calls.none { it.first == "autoPayAddedSuccess" })
        assertTrue(calls.any { it.first == "showErrorDialog" || it.first == "showErrorBlock" })
        // The first call other than showProgressBar must be hideProgressBar, so the bar is gone
        // before any error is shown.
        assertEquals("hideProgressBar", calls.first { it.first != "showProgressBar" }.first)
    }
}
