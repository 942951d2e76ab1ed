/*
 * Declares Retrofit endpoints for reading, creating, updating and deleting the campus user,
 * listing offers and ordering one. Each call returns an RxJava Single that emits one parsed reply
 * or an error. The caller passes the request headers on every call as a map.
 */
package com.cysania.alrarel2.mvp.model.network.api

import com.cysania.alrarel2.mvp.model.data.CampusUserEntity
import com.cysania.alrarel2.mvp.model.network.Json
import com.cysania.alrarel2.mvp.model.network.request.campus.RegisterCampusUserRequest
import com.cysania.alrarel2.mvp.model.network.request.campus.UpdateCampusUserRequest
import com.cysania.alrarel2.mvp.model.network.response.BaseResponse
import com.cysania.alrarel2.mvp.model.network.response.campus.OffersResponse

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface CampusApi {

    /**
     * The fixed Content-Type header is sent along with the caller's map. This is the only method
     * here that declares one.
     */
    @Headers("Content-Type: application/json")
    @Json
    @GET("v2/getCampaigns")
    fun getOffers(@HeaderMap headers: Map<String, String>): Single<OffersResponse>

    @Json
    @GET("v2/getCampus")
    fun getUser(@HeaderMap headers: Map<String, String>): Single<CampusUserEntity>

    /**
     * Deletion is a GET request, and each entry of the options map becomes one query parameter.
     */
    @Json
    @GET("v2/deleteCampusUser")
    fun deleteUser(@HeaderMap headers: Map<String, String>, @QueryMap options: Map<String, String>): Single<BaseResponse>

    @Json
    @POST("v2/createCampusUser")
    fun createUser(
            @HeaderMap headers: Map<String, String>,
            @Body body: RegisterCampusUserRequest
    ): Single<BaseResponse>

    @Json
    @POST("v2/updateCampusUser")
    fun updateUser(
            @HeaderMap headers: Map<String, String>,
            @Body body: UpdateCampusUserRequest
    ): Single<BaseResponse>

    /**
     * The reply to this promocode request is parsed only as a BaseResponse.
     */
    @Json
    @GET("v2/getPromocode")
    fun orderOffer(@HeaderMap headers: Map<String, String>): Single<BaseResponse>
}
