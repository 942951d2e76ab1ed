package com.cysania.alrarel2.data

import com.cysania.alrarel2.data.DataStandIn.server
import com.cysania.alrarel2.data.repositories.MultiSimRepositoryImpl
import com.cysania.alrarel2.data.repositories.SimagotchiRepositoryImpl
import com.cysania.alrarel2.domain.entities.Result
import com.cysania.alrarel2.mvp.model.network.api.MultiSimApi
import com.cysania.alrarel2.mvp.model.network.api.SimagotchiApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The universal-tariff check of a line to add, and the loyalty programme's status, steps and cash-out. */
@RunWith(RobolectricTestRunner::class)
class LinesAndLoyaltyTest {

    private val prefs = DataStandIn.signIn()

    @Test
    fun theUniversalTariffCheckAsksAboutTheLineToAdd() {
        val repository = MultiSimRepositoryImpl(prefs, DataStandIn.api(MultiSimApi::class.java), DataStandIn.errors())

        val universal = repository.isTariffUniversal("380630000003").blockingFirst() as Result.Success
        val notUniversal = repository.isTariffUniversal("380630000002").blockingFirst() as Result.Success

        assertEquals(true, universal.data.isUniversal)
        assertEquals(false, notUniversal.data.isUniversal)
        // Two isTariffUniversal requests were made, and DataStandIn.request demands exactly one,
        // so the first request is picked by hand.
        DataStandIn.assertSigned("isTariffUniversal", server.requests.first { it.path.trimEnd('/').endsWith("isTariffUniversal") })
    }

    @Test
    fun loyaltyStatusAndStepsFollowTheLinesLevel() {
        server.store.line(DataStandIn.MSISDN)!!.simagotchiLevel = 2
        val repository = SimagotchiRepositoryImpl(DataStandIn.database(), prefs, DataStandIn.api(SimagotchiApi::class.java), DataStandIn.errors())

        val status = (repository.getSimagotchiCurrentStatus().blockingFirst() as Result.Success).data
        val steps = (repository.getSimagotchiLoyaltySteps().blockingFirst() as Result.Success).data

        assertEquals(2, status.tenureLevel)
        // At level 2 the first two of the four steps count as done.
        assertEquals(listOf(true, true, false, false), steps.map { it.isDone })
        // Only step 3 is expected to offer a gift at this level.
        assertEquals(listOf(3), steps.filter { it.isGiftAvailable }.map { it.stepNumber })
    }

    @Test
    fun aCashoutMovesTheCashbackToTheMainBalanceOnce() {
        // The line object is kept so its main balance can be read after the calls, and its
        // cashback is set to 25.0.
        val line = server.store.line(DataStandIn.MSISDN)!!.apply { cashback = 25.0 }
        val repository = SimagotchiRepositoryImpl(DataStandIn.database(), prefs, DataStandIn.api(SimagotchiApi::class.java), DataStandIn.errors())

        val first = repository.getSimagotchiCashout().blockingFirst()
        val again = repository.getSimagotchiCashout().blockingFirst()

        // The second cash-out is expected to fail because the first one already moved the
        // cashback.
        assertTrue(first is Result.Success && again is Result.Error)
        // 145.5 is the main balance after the single cash-out, and the refused second call must
        // leave it there; the 0.001 delta allows for rounding of doubles.
        assertEquals(145.5, line.balance("Line_Main").amount, 0.001)
    }
}
