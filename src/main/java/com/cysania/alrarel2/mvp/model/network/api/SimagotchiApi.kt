/*
 * Declares the gift, cashback and program-status calls as Retrofit GETs. Each call sends its
 * string map as URL query parameters and returns an RxJava Single, which emits one parsed body or
 * an error.
 */
package com.cysania.alrarel2.mvp.model.network.api

import com.cysania.alrarel2.mvp.model.network.response.BaseResponse
import com.cysania.alrarel2.mvp.model.network.response.simagotchi.CashbackResponse
import com.cysania.alrarel2.mvp.model.network.response.simagotchi.GiftResponse
import com.cysania.alrarel2.mvp.model.network.response.simagotchi.SimagotchiCurrentStatusResponse
import com.cysania.alrarel2.mvp.model.network.response.simagotchi.SimagotchiResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface SimagotchiApi {

    /**
     * Choosing a gift yields only the common BaseResponse, the same type the cashout call returns,
     * and no gift-specific data.
     */
    @GET("getSimaghotchiGiftChoi\u0441e")
    fun chooseGift(@QueryMap options: Map<String, String>): Single<BaseResponse>

    @GET("getSimaghotchiAvailableGifts")
    fun getAvailableGifts(@QueryMap options: Map<String, String>): Single<GiftResponse>

    @GET("getSimaghotchiCashout")
    fun getSimagotchiCashout(@QueryMap options: Map<String, String>): Single<BaseResponse>

    @GET("getSimaghotchiCashbackList")
    fun getSimagotchiCashbackList(@QueryMap options: Map<String, String>): Single<CashbackResponse>

    /**
     * Program status and current status are separate endpoints, and each has its own response
     * type.
     */
    @GET("simaghotchiProgramStatus")
    fun getSimagotchiProgramStatus(@QueryMap options: Map<String, String>): Single<SimagotchiResponse>

    @GET("simaghotchiCurrentStatus")
    fun getSimagotchiCurrentStatus(@QueryMap options: Map<String, String>): Single<SimagotchiCurrentStatusResponse>

}
