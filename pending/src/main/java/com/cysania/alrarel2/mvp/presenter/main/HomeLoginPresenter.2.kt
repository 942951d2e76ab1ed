package com.cysania.alrarel2.mvp.presenter.main

import android.annotation.SuppressLint

import com.cysania.alrarel2.mvp.model.network.response.BalancesResponse
import com.cysania.alrarel2.mvp.model.room.dao.RoomDao

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

import java.util.Objects

/**
 * Tags each balance with its default type, drops "UNKNOWN", and keeps one balance per type. A type
 * group that errors is dropped rather than failing the list.
 */
fun Flowable<BalancesResponse.BalanceDetails>.getDefaultBalances() = this
        .subscribeOn(Schedulers.computation())
        .map { balance -> balance.defineDefaultType().let { balance.setType(it); balance to it } }
        .filter { (_, type) -> type != "UNKNOWN" }
        .groupBy { (_, type) -> type }
        .flatMap { group ->
            group.map { (data, _) -> data }
                    .toList()
                    .map { availableBalances ->
                        if (availableBalances.size > 1) {
                            // Largest limited balance of the group; otherwise the first one, typed with the group key
                            availableBalances
                                    .filter { it.isUnlim != "Yes" }
                                    .maxByOrNull { it.amount.toFloat() }
                                    ?: availableBalances.first().also { availableBalance -> availableBalance.setType(group.key ?: "") }
                        } else {
                            // A single balance keeps the type already set by the first map.
                            availableBalances.first()
                        }
                    }
                    .toFlowable()
                    .onErrorResumeNext(Flowable.empty())
                    .subscribeOn(Schedulers.io())
        }
        .toList()
        .doOnSuccess { list -> Objects.toString(list) }

fun Flowable<BalancesResponse.BalanceDetails>.markContainingLocally(
        balancesDao: RoomDao,
        phone: String
) = this.flatMap { details ->
    Objects.toString(details)
    val containsBalance = balancesDao.containsBalance(details.getCode(), phone)
    Single.just(details)
            .zipWith(containsBalance, BiFunction<BalancesResponse.BalanceDetails, Int, Pair<BalancesResponse.BalanceDetails, Boolean>>
            { _, it ->
                Objects.toString(details)
                // A balance counts as held when the DAO count is above zero or its measure is
                // "UAH", so "UAH" balances always pass.
                details to (it > 0 || details.measure == "UAH")
            }
            )
            .toFlowable()
}

@SuppressLint("CheckResult")
fun Flowable<BalancesResponse.BalanceDetails>.getSelectedBalances(
        roomDao: RoomDao,
        phone: String
) = this
        .markContainingLocally(roomDao, phone)
        .filter { (_, contains) -> contains }
        .map { (data, _) -> data }
        .map { it.also { data -> data.setType(data.defineDefaultType()) } }
        .filter { it.type != "UNKNOWN" }
        .toList()

/**
 * Reads the type string stored as the pair's second element.
 */
fun <A> Pair<A, String>.type(): String = second
