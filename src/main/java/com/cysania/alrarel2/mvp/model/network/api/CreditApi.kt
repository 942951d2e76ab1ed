/*
 * Declares a single Json-marked GET for credit limit info that sends its parameters as headers and
 * delivers the result as an RxJava Single.
 */
package com.cysania.alrarel2.mvp.model.network.api

import com.cysania.alrarel2.mvp.model.network.Json
import com.cysania.alrarel2.mvp.model.network.response.credit.CreditLimitInfoResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.HeaderMap

interface CreditApi {
    @Json
    @GET("getCreditLimitInfo")
    fun getCreditLimitInfo(
        @HeaderMap options: Map<String, String>
    ): Single<CreditLimitInfoResponse>
}
