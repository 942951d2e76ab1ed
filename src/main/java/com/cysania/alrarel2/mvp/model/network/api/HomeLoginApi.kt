/*
 * Retrofit endpoints for the signed-in home screen: balances, tariffs, services, banners, gifts,
 * devices, location, roaming and shop data. All calls but getBalancesSuspend return RxJava Singles
 * that report HTTP failures through onError and make no request until subscribed.
 * getBalancesSuspend is the coroutine form, returning a raw Response the caller must check. Reads
 * pass their data as query or header maps, and every POST here carries no body at all, only
 * headers.
 */
package com.cysania.alrarel2.mvp.model.network.api

import com.cysania.alrarel2.mvp.model.network.Json
import com.cysania.alrarel2.mvp.model.network.response.BalancesResponse
import com.cysania.alrarel2.mvp.model.network.response.BannerResponse
import com.cysania.alrarel2.mvp.model.network.response.BaseResponse
import com.cysania.alrarel2.mvp.model.network.response.DeviceResponse
import com.cysania.alrarel2.mvp.model.network.response.LocationResponse
import com.cysania.alrarel2.mvp.model.network.response.ServiceAuthResponse
import com.cysania.alrarel2.mvp.model.network.response.SummaryDataResponse
import com.cysania.alrarel2.mvp.model.network.response.TariffAuthResponse
import com.cysania.alrarel2.mvp.model.network.response.VoliaBundleResponse
import com.cysania.alrarel2.mvp.model.network.response.WebShopResponse
import com.cysania.alrarel2.mvp.model.network.response.credit.CreditLimitInfoResponse
import com.cysania.alrarel2.mvp.model.network.response.gifts.GiftDetailsResponse
import com.cysania.alrarel2.mvp.model.network.response.gifts.GiftsResponse
import com.cysania.alrarel2.mvp.model.network.response.gifts.HistoryGiftsResponse
import com.cysania.alrarel2.mvp.model.network.response.gifts.TotalHistoryGiftsResponse
import com.cysania.alrarel2.mvp.model.network.response.rlah.RoamingCountryResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface HomeLoginApi {
    /**
     * Tariff change is offered two ways: this POST with data in headers, or changeTariff below as
     * a GET with query parameters; both yield BaseResponse.
     */
    @POST("asyncChangeTariff")
    fun asyncChangeTariff(@HeaderMap options: Map<String, String>): Single<BaseResponse>

    @GET("changeTariff")
    fun changeTariff(@QueryMap options: Map<String, String>): Single<BaseResponse>

    /**
     * Parses into GiftDetailsResponse, the same type getGiftDetails uses, so both results share
     * one model.
     */
    @Headers("Content-type: application/xml;charset=UTF-8")
    @POST("checkEsimChangePreconditions")
    fun checkEsimChangePreconditions(@HeaderMap headers: Map<String, String>): Single<GiftDetailsResponse>

    @Headers("Content-type: application/xml;charset=UTF-8")
    @POST("getAvailableGifts")
    fun getAvailableGifts(@HeaderMap headers: Map<String, String>): Single<GiftsResponse>

    @GET("getBalancesNew")
    fun getBalances(@QueryMap options: Map<String, String>): Single<BalancesResponse>

    /**
     * Only the path differs from getBalances (getBalances rather than getBalancesNew); the
     * parameters and response type are the same.
     */
    @GET("getBalances")
    fun getBalancesLight(@QueryMap options: Map<String, String>): Single<BalancesResponse>

    /**
     * Same endpoint and parameters as getBalances, but for coroutine callers; a non-2xx status
     * comes back inside the Response instead of failing the call.
     */
    @GET("getBalancesNew")
    suspend fun getBalancesSuspend(@QueryMap options: Map<String, String>): Response<BalancesResponse>

    @GET("getBanners")
    fun getBannerAuth(@QueryMap options: Map<String, String>): Single<BannerResponse>

    /**
     * Carries the Json annotation, as does getRoamingCountry; both are GETs that send their data
     * as headers rather than query parameters.
     */
    @Json
    @GET("getCreditLimitInfo")
    fun getCreditLimitInfo(@HeaderMap options: Map<String, String>): Single<CreditLimitInfoResponse>

    /**
     * Takes only languageId and matches HomeNoLoginApi.getDevices in path and response type.
     */
    @GET("getDevices")
    fun getDevices(@Query("languageId") lang: String): Single<DeviceResponse>

    @Headers("Content-type: application/xml;charset=UTF-8")
    @POST("getGiftDatailInfo")
    fun getGiftDetails(@HeaderMap headers: Map<String, String>): Single<GiftDetailsResponse>

    @Headers("Content-type: application/xml;charset=UTF-8")
    @POST("getGiftsHistory")
    fun getGiftsHistory(@HeaderMap headers: Map<String, String>): Single<HistoryGiftsResponse>

    @GET("locationSearch")
    fun getLocation(@QueryMap options: Map<String, String>): Single<LocationResponse>

    @Json
    @GET("getRoamingCountry")
    fun getRoamingCountry(@HeaderMap headers: Map<String, String>): Single<RoamingCountryResponse>

    @GET("getServicesNew")
    fun getServiceAuth(@QueryMap options: Map<String, String>): Single<ServiceAuthResponse>

    @GET("getSummaryData")
    fun getSummaryData(@QueryMap options: Map<String, String>): Single<SummaryDataResponse>

    @GET("getAvailableTariffsNew")
    fun getTariffsAuth(@QueryMap options: Map<String, String>): Single<TariffAuthResponse>

    @Headers("Content-type: application/xml;charset=UTF-8")
    @POST("getGiftsTotalHistory")
    fun getTotalGiftsHistory(@HeaderMap headers: Map<String, String>): Single<TotalHistoryGiftsResponse>

    @GET("getVoliaBundle")
    fun getVoliaBundle(@QueryMap options: Map<String, String>): Single<VoliaBundleResponse>

    /**
     * Like getDevices, takes only a language code and no per-request map.
     */
    @GET("getGoodsAndCategories")
    fun getWebShopInfo(@Query("languageId") lang: String): Single<WebShopResponse>
}
