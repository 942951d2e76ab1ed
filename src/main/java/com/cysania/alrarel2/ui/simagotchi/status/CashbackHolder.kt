/*
 * Binds a regular cashback row and chooses its look by the sign of the cashback amount. Zero or
 * more fills the positive container with the percent, payment value, operation label and bonus
 * sum. A negative amount fills only the sum in the negative container. Both branches build the sum
 * the same way, shrinking its last four characters with a 0.6 span. bind is the only public entry
 * point.
 */
package com.cysania.alrarel2.ui.simagotchi.status

import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.CashbackListItemBinding
import com.cysania.alrarel2.domain.entities.SimagotchiCashbackEntity
import com.cysania.alrarel2.utils.extensions.toIntOrDoubleWith2DigitsDecimal
import com.cysania.alrarel2.utils.extensions.toIntegerIfDecimalIsEmpty
import com.cysania.alrarel2.utils.extensions.toDoubleOrZero

class CashbackHolder(val binding: CashbackListItemBinding) : RecyclerView.ViewHolder(binding.root) {

    private fun showNegativeCashback(cashback: SimagotchiCashbackEntity) {
        // Both container visibilities are set on every bind because holders are reused. Without
        // this pair, a row could keep the visibility left by the previous row bound to the same
        // holder.
        binding.positiveValueContainer.visibility = View.GONE
        binding.negativeValueContainer.visibility = View.VISIBLE
        val amount = cashback.cashbackAmount.toDoubleOrZero()
        val cashbackSum = "${amount.toIntOrDoubleWith2DigitsDecimal()} ${binding.root.context.getString(R.string.currency_bns)}"
        val cashBackSpannedSum = SpannableString(cashbackSum)
        // Shrink the currency suffix
        cashBackSpannedSum.setSpan(
            RelativeSizeSpan(0.6f),
            cashBackSpannedSum.length - 4,
            cashBackSpannedSum.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.cashbackSumNegative.text = cashBackSpannedSum
    }

    private fun showPositiveCashback(cashback: SimagotchiCashbackEntity) {
        binding.positiveValueContainer.visibility = View.VISIBLE
        binding.negativeValueContainer.visibility = View.GONE
        // Unlike the additional-cashback row, the percent goes through toIntegerIfDecimalIsEmpty
        // instead of a plain toInt truncation.
        val cashbackpercent = "${cashback.cashbackPercent.toDoubleOrZero().toIntegerIfDecimalIsEmpty()}%"
        val cashbackPercentageSpanned = SpannableString(cashbackpercent)
        // Shrink the percent sign
        cashbackPercentageSpanned.setSpan(
            RelativeSizeSpan(0.75f),
            cashbackPercentageSpanned.length - 1,
            cashbackPercentageSpanned.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.cashbackPercentage.text = cashbackPercentageSpanned
        binding.operationValue.text =
            "${cashback.mfPaymentAmount} ${binding.root.context.getString(R.string.uah)}"
        binding.operationName.text = binding.root.context.getString(R.string.package_payment)
        val amount = cashback.cashbackAmount.toDoubleOrZero()
        val cashbackSum = "${amount.toIntOrDoubleWith2DigitsDecimal()} ${binding.root.context.getString(R.string.currency_bns)}"
        val cashBackSpannedSum = SpannableString(cashbackSum)
        cashBackSpannedSum.setSpan(
            RelativeSizeSpan(0.6f),
            cashBackSpannedSum.length - 4,
            cashBackSpannedSum.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.cashbackSum.text = cashBackSpannedSum
    }

    fun bind(cashback: SimagotchiCashbackEntity) {
        // The comparison is >= 0, so an amount of exactly 0 takes the positive branch.
        if (cashback.cashbackAmount.toDoubleOrZero() >= 0) {
            showPositiveCashback(cashback)
        } else {
            showNegativeCashback(cashback)
        }
    }
}
