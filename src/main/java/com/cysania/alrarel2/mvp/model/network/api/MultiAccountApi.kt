/*
 * Endpoints for lines grouped under one account: adding, removing and changing attributes of slave
 * lines, ordering or refusing a multisim slave, and reading the hierarchy, balances and summary.
 * Every call is a GET with its data in a query map, including those that change state. All but
 * getMultiaccountHierarchySuspend return RxJava Singles. That one is the coroutine form, returning
 * a raw Response that must be checked for success.
 */
package com.cysania.alrarel2.mvp.model.network.api

import com.cysania.alrarel2.mvp.model.network.response.BalancesResponse
import com.cysania.alrarel2.mvp.model.network.response.BaseResponse
import com.cysania.alrarel2.mvp.model.network.response.SummaryDataResponse
import com.cysania.alrarel2.mvp.model.network.response.multiaccount.MultiAccountBalances
import com.cysania.alrarel2.mvp.model.network.response.multiaccount.MultiAccountHierarchy
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface MultiAccountApi {
    @GET("addMultiaccountSlaveBySlaveWebApiToken")
    fun addMigrationAccount(@QueryMap options: Map<String, String>): Single<BaseResponse>

    @GET("addMultiaccountSlaveWithAttributes")
    fun addMultiAccount(@QueryMap options: Map<String, String>): Single<BaseResponse>

    @GET("changeMultiaccontAttributes")
    fun changeLineAttribute(@QueryMap options: Map<String, String>): Single<BaseResponse>

    /**
     * Same path and response type as HomeLoginApi.getBalances; getSummaryData below likewise
     * mirrors HomeLoginApi.
     */
    @GET("getBalancesNew")
    fun getBalances(@QueryMap options: Map<String, String>): Single<BalancesResponse>

    @GET("getMultiaccountBalances")
    fun getMultiBalances(@QueryMap options: Map<String, String>): Single<MultiAccountBalances>

    @GET("getMultiaccountHierarchy")
    fun getMultiaccountHierarchy(@QueryMap options: Map<String, String>): Single<MultiAccountHierarchy>

    /**
     * Same endpoint as getMultiaccountHierarchy; a non-2xx status arrives in the Response rather
     * than as an error.
     */
    @GET("getMultiaccountHierarchy")
    suspend fun getMultiaccountHierarchySuspend(@QueryMap options: Map<String, String>): Response<MultiAccountHierarchy>

    @GET("getSummaryData")
    fun getSummaryData(@QueryMap options: Map<String, String>): Single<SummaryDataResponse>

    @GET("orderMultisimSlaveWithAttributes")
    fun orderMultiSim(@QueryMap options: Map<String, String>): Single<BaseResponse>

    @GET("refuseMultisimSlave")
    fun refuseMultiSim(@QueryMap options: Map<String, String>): Single<BaseResponse>

    @GET("removeMultiaccountSlave")
    fun removeMultiAccount(@QueryMap options: Map<String, String>): Single<BaseResponse>
}
