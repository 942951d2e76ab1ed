/*
 * Suspend calls for roaming data, with parameters in headers. The Response wrapping leaves the
 * HTTP status check to the caller.
 */
package com.cysania.alrarel2.mvp.model.network.api

import com.cysania.alrarel2.mvp.model.network.Json
import com.cysania.alrarel2.mvp.model.network.response.rlah.RoamingCountryInfo
import com.cysania.alrarel2.mvp.model.network.response.rlah.RoamingInfoResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HeaderMap

interface RLAHApi {

    @Json
    @GET("getRoamingInfo")
    suspend fun getRoamingInfo(@HeaderMap options: Map<String, String>): Response<RoamingInfoResponse>

    /**
     * The reply is a bare JSON array, read into a list.
     */
    @Json
    @GET("getRoamingTariffs")
    suspend fun getRoamingTariffs(@HeaderMap options: Map<String, String>): Response<List<RoamingCountryInfo>>
}
