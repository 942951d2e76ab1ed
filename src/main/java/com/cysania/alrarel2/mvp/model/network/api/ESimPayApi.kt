/*
 * Payment endpoints for eSIM orders: getOrder posts the given map as the request body, while
 * getOrderData sends its map as query parameters; both also take a header map and set a fixed JSON
 * Content-type.
 */
package com.cysania.alrarel2.mvp.model.network.api

import com.cysania.alrarel2.mvp.model.network.response.esim.ESimOrderDataResponse
import com.cysania.alrarel2.mvp.model.network.response.esim.ESimOrderResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface ESimPayApi {
    @Headers("Content-type: application/json")
    @POST("payment/get-order/")
    suspend fun getOrder(
        @Body orderId: Map<String, String>,
        @HeaderMap header: Map<String, String>,
    ): Response<ESimOrderResponse>

    @GET("payment/check/")
    @Headers("Content-type: application/json")
    suspend fun getOrderData(
        @QueryMap map: Map<String, String>,
        @HeaderMap header: Map<String, String>,
    ): Response<ESimOrderDataResponse>
}
