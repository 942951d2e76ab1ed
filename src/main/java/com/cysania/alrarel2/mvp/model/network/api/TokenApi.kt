/*
 * Gets tokens and signs out with query-map GETs. getToken is declared twice, so the same request
 * can run reactively or synchronously.
 */
package com.cysania.alrarel2.mvp.model.network.api

import com.cysania.alrarel2.mvp.model.network.response.BaseResponse
import com.cysania.alrarel2.mvp.model.network.response.TokenResponse
import io.reactivex.Single
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface TokenApi {

    @GET("getToken")
    fun getToken(@QueryMap options: Map<String, String>): Single<TokenResponse>

    /**
     * The Call type lets code that cannot subscribe run execute() on the current thread and wait
     * for the token.
     */
    @GET("getToken")
    fun getTokenBlocking(@QueryMap options: Map<String, String>): Call<TokenResponse>

    @GET("signOut")
    fun logout(@QueryMap options: Map<String, String>): Single<BaseResponse>
}
