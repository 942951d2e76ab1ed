/*
 * Checks BalancesRepositoryImpl over DataStandIn's HomeLoginApi, the sign-in preferences and the
 * Room DAO. Balances come from the server through a flow, and the Rx call maps an expired token to
 * TokenExpiredException. Balances stored through the DAO are then looked up by their code.
 */
package com.cysania.alrarel2.data

import com.cysania.alrarel2.data.DataStandIn.MSISDN
import com.cysania.alrarel2.exceptions.TokenExpiredException
import com.cysania.alrarel2.mvp.model.network.api.HomeLoginApi
import com.cysania.alrarel2.mvp.model.repository.balances.BalancesRepositoryImpl
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BalancesRepositoryTest {

    private val prefs = DataStandIn.signIn()
    private val dao = DataStandIn.database().getRoomDao()
    private val repository = BalancesRepositoryImpl(DataStandIn.api(HomeLoginApi::class.java), prefs, dao)

    @Test
    fun balancesArriveFromASignedRequest() {
        // Only the flow's first emission is taken, and getOrThrow fails the test if that result is
        // a failure.
        val balances = runBlocking { repository.getBalancesFlow().first() }.getOrThrow()

        assertEquals(listOf("Line_Main", "Line_Bonus", "Bundle_Gprs_All_CMS", "Bundle_Voice_Onnet"), balances.map { it.code })
        // The request checked for a signature is the last recorded one whose path, with any
        // trailing slash trimmed, ends in getBalancesNew.
        DataStandIn.assertSigned("getBalancesNew", DataStandIn.server.requests.last { it.path.trimEnd('/').endsWith("getBalancesNew") })
    }

    @Test
    fun anExpiredTokenIsToldApartFromOtherFailures() {
        DataStandIn.server.store.expireTokens()

        repository.getBalances(MSISDN, true).test().await().assertError(TokenExpiredException::class.java)
    }

    @Test
    fun aBalanceKeptOnThePhoneIsFoundByItsCode() {
        // Kept as the account and home screens keep the balances they load.
        dao.insertTotalBalances(runBlocking { repository.getBalancesFlow().first() }.getOrThrow()).blockingGet()

        assertEquals(listOf("Line_Bonus"), repository.getBalanceByCode("Line_Bonus").blockingGet().map { it.code })
        // A code with no stored row gives an empty list, not an error.
        assertEquals(emptyList<Any>(), repository.getBalanceByCode("Counter_Free_MonthlyFee").blockingGet())
    }
}
