/*
 * Supplies the SMS variant of the balance list. onCreateViewHolder returns either a general row,
 * whose amount text comes from the balance strings and measure, or an order row that passes taps
 * to onOrderClickListener. The presenter goes only to the general rows, and the list goes to
 * BaseBalanceAdapter.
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
import com.cysania.alrarel2.utils.extensions.removeDecimal
import com.cysania.alrarel2.utils.extensions.resolveAttribute

class SMSBalanceAdapter(
    list: List<BalancesResponse.BalanceDetails>,
    private val presenter: BaseBalancePresenter
) : BaseBalanceAdapter(list) {

    /**
     * Starts as null. Order rows look it up on each tap, so it can be set or replaced after rows
     * are bound.
     */
    override var onOrderClickListener: (() -> Unit)? = null

    /**
     * Inner so it can reach onOrderClickListener. Taps on the row and on orderBtn share the same
     * callback.
     */
    inner class OrderSMSHolder(override val binding: ItemOrderBalancesBinding) : BaseOrderBalanceHolder(binding) {
        override fun bind() {
            with (binding) {
                val context = root.context
                bgIcon.setImageResource(context.resolveAttribute(R.attr.sms_shape))
                tvEndBalance.text = root.context.getString(R.string.need_more_sms)
                root.setOnClickListener {
                    onOrderClickListener?.invoke()
                }
                orderBtn.setOnClickListener {
                    onOrderClickListener?.invoke()
                }
            }
        }
    }

    class SMSHolder(override val binding: ItemBalanceGeneralBinding, presenter: BaseBalancePresenter) : BaseBalanceHolder(binding, presenter) {
        /**
         * Empty strings become null, and the rest pass through removeDecimal. The unit is taken
         * from balance.measure rather than from a string resource.
         */
        override fun getAmount(balance: BalancesResponse.BalanceDetails): String {
            val totalGrantedAmount = balance.grantedAmount.ifEmpty { null }?.removeDecimal()
            val amount = balance.amount.ifEmpty { null }?.removeDecimal()

            // An empty amount yields "". Otherwise the text is the amount, then " <out_of>
            // granted" when grantedAmount is non-empty, then a space and the measure.
            return if (amount != null) {
                buildString {
                    append(amount)
                    totalGrantedAmount?.let {
                        append(" ${binding.root.context.getString(R.string.out_of)} ")
                        append(it)
                    }
                    append(" ")
                    append("${balance.measure}")
                }
            } else {
                ""
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // View type 1 maps to the order row. Every other value, 0 included, maps to the general
        // SMS row.
        return when (viewType) {
            0 -> {
                val binding = ItemBalanceGeneralBinding.inflate(
                    layoutInflater, parent, false
                )
                SMSHolder(binding, presenter)
            }
            1 -> {
                val binding = ItemOrderBalancesBinding.inflate(
                    layoutInflater, parent, false
                )
                OrderSMSHolder(binding)
            }
            else -> {
                val binding = ItemBalanceGeneralBinding.inflate(
                    layoutInflater, parent, false
                )
                SMSHolder(binding, presenter)
            }
        }
    }
}
