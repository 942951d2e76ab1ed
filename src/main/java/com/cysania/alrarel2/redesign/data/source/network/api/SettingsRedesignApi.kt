/*
 * Retrofit suspend endpoints for WebAuthn permission and access tokens. Each returns the raw
 * Retrofit Response, so callers must check the status and body themselves. The WebAuthn calls use
 * JSON and the token call uses XML.
 */
package com.cysania.alrarel2.redesign.data.source.network.api

import com.cysania.alrarel2.mvp.model.network.Json
import com.cysania.alrarel2.mvp.model.network.Xml
import com.cysania.alrarel2.mvp.model.network.response.BaseResponse
import com.cysania.alrarel2.redesign.data.source.network.models.GetAccessTokenResponse
import com.cysania.alrarel2.redesign.data.source.network.models.GetBiometricStatusResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.PUT
import retrofit2.http.QueryMap

interface SettingsRedesignApi {

    /**
     * Inputs travel only as headers, and the PUT sends no body.
     */
    @Json
    @PUT("changeWebauthnPermission")
    suspend fun changeBiometricStatus(
        @HeaderMap params: Map<String, String>
    ): Response<BaseResponse>

    @Json
    @GET("getWebauthnPermission")
    suspend fun getBiometricStatus(
        @HeaderMap params: Map<String, String>
    ): Response<GetBiometricStatusResponse>

    /**
     * Parameters go in the query string rather than in headers.
     */
    @Xml
    @GET("getAccessToken")
    suspend fun getAccessToken(
        @QueryMap params: Map<String, String>
    ): Response<GetAccessTokenResponse>
}
