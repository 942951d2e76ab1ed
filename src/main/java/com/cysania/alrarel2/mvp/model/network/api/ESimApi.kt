/*
 * Retrofit endpoints for eSIM numbers, tariffs, activation and transfer, each path resolved
 * against the base URL of the Retrofit instance that builds this interface. Two call styles are
 * mixed. Suspend functions return a raw Response, which the caller must check with isSuccessful
 * because an HTTP error status does not throw. Single functions report HTTP errors through onError
 * and send nothing until subscribed. Every POST here has no body: its data travels as headers from
 * the supplied map, while GET endpoints send theirs as query parameters.
 */
package com.cysania.alrarel2.mvp.model.network.api

import com.cysania.alrarel2.mvp.model.network.response.BaseResponse
import com.cysania.alrarel2.mvp.model.network.response.ESimLinkResponse
import com.cysania.alrarel2.mvp.model.network.response.esim.ESimPacksResponse
import com.cysania.alrarel2.mvp.model.network.response.esim.ESimRandomNumberResponse
import com.cysania.alrarel2.mvp.model.network.response.esim.ESimResponse
import com.cysania.alrarel2.mvp.model.network.response.esim.EsimActivationResponse
import com.cysania.alrarel2.mvp.model.network.response.esim.EsimTariffsFiltersResponse
import com.cysania.alrarel2.mvp.model.network.response.esim.EsimTariffsResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface ESimApi {
    @POST("activateNumberEsim")
    suspend fun activateNumber(
        @HeaderMap map: Map<String, String>,
    ): Response<EsimActivationResponse>

    /**
     * Same header-only signature and response type as activateNumber, differing only in path, so
     * the caller picks the variant; the other NoAuth pairs below follow the same pattern.
     */
    @POST("activateNumberEsimNoAuth")
    suspend fun activateNumberNoAuth(
        @HeaderMap map: Map<String, String>,
    ): Response<EsimActivationResponse>

    @Headers("Content-type: application/xml;charset=UTF-8")
    @POST("getESim")
    fun getESim(@HeaderMap options: Map<String, String>): Single<ESimResponse>

    @GET("getESimStartPacksData")
    suspend fun getESimStartPacks(
        @Query("languageId") lang: String,
    ): Response<ESimPacksResponse>

    @POST("getMyESim")
    fun getMyESim(@HeaderMap map: Map<String, String>): Single<ESimResponse>

    /**
     * Identical signature and response type to getNumbersByMask and the random-number calls, so a
     * swapped call still compiles and parses without complaint.
     */
    @GET("getNumbers")
    suspend fun getNumbers(
        @QueryMap map: Map<String, String>,
    ): Response<ESimRandomNumberResponse>

    /**
     * Same query-map form as getNumbers but hits getFreeNumbers; any mask must already be among
     * the entries of the caller's map.
     */
    @GET("getFreeNumbers")
    suspend fun getNumbersByMask(
        @QueryMap map: Map<String, String>,
    ): Response<ESimRandomNumberResponse>

    @GET("getNumbersNoAuth")
    suspend fun getNumbersNoAuth(
        @QueryMap map: Map<String, String>,
    ): Response<ESimRandomNumberResponse>

    @GET("getRandomNumber")
    suspend fun getRandomNumber(
        @QueryMap map: Map<String, String>,
    ): Response<ESimRandomNumberResponse>

    @GET("getRandomNumberNoAuth")
    suspend fun getRandomNumberNoAuth(
        @QueryMap map: Map<String, String>,
    ): Response<ESimRandomNumberResponse>

    @GET("webSite/tariffsUnisim")
    suspend fun getTariffs(
        @QueryMap map: Map<String, String>,
    ): Response<EsimTariffsResponse>

    @GET("webSite/tariffs/filtersUnisim")
    suspend fun getTariffsFilters(
        @QueryMap map: Map<String, String>,
    ): Response<EsimTariffsFiltersResponse>

    /**
     * Only this install call parses into BaseResponse; the activation calls above use
     * EsimActivationResponse.
     */
    @POST("installNumberEsim")
    suspend fun installNumber(
        @HeaderMap map: Map<String, String>,
    ): Response<BaseResponse>

    @POST("reserveNumber")
    suspend fun reserveNumber(
        @HeaderMap map: Map<String, String>,
    ): Response<ESimRandomNumberResponse>

    @POST("reserveNumberNoAuth")
    suspend fun reserveNumberNoAuth(
        @HeaderMap map: Map<String, String>,
    ): Response<ESimRandomNumberResponse>

    @POST("otpForEsimChange")
    fun sendOtpForEsimChange(@HeaderMap map: Map<String, String>): Single<BaseResponse?>

    @POST("sendSmsChangeSimToEsim")
    fun sendSMS(@HeaderMap map: Map<String, String>): Single<BaseResponse?>

    @POST("changeSimToEsim")
    fun transferSim(@HeaderMap map: Map<String, String>): Single<ESimResponse>

    /**
     * Takes only languageId and no header map, unlike getESim and getMyESim.
     */
    @GET("getESimWebViewLink")
    fun getESimWebViewLink(@Query("languageId") lang: String): Single<ESimLinkResponse>
}
