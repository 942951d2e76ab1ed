/*
 * Supplies the internet variant of the balance list. onCreateViewHolder builds one of two rows,
 * chosen by view type: a general row whose amount text is made from byte counts, or an order row.
 * The list goes to BaseBalanceAdapter, and the presenter goes only to the general rows. Order rows
 * forward taps to the adapter's onOrderClickListener.
 */
package com.cysania.alrarel2.ui.adapter.balances

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.ItemBalanceGeneralBinding
import com.cysania.alrarel2.databinding.ItemOrderBalancesBinding
import com.cysania.alrarel2.mvp.model.network.response.BalancesResponse
import com.cysania.alrarel2.mvp.presenter.balances.BaseBalancePresenter
import com.cysania.alrarel2.utils.convertBytesToInternetMeasure
import com.cysania.alrarel2.utils.extensions.resolveAttribute

class InternetBalanceAdapter(
    list: List<BalancesResponse.BalanceDetails>,
    private val presenter: BaseBalancePresenter
) : BaseBalanceAdapter(list) {

    /**
     * Null until a caller sets it. Order rows read it at tap time, so a listener set after binding
     * still applies, and a null listener makes taps do nothing.
     */
    override var onOrderClickListener: (() -> Unit)? = null

    /**
     * Declared inner so the click lambdas can reach the adapter's onOrderClickListener. Taps on
     * the whole row and on orderBtn both trigger that same callback.
     */
    inner class OrderInternetHolder(override val binding: ItemOrderBalancesBinding) : BaseOrderBalanceHolder(binding) {
        override fun bind() {
            with (binding) {
                val context = root.context
                bgIcon.setImageResource(context.resolveAttribute(R.attr.internet_shape))
                tvEndBalance.text = root.context.getString(R.string.need_more_gb)
                root.setOnClickListener {
                    onOrderClickListener?.invoke()
                }
                orderBtn.setOnClickListener {
                    onOrderClickListener?.invoke()
                }
            }
        }
    }

    class InternetHolder(
        override val binding: ItemBalanceGeneralBinding,
        presenter: BaseBalancePresenter
    ) : BaseBalanceHolder(binding, presenter) {

        /**
         * Converts both byte values with convertBytesToInternetMeasure and joins the results. For
         * example, if amount converts to ("1.5", "GB") and granted converts to ("10", "GB"), the
         * text is "1.5 GB <out_of> 10 GB".
         */
        override fun getAmount(balance: BalancesResponse.BalanceDetails): String {
            val context = binding.root.context

            val (grantedAmount, grantedAmountMeasure) = convertBytesToInternetMeasure(
                balance.grantedAmount, context
            )

            // If the converted granted number is empty, the out_of part is left out. The granted
            // unit is still appended at the end, so the text always closes with that unit.
            val totalGrantedAmountText = grantedAmount.ifEmpty {
                null
            }

            val (amount, amountMeasure) = convertBytesToInternetMeasure(
                balance.amount, context
            )

            return buildString {
                append("$amount $amountMeasure")
                totalGrantedAmountText?.let {
                    append(" ")
                    append("${context.getString(R.string.out_of)} ")
                    append(it)
                }
                append(" ")
                append(grantedAmountMeasure)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // View type 1 gives the order row. View type 0 and any other value give the general
        // internet row.
        return when (viewType) {
            0 -> {
                val binding = ItemBalanceGeneralBinding.inflate(
                    layoutInflater, parent, false
                )
                InternetHolder(binding, presenter)
            }
            1 -> {
                val binding = ItemOrderBalancesBinding.inflate(
                    layoutInflater, parent, false
                )
                OrderInternetHolder(binding)
            }
            else -> {
                val binding = ItemBalanceGeneralBinding.inflate(
                    layoutInflater, parent, false
                )
                InternetHolder(binding, presenter)
            }
        }
    }
}
