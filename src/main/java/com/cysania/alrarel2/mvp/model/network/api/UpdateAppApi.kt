/*
 * Sends a GET to checkMinAppVersion with query parameters, and the reply is the common
 * BaseResponse rather than a dedicated type.
 */
package com.cysania.alrarel2.mvp.model.network.api

import com.cysania.alrarel2.mvp.model.network.response.BaseResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface UpdateAppApi {

    @GET("checkMinAppVersion")
    fun checkMinAppVersion(@QueryMap options: Map<String, String>): Single<BaseResponse>

}
