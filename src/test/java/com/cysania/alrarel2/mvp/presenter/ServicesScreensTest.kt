/*
 * Drives the service catalogue, service detail, ordering for another line, tariff reorder,
 * web-page services, web shop, mobile-care hub and shake-and-win presenters. Each one runs against
 * the app's Retrofit APIs and a server reset to its seed data. Most tests go through the signed-in
 * master MSISDN, while slave is a second line of the same account, and several tests top it up
 * first to decide whether an order can be paid. Rx runs on the calling thread during each test and
 * is reset afterwards. So every assertion reads the server store and the recorded view calls right
 * after a single presenter call.
 */
package com.cysania.alrarel2.mvp.presenter

import com.cysania.alrarel2.domain.repositories.ServicesRepository
import com.cysania.alrarel2.mvp.model.network.api.HomeLoginApi
import com.cysania.alrarel2.mvp.model.network.api.ServiceDescriptionApi
import com.cysania.alrarel2.mvp.model.network.api.ServiceDetailApi
import com.cysania.alrarel2.mvp.model.network.api.ShakeApi
import com.cysania.alrarel2.mvp.model.network.api.WebApi
import com.cysania.alrarel2.mvp.model.network.response.ServiceAuthResponse
import com.cysania.alrarel2.mvp.model.network.response.WebShopResponse
import com.cysania.alrarel2.mvp.model.room.MultiAccountsDB
import com.cysania.alrarel2.mvp.presenter.ScreensTestSupport.MSISDN
import com.cysania.alrarel2.mvp.presenter.ScreensTestSupport.api
import com.cysania.alrarel2.mvp.presenter.ScreensTestSupport.context
import com.cysania.alrarel2.mvp.presenter.ScreensTestSupport.server
import com.cysania.alrarel2.mvp.presenter.offer.OfferActivationPresenter
import com.cysania.alrarel2.mvp.presenter.offer.OfferActivationTypesPresenter
import com.cysania.alrarel2.mvp.view.AllServicesView
import com.cysania.alrarel2.mvp.view.OfferActivationTypesView
import com.cysania.alrarel2.mvp.view.OfferActivationView
import com.cysania.alrarel2.mvp.view.ReorderView
import com.cysania.alrarel2.mvp.view.ServiceDescriptionView
import com.cysania.alrarel2.mvp.view.ShakeAndWinView
import com.cysania.alrarel2.mvp.view.WebScreenView
import com.cysania.alrarel2.mvp.view.WebShopView
import com.cysania.alrarel2.data.BaseErrorHandler
import com.cysania.alrarel2.mvp.model.network.api.SplashApi
import com.cysania.alrarel2.mvp.model.network.api.SplashTestApi
import com.cysania.alrarel2.mvp.model.network.api.TariffsApiV2
import com.cysania.alrarel2.mvp.model.room.DBRoom
import com.cysania.alrarel2.redesign.data.repositories.TariffsRepositoryImpl
import com.cysania.alrarel2.utils.extensions.setCurrentTariff
import com.cysania.alrarel2.mvp.model.network.api.ProfileApi
import com.cysania.alrarel2.mvp.presenter.account.MobileCarePresenter
import com.cysania.alrarel2.mvp.view.MobileCareView
import com.cysania.alrarel2.ui.adapter.MobileCareItem
import com.cysania.alrarel2.utils.extensions.setUserPhoneNumber
import io.reactivex.disposables.CompositeDisposable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Jobs "service catalogue", "service detail", "order services for another subscriber",
 * "reorder a tariff for another number", "web-shop catalogue" and "shake & win".
 */
@RunWith(RobolectricTestRunner::class)
class ServicesScreensTest {

    /**
     * The second line, which the master orders for in the tests that pass fromMaster = true.
     */
    private val slave = "380630000002"

    @Before
    fun setUp() {
        ScreensTestSupport.synchronousRx()
        server.reset()
    }

    @After
    fun tearDown() = ScreensTestSupport.resetRx()

