/*
 * Fetches tariffs, changes a tariff, or refills and changes in one step, all as coroutine suspend
 * functions. Each sends its inputs as headers and carries the project's @Json annotation.
 */
package com.cysania.alrarel2.mvp.model.network.api

import com.cysania.alrarel2.mvp.model.network.Json
import com.cysania.alrarel2.mvp.model.network.response.BaseResponse
import com.cysania.alrarel2.mvp.model.network.response.RefillAndChangeTariffResponse
import com.cysania.alrarel2.mvp.model.network.response.TariffsV2Response
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HeaderMap

interface TariffsApiV2 {
    @Json
    @GET("v2/changeTariff")
    suspend fun changeTariff(@HeaderMap options: Map<String, String>): Response<BaseResponse>

    @Json
    @GET("v2/getTariffs")
    suspend fun getTariffs(@HeaderMap options: Map<String, String>): Response<TariffsV2Response>

    @Json
    @GET("v2/refillAndChangeTariff")
    suspend fun refillAndChangeTariff(@HeaderMap options: Map<String, String>): Response<RefillAndChangeTariffResponse>
}
