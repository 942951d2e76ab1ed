/*
 * Shows accounts in a RecyclerView, one card per AccountBalancesValue, with the name, its first
 * letter, a type label and up to three balances. setData replaces the whole list and redraws every
 * row. onCreateViewHolder stores the parent's context, and bind later uses it for unit strings.
 * Tapping a card looks up the item at the holder's current position and passes it to
 * onProfileClickListener. Accounts in the WAITING state have their controls disabled and show no
 * balances.
 */
package com.cysania.alrarel2.ui.adapter.multiAccount

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.CardAccountBalanceItemBinding
import com.cysania.alrarel2.ui.multiAccount.selectionAccountType.AccountType
import com.cysania.alrarel2.utils.convertBytesToInternetMeasure
import com.cysania.alrarel2.utils.extensions.disableControls
import com.cysania.alrarel2.utils.extensions.enableControls
import kotlin.math.roundToInt
import kotlin.math.roundToLong

class ControlBalancesAdapter : RecyclerView.Adapter<ControlBalancesAdapter.ControlBalancesViewHolder>() {
    private var context: Context? = null
    /**
     * Set by the owning screen; while it is null, taps do nothing.
     */
    var onProfileClickListener: ((AccountBalancesValue) -> Unit)? = null
    private val items: MutableList<AccountBalancesValue> = mutableListOf()

    @SuppressLint("SetTextI18n")
    inner class ControlBalancesViewHolder(val binding: CardAccountBalanceItemBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                // getOrNull turns a NO_POSITION (-1) or out-of-range index into no call, so a tap
                // while the list is changing is dropped.
                items.getOrNull(adapterPosition)?.let { onProfileClickListener?.invoke(it) }
            }
        }

        fun bind(item: AccountBalancesValue) {
            binding.apply {
                this.tvNameAccount.text = item.name
                // The first character of the name serves as the avatar letter; an empty name
                // leaves it blank instead of calling substring on it.
                this.tvFirstSymbolMain.text = if (item.name.isNotEmpty()) item.name.substring(0, 1) else ""
                // A nameId of 0 has no label. A reused row may have shown another account, so its
                // label, controls and balances start over.
                tvTypeAccount.text = item.status.nameId.takeIf { it != 0 }?.let { root.context.getString(it) }
                clContainer.enableControls()
                listOf(tvFirstValue, tvSecondValue, tvThirdValue).forEach { it.text = ""; it.isVisible = true }
                ivInfinitySecondValue.isVisible = false
                ivInfinityThirdValue.isVisible = false
                // A WAITING account returns here, so its three value views stay visible but empty.
                if(item.status == AccountType.WAITING){
                    clContainer.disableControls()
                    return
                }
                // Each unit fills its own view: UAH the first, Bytes the second, Seconds the
                // third. Other units are ignored, and a repeated unit overwrites the earlier one.
                item.balanceList.forEach {
                    when(it.measure){
                        "Bytes" -> {
                            // The byte amount is split into two parts, a number and a unit label,
                            // which are then joined with a space.
                            val (firstPart, secondPart) = convertBytesToInternetMeasure(it.amount, context)
                            tvSecondValue.apply {
                                text = "$firstPart $secondPart"
                                isVisible = !isAmountExceeded(it)
                            }
                            ivInfinitySecondValue.isVisible = isAmountExceeded(it)
                        }
                        "Seconds" -> {
                            // The seconds are rounded first, then integer division drops the
                            // remainder; for example, "150.6" becomes 151, which becomes 2
                            // minutes.
                            val minutes = it.amount.toFloat().roundToInt() / 60
                            tvThirdValue.apply {
                                text = "$minutes ${context?.getString(R.string.minutes)}"
                                isVisible = !isAmountExceeded(it)
                            }
                            ivInfinityThirdValue.isVisible = isAmountExceeded(it)
                        }
                        "UAH" -> {
                            tvFirstValue.text = "${it.amount} ${context?.getString(R.string.uah_symbol)}"
                        }
                    }
                }
            }
        }

        // Amounts at or above the limit are shown as unlimited
        private fun isAmountExceeded(balanceItem: BalanceItem): Boolean {
            // Any unit other than Bytes uses the smaller limit. For example, "480000" seconds
            // counts as unlimited, but "479999" does not.
            val balanceLimit = if (balanceItem.measure == "Bytes") 500000000000L else 480000L
            return balanceItem.amount.toFloat().roundToLong() >= balanceLimit
        }
    }

    fun setData(newItems: List<AccountBalancesValue>) {
        items.clear()
        items.addAll(newItems)
        // Signals a full change, so every visible row is rebound.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ControlBalancesViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ControlBalancesViewHolder {
        // Each new holder overwrites this with its parent's context before any bind reads it.
        context = parent.context
        val binding = CardAccountBalanceItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ControlBalancesViewHolder(binding)
    }
}
