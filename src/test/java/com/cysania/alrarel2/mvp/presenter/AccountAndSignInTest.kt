/*
 * Builds SignInPresenter and AccountPresenter with their real repositories, ScreensTestSupport's
 * APIs and in-memory databases, attaches a FakeView and asserts on the calls it records. Rx runs
 * synchronously between setUp and tearDown, so each presenter call has reported to the view by the
 * time it returns. Sign-in is tested for a normal line, which ends signed in with a server
 * session, and for a blocked SIM, which opens the blocking screen and stays signed out. The
 * dashboard tests cover the balances, the balances after the session ends, the credit balance
 * following the credit service, and the roaming country.
 */
package com.cysania.alrarel2.mvp.presenter

import com.cysania.alrarel2.data.BaseErrorHandler
import com.cysania.alrarel2.domain.location.LocationManager
import com.cysania.alrarel2.domain.repositories.ServicesRepository
import com.cysania.alrarel2.domain.repositories.credit.CreditRepositoryImpl
import com.cysania.alrarel2.mvp.model.network.api.AccountApi
import com.cysania.alrarel2.mvp.model.network.api.CreditApi
import com.cysania.alrarel2.mvp.model.network.api.HomeLoginApi
import com.cysania.alrarel2.mvp.model.network.api.MultiAccountApi
import com.cysania.alrarel2.mvp.model.network.api.ProfileApi
import com.cysania.alrarel2.mvp.model.network.api.PushApi
import com.cysania.alrarel2.mvp.model.network.api.ServiceDescriptionApi
import com.cysania.alrarel2.mvp.model.network.api.SignInApi
import com.cysania.alrarel2.mvp.model.network.api.SplashApi
import com.cysania.alrarel2.mvp.model.network.api.SplashTestApi
import com.cysania.alrarel2.mvp.model.network.response.BalancesResponse
import com.cysania.alrarel2.mvp.model.network.response.SignInResponse
import com.cysania.alrarel2.mvp.model.repository.home.HomeRepositoryImpl
import com.cysania.alrarel2.mvp.model.repository.multiAccount.MultiAccountRepositoryImpl
import com.cysania.alrarel2.mvp.model.room.AlrarelDBLegacy
import com.cysania.alrarel2.mvp.model.room.DBRoom
import com.cysania.alrarel2.mvp.model.room.MultiAccountsDB
import com.cysania.alrarel2.mvp.presenter.ScreensTestSupport.MSISDN
import com.cysania.alrarel2.mvp.presenter.ScreensTestSupport.api
import com.cysania.alrarel2.mvp.presenter.ScreensTestSupport.context
import com.cysania.alrarel2.mvp.presenter.ScreensTestSupport.server
import com.cysania.alrarel2.mvp.presenter.account.AccountPresenter
import com.cysania.alrarel2.mvp.view.AccountView
import com.cysania.alrarel2.mvp.view.SignInView
import com.cysania.alrarel2.utils.SsoSignInResponse
import com.cysania.alrarel2.utils.extensions.getUserPhoneNumber
import com.cysania.alrarel2.utils.extensions.isUserLogin
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.plugins.RxJavaPlugins
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs "sign in" and "account dashboard" (balances, credit). */
@RunWith(RobolectricTestRunner::class)
class AccountAndSignInTest {

    /**
     * One lines table shared within a test by sign-in, the account presenter and its multi-account
     * repository.
     */
    private val accounts = ScreensTestSupport.database<MultiAccountsDB>()
    private val db = ScreensTestSupport.database<AlrarelDBLegacy>()

    /** No location fix: the tariffs are asked for without a region. */
    private val noLocation = object : LocationManager {
        override fun getLastLocation() = Observable.empty<android.location.Location>()
        override fun findCurrentLocation(accuracy: Int) = Observable.empty<android.location.Location>()
        override fun requestLocationSettings(activity: android.app.Activity) = Observable.just(false)
        override fun requestLocationSettings(fragment: androidx.fragment.app.Fragment) = Observable.just(false)
    }

    @Before
    fun setUp() {
        // Rx is made synchronous before any presenter subscribes, and the server is reset so a
        // blocked line or expired tokens from one test do not carry into the next.
        ScreensTestSupport.synchronousRx()
        server.reset()
    }

    @After
    fun tearDown() = ScreensTestSupport.resetRx()

