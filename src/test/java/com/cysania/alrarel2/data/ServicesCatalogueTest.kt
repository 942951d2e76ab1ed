/*
 * Checks ServicesRepositoryImpl against the server, with one repository built from DataStandIn's
 * database, signed-in preferences, ServiceDescriptionApi and error handler. One test fetches a tab
 * over the network. It then reads that tab back by tab, group and id while the server's request
 * count stays unchanged, and finally empties it through refreshLocalServices. The other test reads
 * the current tariff paired with its payment link and checks the parameters of that request.
 */
package com.cysania.alrarel2.data

import com.cysania.alrarel2.data.DataStandIn.MSISDN
import com.cysania.alrarel2.data.DataStandIn.server
import com.cysania.alrarel2.data.repositories.ServicesRepositoryImpl
import com.cysania.alrarel2.domain.entities.Result
import com.cysania.alrarel2.mvp.model.network.api.ServiceDescriptionApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The services of a tab kept on the phone (ServicesDao) and read back by tab, group and id; the current tariff's payment link. */
@RunWith(RobolectricTestRunner::class)
class ServicesCatalogueTest {

    private val services = ServicesRepositoryImpl(DataStandIn.database(), DataStandIn.signIn(), DataStandIn.api(ServiceDescriptionApi::class.java),
        DataStandIn.errors())

    /**
     * Unwraps a Success; any other Result fails the test with a ClassCastException rather than an
     * assertion message.
     */
    private fun <T> ok(result: Result<T>): T = (result as Result.Success).data

    @Test
    fun aTabFetchedOnceIsServedFromThePhoneByTabGroupAndId() {
        // Passing true here makes a getServicesNew request, as the next lines show; the calls with
        // false below must not make one.
        val fetched = ok(services.getServices(true, "GENERAL").blockingFirst()).map { it.code }
        assertTrue("SERVICE_GB_5" in fetched)
        val request = DataStandIn.request("getServicesNew")
        assertEquals("GENERAL", request.param("TAB_TYPE"))
        DataStandIn.assertSigned("getServicesNew", request)

        // Counts the server's requests so far; the three reads below must add none, which shows
        // they are answered from the phone's store.
        val calls = server.requests.size
        assertEquals(fetched.sorted(), ok(services.getServices(false, "GENERAL").blockingFirst()).map { it.code }.sorted())
        assertEquals(listOf("SERVICE_GB_5"), ok(services.getServicesByGroup("1").blockingFirst()).map { it.code })
        assertEquals("Extra 5 GB", ok(services.getServiceById("SERVICE_GB_5").blockingFirst()).name)
        assertEquals(calls, server.requests.size)

        // An unknown id gives an Error, not an empty Success.
        assertTrue(services.getServiceById("NO_SUCH_SERVICE").blockingFirst() is Result.Error)
        // Replacing the tab's services with an empty list leaves nothing for the tab to read back.
        services.refreshLocalServices(emptyList(), "GENERAL").blockingFirst()
        assertTrue(ok(services.getServices(false, "GENERAL").blockingFirst()).isEmpty())
    }

    @Test
    fun theCurrentTariffComesWithItsPaymentLink() {
        val (tariff, oplata) = ok(services.getTariffOplataLight().blockingFirst())

        assertEquals("TARIFF_SMART", tariff.code)
        assertTrue(oplata.oplataLink.startsWith("https://pay.carrier.example/"))
        val request = DataStandIn.request("getOplataLink")
        // The link is asked for the signed-in line, the tariff's code and the product type TARIFF.
        assertEquals(listOf(MSISDN, "TARIFF_SMART", "TARIFF"), listOf("msisdn", "serviceCode", "productType").map { request.param(it) })
        DataStandIn.assertSigned("getOplataLink", request)
    }
}
