/*
 * Sends the device push token and delivery callbacks. Parameters travel as query maps, and since
 * no call is @Json, AdaptiveConverterFactory reads the BaseResponse replies as XML.
 */
package com.cysania.alrarel2.mvp.model.network.api

import com.cysania.alrarel2.mvp.model.network.request.CallBackRequest
import com.cysania.alrarel2.mvp.model.network.response.BaseResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface PushApi {

    @GET("fcmToken")
    fun sendFcmToken(@QueryMap options: Map<String, String>): Single<BaseResponse>

    @GET("fcmToken")
    suspend fun sendFcmTokenSuspend(@QueryMap options: Map<String, String>): Response<BaseResponse>

    @GET("fcmTokenNonAuthorized")
    fun sendFcmTokenNoAuth(@QueryMap options: Map<String, String>): Single<BaseResponse>

    /**
     * Combines query parameters with a CallBackRequest body.
     */
    @POST("deliveryCallbackV2")
    fun deliveryCallbackV2(
        @QueryMap options: Map<String, String>,
        @Body request: CallBackRequest
    ): Single<BaseResponse>
}