    /**
     * Gets SSO tokens from the server for the line and password and hands them to a new
     * SignInPresenter; the !! fails the test if the server refuses them.
     */
    private fun signIn(view: FakeView<SignInView>, msisdn: String, password: String) {
        val prefs = androidx.preference.PreferenceManager.getDefaultSharedPreferences(context)
        val tokens = server.signIn(msisdn, password)!!
        // Attached before signIn, so the results reach the view.
        SignInPresenter(
            CompositeDisposable(), context, prefs, api<SplashTestApi>(), api<SplashApi>(), api<SignInApi>(), api<ProfileApi>(),
            api<MultiAccountApi>(), ScreensTestSupport.database<DBRoom>().getRoomDaoWidget(), accounts.getMultiAccountsDao(), api<PushApi>()
        ).apply { attach(view.view) }.signIn(SsoSignInResponse(tokens["access_token"] as String, tokens["refresh_token"] as String))
    }

    @Test
    fun signingInStoresTheLineAndItsSessionThenShowsTheUser() {
        val view = fakeView<SignInView>()
        signIn(view, MSISDN, "1111")

        val prefs = androidx.preference.PreferenceManager.getDefaultSharedPreferences(context)
        assertEquals(MSISDN, prefs.getUserPhoneNumber())
        assertTrue(prefs.isUserLogin())
        assertEquals(MSISDN, (view.args("userDataReceived")[0] as SignInResponse).msisdn)
        assertTrue(server.store.sessions.values.any { it.msisdn == MSISDN })
    }

    @Test
    fun aBlockedSimOpensTheBlockingScreenAndStaysSignedOut() {
        server.store.line(MSISDN)!!.blocked = true
        val view = fakeView<SignInView>()
        signIn(view, MSISDN, "1111")

        assertTrue("openBlockingSim" in view.names())
        assertFalse(androidx.preference.PreferenceManager.getDefaultSharedPreferences(context).isUserLogin())
    }

    /**
     * The presenter and both repositories share ScreensTestSupport's signed-in preferences, so
     * they all read the same line and token; ServicesRepository comes from FakeView, the helper
     * that records view calls.
     */
    private fun account(view: FakeView<AccountView>): AccountPresenter {
        val prefs = ScreensTestSupport.signedInPrefs()
        return AccountPresenter(
            CompositeDisposable(), prefs, api<AccountApi>(), accounts.getMultiAccountsDao(),
            HomeRepositoryImpl(api<HomeLoginApi>(), prefs, noLocation, BaseErrorHandler(context)),
            FakeView(ServicesRepository::class.java).view, db.getRoomDao(),
            MultiAccountRepositoryImpl(api<MultiAccountApi>(), accounts.getMultiAccountsDao(), prefs),
            api<SplashApi>(), api<SplashTestApi>(),
            CreditRepositoryImpl(prefs, api<CreditApi>(), api<ServiceDescriptionApi>(), BaseErrorHandler(context)), context
        ).apply { attach(view.view) }
    }

    @Suppress("UNCHECKED_CAST")
    private fun FakeView<AccountView>.balances() = (args("receiveBalances")[0] as List<BalancesResponse.BalanceDetails>).map { it.code }.toSet()

    @Test
    fun theDashboardShowsOneBalanceOfEachKind() {
        val view = fakeView<AccountView>()
        account(view).getBalances()

        assertEquals(setOf("Line_Main", "Line_Bonus", "Bundle_Gprs_All_CMS", "Bundle_Voice_Onnet"), view.balances())
    }

    @Test
    fun whenTheSessionEndsTheDashboardShowsTheBalancesLastLoaded() {
        val view = fakeView<AccountView>()
        val presenter = account(view)
        presenter.getBalances()
        // Expired after the first load, so the retry meets a session the server no longer accepts.
        server.store.expireTokens()

        // receiveBalances is called a second time, and the balances shown are still the four
        // loaded before.
        presenter.getBalances(retry = true)

        assertEquals(2, view.calls.count { it.first == "receiveBalances" })
        assertEquals(setOf("Line_Main", "Line_Bonus", "Bundle_Gprs_All_CMS", "Bundle_Voice_Onnet"), view.balances())
    }

    @Test
    fun theCreditBalanceShowsOnlyWhileTheCreditServiceIsOn() {
        val view = fakeView<AccountView>()
        val presenter = account(view)

        presenter.getCreditLimitInfo()
        // The credit service is turned on between the two calls: the first reports false, the
        // second true.
        server.store.line(MSISDN)!!.services["S_VAS_CREDIT_SERVICE"] = "active"
        presenter.getCreditLimitInfo()

        assertEquals(listOf(listOf<Any?>(false), listOf<Any?>(true)), view.calls.filter { it.first == "updateBalancesCredit" }.map { it.second })
    }

    @Test
    fun theRoamingCountryLoadedLeavesTheDashboardShown() {
        val view = fakeView<AccountView>()

        account(view).getRoamingCountry()

        // Exact order with no other view call: progress shown, hidden, then the country.
        assertEquals(listOf("showProgressBar", "hideProgressBar", "updateRoamingCountry"), view.names())
    }
}
