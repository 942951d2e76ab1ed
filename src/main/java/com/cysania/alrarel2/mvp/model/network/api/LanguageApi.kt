/*
 * Two GET endpoints, changeLanguage and pushLang, each sending its map as query parameters and
 * returning BaseResponse in a Single.
 */
package com.cysania.alrarel2.mvp.model.network.api

import com.cysania.alrarel2.mvp.model.network.response.BaseResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface LanguageApi {
    @GET("changeLanguage")
    fun changeLanguages(@QueryMap options: Map<String, String>): Single<BaseResponse>

    @GET("pushLang")
    fun changePushLanguage(@QueryMap options: Map<String, String>): Single<BaseResponse>
}
