/*
 * Checks BuyEsimRepositoryImpl along the purchase path. It is built from the signed-in
 * preferences, StandIn's self-care ESimApi and an ESimPayApi from RetrofitModule's eSIM-pay
 * Retrofit. The path covers start packs, a random number, a number found by mask and reserved, the
 * install with its reservation token, and activation returning a Base64 link. After the steps, the
 * server's store shows what was reserved or created, and recorded requests show the parameters
 * sent. Suspending calls run inside runBlocking, and ok unwraps a Result.Success, throwing
 * ClassCastException on any other result.
 */
package com.cysania.alrarel2.data

import android.app.Application
import android.util.Base64
import com.cysania.alrarel2.domain.entities.ErrorEntity
import com.cysania.alrarel2.domain.entities.Result
import com.cysania.alrarel2.data.repositories.BuyEsimRepositoryImpl
import com.cysania.alrarel2.di_hilt.modules.network.RetrofitModule
import com.cysania.alrarel2.mvp.model.network.api.ESimApi
import com.cysania.alrarel2.mvp.model.network.api.ESimPayApi
import com.cysania.alrarel2.ui.esim.buy_esim.EsimPurchaseData
import com.cysania.alrarel2.ui.payments.StandIn
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import selfcare.OtherHosts

/** Buying an eSIM while signed in: packs, a number (random or by mask), its reservation, the order paid, install and activation. */
@RunWith(RobolectricTestRunner::class)
class BuyEsimRepositoryTest {

    private val prefs = StandIn.signIn()
    /**
     * A getter, so each use reads DataStandIn.server.store as it is at that moment.
     */
    private val store get() = DataStandIn.server.store
    private val payments = RetrofitModule().let { it.providesEsimPayRetrofit(it.providesEsimPayUrl(), OkHttpClient(), RxJava2CallAdapterFactory.create()) }
    private val repository = BuyEsimRepositoryImpl(StandIn.context as Application, StandIn.selfCare(ESimApi::class.java),
        payments.create(ESimPayApi::class.java), prefs)

    private fun <T> ok(result: Result<T>): T = (result as Result.Success).data

    @Test
    fun aNumberFoundByMaskIsReservedInstalledAndActivatedAsANewEsimLine() = runBlocking {
        assertEquals(listOf("eSIM" to "0", "eSIM with a bonus" to "100"), ok(repository.getESimStartPacks()).map { it.name to it.bonusAmount })
        val random = ok(repository.getRandomNumber())
        // The random number comes back already reserved in the store, under the same token handed
        // to the buyer.
        assertEquals(store.reserved[random.msisdn], random.reserveToken) // reserved for the buyer

        val found = ok(repository.getNumbersByMask("0000177")).map { it.msisdn }
        assertEquals(listOf("380630000177"), found)
        // The mask sent has a ? in one digit's place, so "0000177" is asked as "380?30000177".
        assertEquals("380?30000177", StandIn.requests("getFreeNumbers").single().param("mask"))

        val token = ok(repository.reserveNumber("380630000177"))
        val purchase = EsimPurchaseData(msisdn = "380630000177", reserveToken = token, numberPrice = "100", tariffCode = "TARIFF_SMART",
            tariffPrice = "150", esimPrice = 50)
        assertTrue(repository.installNumber(purchase, "olena@mail.example", "300") is Result.Success)
        val install = StandIn.requests("installNumberEsim").single()
        // The install request carries the reservation token, both flags as "true", the tariff
        // code, and the order sum given as the third argument ("300"), not a sum of the prices in
        // EsimPurchaseData.
        assertEquals(listOf(token, "true", "true", "TARIFF_SMART", "300"),
            listOf("reserveToken", "isAuth", "isNumberChoice", "tariffCode", "oplataOrderSum").map { install.param(it) })

        // The link arrives Base64-encoded, as the purchase screen decodes it.
        val link = ok(repository.activateNumber(purchase, "olena@mail.example"))
        assertEquals("LPA:1\$smdp.carrier.example\$380630000177", String(Base64.decode(link, Base64.DEFAULT)))
        assertTrue(store.line("380630000177")!!.esim)
        assertEquals(StandIn.MSISDN, StandIn.requests("activateNumberEsim").single().param("msisdn"))
    }

    @Test
    fun anInstallWithoutTheReservationIsRefusedAndATakenNumberIsNotActivated() = runBlocking {
        // No number was reserved here, so the install is refused as a Network error with message
        // "-2", and activation fails too without creating a line.
        val purchase = EsimPurchaseData(msisdn = "380630000101", reserveToken = "forged")

        val install = repository.installNumber(purchase, "olena@mail.example", "50") as Result.Error
        assertEquals(ErrorEntity.Network, install.error)
        assertEquals("-2", install.error.message)
        assertTrue(repository.activateNumber(purchase, "olena@mail.example") is Result.Error)
        assertEquals(null, store.line("380630000101"))
    }

    @Test
    fun aPaidOrderIsReadBackAndAnUnknownOneIsAnError() = runBlocking {
        val order = OtherHosts.order(StandIn.MSISDN, "ESIM", 150.0)

        val paid = ok(repository.getOrderInfo(order))
        assertEquals(listOf(order, StandIn.MSISDN), listOf(paid.id, paid.msisdn))
        // The payment check asks for the task id "task-" followed by the order id.
        assertEquals("task-$order", StandIn.requests("payment/check").single().param("task_id"))

        val unknown = repository.getOrderInfo("no-such-order") as Result.Error
        assertEquals("-1", unknown.error.message)
    }

    @Test
    fun theTariffsOfferedWithAnEsimAreTheServers() = runBlocking {
        // The tariffs keep the order in which the server lists them.
        assertEquals(listOf("TARIFF_SMART", "TARIFF_MAX", "TARIFF_START"), ok(repository.getEsimTariffs()).map { it.tariffCode })
    }
}
