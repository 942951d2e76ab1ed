package com.cysania.alrarel2.data

import com.cysania.alrarel2.data.DataStandIn.MSISDN
import com.cysania.alrarel2.data.DataStandIn.server
import com.cysania.alrarel2.domain.location.LocationManager
import com.cysania.alrarel2.mvp.model.network.api.HomeLoginApi
import com.cysania.alrarel2.mvp.model.repository.home.HomeRepositoryImpl
import com.cysania.alrarel2.utils.extensions.setCurrentTariff
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

/** The home dashboard: summary, tariffs offered where the device is, and the tariff reorder. */
@RunWith(RobolectricTestRunner::class)
class HomeRepositoryTest {

    private val prefs = DataStandIn.signIn()

    /** A device whose location can't be had. */
    private val noLocation = Proxy.newProxyInstance(LocationManager::class.java.classLoader, arrayOf(LocationManager::class.java)) { _, _, _ ->
        Observable.error<Any>(IllegalStateException("no location"))
    } as LocationManager

    private val repository = HomeRepositoryImpl(DataStandIn.api(HomeLoginApi::class.java), prefs, noLocation, DataStandIn.errors())

    @Test
    fun theDashboardShowsTheLinesTariffAndOffersTheOthersWithoutALocation() {
        val summary = repository.getSummaryData(true).blockingFirst()
        val tariffs = repository.getTariffsAuth(true).blockingFirst()

        assertEquals("TARIFF_SMART", summary.subscriber.tariff.code)
        assertEquals("TARIFF_SMART", tariffs.current.code)
        assertEquals(setOf("TARIFF_MAX", "TARIFF_START"), tariffs.tariffs.map { it.code }.toSet())
        DataStandIn.assertSigned("getSummaryData", DataStandIn.request("getSummaryData"))
    }

    @Test
    fun reorderingRenewsTheCurrentTariffAndChargesForIt() {
        prefs.setCurrentTariff("TARIFF_SMART")
        server.store.line(MSISDN)!!.balance("Line_Main").amount = 200.0

        assertEquals(0, repository.reorderTariff().blockingFirst().responseCode)

        val request = DataStandIn.request("changeTariff")
        assertEquals("TARIFF_SMART", request.param("newTariffCode"))
        DataStandIn.assertSigned("changeTariff", request)
        assertEquals(listOf("Smart"), server.store.charges.filter { it.first == MSISDN }.map { it.second })
    }
}
