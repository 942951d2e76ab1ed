/*
 * Requests an asynchronous tariff change by a POST with no body. All inputs travel as headers
 * taken from the map, and WebApi declares the same call.
 */
package com.cysania.alrarel2.mvp.model.network.api

import com.cysania.alrarel2.mvp.model.network.response.BaseResponse
import io.reactivex.Single
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface TariffsApi {

    @POST("asyncChangeTariff")
    fun asyncChangeTariff(@HeaderMap options: Map<String, String>): Single<BaseResponse>
}
