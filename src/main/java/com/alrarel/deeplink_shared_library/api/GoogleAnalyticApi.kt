/*
 * Retrofit declaration of the Measurement Protocol collect call: the credentials go in the query
 * string, and the scalars converter the manager registers sends the String body unchanged.
 */
package com.alrarel.deeplink_shared_library.api

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface GoogleAnalyticApi {
    @POST("mp/collect")
    suspend fun sendEvent(
        @Query("measurement_id") measurementId: String,
        @Query("api_secret") apiSecret: String,
        @Body body: String
    ): Response<ResponseBody>
}
