/*
 * Drives two signed-in screens against the shared self-care server: the home summary, and
 * switching a service on from its card. Each test builds the real presenter over the app's
 * Retrofit APIs, attaches a recording view, makes one presenter call, and then checks both the
 * view calls and the server's stored line. setUp makes Rx run on the calling thread, so the server
 * has answered by the time the presenter call returns. It also resets the server, so every test
 * starts from the seed data.
 */
package com.cysania.alrarel2.mvp.presenter

import androidx.room.Room
import com.cysania.alrarel2.data.BaseErrorHandler
import com.cysania.alrarel2.domain.alrarel_analytics.AlrarelAnalytics
import com.cysania.alrarel2.domain.location.LocationManager
import com.cysania.alrarel2.data.repositories.ServicesRepositoryImpl
import com.cysania.alrarel2.mvp.model.network.api.AnalyticsApi
import com.cysania.alrarel2.mvp.model.network.api.HomeLoginApi
import com.cysania.alrarel2.mvp.model.network.api.ServiceDescriptionApi
import com.cysania.alrarel2.mvp.model.network.response.SummaryDataResponse
import com.cysania.alrarel2.mvp.model.repository.home.HomeRepositoryImpl
import com.cysania.alrarel2.mvp.model.repository.push.PushRepository
import com.cysania.alrarel2.mvp.model.room.AlrarelDBLegacy
import com.cysania.alrarel2.mvp.model.room.MultiAccountsDB
import com.cysania.alrarel2.mvp.presenter.ScreensTestSupport.MSISDN
import com.cysania.alrarel2.mvp.presenter.ScreensTestSupport.api
import com.cysania.alrarel2.mvp.presenter.ScreensTestSupport.context
import com.cysania.alrarel2.mvp.presenter.ScreensTestSupport.server
import com.cysania.alrarel2.mvp.presenter.main.HomeLoginPresenter
import com.cysania.alrarel2.mvp.view.HomeLoginView
import com.cysania.alrarel2.mvp.view.TurboServiceView
import com.cysania.alrarel2.utils.extensions.getCurrentTariff
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs "home summary" (signed-in home tab) and "services toggle" (a service switched on from its card). */
@RunWith(RobolectricTestRunner::class)
class HomeAndServicesTest {

    /** No location fix: the tariffs are asked for without a region. */
    private val noLocation = object : LocationManager {
        // Both location lookups complete without emitting, and both settings requests answer
        // false, so the home repository never gets a fix.
        override fun getLastLocation() = Observable.empty<android.location.Location>()
        override fun findCurrentLocation(accuracy: Int) = Observable.empty<android.location.Location>()
        override fun requestLocationSettings(activity: android.app.Activity) = Observable.just(false)
        override fun requestLocationSettings(fragment: androidx.fragment.app.Fragment) = Observable.just(false)
    }

    @Before
    fun setUp() {
        ScreensTestSupport.synchronousRx()
        // The server is a shared instance, so balances and service states changed by an earlier
        // test are wiped here.
        server.reset()
    }

    @Test
    fun theHomeSummaryShowsTheLineAndRemembersItsTariff() {
        val prefs = ScreensTestSupport.signedInPrefs()
        val view = fakeView<HomeLoginView>()
        // These two databases are built inline with only allowMainThreadQueries.
        // ScreensTestSupport.database also swaps in calling-thread executors.
        val db = Room.inMemoryDatabaseBuilder(context, AlrarelDBLegacy::class.java).allowMainThreadQueries().build()
        val accounts = Room.inMemoryDatabaseBuilder(context, MultiAccountsDB::class.java).allowMainThreadQueries().build()
        // The repositories and analytics are real objects over Retrofit, while the PushRepository
        // is a recording proxy that answers null, false or 0 to every call.
        val presenter = HomeLoginPresenter(
            CompositeDisposable(), prefs, accounts.getMultiAccountsDao(),
            HomeRepositoryImpl(api<HomeLoginApi>(), prefs, noLocation, BaseErrorHandler(context)),
            ServicesRepositoryImpl(db, prefs, api<ServiceDescriptionApi>(), BaseErrorHandler(context)), db.getRoomDao(),
            AlrarelAnalytics(api<AnalyticsApi>(), CompositeDisposable(), prefs),
            FakeView(PushRepository::class.java).view, context
        )
        // The view is attached before the presenter call, so every callback it triggers is
        // recorded in view.calls.
        presenter.attach(view.view)

        presenter.getSummaryData()

        // args() takes the arguments of the last summaryDataReceived call, and throws if the view
        // never got that call.
        val summary = view.args("summaryDataReceived")[0] as SummaryDataResponse
        assertEquals(0, summary.responseCode)
        assertEquals("TARIFF_SMART", summary.subscriber.tariff.code)
        // The presenter has written the tariff code from the summary into prefs, where
        // getCurrentTariff reads it back.
        assertEquals("TARIFF_SMART", prefs.getCurrentTariff())
        // The last getSummaryData request in the server's log must carry the signed-in number as
        // its msisdn parameter.
        assertEquals(MSISDN, server.requests.last { it.name == "getSummaryData" }.param("msisdn"))
    }

    @Test
    fun aServiceSwitchedOnIsChargedAndActive() {
        val view = fakeView<TurboServiceView>()
        val presenter = TurboServicePresenter(CompositeDisposable(), api<ServiceDescriptionApi>(), ScreensTestSupport.signedInPrefs())
        presenter.attach(view.view)

        presenter.activateDeactivateService("1", "SERVICE_GB_5")

        // The !! assumes the seed line for MSISDN exists in the store.
        val line = server.store.line(MSISDN)!!
        assertEquals("active", line.services["SERVICE_GB_5"])
        // In the offer test in ServicesScreensTest, SERVICE_GB_5 takes a line from 100 to 50, so
        // 70.5 is this line's main balance less that 50 charge.
        assertEquals(70.5, line.balance("Line_Main").amount, 0.001)
        assertEquals(0, view.args("showAsyncOperationSuccessResponse")[0])
    }

    @Test
    fun aServiceTheBalanceCannotPayAsksToChangeItsStatus() {
        // A balance of 10.0 is below the 50 that SERVICE_GB_5 costs, so the server refuses the
        // order.
        server.store.line(MSISDN)!!.balance("Line_Main").amount = 10.0
        val view = fakeView<TurboServiceView>()
        val presenter = TurboServicePresenter(CompositeDisposable(), api<ServiceDescriptionApi>(), ScreensTestSupport.signedInPrefs())
        presenter.attach(view.view)

        presenter.activateDeactivateService("1", "SERVICE_GB_5")

        assertEquals("inactive", server.store.line(MSISDN)!!.services["SERVICE_GB_5"])
        // The refused order reaches the view as showChangeServiceStatus with code -21, and the
        // service stays inactive on the line.
        assertEquals(-21, view.args("showChangeServiceStatus")[0])
        // The progress bar is hidden on this refusal path as well.
        assertTrue("hideProgressBar" in view.names())
    }
}
