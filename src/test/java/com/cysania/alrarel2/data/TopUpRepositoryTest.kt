/*
 * Reads TopUpRepositoryImpl's Rx streams with blockingFirst against the server, for the signed-in
 * line from DataStandIn. One test checks that the offer groups, the recommendations for a second
 * number and the refill gift status all succeed, and that the recommendation request names the
 * number asked for. The other checks that a number the server doesn't know gets an Error.
 */
package com.cysania.alrarel2.data

import com.cysania.alrarel2.data.repositories.TopUpRepositoryImpl
import com.cysania.alrarel2.domain.entities.Result
import com.cysania.alrarel2.mvp.model.network.api.TopUpApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The top-up screen's offers, the offers recommended for a number and the refill gift. */
@RunWith(RobolectricTestRunner::class)
class TopUpRepositoryTest {

    private val prefs = DataStandIn.signIn()
    private val repository = TopUpRepositoryImpl(DataStandIn.context, prefs, DataStandIn.api(TopUpApi::class.java), DataStandIn.errors())

    @Test
    fun offersRecommendationsAndTheRefillGiftArrive() {
        // Offers come in groups; flattening them shows one offer across all groups.
        val groups = (repository.getTopUpOffers().blockingFirst() as Result.Success).data
        assertEquals(listOf("SERVICE_GB_5"), groups.flatMap { it.offers }.map { it.id })

        val recommended = (repository.getRecommendedOffers("380630000002").blockingFirst() as Result.Success).data
        // The data may be null, so !! fails the test if no recommendation arrives.
        assertEquals(listOf("SERVICE_GB_5"), recommended!!.offers.map { it.id })
        assertEquals("380630000002", DataStandIn.request("getRecommendedServices").param("msisdn"))

        assertTrue(repository.getRefillGiftStatus(DataStandIn.MSISDN).blockingFirst() is Result.Success)
    }

    @Test
    fun anUnknownNumberGetsNoRecommendations() {
        assertTrue(repository.getRecommendedOffers("380990000000").blockingFirst() is Result.Error)
    }
}
