/*
 * User settings calls: callback and balance-transfer requests, push permissions and roaming SMS
 * settings. Only the two roaming calls are @Json, so only their replies bypass
 * AdaptiveConverterFactory's XML reading.
 */
package com.cysania.alrarel2.mvp.model.network.api

import com.cysania.alrarel2.mvp.model.network.Json
import com.cysania.alrarel2.mvp.model.network.response.BaseResponse
import com.cysania.alrarel2.mvp.model.network.response.NotificationsResponse
import com.cysania.alrarel2.mvp.model.network.response.RoamingNotificationSettingsResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface SettingsApi {

    @GET("callMeBack")
    fun callMeBack(@QueryMap options: Map<String, String>): Single<BaseResponse>

    @GET("requestBalanceTransfer")
    fun requestBalanceTransfer(@QueryMap options: Map<String, String>): Single<BaseResponse>

    @GET("getPushPermission")
    fun getPushPermission(@QueryMap options: Map<String, String>): Single<NotificationsResponse>

    /**
     * pushStatus and inAppStatus are added as query parameters, written true or false, next to the
     * map's entries.
     */
    @GET("pushPermission")
    fun pushPermission(
        @QueryMap options: Map<String, String>,
        @Query("pushStatus") pushStatus: Boolean,
        @Query("inAppStatus") inAppStatus: Boolean
    ): Single<BaseResponse>

    /**
     * Sends headers and query parameters together.
     */
    @Json
    @GET("getRoamManagingInfoSms")
    fun getRoamingNotificationsSettings(
        @HeaderMap headers: Map<String, String>,
        @QueryMap options: Map<String, String>
    ): Single<RoamingNotificationSettingsResponse>

    @Json
    @GET("setRoamManagingInfoSms")
    fun setRoamingSettings(@QueryMap options: Map<String, String>): Single<BaseResponse>
}
