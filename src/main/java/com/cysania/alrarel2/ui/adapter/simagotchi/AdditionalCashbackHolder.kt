/*
 * Fills one cashback row for an extra cashback entry: a whole-number percentage with a smaller
 * percent sign, a fixed operation label, and the amount followed by the currency label, with the
 * end of that text drawn smaller.
 */
package com.cysania.alrarel2.ui.adapter.simagotchi

import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.RelativeSizeSpan
import androidx.recyclerview.widget.RecyclerView
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.CashbackListItemBinding
import com.cysania.alrarel2.mvp.model.network.response.simagotchi.AdditionalCashback
import com.cysania.alrarel2.utils.extensions.toDoubleOrZero
import com.cysania.alrarel2.utils.extensions.toMoneySum

class AdditionalCashbackHolder(val binding: CashbackListItemBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(cashback: AdditionalCashback) {
        // toInt drops the fraction, so a percent of 7.9 shows as 7, not 8.
        val roundedPercent = cashback.cashbackAdditionalPercent.toDoubleOrZero().toInt()
        val percentage = SpannableString("$roundedPercent%")
        percentage.setSpan(RelativeSizeSpan(0.75f), percentage.length - 1, percentage.length, SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.cashbackPercentage.text = percentage

        // Only percentage, label and sum are set here; container visibility stays as the layout
        // inflates it, because RecyclerView reuses this holder only for its own view type.
        binding.operationName.text = binding.root.context.getString(R.string.additional_cashback)

        val cashbackSum = cashback.cashbackAdditionalAmount.toDoubleOrZero()
        val sum = SpannableString(cashbackSum.toMoneySum() + " " + binding.root.context.getString(R.string.uah))
        sum.setSpan(RelativeSizeSpan(0.6f), sum.length - 4, sum.length, SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.cashbackSum.text = sum
    }
}
