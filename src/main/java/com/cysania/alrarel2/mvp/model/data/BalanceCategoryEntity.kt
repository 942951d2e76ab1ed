/*
 * Groups balance details from the balances response into four lists: internet, minutes, SMS and
 * currency.
 */
package com.cysania.alrarel2.mvp.model.data

import com.cysania.alrarel2.mvp.model.network.response.BalancesResponse

/**
 * Each list defaults to a new empty ArrayList, so a no-argument instance holds no null lists.
 */
data class BalanceCategoryEntity(
    var internetList: List<BalancesResponse.BalanceDetails> = ArrayList(),
    var minutesList: List<BalancesResponse.BalanceDetails> = ArrayList(),
    var smsList: List<BalancesResponse.BalanceDetails> = ArrayList(),
    var currencyList: List<BalancesResponse.BalanceDetails> = ArrayList(),
)
