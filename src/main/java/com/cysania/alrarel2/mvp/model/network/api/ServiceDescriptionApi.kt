/*
 * Service, offer and tariff calls. Most are GETs with query maps, while the two async methods are
 * bodiless POSTs with header maps. No call is @Json, so replies go through
 * AdaptiveConverterFactory's XML reading.
 */
package com.cysania.alrarel2.mvp.model.network.api

import com.cysania.alrarel2.mvp.model.network.response.BaseResponse
import com.cysania.alrarel2.mvp.model.network.response.OplataLinkResponse
import com.cysania.alrarel2.mvp.model.network.response.ServiceAuthResponse
import com.cysania.alrarel2.mvp.model.network.response.SummaryDataResponse
import com.cysania.alrarel2.mvp.model.network.response.TariffAuthResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface ServiceDescriptionApi {

    @GET("activateDeactivateService")
    fun activateDeactivateService(@QueryMap options: Map<String, String>): Single<BaseResponse>

    @POST("asyncActivateDeactivateService")
    fun asyncActivateDeactivateService(@HeaderMap options: Map<String, String>): Single<BaseResponse>

    /**
     * Uses the same offerAction path as offerActivation, but is POSTed with headers instead of
     * queried.
     */
    @POST("offerAction")
    fun asyncOfferActivation(@HeaderMap options: Map<String, String>): Single<BaseResponse>

    @GET("offerAction")
    fun offerActivation(@QueryMap options: Map<String, String>): Single<BaseResponse>

    @GET("removeFromPreProcessing")
    fun removeFromPreprocessing(@QueryMap options: Map<String, String>): Single<BaseResponse>

    @GET("getVoLteStatus")
    fun getVoLteStatus(@QueryMap options: Map<String, String>): Single<BaseResponse>

    @GET("getOplataLink")
    fun getOplataLink(@QueryMap options: Map<String, String>): Single<OplataLinkResponse>

    /**
     * Suspend twin of getOplataLink; the Response wrapper keeps HTTP errors from throwing.
     */
    @GET("getOplataLink")
    suspend fun getOplataLinkSuspend(@QueryMap options: Map<String, String>): Response<OplataLinkResponse>

    @GET("getServicesNew")
    fun getServiceAuth(@QueryMap options: Map<String, String>): Single<ServiceAuthResponse>

    /**
     * Same path and query form as ProfileApi.getSummaryData.
     */
    @GET("getSummaryData")
    fun getSummaryData(@QueryMap options: Map<String, String>): Single<SummaryDataResponse>

    @GET("getAvailableTariffsNew")
    fun getTariffsAuth(@QueryMap options: Map<String, String>): Single<TariffAuthResponse>
}
