/*
 * Retrofit declaration for registration endpoints named after Diia: fetching a deeplink, loading
 * client data for registration, sending an OTP and changing client status. Every parameter travels
 * in header maps, and none of these methods carries the Json marker or a body. Each returns an
 * RxJava Single.
 */
package com.cysania.alrarel2.mvp.model.network.api

import com.cysania.alrarel2.mvp.model.network.response.BaseResponse
import com.cysania.alrarel2.mvp.model.network.response.diia.response.DiiaClientDataResponse
import com.cysania.alrarel2.mvp.model.network.response.diia.response.DiiaDeeplinkResponse
import com.cysania.alrarel2.mvp.model.network.response.diia.response.DiiaOtpResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface DiiaApi {

    @GET("getDeepLinkDiia")
    fun getDiiaDeeplink(@HeaderMap options: Map<String, String>): Single<DiiaDeeplinkResponse>

    /**
     * The method name changeClientRegistration maps to the changeClientStatus endpoint.
     */
    @POST("changeClientStatus")
    fun changeClientRegistration(
        @HeaderMap map: Map<String, String>
    ): Single<BaseResponse>

    @GET("getClientDataForRegistration")
    fun getDiiaClientData(
        @HeaderMap options: Map<String, String>
    ): Single<DiiaClientDataResponse>

    @POST("sendOtpRegistration")
    fun sendOtpRegistration(
        @HeaderMap map: Map<String, String>
    ): Single<DiiaOtpResponse>
}
