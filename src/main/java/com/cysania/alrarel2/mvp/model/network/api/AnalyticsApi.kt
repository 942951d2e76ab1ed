/*
 * Declares one POST that sends an arbitrary Gson JsonElement as the body, with caller-supplied
 * headers added beside a fixed JSON content type.
 */
package com.cysania.alrarel2.mvp.model.network.api

import com.cysania.alrarel2.mvp.model.network.Json
import com.cysania.alrarel2.mvp.model.network.response.BaseResponse
import com.google.gson.JsonElement
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.POST

interface AnalyticsApi {

    @Json
    @Headers("Content-type: application/json")
    @POST("sendMyRewardsStatistic")
    fun sendMyRewardsStatistic(
        @HeaderMap headers: Map<String, String>,
        @Body event: JsonElement
    ): Single<BaseResponse>
}
