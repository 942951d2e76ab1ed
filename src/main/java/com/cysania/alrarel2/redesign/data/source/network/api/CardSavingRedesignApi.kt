/*
 * Retrofit suspend endpoints for card saving: fetching card colour designs and checking a JWT
 * token, both marked with the Json annotation.
 */
package com.cysania.alrarel2.redesign.data.source.network.api

import com.cysania.alrarel2.mvp.model.network.Json
import com.cysania.alrarel2.mvp.model.network.response.JwtTokenResponse
import com.cysania.alrarel2.mvp.model.network.response.card_saving.BankCardDesignRequest
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface CardSavingRedesignApi {
    @Json
    @POST("getPaymentDictCardColors")
    suspend fun getCardDesign(): BankCardDesignRequest

    /**
     * The token goes only in the caller's header map, since the method takes no other input.
     */
    @Json
    @GET("checkJWTToken")
    suspend fun checkJwtToken(@HeaderMap headers: Map<String, String>): JwtTokenResponse
}
