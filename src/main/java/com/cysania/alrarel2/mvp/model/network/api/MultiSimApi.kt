/*
 * The isTariffUniversal GET, which sends the given map as query parameters and returns
 * TariffUniversalResponse in a Single.
 */
package com.cysania.alrarel2.mvp.model.network.api

import com.cysania.alrarel2.mvp.model.network.response.TariffUniversalResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface MultiSimApi {
    @GET("isTariffUniversal")
    fun isTariffUniversal(@QueryMap options: Map<String, String>): Single<TariffUniversalResponse>
}
