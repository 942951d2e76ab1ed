/*
 * Retrofit calls for detailed expense groups. Both send their parameters as HTTP headers, and
 * because they are marked @Json, AdaptiveConverterFactory skips XML reading and leaves the reply
 * to the JSON converter.
 */
package com.cysania.alrarel2.mvp.model.network.api

import com.cysania.alrarel2.mvp.model.network.Json
import com.cysania.alrarel2.mvp.model.network.response.evnoRia.ChargesGroupResponse
import com.cysania.alrarel2.mvp.model.network.response.evnoRia.ChargesGroupSummaryResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.HeaderMap

interface EvnoRiaApi {

    @Json
    @GET("getDetailExpensesParentGroup")
    fun getPaymentsOrChargesGroup(@HeaderMap options: Map<String, String>): Single<ChargesGroupResponse>

    @Json
    @GET("getDetailExpensesParentGroupSummary")
    fun getChargesGroupSummary(@HeaderMap options: Map<String, String>): Single<ChargesGroupSummaryResponse>
}
