package com.cysania.alrarel2.data

import com.cysania.alrarel2.data.DataStandIn.MSISDN
import com.cysania.alrarel2.data.DataStandIn.server
import com.cysania.alrarel2.data.repositories.EsimRepositoryImpl
import com.cysania.alrarel2.domain.entities.Result
import com.cysania.alrarel2.mvp.model.network.api.ESimApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import selfcare.SelfCareApi

/** Moving the line from its SIM to an eSIM: code by SMS, then the transfer with that code. */
@RunWith(RobolectricTestRunner::class)
class EsimRepositoryTest {

    private val repository = EsimRepositoryImpl(DataStandIn.signIn(), DataStandIn.api(ESimApi::class.java), DataStandIn.errors())

    @Test
    fun theTransferWithTheTextedCodeGivesTheDecodedActivationLink() {
        // blockingFirst returns here on the test thread because signIn sent Rx's io and main
        // schedulers to the trampoline.
        assertTrue(repository.sendSMS(MSISDN).blockingFirst() is Result.Success)
        DataStandIn.assertSigned("sendSmsChangeSimToEsim", DataStandIn.request("sendSmsChangeSimToEsim"), listOf("msisdn", "token"))

        val esim = (repository.transferSimToEsim(MSISDN, "olena@mail.example", SelfCareApi.OTP).blockingFirst() as Result.Success).data

        // The escaped dollars are literal, so the link is expected with plain "$" separators and
        // the line's number at the end.
        assertEquals("LPA:1\$smdp.carrier.example\$$MSISDN", esim.activationLink)
        assertTrue(server.store.line(MSISDN)!!.esim)
    }

    @Test
    fun aWrongCodeLeavesTheSim() {
        repository.sendSMS(MSISDN).blockingFirst()

        assertTrue(repository.transferSimToEsim(MSISDN, "olena@mail.example", "0000").blockingFirst() is Result.Error)
        assertFalse(server.store.line(MSISDN)!!.esim)
    }
}
