/*
 * Suspend Retrofit calls for the referral program, each marked @Json and taking its parameters as
 * headers. Results come as Response, so callers inspect the status and body instead of catching
 * HTTP errors.
 */
package com.cysania.alrarel2.mvp.model.network.api

import com.cysania.alrarel2.mvp.model.network.Json
import com.cysania.alrarel2.mvp.model.network.request.InvitedUsersRequest
import com.cysania.alrarel2.mvp.model.network.response.BaseResponse
import com.cysania.alrarel2.mvp.model.network.response.InvitedActivatedResponse
import com.cysania.alrarel2.mvp.model.network.response.ReferralParamsResponse
import com.cysania.alrarel2.mvp.model.network.response.ReferralStateResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface ReferralApi {

    @Json
    @GET("getReferralParams")
    suspend fun getReferralParams(@HeaderMap options: Map<String, String>): Response<ReferralParamsResponse>

    @Json
    @GET("getReferralState")
    suspend fun getReferralState(@HeaderMap options: Map<String, String>): Response<ReferralStateResponse>

    @Json
    @GET("checkConditions")
    suspend fun checkConditions(@HeaderMap options: Map<String, String>): Response<BaseResponse>

    @Json
    @POST("updateReferralState")
    suspend fun updateReferralState(@HeaderMap options: Map<String, String>): Response<BaseResponse>

    @Json
    @POST("activateUser")
    suspend fun activateUser(@HeaderMap options: Map<String, String>): Response<BaseResponse>

    @Json
    @GET("getReferralLink")
    suspend fun getReferralLink(@HeaderMap options: Map<String, String>): Response<InvitedActivatedResponse>

    @Json
    @POST("inviteContacts")
    suspend fun inviteContacts(
        @HeaderMap options: Map<String, String>,
        @Body request: InvitedUsersRequest
    ): Response<BaseResponse>
}
