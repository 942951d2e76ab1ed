/*
 * Declares two GET endpoints, one to change the super password and one to sign out. Their
 * parameters come entirely from the caller's query map, and both replies parse as BaseResponse.
 */
package com.cysania.alrarel2.mvp.model.network.api

import com.cysania.alrarel2.mvp.model.network.response.BaseResponse

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.QueryMap

interface SuperPassApi {

    @GET("changeSuperPassword")
    fun changeSuperPass(@QueryMap options: Map<String, String>): Single<BaseResponse>

    @GET("signOut")
    fun logout(@QueryMap options: Map<String, String>): Single<BaseResponse>
}
