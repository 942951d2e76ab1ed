/*
 * The getPos GET, which takes only languageId and returns ShopResponse wrapped in a Single.
 */
package com.cysania.alrarel2.mvp.model.network.api

import com.cysania.alrarel2.mvp.model.network.response.ShopResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface MapApi {
    @GET("getPos")
    fun getShops(@Query("languageId") lang: String): Single<ShopResponse?>
}
