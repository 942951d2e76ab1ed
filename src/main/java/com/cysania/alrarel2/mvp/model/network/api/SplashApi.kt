/*
 * Posts a CallBackBoosterRequest as the request body. Wrapping the result in Response<Void> means
 * non-2xx statuses arrive as emitted values rather than errors, and no body is parsed.
 */
package com.cysania.alrarel2.mvp.model.network.api

import com.cysania.alrarel2.mvp.model.network.request.CallBackBoosterRequest
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface SplashApi {
    @POST("api/misc/GetFirebase")
    fun sentCallBackBooster(@Body body: CallBackBoosterRequest):Single<Response<Void>>
}
