/*
 * Drives the payment presenters against SelfCareServer and the payment host through StandIn, with
 * views that record every call into calls. Each test signs in again, which resets the server. It
 * then calls a presenter's methods in a fixed order: pay settings, sum, card input, card details.
 * StandIn.await waits for the view call that ends the flow, and the checks cover both what the
 * view got and the server's record of the line. OtherHosts.paid is set to true before each payment
 * that must succeed. paidResult chains a paid top-up into the result screen's presenter for the
 * card-saving and receipt tests.
 */
package com.cysania.alrarel2.ui.payments

import android.content.SharedPreferences
import androidx.core.content.FileProvider
import com.cysania.alrarel2.data.DataStandIn
import com.cysania.alrarel2.data.repositories.FeatureAbilityRepositoryImpl
import com.cysania.alrarel2.data.repositories.PayRepositoryImpl
import com.cysania.alrarel2.data.repositories.ServicesRepositoryImpl
import com.cysania.alrarel2.data.repositories.TopUpRepositoryImpl
import com.cysania.alrarel2.domain.entities.ServiceEntity
import com.cysania.alrarel2.mvp.model.network.api.CardSavingApi
import com.cysania.alrarel2.mvp.model.network.api.PayApi
import com.cysania.alrarel2.mvp.model.network.api.ServiceDescriptionApi
import com.cysania.alrarel2.mvp.model.network.api.TopUpApi
import com.cysania.alrarel2.ui.payments.card_input.TopUpCardPresenter
import com.cysania.alrarel2.ui.payments.card_input.TopUpCardView
import com.cysania.alrarel2.ui.payments.oplata_light.OplataLightPresenter
import com.cysania.alrarel2.ui.payments.oplata_light.OplataLightView
import com.cysania.alrarel2.ui.payments.topup.TopUpPresenter
import com.cysania.alrarel2.ui.payments.topup.TopUpView
import com.cysania.alrarel2.ui.payments.topup_success.TopUpSuccessData
import com.cysania.alrarel2.ui.payments.topup_success.TopUpSuccessPresenter
import com.cysania.alrarel2.ui.payments.topup_success.TopUpSuccessView
import com.cysania.alrarel2.domain.entities.card_saving.BankCardEntity
import com.cysania.alrarel2.domain.entities.TopUpOfferEntity
import com.cysania.alrarel2.domain.entities.TopUpOfferGroupEntity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.reactivex.disposables.CompositeDisposable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import selfcare.OtherHosts
import selfcare.SelfCareServer
import java.io.File