    @Test
    fun theCatalogueShowsTheServerGroupsAndTheMobileCareGroup() {
        // The catalogue puts its mobile-care group sixth: the server lists at least five groups.
        val view = fakeView<AllServicesView>()
        AllServicesPresenter(CompositeDisposable(), ScreensTestSupport.signedInPrefs(), api<ServiceDescriptionApi>(), context)
            .apply { attach(view.view) }.loadServices()

        // The groups are read from the last receiveAllServices call.
        @Suppress("UNCHECKED_CAST")
        val groups = view.args("receiveAllServices")[0] as List<ServiceAuthResponse.ServiceGroup>
        assertEquals("0", groups[0].id) // the hot offers' group first (the seed's hot proposals)
        // Once group "0" is dropped and the -100 group is filtered out, six server groups remain
        // in the order listed.
        assertEquals(listOf("International", "Internet", "SIM and number", "Finances", "SMS", "Calls"), groups.drop(1).filter { it.id != "-100" }.map { it.name })
        // Index 5 falls after "0" and the first four named groups (International, Internet, SIM
        // and number, Finances), so the mobile-care group sits ahead of SMS and Calls.
        assertEquals("-100", groups[5].id)
    }

    /**
     * Every call signs in again and builds a fresh MultiAccountsDB, so an account added in one
     * test is never carried into another.
     */
    private fun serviceDescription(view: FakeView<ServiceDescriptionView>) = ServiceDescriptionPresenter(
        CompositeDisposable(), ScreensTestSupport.signedInPrefs(), api<ServiceDescriptionApi>(),
        ScreensTestSupport.database<MultiAccountsDB>().getMultiAccountsDao()
    ).apply { attach(view.view) }

    @Test
    fun aServiceOrderedFromItsCardIsActiveOnTheLine() {
        val view = fakeView<ServiceDescriptionView>()
        // The service is ordered with an empty last argument, and the server then shows the change
        // on MSISDN's own line.
        serviceDescription(view).activateDeactivateService("1", "Extra 5 GB", "SERVICE_GB_5", "inactive", "SERVICE", "1", "")

        assertEquals("active", server.store.line(MSISDN)!!.services["SERVICE_GB_5"])
        // serviceActivatedSuccess must receive the arguments 0, then the service name, then "1".
        assertEquals(listOf<Any?>(0, "Extra 5 GB", "1"), view.args("serviceActivatedSuccess"))
    }

    @Test
    fun aPaidServiceTheOtherLineCannotAffordOffersATopUp() {
        val view = fakeView<ServiceDescriptionView>()
        serviceDescription(view).activateDeactivateService("1", "Extra 5 GB", "SERVICE_GB_5", "inactive", "SERVICE", "1", slave)

        // The elvis operator lets the check pass whether the slave line has no SERVICE_GB_5 entry
        // or an inactive one.
        assertEquals("inactive", server.store.line(slave)!!.services["SERVICE_GB_5"] ?: "inactive")
        // The top-up offer receives the service code, its type and its unchanged state.
        assertEquals(listOf<Any?>("SERVICE_GB_5", "SERVICE", "inactive"), view.args("onInsufficientFundsService"))
    }

    @Test
    fun servicesForAnotherSubscriberListTheGiftTabGroupsButTheSubscriptions() {
        val view = fakeView<OfferActivationTypesView>()
        OfferActivationTypesPresenter(ScreensTestSupport.signedInPrefs(), CompositeDisposable(), api<HomeLoginApi>())
            .apply { attach(view.view) }.getServiceTypes()

        @Suppress("UNCHECKED_CAST")
        val groups = view.args("onServiceGroupsLoaded")[0] as List<ServiceAuthResponse.ServiceGroup>
        assertEquals(listOf("SERVICE_SMS_300_GIFT"), groups.flatMap { g -> g.services.map { it.code } }) // group 9 has its own screen
    }

    @Test
    fun noGiftServicesTellTheScreenThereAreNone() {
        // Dropping every GIFT-tab service leaves the screen with nothing to list.
        server.store.services.removeIf { it.tabType == "GIFT" }
        val view = fakeView<OfferActivationTypesView>()
        OfferActivationTypesPresenter(ScreensTestSupport.signedInPrefs(), CompositeDisposable(), api<HomeLoginApi>())
            .apply { attach(view.view) }.getServiceTypes()

        assertTrue("noAvailableServices" in view.names())
        // The empty case both reports that no services are available and shows the cashback promo.
        assertTrue("showCashbackPromo" in view.names())
    }

