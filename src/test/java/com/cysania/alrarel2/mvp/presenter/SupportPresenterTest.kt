/*
 * Checks that the support tab's nearest-shop lookup fetches from the server once and then reuses
 * the result. The presenter gets signed-in preferences, an in-memory multi-account DAO and the map
 * API, and is attached to a fake view. findNearestShop is called twice for the same location. The
 * test expects the view to show the shop twice, and the server's request log to hold one getPos
 * request.
 */
package com.cysania.alrarel2.mvp.presenter

import android.location.Location
import com.cysania.alrarel2.mvp.model.network.api.MapApi
import com.cysania.alrarel2.mvp.model.network.response.ShopResponse
import androidx.room.Room
import com.cysania.alrarel2.mvp.model.room.MultiAccountsDB
import com.cysania.alrarel2.mvp.presenter.ScreensTestSupport.api
import com.cysania.alrarel2.mvp.presenter.ScreensTestSupport.server
import com.cysania.alrarel2.mvp.view.SupportView
import io.reactivex.disposables.CompositeDisposable
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job "support": the nearest shop on the support tab (the map's shops: SupportAndCampusFromTheirRoutesTest). */
@RunWith(RobolectricTestRunner::class)
class SupportPresenterTest {

    /**
     * A fixed point, latitude 50.4 and longitude 30.5. Both lookups use it, and the server's
     * answer for it is a shop in Kyiv.
     */
    private val here = Location("").apply { latitude = 50.4; longitude = 30.5 }

    @Before
    fun setUp() {
        ScreensTestSupport.synchronousRx()
        server.reset()
    }

    @Test
    fun theNearestShopIsLoadedOnceAndShownAgainFromMemory() {
        val view = fakeView<SupportView>()
        val presenter = SupportPresenter(CompositeDisposable(), ScreensTestSupport.signedInPrefs(), multiAccountDao(), api<MapApi>())
        presenter.attach(view.view)

        presenter.findNearestShop(here)
        presenter.findNearestShop(here)

        // Takes the first argument of each showNearestShop call as a shop item, in call order.
        val shown = view.calls.filter { it.first == "showNearestShop" }.map { it.second[0] as ShopResponse.PosItem }
        assertEquals(listOf("Kyiv", "Kyiv"), shown.map { it.town })
        // Only the first lookup reaches the server; the second is answered from memory.
        assertEquals(1, server.requests.count { it.name == "getPos" })
    }

    /**
     * An in-memory database, so nothing is kept between tests. allowMainThreadQueries lets Room
     * run queries on the test thread.
     */
    private fun multiAccountDao() = Room.inMemoryDatabaseBuilder(ScreensTestSupport.context, MultiAccountsDB::class.java)
        .allowMainThreadQueries().build().getMultiAccountsDao()
}
