/*
 * Checks AutoPayRepositoryImpl against a signed-in session and DataStandIn's API. Each test calls
 * a repository method and blocks for its first Result, then reads back the request the server
 * recorded to see which parameters were sent.
 */
package com.cysania.alrarel2.data

import com.cysania.alrarel2.domain.entities.Result
import com.cysania.alrarel2.domain.repositories.autopay.AutoPayRepositoryImpl
import com.cysania.alrarel2.mvp.model.network.api.AutoPayApi
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The autopayment screens' look-ups: the regular charge of the number to pay for, and a payment's history. */
@RunWith(RobolectricTestRunner::class)
class AutoPayRepositoryTest {

    private val repository = AutoPayRepositoryImpl(DataStandIn.signIn(), DataStandIn.api(AutoPayApi::class.java), DataStandIn.errors())

    @Test
    fun theRegularChargeIsTheFeeOfTheNumbersTariff() {
        // The charge for 380630000002 is asked while signed in as DataStandIn.MSISDN, so the
        // request carries the signed-in number as msisdn and the number looked up as msisdnSlave.
        val rop = (repository.getRopInfoByMsisdn("380630000002").blockingFirst() as Result.Success).data

        assertEquals("MONTHLY" to 90.0, rop.rop to rop.fee)
        val request = DataStandIn.request("getRopInfoByMsisdn")
        assertEquals(listOf(DataStandIn.MSISDN, "380630000002"), listOf(request.param("msisdn"), request.param("msisdnSlave")))
    }

    @Test
    fun aPaymentsHistoryIsAskedByItsIdAndAnEndedSessionIsAnError() {
        assertEquals(emptyList<Any>(), (repository.getAutoPaymentHistory("7").blockingFirst() as Result.Success).data)
        assertEquals("7", DataStandIn.request("getAutoPaymentHistory").param("autoPayment"))

        // Once the server's tokens are expired, the same call emits a Result.Error rather than
        // failing the stream.
        DataStandIn.server.store.expireTokens()
        assertEquals(true, repository.getAutoPaymentHistory("7").blockingFirst() is Result.Error)
    }
}
