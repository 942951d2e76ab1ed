/*
 * SSO sign-in on the sso path with query parameters, either as an RxJava Single or as a suspend
 * call returning Response.
 */
package com.cysania.alrarel2.mvp.model.network.api

import com.cysania.alrarel2.mvp.model.network.response.SignInResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface SignInApi {

    @GET("sso")
    fun ssoSignIn(@QueryMap options: Map<String, String>): Single<SignInResponse>

    @GET("sso")
    suspend fun ssoSignInSuspend(@QueryMap options: Map<String, String>): Response<SignInResponse>
}
