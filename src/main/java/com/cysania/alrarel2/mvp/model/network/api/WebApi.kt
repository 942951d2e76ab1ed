/*
 * Groups tariff, service, offer and payment-link calls, nearly all GETs that send a query map and
 * return an RxJava Single. asyncChangeTariff is the exception: it is a POST whose inputs go in
 * headers, matching TariffsApi.
 */
package com.cysania.alrarel2.mvp.model.network.api

import com.cysania.alrarel2.mvp.model.network.response.BaseResponse
import com.cysania.alrarel2.mvp.model.network.response.OplataLinkResponse
import com.cysania.alrarel2.mvp.model.network.response.ServiceAuthResponse
import com.cysania.alrarel2.mvp.model.network.response.TariffAuthResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface WebApi {

    @GET("changeTariff")
    fun changeTariff(@QueryMap options: Map<String, String>): Single<BaseResponse>

    /**
     * Takes the same headers-only POST form as TariffsApi.asyncChangeTariff, whereas changeTariff
     * above sends its map as query parameters.
     */
    @POST("asyncChangeTariff")
    fun asyncChangeTariff(@HeaderMap options: Map<String, String>): Single<BaseResponse>

    @GET("activateDeactivateService")
    fun activateDeactivateService(@QueryMap options: Map<String, String>): Single<BaseResponse>

    @GET("getOplataLink")
    fun getOplataLink(@QueryMap options: Map<String, String>): Single<OplataLinkResponse>

    /**
     * Notify system about removing from preprocessing queue.*/
    @GET("removeFromPreProcessing")
    fun removeFromPreprocessing(@QueryMap options: Map<String, String>): Single<BaseResponse>

    /**
     * Tariffs and services come back in their own types, TariffAuthResponse and
     * ServiceAuthResponse, while the action calls around them return BaseResponse.
     */
    @GET("getAvailableTariffsNew")
    fun getTariffs(@QueryMap options: Map<String, String>): Single<TariffAuthResponse>

    @GET("offerAction")
    fun offerActivation(@QueryMap options: Map<String, String>): Single<BaseResponse>


    @GET("getServicesNew")
    fun getServices(@QueryMap options: Map<String, String>): Single<ServiceAuthResponse>

}
