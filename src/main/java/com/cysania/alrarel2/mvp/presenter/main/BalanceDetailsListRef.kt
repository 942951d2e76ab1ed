/*
 * Exposes reads and writes of a BalancesResponse's balanceDetails as static methods, so Java
 * callers need no INSTANCE.
 */
package com.cysania.alrarel2.mvp.presenter.main

import com.cysania.alrarel2.mvp.model.network.response.BalancesResponse

internal object BalanceDetailsListRef {
    @JvmStatic
    fun get(obj: BalancesResponse) = obj.balanceDetails

    @JvmStatic
    fun set(obj: BalancesResponse, value: MutableList<BalancesResponse.BalanceDetails>) {
        // Replaces the response's list.
        obj.balanceDetails = value
    }
}
