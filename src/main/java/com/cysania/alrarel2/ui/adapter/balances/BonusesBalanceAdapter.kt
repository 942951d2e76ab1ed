/*
 * Shows bonus balances in the general balance card layout. It overrides the base count and view
 * type, so there is no padding order row. Every position is a BonusesHolder bound to its own list
 * item, and onOrderClickListener stays null.
 */
package com.cysania.alrarel2.ui.adapter.balances

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.ItemBalanceGeneralBinding
import com.cysania.alrarel2.mvp.model.network.response.BalancesResponse
import com.cysania.alrarel2.mvp.presenter.balances.BaseBalancePresenter

@StabilityInferred(parameters = 0)
class BonusesBalanceAdapter(private val list: List<BalancesResponse.BalanceDetails>, private val presenter:
BaseBalancePresenter) :
    BaseBalanceAdapter(list) {

    override var onOrderClickListener: (() -> Unit)?  = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemBalanceGeneralBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return BonusesHolder(binding, presenter)
    }

    override fun getItemViewType(position: Int): Int {
        return BALANCE_HOLDER
    }

    override fun getItemCount(): Int {
        return list.size
    }

    @StabilityInferred(parameters = 0)
    class BonusesHolder(
        override val binding: ItemBalanceGeneralBinding,
        presenter: BaseBalancePresenter
    ) :
        BaseBalanceHolder(binding, presenter) {

        /**
         * The base bind makes the bar visible for limited balances, so hiding it afterwards means
         * bonus cards never show progress.
         */
        override fun bind(balance: BalancesResponse.BalanceDetails) {
            super.bind(balance)

            binding.remainingProgress.visibility = View.INVISIBLE
        }

        /**
         * The amount string is used as received, so "120" becomes "120" followed by a space and
         * the bonus currency label.
         */
        override fun getAmount(balance: BalancesResponse.BalanceDetails): String {
            return balance.amount + " " + binding.root.context.getString(R.string.currency_bns)
        }
    }
}
