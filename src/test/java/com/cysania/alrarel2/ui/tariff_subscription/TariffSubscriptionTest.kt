package com.cysania.alrarel2.ui.tariff_subscription

import android.content.SharedPreferences
import com.cysania.alrarel2.data.DataStandIn
import com.cysania.alrarel2.data.repositories.FeatureAbilityRepositoryImpl
import com.cysania.alrarel2.data.repositories.ServicesRepositoryImpl
import com.cysania.alrarel2.domain.entities.ServiceEntity
import com.cysania.alrarel2.mvp.model.network.api.HomeLoginApi
import com.cysania.alrarel2.mvp.model.network.api.ServiceDescriptionApi
import com.cysania.alrarel2.mvp.model.repository.balances.BalancesRepositoryImpl
import com.cysania.alrarel2.ui.payments.StandIn
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.reactivex.disposables.CompositeDisposable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import selfcare.SelfCareServer

/** Subscribing to a tariff subscription for oneself or another number; short funds lead to paying by card. */
@RunWith(RobolectricTestRunner::class)
class TariffSubscriptionTest {

    /**
     * Each entry holds a view method's name and its arguments, in call order; tests look entries
     * up by name only.
     */
    private val calls = mutableListOf<Pair<String, List<Any?>>>()
    private lateinit var presenter: TariffSubscriptionPresenter
    private val store get() = SelfCareServer.shared().store
    /**
     * The price of 50 drives both tests: the first expects 70.5 left after the charge, so the
     * seeded main balance is 120.5, while the second lowers that balance to 10, which is below the
     * price.
     */
    private val subscription = ServiceEntity(code = "SERVICE_GB_5", name = "Extra 5 GB", type = "SERVICE", servicePrice = "50", oplata = "1")

    @Before
    fun setUp() {
        val prefs: SharedPreferences = StandIn.signIn()
        val db = DataStandIn.database()
        presenter = TariffSubscriptionPresenter(CompositeDisposable(), prefs,
            ServicesRepositoryImpl(db, prefs, StandIn.selfCare(ServiceDescriptionApi::class.java), StandIn.errors()),
            BalancesRepositoryImpl(StandIn.selfCare(HomeLoginApi::class.java), prefs, db.getRoomDao()),
            FeatureAbilityRepositoryImpl(FirebaseRemoteConfig.getInstance()), StandIn.context)
        // The fake view appends every call on TariffSubscriptionView to calls, and tests search
        // that list by method name.
        presenter.attach(StandIn.fakeView(TariffSubscriptionView::class.java, calls))
    }

    @Test
    fun subscribingChargesTheLineAndActivatesTheSubscription() {
        presenter.subscribeOnTariff(subscription)

        assertTrue(calls.any { it.first == "showAsyncOperationSuccessResponse" })
        assertEquals("active", store.line(StandIn.MSISDN)!!.services["SERVICE_GB_5"])
        // 120.5 − 50 = 70.5; the 0.001 tolerance absorbs floating-point error.
        assertEquals(70.5, store.line(StandIn.MSISDN)!!.balance("Line_Main").amount, 0.001)
    }

    @Test
    fun aSubscriptionTheBalanceCannotPayOpensPaymentForItsOrder() {
        // 10 is less than the price of 50, so the subscription cannot be paid from the balance and
        // the presenter must turn to card payment.
        store.line(StandIn.MSISDN)!!.balance("Line_Main").amount = 10.0

        presenter.subscribeOnTariff(subscription)

        assertEquals(1, StandIn.requests("getOplataLink").size)
        assertTrue(calls.any { it.first == "showOplataLight" })
        // The service stays inactive because only the payment screen was opened and nothing was
        // charged.
        assertEquals("inactive", store.line(StandIn.MSISDN)!!.services["SERVICE_GB_5"])
    }
}
