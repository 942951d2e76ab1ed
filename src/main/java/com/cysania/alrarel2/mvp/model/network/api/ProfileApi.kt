/*
 * Retrofit calls for the customer profile. The getClientKnownCustomer endpoint is offered both as
 * an RxJava Single and as a suspend call, and saveCustomerData posts a DataCollectRequest body.
 */
package com.cysania.alrarel2.mvp.model.network.api

import com.cysania.alrarel2.mvp.model.network.Json
import com.cysania.alrarel2.mvp.model.network.request.dataCollect.DataCollectRequest
import com.cysania.alrarel2.mvp.model.network.response.SummaryDataResponse
import com.cysania.alrarel2.mvp.model.network.response.profile.ProfileDataResponse
import com.cysania.alrarel2.mvp.model.network.response.profile.ProfileResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface ProfileApi {

    @GET("getSummaryData")
    fun getSummaryData(@QueryMap options: Map<String, String>): Single<SummaryDataResponse>

    @Json
    @GET("getClientKnownCustomer")
    fun getClientKnownCustomer(@HeaderMap options: Map<String, String>): Single<ProfileResponse>

    /**
     * Returns Response, so HTTP error codes do not throw; the caller checks isSuccessful, while
     * network failures still throw.
     */
    @Json
    @GET("getClientKnownCustomer")
    suspend fun getProfileInfo(@HeaderMap options: Map<String, String>): Response<ProfileResponse>

    @Json
    @POST("saveCustomerData")
    fun saveCustomerData(
        @HeaderMap options: Map<String, String>,
        @Body request: DataCollectRequest
    ): Single<ProfileDataResponse>
}