    private fun offer(view: FakeView<OfferActivationView>) = OfferActivationPresenter(
        ScreensTestSupport.signedInPrefs(), api<ServiceDetailApi>(), CompositeDisposable(), FakeView(ServicesRepository::class.java).view
    ).apply { attach(view.view) }

    @Test
    fun aServiceOrderedForAnotherLineIsPaidFromThatLine() {
        // The slave is topped up to 100 so that it can pay for SERVICE_GB_5.
        server.store.line(slave)!!.balance("Line_Main").amount = 100.0
        val view = fakeView<OfferActivationView>()
        offer(view).offerActivation("SERVICE_GB_5", slave, fromMaster = true)

        assertEquals(listOf<Any?>(slave), view.args("offerSuccessful"))
        assertEquals("active", server.store.line(slave)!!.services["SERVICE_GB_5"])
        // The charge lands on the slave: 100 - 50 = 50. The master line is not asserted here.
        assertEquals(50.0, server.store.line(slave)!!.balance("Line_Main").amount, 0.001)
    }

    @Test
    fun aServiceTheOtherLineCannotAffordIsOfferedATopUp() {
        val view = fakeView<OfferActivationView>()
        // Without a top-up, the slave's seed balance cannot cover the service, so the view is
        // offered a top-up for the slave with the flag true.
        offer(view).offerActivation("SERVICE_GB_5", slave, fromMaster = true)

        assertEquals(listOf<Any?>(slave, true), view.args("onInsufficientFundsService"))
    }

    @Test
    fun theMobileCareHubForAnotherLineKeepsWhatTheMastersAttributesAllow() {
        // The selected number is switched to the slave, while the master number in prefs stays
        // MSISDN.
        val prefs = ScreensTestSupport.signedInPrefs().apply { setUserPhoneNumber(slave) }
        server.store.services.removeIf { it.tabType == "GIFT" } // nothing to give: the master's GIFT_B is No
        val view = fakeView<MobileCareView>()
        // The four hub items are passed in a mutable list, and removeDisabledFeatures decides
        // which of them stay.
        val items = mutableListOf(MobileCareItem("Reorder", 0, 1), MobileCareItem("Offer", 0, 2), MobileCareItem("Subscription", 0, 0), MobileCareItem("Call back", 0, 3))

        MobileCarePresenter(CompositeDisposable(), prefs, api<ProfileApi>()).apply { attach(view.view) }.removeDisabledFeatures(items, fromMaster = true)

        @Suppress("UNCHECKED_CAST")
        assertEquals(listOf("Reorder", "Call back"), (view.args("setItems")[0] as List<MobileCareItem>).map { it.name })
        // The attributes are fetched with the master's number, not the slave's selected one.
        assertEquals(MSISDN, server.requests.last { it.name == "getSummaryData" }.param("msisdn"))
    }

    /**
     * Sets the current tariff to TARIFF_START before the presenter is built.
     */
    private fun reorder(view: FakeView<ReorderView>) = ReorderPresenter(
        CompositeDisposable(), ScreensTestSupport.signedInPrefs().apply { setCurrentTariff("TARIFF_START") },
        api<WebApi>(), FakeView(ServicesRepository::class.java).view, context
    ).apply { attach(view.view) }

    @Test
    fun aTariffReorderedForAnotherLineIsPaidFromThatLine() {
        // The slave is topped up to 100 before the reorder.
        server.store.line(slave)!!.balance("Line_Main").amount = 100.0
        val view = fakeView<ReorderView>()
        reorder(view).reorderTariff(slave, fromMaster = true)

        assertTrue("tariffReordered" in view.names())
        // The reorder costs the slave 90 (100 - 90 = 10).
        assertEquals(10.0, server.store.line(slave)!!.balance("Line_Main").amount, 0.001)
        // 120.5 is the master balance that the 50 charge brings down to 70.5 in
        // HomeAndServicesTest, so here the master line is left untouched.
        assertEquals(120.5, server.store.line(MSISDN)!!.balance("Line_Main").amount, 0.001)
    }

