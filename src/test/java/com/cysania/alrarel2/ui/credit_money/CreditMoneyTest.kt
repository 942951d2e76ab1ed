/*
 * Checks the credit-limit presenter against the self-care server that all tests share, for two
 * actions: fetching the limit info and deactivating the credit service. Each action is checked
 * once when it succeeds and once with tokens expired. Every test builds a fresh presenter over a
 * new sign-in, attached to a view that logs each call in calls. Expiring the tokens after the
 * presenter is built makes its next request fail, and that failure must show as showErrorDialog
 * instead of the success call.
 */
package com.cysania.alrarel2.ui.credit_money

import com.cysania.alrarel2.domain.entities.credit.CreditLimitInfoEntity
import com.cysania.alrarel2.domain.repositories.credit.CreditRepositoryImpl
import com.cysania.alrarel2.mvp.model.network.api.CreditApi
import com.cysania.alrarel2.mvp.model.network.api.ServiceDescriptionApi
import com.cysania.alrarel2.ui.payments.StandIn
import io.reactivex.disposables.CompositeDisposable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import selfcare.SelfCareServer

@RunWith(RobolectricTestRunner::class)
class CreditMoneyTest {

    private val calls = mutableListOf<Pair<String, List<Any?>>>()

    /**
     * The presenter is attached before it is returned, so every call it makes to the view during a
     * test lands in calls.
     */
    private fun presenter(): CreditMoneyPresenter {
        val prefs = StandIn.signIn()
        return CreditMoneyPresenter(prefs, CompositeDisposable(), CreditRepositoryImpl(prefs,
            StandIn.selfCare(CreditApi::class.java), StandIn.selfCare(ServiceDescriptionApi::class.java), StandIn.errors()))
            .apply { attach(StandIn.fakeView(CreditMoneyView::class.java, calls)) }
    }

    @Test
    fun theCreditLimitInfoReachesTheScreen() {
        presenter().getCreditLimitInfo()

        // Exactly one request of that name reached the server, so the info is fetched once per
        // call.
        assertEquals(1, StandIn.requests("getCreditLimitInfo").size)
        assertTrue(calls.single { it.first == "updateCreditInfo" }.second[0] is CreditLimitInfoEntity)
    }

    @Test
    fun anExpiredSessionShowsAnErrorInsteadOfTheInfo() {
        val presenter = presenter()
        SelfCareServer.shared().store.expireTokens()

        presenter.getCreditLimitInfo()

        assertTrue(calls.none { it.first == "updateCreditInfo" })
        assertTrue(calls.any { it.first == "showErrorDialog" })
    }

    @Test
    fun deactivatingSwitchesTheCreditOffAndTellsSo() {
        val presenter = presenter()
        val line = SelfCareServer.shared().store.line(StandIn.MSISDN)!!
        // The service is set active first, so the check below proves that deactivation changed it.
        line.services["S_VAS_CREDIT_SERVICE"] = "active"

        presenter.deactivateService()

        assertTrue(calls.any { it.first == "showDeactivateInfoPopup" })
        // The server's own record of the line is read, so the check looks at where the change was
        // stored, not at the screen.
        assertEquals("inactive", line.services["S_VAS_CREDIT_SERVICE"])
    }

    @Test
    fun aRefusedDeactivationShowsTheErrorNotTheDonePopup() {
        val presenter = presenter()
        SelfCareServer.shared().store.expireTokens()

        presenter.deactivateService()

        assertTrue(calls.none { it.first == "showDeactivateInfoPopup" })
        assertTrue(calls.any { it.first == "showErrorDialog" })
    }
}
