/*
 * Shake-and-win data. The game is requested with query parameters and read as XML, while its
 * animation is requested with header parameters and read as JSON because of @Json.
 */
package com.cysania.alrarel2.mvp.model.network.api

import com.cysania.alrarel2.mvp.model.network.Json
import com.cysania.alrarel2.mvp.model.network.response.AnimationResponse
import com.cysania.alrarel2.mvp.model.network.response.ShakeAndWinResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.QueryMap

interface ShakeApi {

    @GET("getShakeAndWin")
    fun getShake(@QueryMap options: Map<String, String>): Single<ShakeAndWinResponse>

    @Json
    @GET("getShakeAndWinAnimation")
    fun getShakeAnimation(@HeaderMap options: Map<String, String>): Single<AnimationResponse>
}
