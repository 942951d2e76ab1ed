/*
 * Both calls pass their inputs as query parameters. checkVerification returns a
 * VerificationResponse, while changeVerification returns only the common BaseResponse.
 */
package com.cysania.alrarel2.mvp.model.network.api

import com.cysania.alrarel2.mvp.model.network.response.BaseResponse
import com.cysania.alrarel2.mvp.model.network.response.VerificationResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface TwoStepVerificationApi {

    @GET("changeSso2Fa")
    fun changeVerification(@QueryMap options: Map<String, String>): Single<BaseResponse>

    @GET("checkSso2Fa")
    fun checkVerification(@QueryMap options: Map<String, String>): Single<VerificationResponse>
}
