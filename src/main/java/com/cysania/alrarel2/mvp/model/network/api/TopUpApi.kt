/*
 * Reads recommended offers, refill-campaign status and top-up offers. The two /mobile calls send
 * headers, while oplataOffers sends query parameters.
 */
package com.cysania.alrarel2.mvp.model.network.api

import com.cysania.alrarel2.mvp.model.network.Json
import com.cysania.alrarel2.mvp.model.network.response.RefillGiftResponse
import com.cysania.alrarel2.mvp.model.network.response.TopUpOffersResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.QueryMap

interface TopUpApi {

    /**
     * The leading slash makes Retrofit resolve this path from the host root, ignoring any path in
     * the base URL, unlike the relative webSite/oplataOffers.
     */
    @GET("/mobile/getRecommendedServices")
    fun getRecommendedOffers(@HeaderMap headers: Map<String, String>): Single<TopUpOffersResponse>

    @Json
    @GET("/mobile/getRefillCampaignStatus")
    fun getRefillGiftStatus(@HeaderMap headers: Map<String, String>): Single<RefillGiftResponse>

    @GET("webSite/oplataOffers")
    fun getTopUpOffers(@QueryMap options: Map<String, String>): Single<TopUpOffersResponse>

}
