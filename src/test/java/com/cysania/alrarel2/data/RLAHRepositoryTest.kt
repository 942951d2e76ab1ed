package com.cysania.alrarel2.data

import com.cysania.alrarel2.data.DataStandIn.server
import com.cysania.alrarel2.mvp.model.network.api.RLAHApi
import com.cysania.alrarel2.redesign.data.repositories.RLAHRepositoryImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Roaming: the countries overview, the tariff search and the country tariff it keeps. */
@RunWith(RobolectricTestRunner::class)
class RLAHRepositoryTest {

    private val prefs = DataStandIn.signIn()
    private val repository = RLAHRepositoryImpl(DataStandIn.api(RLAHApi::class.java), prefs)

    @Test
    fun aSearchedCountrysTariffIsServedAgainWithoutAnotherCall() = runBlocking {
        val info = repository.getRoamingInfo().getOrThrow()
        assertEquals(listOf("PL", "DE", "TR"), info.roamingInfo.single().segments.map { it.code })

        // The search gets only part of a country name and an empty code, and it still has to match
        // TR.
        val found = repository.searchRoamingTariffs(countryName = "tur", countryCode = "").getOrThrow()
        assertEquals(listOf("TR"), found.roamingTariffsInfo.map { it.code })
        assertEquals("tur", DataStandIn.request("getRoamingTariffs").param("countryInput"))

        // If the lookup below went to the server, this count would grow.
        val calls = server.requests.size
        assertEquals("TR", repository.getRoamingCountryTariffs("TR").getOrThrow().code)
        assertEquals(calls, server.requests.size)
    }

    @Test
    fun anUnknownCountryIsAFailure() = runBlocking {
        // No tariff was kept for "XX", and the lookup has to return a failure rather than throw.
        assertTrue(repository.getRoamingCountryTariffs("XX").isFailure)
    }
}
