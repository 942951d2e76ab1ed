/*
 * Binds one balance to a row with a checkbox, where the user picks which balances are kept, and
 * passes each toggle to the presenter reached through BalancesSettingsAdapter. The presenter's
 * count of saved balances drives checkAmount on every bind and click, which caps the choice at
 * four. Limited balances show an amount converted by measure, and unlimited ones show an infinity
 * icon instead.
 */
package com.cysania.alrarel2.ui.adapter.balances

import android.content.Context
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.ItemWidgetChooseBalancesBinding
import com.cysania.alrarel2.mvp.model.network.response.BalancesResponse
import com.cysania.alrarel2.utils.convertBytesToInternetMeasure
import com.cysania.alrarel2.utils.extensions.removeDecimal
import kotlin.math.roundToInt

@StabilityInferred(parameters = 0)
class BalancesViewHolder(
    val binding: ItemWidgetChooseBalancesBinding,
    private val adapter: BalancesSettingsAdapter
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: BalancesResponse.BalanceDetails) {
            binding.tvBalanceName.text = item.name
            binding.cbSelect.isChecked = item.isSavedLocally
        // Only the exact string "Yes" marks a balance unlimited; any other value shows the
        // converted amount.
        if (item.isUnlim == "Yes") {
            binding.ivInfinityPackage.visibility = View.VISIBLE
            binding.tvBalanceAmount.visibility = View.GONE
        } else {
            binding.ivInfinityPackage.visibility = View.GONE
            binding.tvBalanceAmount.visibility = View.VISIBLE
            binding.tvBalanceAmount.text = convertAmount(item, binding.root.context)
        }
            // Runs on every bind, so a recycled row takes the current limit state, not the one it
            // had for an earlier item.
            checkAmount(adapter.presenter.savedBalancesAmount())

        binding.root.setOnClickListener { onBalanceClicked(item) }
    }

    private fun checkAmount(amount: Int) {
        // With four or more saved, an unchecked row is disabled and unclickable. A checked row
        // stays active so it can still be deselected. Below four, every row is active.
        if (amount >= 4) {
            binding.cbSelect?.isEnabled = binding.cbSelect.isChecked
            binding.cbSelect.setButtonDrawable(R.drawable.checkbox_selector_inactive)
            binding.root.isClickable = binding.cbSelect.isChecked

        } else {
            binding.cbSelect?.isEnabled = true
            binding.root.isClickable = true
            binding.cbSelect.setButtonDrawable(R.drawable.checkbox_selector_active)
        }
    }

    /**
     * A measure not listed below passes through unchanged, giving the raw amount and measure
     * joined by a space.
     */
    private fun convertAmount(item: BalancesResponse.BalanceDetails, ctx: Context): String {
        var amount = item.amount
        var measure = item.measure

        when(item.measure) {
            "Seconds" -> {
                // The value is rounded to whole seconds and then integer-divided, so "150.4"
                // becomes 150 and then 2 minutes.
                amount = amount.toFloat().roundToInt().div(60).toString()
                measure = ctx.getString(R.string.minutes)
            }
            "Bytes" -> {
                val pair = convertBytesToInternetMeasure(item.amount, ctx)
                amount = pair.first
                measure = pair.second
            }
            "SMS" -> {
                amount = item.amount.removeDecimal()
                measure = ctx.getString(R.string.SMS)
            }
            "MMS" -> {
                amount = item.amount.removeDecimal()
                measure = ctx.getString(R.string.MMS)
            }
            "UAH" -> {
                // Both cases keep the amount string as received; only the unit differs, and the
                // bonus line gets the bonus currency.
                if(item.code == "Line_Bonus") {
                    measure = ctx.getString(R.string.currency_bns)
                } else {
                    measure = ctx.getString(R.string.uah_symbol)
                }
            }
        }

        return StringBuilder(amount).append(" ").append(measure).toString()
    }

    private fun onBalanceClicked(item: BalancesResponse.BalanceDetails) {
        if(!binding.cbSelect.isEnabled) return // чекбокс выключен, когда достигнут лимит выбранных балансов — клик игнорируется
        checkAmount(adapter.presenter.savedBalancesAmount())

        // The new state is taken from the checkbox before the presenter is told. A checked row
        // therefore triggers removal, and an unchecked one triggers selection.
        val checked = !binding.cbSelect.isChecked
        binding.cbSelect.isChecked = checked

        if (binding.cbSelect.isChecked) {
            adapter.presenter.onBalanceSelected(item)
        } else {
            adapter.presenter.onBalancesRemoved(item)
        }
        binding.cbSelect.isChecked = checked
    }
}
