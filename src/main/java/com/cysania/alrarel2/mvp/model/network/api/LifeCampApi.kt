/*
 * Declares Retrofit endpoints for institution search, feedback submission and request categories,
 * each as an RxJava Single. Its headers are fixed or single named values rather than caller maps.
 */
package com.cysania.alrarel2.mvp.model.network.api

import com.cysania.alrarel2.mvp.model.network.request.campus.ContactUsRequest
import com.cysania.alrarel2.mvp.model.network.response.campus.ContactUsResponse
import com.cysania.alrarel2.mvp.model.network.response.campus.CustomerRequestCategoryResponse
import com.cysania.alrarel2.mvp.model.network.response.campus.InstitutionResponse

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface LifeCampApi {

    /**
     * The search text is sent as the q query parameter, and the reply parses as a list of
     * institutions.
     */
    @GET("api/search/institution/")
    @Headers("Content-type: application/json;charset=UTF-8")
    fun searchInstitution(@Query("q") query: String): Single<List<InstitutionResponse>>

    @Headers("Content-Type: application/json")
    @POST("api/contact/")
    fun sendFeedback(@Body feedback: ContactUsRequest): Single<ContactUsResponse>

    /**
     * The leading slash resolves this path from the host root, which drops any path in the base
     * URL. X-LANG carries the caller's language.
     */
    @GET("/api/data/")
    fun getCustomerRequestCategories(@Query("f") query: String, @Header("X-LANG") language: String): Single<CustomerRequestCategoryResponse>
}
