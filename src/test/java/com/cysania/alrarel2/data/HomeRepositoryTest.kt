package com.cysania.alrarel2.data

import com.cysania.alrarel2.data.DataStandIn.MSISDN
import com.cysania.alrarel2.data.DataStandIn.server
import com.cysania.alrarel2.domain.entities.Result
import com.cysania.alrarel2.domain.entities.rlah.RoamingCountryEntity
import com.cysania.alrarel2.domain.location.LocationManager
import com.cysania.alrarel2.mvp.model.network.api.HomeLoginApi
import com.cysania.alrarel2.mvp.model.repository.home.HomeRepositoryImpl
import com.cysania.alrarel2.utils.extensions.putLastAlrarelId
import com.cysania.alrarel2.utils.extensions.setCurrentTariff
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

/** The home dashboard: summary, tariffs offered where the device is, the tariff reorder, banners, devices, services, eSIM transfer check, roaming country. */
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
        prefs.putLastAlrarelId("2") // without a location fix, the region chosen before
        val summary = repository.getSummaryData(true).blockingFirst()
        // The offer is expected to hold the line's current tariff separately and the other two
        // tariffs in the list, with no regard to their order.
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

        // A responseCode of 0 is what this test takes as an accepted reorder.
        assertEquals(0, repository.reorderTariff().blockingFirst().responseCode)

        val request = DataStandIn.request("changeTariff")
        assertEquals("TARIFF_SMART", request.param("newTariffCode"))
        DataStandIn.assertSigned("changeTariff", request)
        // Among this line's charges there must be exactly one, named after the tariff, so the
        // reorder charged once and for nothing else.
        assertEquals(listOf("Smart"), server.store.charges.filter { it.first == MSISDN }.map { it.second })
    }

    @Test
    fun theHomeScreensBannersDevicesAndServiceGroupsArrive() {
        assertEquals(listOf("https://www.operator.example/promo", "https://www.operator.example/diia"), // the line's Diia step has its own
            repository.getBanners().blockingFirst().banners.map { it.webview_url })
        DataStandIn.assertSigned("getBanners", DataStandIn.request("getBanners"))
        // getDevices and getServices are checked for their content only, so their requests are not
        // checked for a signature.
        assertEquals(listOf("Phone X"), repository.getDevices().blockingFirst().devices.map { it.name })
        assertTrue("Internet" in repository.getServices(true).blockingFirst().serviceGroupsList.map { it.name })
    }

    @Test
    fun theEsimTransferIsOfferedOnlyToASimLine() {
        assertTrue(repository.checkTransferToEsimPrecontitions().blockingFirst() is Result.Success)
        DataStandIn.assertSigned("checkEsimChangePreconditions", DataStandIn.request("checkEsimChangePreconditions"),
            listOf("accessKeyCode", "msisdn", "languageId", "osType", "token", "clientVersion"))

        server.store.line(MSISDN)!!.esim = true
        assertTrue(repository.checkTransferToEsimPrecontitions().blockingFirst() is Result.Error)
    }

    @Test
    fun theRoamingCountryIsTheOneTheLineIsIn() {
        server.store.line(MSISDN)!!.roamingCountry = "PL"

        assertEquals(RoamingCountryEntity("PL", true), (repository.getRoamingCountry().blockingFirst() as Result.Success).data)
    }
}
