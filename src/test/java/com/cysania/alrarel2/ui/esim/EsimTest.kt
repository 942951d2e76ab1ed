/*
 * Exercises the eSIM view models and presenters directly, without screens, against the shared
 * self-care server and the payment host. The cases cover choosing and reserving a number, moving
 * the SIM to an eSIM with a texted code, a paid purchase of a reserved number, the install link,
 * line info, the pack list and the install-steps adapter. View models are polled through their
 * state with StandIn.await, because their work finishes on other threads. Presenters report
 * through a view that logs each call in calls. The store is read through a getter, so each check
 * sees its current contents.
 */
package com.cysania.alrarel2.ui.esim

import android.app.Application
import android.content.SharedPreferences
import com.cysania.alrarel2.data.repositories.BuyEsimRepositoryImpl
import com.cysania.alrarel2.data.repositories.EsimRepositoryImpl
import com.cysania.alrarel2.mvp.model.data.ESim
import com.cysania.alrarel2.mvp.model.network.api.ESimApi
import com.cysania.alrarel2.mvp.model.network.api.ESimPayApi
import com.cysania.alrarel2.mvp.model.network.api.ProfileApi
import com.cysania.alrarel2.data.repositories.FeatureAbilityRepositoryImpl
import com.cysania.alrarel2.data.repositories.PayRepositoryImpl
import com.cysania.alrarel2.data.repositories.ProfileRepositoryImpl
import com.cysania.alrarel2.mvp.model.network.api.CardSavingApi
import com.cysania.alrarel2.mvp.model.network.api.PayApi
import com.cysania.alrarel2.ui.esim.buy_esim.EsimPurchaseData
import com.cysania.alrarel2.ui.esim.buy_esim.number_choosing.NumberChoosingViewModel
import com.cysania.alrarel2.ui.esim.buy_esim.purchase_esim.PurchaseEsimState
import com.cysania.alrarel2.ui.esim.buy_esim.purchase_esim.PurchaseEsimViewModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import selfcare.OtherHosts
import com.cysania.alrarel2.ui.esim.choosing_esim.ChoosingEsimPresenter
import com.cysania.alrarel2.ui.esim.choosing_esim.ChoosingEsimView
import com.cysania.alrarel2.ui.esim.info.InfoPresenterImpl
import com.cysania.alrarel2.ui.esim.info.InfoView
import com.cysania.alrarel2.ui.esim.transfer_esim.otp.TransferEsimOtpPresenter
import com.cysania.alrarel2.ui.esim.transfer_esim.otp.TransferEsimOtpView
import com.cysania.alrarel2.ui.payments.StandIn
import io.reactivex.disposables.CompositeDisposable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import selfcare.SelfCareApi
import selfcare.SelfCareServer

/** eSIM: choosing and reserving a number, moving the SIM to an eSIM by texted code, the eSIM's install link, line info. */
@RunWith(RobolectricTestRunner::class)
class EsimTest {

    private val calls = mutableListOf<Pair<String, List<Any?>>>()
    private lateinit var prefs: SharedPreferences
    private val store get() = SelfCareServer.shared().store

    @Before
    fun setUp() {
        prefs = StandIn.signIn()
    }

    /**
     * Each call builds a separate view model with its own repository, so two of them can compete
     * for the same number.
     */
    private fun numbers() = NumberChoosingViewModel(StandIn.context as Application, BuyEsimRepositoryImpl(StandIn.context as Application,
        StandIn.selfCare(ESimApi::class.java), StandIn.payment(ESimPayApi::class.java), prefs))

    /**
     * The presenter is attached to the logging view before it is returned.
     */
    private fun transfer() = TransferEsimOtpPresenter(CompositeDisposable(), prefs,
        EsimRepositoryImpl(prefs, StandIn.selfCare(ESimApi::class.java), StandIn.errors()))
        .apply { attach(StandIn.fakeView(TransferEsimOtpView::class.java, calls)) }

    @Test
    fun aChosenNumberIsReservedOnceAndATakenOneIsAnError() {
        val first = numbers()
        first.getNumbers()
        StandIn.await { first.uiState.value.setNumbers.isNotEmpty() }
        // The first number not of type "random" is taken. The random pick already comes reserved,
        // so it would not test a first reservation.
        val number = first.uiState.value.setNumbers.first { it.type != "random" }.msisdn!! // the random pick comes reserved
        first.reserveNumber(number)
        // The first reservation must end with a token before the second view model tries the same
        // number.
        StandIn.await { first.uiState.value.reserveToken != null }
        val second = numbers()
        second.reserveNumber(number)
        StandIn.await { second.uiState.value.errorCode != null }

        // The token held by the first view model is the one the server stored for that number.
        assertEquals(store.reserved[number], first.uiState.value.reserveToken)
        // The second attempt ends with an error code instead of a token, so the number stays held
        // by the first one alone.
        assertEquals(-2, second.uiState.value.errorCode)
        assertEquals(null, second.uiState.value.reserveToken)
    }

    @Test
    fun theTextedCodeMovesTheSimToAnEsimAndGivesItsLink() {
        val presenter = transfer()
        presenter.genericOtp()
        presenter.validateOtp(SelfCareApi.OTP, "olena@mail.example")

        assertTrue(calls.any { it.first == "restartTimer" })
        // The activation link's fields are separated by '$', which is escaped in the Kotlin
        // string; its last field here is the line's number.
        assertEquals("LPA:1\$smdp.carrier.example\$${StandIn.MSISDN}", calls.single { it.first == "navigateToTransfer" }.second[0])
        assertTrue(store.line(StandIn.MSISDN)!!.esim)
    }

