/*
 * Binds an additional-cashback row into the shared cashback list item layout. It shows a
 * whole-number percent with a smaller percent sign, a fixed operation label, and the bonus amount
 * with a smaller currency tail, and it hides the payment value view.
 */
package com.cysania.alrarel2.ui.simagotchi.status

import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.CashbackListItemBinding
import com.cysania.alrarel2.domain.entities.AdditionalCashback
import com.cysania.alrarel2.utils.extensions.toIntOrDoubleWith2DigitsDecimal
import com.cysania.alrarel2.utils.extensions.toDoubleOrZero

class AdditionalCashbackHolder(val binding: CashbackListItemBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(cashback: AdditionalCashback) {
        // toInt() truncates toward zero, so a percent of 2.9 shows as "2%" and -1.5 shows as
        // "-1%". The 0.75 span then covers only the final "%".
        val percent = "${cashback.cashbackAdditionalPercent.toDoubleOrZero().toInt()}%"
        val spanedPercent = SpannableString(percent)
        // Shrink the percent sign
        spanedPercent.setSpan(
            RelativeSizeSpan(0.75f),
            spanedPercent.length - 1,
            spanedPercent.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.cashbackPercentage.text = spanedPercent
        binding.operationName.text =
            binding.root.context.getString(R.string.additional_cashback)
        val amount = cashback.cashbackAdditionalAmount.toDoubleOrZero()
        val cashbackSum =
            "${amount.toIntOrDoubleWith2DigitsDecimal()} ${binding.root.context.getString(R.string.currency_bns)}"
        // The 0.6 size span covers exactly the last four characters of the composed text, at the
        // end where the currency resource sits.
        val cashBackSpaned = SpannableString(cashbackSum)
        // Shrink the currency suffix
        cashBackSpaned.setSpan(
            RelativeSizeSpan(0.6f),
            cashBackSpaned.length - 4,
            cashBackSpaned.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.cashbackSum.text = cashBackSpaned
        binding.operationValue.visibility = View.GONE
    }
}
