/*
 * Defines the balances data source: two Rx streams of the balances response, each keyed by a phone
 * number and a retry flag, a coroutine Flow that wraps balance rows in Result, and a lookup of
 * stored balances by code.
 */
package com.cysania.alrarel2.mvp.model.repository.balances

import com.cysania.alrarel2.mvp.model.network.response.BalancesResponse
import com.cysania.alrarel2.mvp.model.room.entity.BalanceTotalEntity
import io.reactivex.Flowable
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow

interface BalancesRepository {
    fun getBalances(phoneNumber: String, retry: Boolean): Flowable<BalancesResponse>
    fun getBalancesLight(phoneNumber: String, retry: Boolean): Flowable<BalancesResponse>
    fun getBalancesFlow(): Flow<Result<List<BalanceTotalEntity>>>
    fun getBalanceByCode(code: String): Single<List<BalanceTotalEntity>>
}
