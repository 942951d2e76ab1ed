/*
 * Retrofit calls for card payments, saved cards, refill gifts and invoices. Most send their auth
 * data as headers with a typed body and get back a typed Single. The last two calls return the
 * unparsed ResponseBody, which Retrofit hands back as is.
 */
package com.cysania.alrarel2.mvp.model.network.api

import com.cysania.alrarel2.mvp.model.network.Json
import com.cysania.alrarel2.mvp.model.network.request.pay.FhCodeRequest
import com.cysania.alrarel2.mvp.model.network.request.pay.InvoiceRequest
import com.cysania.alrarel2.mvp.model.network.request.pay.PayCheck
import com.cysania.alrarel2.mvp.model.network.request.pay.PayRequest
import com.cysania.alrarel2.mvp.model.network.request.pay.RefillGiftRequest
import com.cysania.alrarel2.mvp.model.network.response.card_saving.AddCardResponse
import com.cysania.alrarel2.mvp.model.network.response.pay.PayCheckResponse
import com.cysania.alrarel2.mvp.model.network.response.pay.PayResponse
import com.cysania.alrarel2.mvp.model.network.response.pay.PaySettingsResponse
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * The payment host (the "payment" Retrofit). Every reply is JSON; the bodies are written by Gson.
 */
interface PayApi {

    /**
     * Unlike the other calls, its parameters go in the query string instead of a header map.
     */
    @Json
    @GET("payment/settings")
    fun getPaySettings(@QueryMap params: Map<String, String>): Single<PaySettingsResponse>

    /**
     * Card, Google Pay and one-click payments; the payment_type of the body tells them apart.
     */
    @Json
    @POST("payment/create")
    fun createPayment(@HeaderMap headers: Map<String, String>, @Body request: PayRequest): Single<PayResponse>

    @Json
    @POST("payment/status")
    fun checkPayment(@HeaderMap headers: Map<String, String>, @Body request: PayCheck): Single<PayCheckResponse>

    @Json
    @POST("payment/confirm")
    fun confirmPayment(@HeaderMap headers: Map<String, String>, @Body request: FhCodeRequest): Single<PayResponse>

    @Json
    @POST("payment/one-click/token")
    fun getTokenOneClickPayment(@HeaderMap headers: Map<String, String>, @Body request: PayRequest): Single<PayResponse>

    @Json
    @POST("card/add")
    fun addBankCard(@HeaderMap headers: Map<String, String>, @Body request: Map<String, @JvmSuppressWildcards Any?>): Single<PayResponse>

    /**
     * Unlike card/add, the reply is read as AddCardResponse.
     */
    @Json
    @POST("card/save")
    fun saveBankCard(@HeaderMap headers: Map<String, String>, @Body request: Map<String, String>): Single<AddCardResponse>

    @Json
    @POST("refill-gift/check")
    fun getRefillGiftCheck(@HeaderMap headers: Map<String, String>, @Body request: RefillGiftRequest): Single<PayResponse>

    @POST("payment/invoice")
    fun createInvoice(@HeaderMap headers: Map<String, String>, @Body request: InvoiceRequest): Single<ResponseBody>

    @GET
    fun getDonationReceipt(@Url url: String): Single<ResponseBody>
}
