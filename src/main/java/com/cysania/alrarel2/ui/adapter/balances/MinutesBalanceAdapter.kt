/*
 * Supplies the minutes variant of the balance list, with two row kinds: general rows that show the
 * amount and granted minutes, and an order row that forwards taps to onOrderClickListener.
 * onCreateViewHolder chooses between them by view type and passes the presenter only to the
 * general rows.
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
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import kotlin.math.roundToInt

class MinutesBalanceAdapter(
    list: List<BalancesResponse.BalanceDetails>,
    private val presenter: BaseBalancePresenter
) : BaseBalanceAdapter(list) {

    /**
     * Null by default. It is read when a tap happens, so a null listener turns taps into no-ops.
     */
    override var onOrderClickListener: (() -> Unit)? = null

    /**
     * Inner so that taps on the row or on orderBtn can call the adapter's current
     * onOrderClickListener.
     */
    inner class MinutesOrderHolder(override val binding: ItemOrderBalancesBinding) : BaseOrderBalanceHolder(binding) {
        override fun bind() {
            with (binding) {
                val context = root.context
                bgIcon.setImageResource(context.resolveAttribute(R.attr.minutes_shape))
                tvEndBalance.text = root.context.getString(R.string.need_more_minutes)
                root.setOnClickListener {
                    onOrderClickListener?.invoke()
                }
                orderBtn.setOnClickListener {
                    onOrderClickListener?.invoke()
                }
            }
        }
    }

    class MinutesHolder(override val binding: ItemBalanceGeneralBinding, presenter: BaseBalancePresenter) : BaseBalanceHolder(binding, presenter) {
        /**
         * Both values are strings that are parsed as floats, rounded, then integer-divided by 60.
         * For example, "125.6" becomes 126 and then 2, while "59" becomes 0. A non-empty string
         * that is not a number makes toFloat throw NumberFormatException.
         */
        override fun getAmount(balance: BalancesResponse.BalanceDetails): String {
            val context = binding.root.context

            val totalGrantedAmount = balance.grantedAmount.ifEmpty { null }?.toFloat()
                ?.roundToInt()?.div(60)

            val amount = balance.amount.ifEmpty { null }?.toFloat()?.roundToInt()?.div(60)

            // An empty amount gives an empty string, even when a granted value exists. Otherwise
            // the text reads like "2 <out_of> 10 <minutes>", and the out_of part appears only when
            // grantedAmount is non-empty.
            return if (amount != null) {
                buildString {
                    append(amount)
                    append(" ")
                    totalGrantedAmount?.let {
                        append("${context.getString(R.string.out_of)} ")
                        append(it)
                        append(" ")
                    }
                    append(context?.getString(R.string.minutes))
                }
            } else {
                ""
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // View type 1 builds the order row. View type 0 and any other value build the general
        // minutes row.
        return when (viewType) {
            0 -> {
                val binding = ItemBalanceGeneralBinding.inflate(
                    layoutInflater, parent, false
                )
                MinutesHolder(binding, presenter)
            }
            1 -> {
                val binding = ItemOrderBalancesBinding.inflate(
                    layoutInflater, parent, false
                )
                MinutesOrderHolder(binding)
            }
            else -> {
                val binding = ItemBalanceGeneralBinding.inflate(
                    layoutInflater, parent, false
                )
                MinutesHolder(binding, presenter)
            }
        }
    }
}
