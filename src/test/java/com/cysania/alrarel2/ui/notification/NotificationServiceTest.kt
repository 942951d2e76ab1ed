/*
 * Passes push-notification bundles to NotificationServicePresenter.checkAction and checks which
 * view method it calls in reply. setUp builds the presenter from signed-in preferences, a Room
 * DAO, a local broadcast manager and API clients from StandIn.selfCare, the push repository among
 * them. It then attaches a view that appends every call to calls. push builds each test's bundle;
 * the only thing that differs between tests is serviceCode. The tests check that a known offer
 * opens exactly one screen, and that an unknown one opens none and calls showNotAvailableOption.
 */
package com.cysania.alrarel2.ui.notification

import android.os.Bundle
import androidx.core.app.NotificationManagerCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.cysania.alrarel2.data.DataStandIn
import com.cysania.alrarel2.mvp.model.network.api.AccountApi
import com.cysania.alrarel2.mvp.model.network.api.PushApi
import com.cysania.alrarel2.mvp.model.network.api.SettingsApi
import com.cysania.alrarel2.mvp.model.repository.push.PushRepositoryImpl
import com.cysania.alrarel2.ui.payments.StandIn
import io.reactivex.disposables.CompositeDisposable
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A push tap is routed: a service offer opens that service's page to switch it on; an unknown one says so. */
@RunWith(RobolectricTestRunner::class)
class NotificationServiceTest {

    private val calls = mutableListOf<Pair<String, List<Any?>>>()
    private lateinit var presenter: NotificationServicePresenter

    @Before
    fun setUp() {
        val prefs = StandIn.signIn()
        // One DAO goes to both the presenter and PushRepositoryImpl, so both work on the same
        // database.
        val roomDao = DataStandIn.database().getRoomDao()
        presenter = NotificationServicePresenter(CompositeDisposable(), prefs, NotificationManagerCompat.from(StandIn.context), roomDao,
            LocalBroadcastManager.getInstance(StandIn.context), StandIn.selfCare(AccountApi::class.java),
            PushRepositoryImpl(prefs, StandIn.selfCare(PushApi::class.java), roomDao, StandIn.selfCare(SettingsApi::class.java)))
        presenter.attach(StandIn.fakeView(NotificationServiceView::class.java, calls))
    }

    /**
     * The bundle has exactly three keys: action, which is always activateService, serviceCode, and
     * notificationId.
     */
    private fun push(serviceCode: String) = Bundle().apply {
        putString("action", "activateService"); putString("serviceCode", serviceCode); putString("notificationId", "n1")
    }

    @Test
    fun aServiceOfferOpensThatServiceToSwitchOn() {
        presenter.checkAction(push("SERVICE_GB_5"))

        // Two routes can open the offer, openWebActivity and openService. single requires exactly
        // one call across both, so opening neither or both fails.
        val opened = calls.single { it.first == "openWebActivity" || it.first == "openService" }
        // Any argument may carry the offer, either by its code or by its display name. The list of
        // calls is used as the failure message, to show what was passed.
        assertTrue(opened.toString(), opened.second.any { it.toString().contains("SERVICE_GB_5") || it.toString().contains("Extra 5 GB") })
        // Shows that the presenter asked the server for the service list before it opened the
        // offer.
        assertTrue(StandIn.requests("getServicesNew").isNotEmpty())
    }

    @Test
    fun anOfferNoLongerAvailableIsToldSo() {
        presenter.checkAction(push("SERVICE_GONE"))

        assertTrue(calls.any { it.first == "showNotAvailableOption" })
        // Checks that no screen opened as well, so an unknown code cannot show the notice and then
        // open a page anyway.
        assertTrue(calls.none { it.first == "openWebActivity" || it.first == "openService" })
    }
}