    @Test
    fun aReservedNumberPaidByCardIsActivatedAsAnEsimWithTheProfilesEmail() {
        val number = "380630000101"
        store.reserved[number] = "reserve-1" // as the number step leaves it
        val purchase = PurchaseEsimViewModel(StandIn.context as Application, BuyEsimRepositoryImpl(StandIn.context as Application,
            StandIn.selfCare(ESimApi::class.java), StandIn.payment(ESimPayApi::class.java), prefs),
            ProfileRepositoryImpl(StandIn.selfCare(ProfileApi::class.java), prefs), prefs,
            FeatureAbilityRepositoryImpl(FirebaseRemoteConfig.getInstance()), CompositeDisposable(),
            PayRepositoryImpl(StandIn.context, prefs, StandIn.payment(PayApi::class.java), StandIn.selfCare(CardSavingApi::class.java), StandIn.errors()))
        // The order names the reserved number and its token, and the install below must carry that
        // token.
        val order = EsimPurchaseData(esimPrice = 50, msisdn = number, reserveToken = "reserve-1", tariffCode = "TARIFF_SMART", tariffPrice = "150")
        // Payment is confirmed from the start here, so the first card payment succeeds.
        OtherHosts.paid = true

        // initCheck loads the profile's e-mail into esimData. The wait below holds until the
        // e-mail is non-empty, and the install then uses it.
        purchase.initCheck("")
        StandIn.await { purchase.esimData.value.userEmail.isNotEmpty() }
        // The install comes first; the card payment is made only after the install request has
        // reached the server.
        purchase.installNumber(order, purchase.esimData.value.userEmail, "", isCardPayment = true, skipInstall = false)
        StandIn.await { StandIn.requests("installNumberEsim").isNotEmpty() }
        // The card number is given with spaces and the expiry with a slash.
        purchase.createNativeCardPayment(null, "4111 1111 1111 1111", "12/29", "123", order)
        StandIn.await { purchase.esimState.value is PurchaseEsimState.ShowEsimSuccess }

        assertEquals(PurchaseEsimState.ShowEsimSuccess("LPA:1\$smdp.carrier.example\$$number"), purchase.esimState.value)
        // The line is created with the profile's e-mail and marked as an eSIM.
        assertEquals("olena@mail.example" to true, store.line(number)!!.let { it.email to it.esim })
    }

    @Test
    fun aWrongTransferCodeIsShownAsWrong() {
        val presenter = transfer()
        presenter.genericOtp()
        presenter.validateOtp("0000", "olena@mail.example")

        assertTrue(calls.any { it.first == "showWrongOtp" })
        assertTrue(calls.none { it.first == "navigateToTransfer" })
    }

    @Test
    fun anEsimLinesInstallLinkArrivesDecoded() {
        // The line is marked as an eSIM first, so that the server has a link to return.
        store.line(StandIn.MSISDN)!!.esim = true
        ESimPresenterImpl(StandIn.selfCare(ESimApi::class.java), CompositeDisposable(), prefs, StandIn.context).apply {
            attach(StandIn.fakeView(ESimView::class.java, calls))
            downloadMyESim()
        }

        val esim = calls.single { it.first == "getMyESimSuccess" }.second[0] as ESim
        // The link arrives in the same plain form the server built, ending with the line's number.
        assertEquals("LPA:1\$smdp.carrier.example\$${StandIn.MSISDN}", esim.activationLink)
    }

    @Test
    fun theLineInfoShowsTheSummaryOrTheErrorOfAnEndedSession() {
        val presenter = InfoPresenterImpl(StandIn.accounts(), prefs, CompositeDisposable(), StandIn.selfCare(ProfileApi::class.java), StandIn.context)
        presenter.attach(StandIn.fakeView(InfoView::class.java, calls))

        presenter.getProfileSummaryData()
        store.expireTokens()
        // The first fetch succeeds, and the same fetch after the tokens expire fails.
        presenter.getProfileSummaryData()

        assertEquals(1, calls.count { it.first == "onSummaryDataReceived" })
        // The single failure reaches the view as the response code -12, with no second summary.
        assertEquals(-12, calls.single { it.first == "showErrorMessageByResponseCode" }.second[0])
    }

    @Test
    fun theOldPackListShowsThePacksOfTheServer() {
        ChoosingEsimPresenter(StandIn.selfCare(ESimApi::class.java), CompositeDisposable(), prefs).apply {
            attach(StandIn.fakeView(ChoosingEsimView::class.java, calls))
            getESimWebLink()
        }

        // The server offers one pack, and the screen stays open.
        assertEquals(1, (calls.single { it.first == "showEsims" }.second[0] as List<*>).size)
        assertTrue(calls.none { it.first == "closeActivity" })
    }

    @Test
    fun theInstallStepsListNumbersEachStep() {
        val adapter = com.cysania.alrarel2.ui.esim.my_esim.qr_code.InstallStepsAdapter().apply { setData(listOf("Open settings", "Scan the code")) }
        val parent = android.widget.FrameLayout(org.robolectric.RuntimeEnvironment.getApplication())

        // Binding position 1 shows the second step. The order text is the position plus one
        // followed by a dot, so 1 gives "2.".
        val holder = adapter.onCreateViewHolder(parent, 0).also { adapter.onBindViewHolder(it, 1) }

        val texts = listOf(com.cysania.alrarel2.R.id.order, com.cysania.alrarel2.R.id.stepTitle).map { holder.itemView.findViewById<android.widget.TextView>(it).text.toString() }
        assertEquals(listOf("2.", "Scan the code"), texts)
    }
}
