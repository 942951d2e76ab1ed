/*
 * Retrofit declaration for saved payment cards: the card colour dictionary, a JWT check, and
 * listing, updating and removing account cards. All methods carry the Json marker. Every method
 * but getCardDesign takes a header map, and only updatePaymentCard sends a body. Each returns an
 * RxJava Single.
 */
package com.cysania.alrarel2.mvp.model.network.api

import com.cysania.alrarel2.mvp.model.network.Json
import com.cysania.alrarel2.mvp.model.network.request.card_saving.UpdatePaymentCardRequest
import com.cysania.alrarel2.mvp.model.network.response.BaseResponse
import com.cysania.alrarel2.mvp.model.network.response.JwtTokenResponse
import com.cysania.alrarel2.mvp.model.network.response.card_saving.BankCardAccountRequest
import com.cysania.alrarel2.mvp.model.network.response.card_saving.BankCardDesignRequest
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface CardSavingApi {

    /**
     * The only call here with neither headers nor a body, so it is a parameterless POST.
     */
    @Json
    @POST("getPaymentDictCardColors")
    fun getCardDesign(): Single<BankCardDesignRequest>

    @Json
    @GET("checkJWTToken")
    fun checkJwtToken(
        @HeaderMap headers: Map<String, String>
    ): Single<JwtTokenResponse>

    @Json
    @POST("changePaymentCard")
    fun updatePaymentCard(
        @HeaderMap headers: Map<String, String>,
        @Body request: UpdatePaymentCardRequest
    ): Single<BaseResponse>

    /**
     * Listing and removal both use POST with headers only and no body.
     */
    @Json
    @POST("getPaymentAccountCards")
    fun getPaymentAccountCards(@HeaderMap headers: Map<String, String>): Single<BankCardAccountRequest>

    @Json
    @POST("removePaymentCard")
    fun deletePaymentCard(@HeaderMap headers: Map<String, String>): Single<BaseResponse>
}
