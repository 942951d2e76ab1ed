/*
 * Tells DiffUtil how to match balances between list updates. Contents are compared by equality,
 * and identity by code, amount and saved flag together. A change in amount or saved state
 * therefore counts as a different item, not an updated one.
 */
package com.cysania.alrarel2.ui.adapter.balances

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.DiffUtil
import com.cysania.alrarel2.mvp.model.network.response.BalancesResponse

@StabilityInferred(parameters = 0)
class DiffUtilBalance :
        DiffUtil.ItemCallback<BalancesResponse.BalanceDetails>() {

    override fun areContentsTheSame(
        oldItem: BalancesResponse.BalanceDetails,
        newItem: BalancesResponse.BalanceDetails
    ): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(
        oldItem: BalancesResponse.BalanceDetails,
        newItem: BalancesResponse.BalanceDetails
    ): Boolean {
        return oldItem.isSavedLocally == newItem.isSavedLocally &&
        oldItem.code == newItem.code
        && oldItem.amount == newItem.amount
    }
}
