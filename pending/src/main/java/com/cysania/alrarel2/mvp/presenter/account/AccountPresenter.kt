package com.cysania.alrarel2.mvp.presenter.account

import android.annotation.SuppressLint

import com.cysania.alrarel2.mvp.model.network.response.BalancesResponse
import com.cysania.alrarel2.mvp.model.room.dao.RoomDao

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

// Keeps one balance per known default type; when a type has several, the largest non-unlimited amount wins
fun Flowable<BalancesResponse.BalanceDetails>.getDefaultBalances(): Single<List<BalancesResponse.BalanceDetails>> {
    return subscribeOn(Schedulers.computation())
        .map {
            val balanceType = it.defineDefaultType()
            it.type = balanceType
            it to balanceType
        }
        .filter { it.type() != "UNKNOWN" }
        .groupBy { it.type() }
        .flatMap { typeGroup ->
            typeGroup
                .map { it.first }
                .toList()
                .map {
                    // A lone balance is kept as is, even when it is unlimited.
                    if (it.size > 1) {
                        val filtered = it.filterTo(ArrayList()) { balance ->
                            balance.isUnlim != "Yes"
                        }
                        // If every balance in the group is unlimited, the first one is kept
                        // instead. A non-numeric amount makes toFloat throw, and the
                        // onErrorResumeNext below then drops the whole type group rather than
                        // failing the list.
                        filtered.maxByOrNull { it.amount.toFloat() } ?: it.first().apply {
                            type = typeGroup.key ?: ""
                        }
                    } else {
                        it.first()
                    }
                }
                .toFlowable()
                .onErrorResumeNext(Flowable.empty())
                .subscribeOn(Schedulers.io())
        }
        .toList()
        .doOnSuccess {
            it.toString()
        }
}

@SuppressLint("CheckResult")
fun Flowable<BalancesResponse.BalanceDetails>.getSelectedBalances(
    roomDao: RoomDao,
    phone: String
): Single<List<BalancesResponse.BalanceDetails>> {
    return markContainingLocally(roomDao, phone)
        .filter { it.second }
        .map { it.first }
        .map {
            it.type = it.defineDefaultType()
            it
        }
        .filter { it.type != "UNKNOWN" }
        .toList()
}

fun Flowable<BalancesResponse.BalanceDetails>.markContainingLocally(
    balancesDao: RoomDao,
    phone: String
): Flowable<Pair<BalancesResponse.BalanceDetails, Boolean>> {
    // The pair's flag is true when the stored count for this code and phone is above zero, and
    // always true for UAH balances.
    return flatMap {
        it.toString()
        val contains = balancesDao.containsBalance(it.code, phone)
        Single.just(it)
            .zipWith(contains, BiFunction { _: BalancesResponse.BalanceDetails, amount: Int ->
                it to (amount > 0 || it.measure == "UAH")
            })
            .toFlowable()
    }
}

/**
 * Reads the type key paired with a balance for filtering and grouping.
 */
fun <A> Pair<A, String>.type(): String = second
