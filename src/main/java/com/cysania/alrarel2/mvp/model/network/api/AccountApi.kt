/*
 * Retrofit declaration for account endpoints, where each method maps to a relative path and passes
 * its parameters as query-string or header maps instead of bodies. Every method except one returns
 * an RxJava Single that emits one parsed response or an error. logoutSuspend is a coroutine
 * variant that returns the raw Retrofit Response. Three methods share the getBalances endpoint and
 * differ only in how they supply parameters.
 */
package com.cysania.alrarel2.mvp.model.network.api

import com.cysania.alrarel2.mvp.model.network.response.BalancesResponse
import com.cysania.alrarel2.mvp.model.network.response.BaseResponse
import com.cysania.alrarel2.mvp.model.network.response.ServiceAuthResponse
import com.cysania.alrarel2.mvp.model.network.response.SummaryDataResponse
import com.cysania.alrarel2.mvp.model.network.response.TariffAuthResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface AccountApi {

    @GET("getBalances")
    fun getBalancesLight(
        @QueryMap options: Map<String, String>,
    ): Single<BalancesResponse>

    @GET("getBalances")
    fun getWidgetBalances(
        @QueryMap options: Map<String,String>
    ): Single<BalancesResponse>

    /**
     * Sends widget-specific values as HTTP headers alongside the usual query parameters to the
     * same getBalances path.
     */
    @GET("getBalances")
    fun getWidgetBalancesWithParams(
        @HeaderMap widgetOptions: Map<String, String>,
        @QueryMap options: Map<String, String>,
    ): Single<BalancesResponse>

    @GET("changeTariff")
    fun changeTariff(
        @QueryMap options: Map<String, String>,
    ): Single<BaseResponse>

    /**
     * A POST with no body, so all inputs travel in headers, unlike changeTariff which uses the
     * query string.
     */
    @POST("asyncChangeTariff")
    fun asyncChangeTariff(
        @HeaderMap options: Map<String, String>
    ): Single<BaseResponse>

    @GET("getAvailableTariffsNew")
    fun getAvailableTariffs(
        @QueryMap options: Map<String, String>,
    ): Single<TariffAuthResponse>

    @GET("signOut")
    fun logout(
        @QueryMap options: Map<String, String>,
    ): Single<BaseResponse>

    /**
     * Because it returns Response, HTTP error codes do not throw; callers must check isSuccessful
     * and the body themselves.
     */
    @GET("signOut")
    suspend fun logoutSuspend(
        @QueryMap options: Map<String, String>,
    ): Response<BaseResponse>

    @GET("getSummaryData")
    fun getSummaryData(
        @QueryMap options: Map<String, String>,
    ): Single<SummaryDataResponse>

    /**
     * Like asyncChangeTariff, this is a bodiless POST whose inputs go in headers.
     */
    @POST("asyncActivateDeactivateService")
    fun asyncActivateDeactivateService(
        @HeaderMap options: Map<String, String>,
    ): Single<BaseResponse>

    @GET("getServicesNew")
    fun getAvailableServices(
        @QueryMap options: Map<String, String>,
    ): Single<ServiceAuthResponse>

    @GET("removeFromPreProcessing")
    fun removeFromPreprocessing(
        @QueryMap options: Map<String, String>,
    ): Single<BaseResponse>

}