/** Top-up, paying for a service ("oplata light"), the card input and the payment result, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class PaymentsTest {

    /**
     * Each recording view of a test appends (method name, arguments) here, possibly from the
     * threads of the code under test, so named reads it under the list's lock.
     */
    private val calls = mutableListOf<Pair<String, List<Any?>>>()
    private lateinit var prefs: SharedPreferences
    /**
     * Read anew on each use, so an assertion sees the line's record on the server after the
     * presenter's requests; the !! fails the test at once if the server holds no line for MSISDN.
     */
    private val line get() = SelfCareServer.shared().store.line(StandIn.MSISDN)!!

    @Before
    fun setUp() {
        // signIn resets the shared server and the Rx schedulers and returns preferences holding a
        // new session, so no test sees another's payments, cards or services.
        prefs = StandIn.signIn()
    }

    /**
     * A new repository per call: PayApi is created against the payment host and CardSavingApi
     * against the self-care host.
     */
    private fun pay() = PayRepositoryImpl(StandIn.context, prefs, StandIn.payment(PayApi::class.java),
        StandIn.selfCare(CardSavingApi::class.java), StandIn.errors())

    private fun features() = FeatureAbilityRepositoryImpl(FirebaseRemoteConfig.getInstance())

    /**
     * The presenter is attached to a recording view before any call, so even its first view calls
     * land in calls.
     */
    private fun topUp() = TopUpPresenter(StandIn.context, CompositeDisposable(), prefs,
        TopUpRepositoryImpl(StandIn.context, prefs, StandIn.selfCare(TopUpApi::class.java), StandIn.errors()), pay(), features())
        .apply { attach(StandIn.fakeView(TopUpView::class.java, calls)) }

    /**
     * Copies the matching entries under the lock; assertions index this copy, so later additions
     * from other threads cannot shift it.
     */
    private fun named(name: String) = synchronized(calls) { calls.filter { it.first == name } }

    @Test
    fun aPaidCardTopUpRaisesTheBalanceAndShowsTheSum() {
        val presenter = topUp()
        // Set before the payment, so the payment host reports this payment as paid when its status
        // is asked.
        OtherHosts.paid = true

        presenter.getPaySettings()
        presenter.updateTopUpCost(100)
        // The 100 passed here is the sum the view's showCardInput receives, checked below.
        presenter.initCardPayment(StandIn.MSISDN, 100)
        presenter.createCardPayment("4111 1111 1111 1111", "12/29", "123", null, 100, 100, 0, StandIn.MSISDN)
        // The payment's status comes back later, so the main looper is run until the success data
        // arrives or ten seconds pass.
        StandIn.await { named("showSuccessPaymentInfo").isNotEmpty() }

        assertEquals(100, named("showCardInput").single().second[0])
        val data = named("showSuccessPaymentInfo").single().second[0] as TopUpSuccessData
        assertEquals(100.0, data.topUpAmount, 0.0)
        assertEquals(StandIn.MSISDN, data.msisdn)
        // The line starts at 120.5, as the unpaid test shows by finding it unchanged, so 120.5
        // plus the 100 paid gives 220.5.
        assertEquals(220.5, line.balance("Line_Main").amount, 0.001)
    }

    @Test
    fun anUnpaidTopUpNeverReportsSuccess() {
        val presenter = topUp()
        presenter.getPaySettings()
        presenter.updateTopUpCost(50)
        presenter.initCardPayment(StandIn.MSISDN, 50)
        presenter.createCardPayment("4111 1111 1111 1111", "12/29", "123", null, 50, 50, 0, StandIn.MSISDN)
        // Two status requests mean the payment was polled again after a first answer that did not
        // report it paid; onDispose stops the polling before the checks.
        StandIn.await { StandIn.requests("payment/status").size >= 2 }
        presenter.onDispose()

        assertTrue(named("showSuccessPaymentInfo").isEmpty())
        assertEquals(120.5, line.balance("Line_Main").amount, 0.001)
    }

    @Test
    fun aZeroSumOrAnEmptyNumberIsRefusedBeforeAnyPayment() {
        val presenter = topUp()

        presenter.initCardPayment(StandIn.MSISDN, 0)
        presenter.initCardPayment("", 100)

        // The filter keeps only the two error calls, so the list also proves their order: the zero
        // sum is refused first, then the empty number.
        assertEquals(listOf("showCostError", "showEmptyPhoneInfo"),
            calls.map { it.first }.filter { it == "showCostError" || it == "showEmptyPhoneInfo" })
        assertTrue(named("showCardInput").isEmpty())
        // No payment/create request means both inputs were stopped before the payment host was
        // reached.
        assertTrue(StandIn.requests("payment/create").isEmpty())
    }

    @Test
    fun payingAServiceOrderByCardActivatesTheService() {
        val presenter = OplataLightPresenter(StandIn.context, CompositeDisposable(), prefs, pay())
        presenter.attach(StandIn.fakeView(OplataLightView::class.java, calls))
        // Registers an order of 50.0 for the service on the line and returns its id, which the
        // payment must carry.
        val order = OtherHosts.order(StandIn.MSISDN, "SERVICE_GB_5", 50.0)
        OtherHosts.paid = true

        presenter.getPaySettings()
        presenter.initOplataLightData(order, "Extra 5 GB", "5 GB for 7 days",
            ServiceEntity(code = "SERVICE_GB_5", name = "Extra 5 GB", type = "SERVICE", serviceState = "inactive", servicePrice = "50"), "")
        presenter.initCardPayment()
        presenter.createCardPayment(null, "4111 1111 1111 1111", "12/29", "123")
        StandIn.await { named("showSuccessPaymentInfo").isNotEmpty() }

        assertEquals(50, named("showCardInput").single().second[0])
        // The id is read from the JSON body of the single payment/create request, so a payment
        // without it, or sent twice, fails here.
        assertEquals(order, StandIn.requests("payment/create").single().body.let {
            com.google.gson.JsonParser.parseString(it).asJsonObject.get("order_id").asString })
        assertEquals("active", line.services["SERVICE_GB_5"])
    }

    @Test
    fun theCardInputOffersTheSavedCardsWithTheDefaultChosen() {
        val presenter = TopUpCardPresenter(StandIn.context, CompositeDisposable(), prefs, pay())
        presenter.attach(StandIn.fakeView(TopUpCardView::class.java, calls))

        // Rx runs on the calling thread after signIn, so the list is already recorded when the
        // next line reads it.
        presenter.getPaymentAccountCards()

        @Suppress("UNCHECKED_CAST")
        val cards = named("updateBankCardList").single().second[0] as List<BankCardEntity>
        assertEquals(2, cards.size) // the saved card, then "add another card"
        assertEquals("card-1", cards.first().cardLink)
        // The card the presenter picks without any tap is the same saved card that is listed
        // first.
        assertEquals("card-1", presenter.card?.cardLink)
    }

    /** A card top-up of 30 paid, and its result screen's presenter. */
    private fun paidResult(): TopUpSuccessPresenter {
        val presenter = topUp()
        OtherHosts.paid = true
        presenter.getPaySettings()
        presenter.updateTopUpCost(30)
        presenter.initCardPayment(StandIn.MSISDN, 30)
        presenter.createCardPayment("5168 0000 0000 0001", "12/29", "123", null, 30, 30, 0, StandIn.MSISDN)
        StandIn.await { named("showSuccessPaymentInfo").isNotEmpty() }
        // The success data the top-up view received becomes the result presenter's input through
        // initData.
        val paid = named("showSuccessPaymentInfo").single().second[0] as TopUpSuccessData
        val result = TopUpSuccessPresenter(StandIn.context, CompositeDisposable(), pay(), prefs, features(),
            ServicesRepositoryImpl(DataStandIn.database(), prefs, StandIn.selfCare(ServiceDescriptionApi::class.java), StandIn.errors()))
        result.attach(StandIn.fakeView(TopUpSuccessView::class.java, calls))
        result.initData(paid)
        return result
    }

    @Test
    fun theCardOfAPaidTopUpIsSavedFromTheResultScreen() {
        val result = paidResult()

        // Two calls on the same paid result: two cards on the line with a single
        // showSuccessCardSaving mean only the first call saved a card.
        result.addBankCard()
        result.addBankCard()

        assertEquals(2, line.cards.size)
        assertEquals(1, named("showSuccessCardSaving").size)
        assertEquals(1, named("restoreSwitcher").size) // the same payment's card can't be saved twice
    }

    @Test
    fun theReceiptOfAPaidTopUpIsSavedWhereThePdfViewerMayReadIt() {
        // The receipt is fetched asynchronously and arrives as showInvoice's File argument.
        paidResult().getInvoice()
        StandIn.await { named("showInvoice").isNotEmpty() }
        val receipt = named("showInvoice").single().second[0] as File

        // As TopUpSuccessFragment.showInvoice hands it to the viewer.
        val uri = FileProvider.getUriForFile(StandIn.context, "com.alrarel.fileprovider", receipt)
        // The first segment is the root's name in the provider's paths and the second is the file
        // name, so the receipt lies directly in that root.
        assertEquals(listOf("invoices", receipt.name), uri.pathSegments)
    }

    @Test
    fun aServiceRecommendedToTheNumberIsNotOfferedTwice() {
        val presenter = topUp()
        presenter.getOffers()
        // Switching the service on in the server's record between the two calls changes what the
        // second getOffers receives.
        line.services["SERVICE_GB_5"] = "active"
        presenter.getOffers()

        @Suppress("UNCHECKED_CAST")
        fun offered(i: Int) = (named("showOffers")[i].second[0] as List<TopUpOfferGroupEntity>).flatMap { it.offers }.map { it.id }
        @Suppress("UNCHECKED_CAST")
        fun recommended(i: Int) = (named("showRecommendedOffers")[i].second[0] as List<TopUpOfferEntity>).map { it.id }
        assertEquals(listOf("SERVICE_GB_5"), recommended(0))
        assertEquals(emptyList<String>(), offered(0))
        // The second getOffers may not call showRecommendedOffers at all; a missing call counts as
        // an empty list.
        assertEquals(emptyList<String>(), if (named("showRecommendedOffers").size > 1) recommended(1) else emptyList())
        assertEquals(listOf("SERVICE_GB_5"), offered(1))
    }
}
