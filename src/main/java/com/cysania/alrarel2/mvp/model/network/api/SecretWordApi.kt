/*
 * Secret-word and one-time-code calls: GETs with query parameters, whose ResultResponse replies
 * are read as XML since none is @Json.
 */
package com.cysania.alrarel2.mvp.model.network.api

import com.cysania.alrarel2.mvp.model.network.response.ResultResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface SecretWordApi {

    @GET("checkExistSecretWord")
    fun checkExistSecretWord(@QueryMap options: Map<String, String>): Single<ResultResponse>

    @GET("genericOtp")
    fun genericOtp(@QueryMap options: Map<String, String>): Single<ResultResponse>

    @GET("getSecretWord")
    fun getSecretWord(@QueryMap options: Map<String, String>): Single<ResultResponse>

    /**
     * Even the setter is a GET, so the values it sets travel in the query string.
     */
    @GET("setSecretWord")
    fun setSecretWord(@QueryMap options: Map<String, String>): Single<ResultResponse>
}
