/*
 * Declares one bodiless POST to setBarByLoss that takes all its inputs from headers and returns a
 * Single of ResultResponse.
 */
package com.cysania.alrarel2.mvp.model.network.api

import com.cysania.alrarel2.mvp.model.network.response.ResultResponse
import io.reactivex.Single
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface BlockingSimApi {

    @POST("setBarByLoss")
    fun blockSim(
        @HeaderMap headers: Map<String, String>
    ): Single<ResultResponse>
}
