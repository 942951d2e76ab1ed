/*
 * Retrofit calls to the link service: resolve a short link to its long link, create a short link
 * from a long one, and report a link's state for statistics. Each path starts with a slash, so
 * Retrofit resolves it from the host root and drops any path in the base URL.
 */
package com.alrarel.deeplink_shared_library.api

import com.alrarel.deeplink_shared_library.api.data.BaseResponse
import com.alrarel.deeplink_shared_library.api.data.LongLinkResponse
import com.alrarel.deeplink_shared_library.api.data.ShortLinkResponse

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface LinkServiceApi {
    @GET("/mobile/longLink")
    suspend fun getLongLink(
        @Query("languageId") languageId: String,
        @Query("shortLink") shortLink: String,
        @Query("platform") platform: String
    ): Response<LongLinkResponse>

    @GET("/mobile/shortLink")
    suspend fun createShortLink(
        @Query("languageId") languageId: String,
        @Query("longLink") longLink: String,
    ): Response<ShortLinkResponse>

    @GET("/mobile/statsCallback")
    suspend fun statsCallback(
        @Query("shortLink") shortLink: String,
        @Query("state") state: String,
        @Query("platform") platform: String
    ): Response<BaseResponse>
}
