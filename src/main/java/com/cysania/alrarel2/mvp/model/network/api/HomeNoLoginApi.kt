/*
 * Endpoints for the signed-out home screen: banners, devices, services, tariffs and an FCM token
 * call. All of them are GET requests returning RxJava Singles that send nothing until subscribed.
 */
package com.cysania.alrarel2.mvp.model.network.api

import com.cysania.alrarel2.mvp.model.network.response.BannerResponse
import com.cysania.alrarel2.mvp.model.network.response.BaseResponse
import com.cysania.alrarel2.mvp.model.network.response.DeviceResponse
import com.cysania.alrarel2.mvp.model.network.response.ServiceNoAuthResponse
import com.cysania.alrarel2.mvp.model.network.response.TariffsResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface HomeNoLoginApi {
    @GET("getBannersNotAuthorized")
    fun getBannerNoLogin(@QueryMap options: Map<String, String>): Single<BannerResponse>

    /**
     * Same path and response type as HomeLoginApi.getDevices, so both interfaces reach one
     * endpoint.
     */
    @GET("getDevices")
    fun getDevices(@Query("languageId") lang: String): Single<DeviceResponse>

    @GET("getServicesNotAuthorized")
    fun getServicesNoLogin(@Query("languageId") lang: String): Single<ServiceNoAuthResponse>

    @GET("getTariffsNotAuthorized")
    fun getTariffs(@QueryMap options: Map<String, String>): Single<TariffsResponse>

    /**
     * All data goes in the query map, since this GET has no body or header parameter.
     */
    @GET("fcmTokenNonAuthorized")
    fun sendFcmTokenNoAuth(@QueryMap options: Map<String, String>): Single<BaseResponse?>
}
