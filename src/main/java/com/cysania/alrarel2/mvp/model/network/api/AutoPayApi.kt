/*
 * Retrofit declaration for auto-payments: listing them, reading details and history, creating,
 * changing and removing them, and a Rop info lookup keyed by msisdn. Every method carries the Json
 * marker and takes a header map, so identifiers travel in headers. Only create and change also
 * send a typed request body. Each call returns an RxJava Single that emits one parsed response or
 * an error.
 */
package com.cysania.alrarel2.mvp.model.network.api

import com.cysania.alrarel2.mvp.model.network.Json
import com.cysania.alrarel2.mvp.model.network.request.auropay.AutoPayChangeRequest
import com.cysania.alrarel2.mvp.model.network.request.auropay.CreateAutoPayRequest
import com.cysania.alrarel2.mvp.model.network.response.BaseResponse
import com.cysania.alrarel2.mvp.model.network.response.autopay.AutoPayAddedSuccessResponse
import com.cysania.alrarel2.mvp.model.network.response.autopay.AutoPayHistoryResponse
import com.cysania.alrarel2.mvp.model.network.response.autopay.AutoPayInfoResponse
import com.cysania.alrarel2.mvp.model.network.response.autopay.AutoPayListResponse
import com.cysania.alrarel2.mvp.model.network.response.autopay.RopInfoResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface AutoPayApi {

    @Json
    @GET("getAutoPayments")
    fun getAutoPayments(
        @HeaderMap options: Map<String, String>
    ): Single<AutoPayListResponse>

    /**
     * Removal is a POST with no body, so the payment to delete can be identified only through the
     * header map.
     */
    @Json
    @POST("removeAutoPayment")
    fun deleteAutoPayment(
        @HeaderMap options: Map<String, String>
    ): Single<BaseResponse>

    @Json
    @GET("getRopInfoByMsisdn")
    fun getRopInfoByMsisdn(
        @HeaderMap options: Map<String, String>
    ): Single<RopInfoResponse>

    @Json
    @GET("getAutoPaymentInfo")
    fun getAutoPaymentInfo(
        @HeaderMap options: Map<String, String>
    ): Single<AutoPayInfoResponse>

    /**
     * This is the one call here that both sends a body and returns its own response type instead
     * of BaseResponse.
     */
    @Json
    @POST("createAutoPayment")
    fun createAutoPayment(
        @HeaderMap options: Map<String, String>,
        @Body request: CreateAutoPayRequest
    ): Single<AutoPayAddedSuccessResponse>

    @Json
    @GET("getAutoPaymentHistory")
    fun getAutoPaymentHistory(
        @HeaderMap options: Map<String, String>
    ): Single<AutoPayHistoryResponse>

    @Json
    @POST("changeAutoPayment")
    fun changeAutoPayment(
        @HeaderMap options: Map<String, String>,
        @Body request: AutoPayChangeRequest
    ): Single<BaseResponse>
}
