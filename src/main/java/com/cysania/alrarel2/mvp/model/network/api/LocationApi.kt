/*
 * The locationSearch GET, sending the map as query parameters; HomeLoginApi calls the same path
 * but parses LocationResponse instead.
 */
package com.cysania.alrarel2.mvp.model.network.api

import com.cysania.alrarel2.mvp.model.network.response.LocationSearchResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface LocationApi {
    @GET("locationSearch")
    fun locationSearch(@QueryMap map: Map<String, String>): Single<LocationSearchResponse>
}