    @Test
    fun aReorderForANumberOutsideTheAccountShowsTheServersCode() {
        val view = fakeView<ReorderView>()
        reorder(view).reorderTariff("380630000003", fromMaster = true)

        // For a number outside the account, the server's -3 code is passed to the view together
        // with that number.
        assertEquals(listOf<Any?>(-3, "380630000003"), view.args("onInvalidResponseCode"))
    }

    @Test
    fun aWebPageGetsTheLinesServicesWithTheirStates() {
        val prefs = ScreensTestSupport.signedInPrefs()
        val view = fakeView<WebScreenView>()
        // Most dependencies are real APIs and in-memory DAOs, while ServicesRepository is a
        // recording proxy. getServicesAuth is asked for the master line's services.
        WebScreenPresenter(
            CompositeDisposable(), prefs, api<WebApi>(), ScreensTestSupport.database<DBRoom>().getRoomDaoWidget(),
            ScreensTestSupport.database<MultiAccountsDB>().getMultiAccountsDao(), api<SplashApi>(), api<SplashTestApi>(),
            FakeView(ServicesRepository::class.java).view, context,
            TariffsRepositoryImpl(prefs, api<TariffsApiV2>(), BaseErrorHandler(context), context)
        ).apply { attach(view.view) }.getServicesAuth(MSISDN)

        // The services are flattened across all groups, so single() checks that each code appears
        // exactly once.
        val services = (view.args("receivedServices")[0] as ServiceAuthResponse).serviceGroupsList.flatMap { it.services }
        assertEquals("active", services.single { it.code == "SERVICE_ROAMING" }.serviceState)
        assertEquals("inactive", services.single { it.code == "SERVICE_GB_5" }.serviceState)
        // The second argument of receivedServices is false for this call.
        assertEquals(false, view.args("receivedServices")[1])
    }

    @Test
    fun theWebShopShowsItsCollections() {
        val view = fakeView<WebShopView>()
        WebShopPresenter(CompositeDisposable(), ScreensTestSupport.signedInPrefs(), api<HomeLoginApi>(), context)
            .apply { attach(view.view) }.getWebShopInfo()

        @Suppress("UNCHECKED_CAST")
        val shown = view.args("onCollectionsReceived")[0] as List<WebShopResponse.ShopCollection>
        // Only these two collections are shown, so the whole list is compared.
        assertEquals(listOf("Starter packs", "Phones"), shown.map { it.name }) // the higher priority first
        // The first collection holds exactly one device.
        assertEquals(1, shown.first().devices.size)
    }

    @Test
    fun shakingWinsABonusForTheLine() {
        val view = fakeView<ShakeAndWinView>()
        ShakeAndWinPresenter(CompositeDisposable(), ScreensTestSupport.signedInPrefs(), api<ShakeApi>())
            .apply { attach(view.view) }.getShakeAndWin()

        assertTrue("showGiftResponse" in view.names())
        // The win raises the bonus balance from its seed of 10.0, which the expired-session test
        // leaves unchanged, to 15.0: a win of 5.
        assertEquals(15.0, server.store.line(MSISDN)!!.balance("Line_Bonus").amount, 0.001)
    }

    @Test
    fun aShakeWhoseSessionEndedShowsTheErrorAndClearsTheScreen() {
        val prefs = ScreensTestSupport.signedInPrefs()
        // Tokens are expired after signing in, so the token stored in prefs is no longer valid
        // when the request is sent.
        server.store.expireTokens()
        val view = fakeView<ShakeAndWinView>()
        ShakeAndWinPresenter(CompositeDisposable(), prefs, api<ShakeApi>()).apply { attach(view.view) }.getShakeAndWin()

        assertTrue("clearScreenAfterError" in view.names())
        // The failed request leaves the bonus balance at its seed of 10.0.
        assertEquals(10.0, server.store.line(MSISDN)!!.balance("Line_Bonus").amount, 0.001)
    }
}
