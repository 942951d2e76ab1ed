/*
 * Exercises TariffsRepositoryImpl and ServicesRepositoryImpl on the same preferences and database,
 * reading outcomes back through the summary data. Each test checks both the request the server got
 * and the state it keeps for the line. A direct tariff change shows in the summary, while a tariff
 * dearer than the balance yields a payment link and leaves the tariff as it was. Activating a
 * service charges the main balance. A second line the server refuses, or expired tokens, produce
 * Error results.
 */
package com.cysania.alrarel2.data

import com.cysania.alrarel2.data.DataStandIn.MSISDN
import com.cysania.alrarel2.data.DataStandIn.server
import com.cysania.alrarel2.data.repositories.ServicesRepositoryImpl
import com.cysania.alrarel2.domain.entities.Result
import com.cysania.alrarel2.mvp.model.network.api.ServiceDescriptionApi
import com.cysania.alrarel2.mvp.model.network.api.TariffsApiV2
import com.cysania.alrarel2.mvp.model.network.response.SummaryDataResponse
import com.cysania.alrarel2.redesign.data.repositories.TariffsRepositoryImpl
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Tariff change (v2) and services through their repositories, as the screens reach them.
 */
@RunWith(RobolectricTestRunner::class)
class TariffsAndServicesTest {

    private val prefs = DataStandIn.signIn()
    private val db = DataStandIn.database()
    private val services = ServicesRepositoryImpl(db, prefs, DataStandIn.api(ServiceDescriptionApi::class.java), DataStandIn.errors())
    private val tariffs = TariffsRepositoryImpl(prefs, DataStandIn.api(TariffsApiV2::class.java), DataStandIn.errors(), DataStandIn.context)

    /**
     * Unwraps the summary's Success; an Error fails the test with a ClassCastException.
     */
    private fun summary(): SummaryDataResponse =
        (services.getSummaryData(MSISDN, true).blockingFirst() as Result.Success).data

    @Test
    fun changingTheTariffShowsTheNewTariffInTheSummary() {
        val changed = runBlocking { tariffs.changeTariff("TARIFF_START").first() }

        assertTrue(changed.isSuccess)
        assertEquals("TARIFF_START", DataStandIn.request("v2/changeTariff").param("destinationTariffCode"))
        assertEquals("TARIFF_START", summary().subscriber.tariff.code)
        DataStandIn.assertSigned("getSummaryData", DataStandIn.request("getSummaryData"))
    }

    @Test
    fun aTariffDearerThanTheBalanceGivesAPaymentLinkAndKeepsTheTariff() {
        // getOrThrow rethrows a failed Result, so the lines below only see a success carrying the
        // refill's payment link.
        val refill = runBlocking { tariffs.refillAndChangeTariff("TARIFF_MAX").first() }.getOrThrow()

        assertTrue(refill!!.oplataLink!!.startsWith("https://"))
        // The line keeps its current tariff; only the payment link is returned.
        assertEquals("TARIFF_SMART", summary().subscriber.tariff.code)
    }

    @Test
    fun activatingAServiceChargesTheLineWithASignedRequest() {
        val result = services.activateDeactivateService("1", "SERVICE_GB_5").blockingFirst()

        assertTrue(result is Result.Success)
        val line = server.store.line(MSISDN)!!
        assertEquals("active", line.services["SERVICE_GB_5"])
        // The main balance after the service's charge, within 0.001 to absorb floating-point
        // rounding.
        assertEquals(70.5, line.balance("Line_Main").amount, 0.001)
        DataStandIn.assertSigned("activateDeactivateService", DataStandIn.request("activateDeactivateService"))
    }

    @Test
    fun aRefusedActivationOrAnExpiredSessionEndsInAnError() {
        // Preferences signed in as another line, whose activation the server refuses; the new
        // repository shares the same database.
        val poor = DataStandIn.signIn("380630000003")
        val poorServices = ServicesRepositoryImpl(db, poor, DataStandIn.api(ServiceDescriptionApi::class.java), DataStandIn.errors())
        assertTrue(poorServices.activateDeactivateService("1", "SERVICE_GB_5").blockingFirst() is Result.Error)
        // A refused activation leaves no entry for the service on that line.
        assertEquals(null, server.store.line("380630000003")!!.services["SERVICE_GB_5"])

        // After every token expires, the summary call for that line ends in an Error result rather
        // than throwing.
        server.store.expireTokens()
        assertTrue(poorServices.getSummaryData("380630000003", true).blockingFirst() is Result.Error)
    }
}
