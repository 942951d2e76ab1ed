/*
 * Fills a regular cashback row in one of two modes, picked by the sign of the cashback amount. A
 * negative amount shows only the sum, in the negative container. Zero or more shows the
 * percentage, the payment amount, a fixed operation label and the sum, in the positive container.
 * Each mode sets the visibility of both containers, because a recycled holder may have shown the
 * other mode before.
 */
package com.cysania.alrarel2.ui.adapter.simagotchi

import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.RelativeSizeSpan
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.CashbackListItemBinding
import com.cysania.alrarel2.mvp.model.network.response.simagotchi.Cashback
import com.cysania.alrarel2.utils.extensions.toDoubleOrZero
import com.cysania.alrarel2.utils.extensions.toMoneySum

class CashbackHolder(val binding: CashbackListItemBinding) : RecyclerView.ViewHolder(binding.root) {
    private fun showNegativeCashback(cashback: Cashback) {
        binding.positiveValueContainer.visibility = View.GONE
        binding.negativeValueContainer.visibility = View.VISIBLE
        val cashbackSum = cashback.cashbackAmount.toDoubleOrZero()
        val sum = SpannableString(cashbackSum.toMoneySum() + " " + binding.root.context.getString(R.string.uah))
        sum.setSpan(RelativeSizeSpan(0.6f), sum.length - 4, sum.length, SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.cashbackSumNegative.text = sum
    }

    private fun showPositiveCashback(cashback: Cashback) {
        binding.positiveValueContainer.visibility = View.VISIBLE
        binding.negativeValueContainer.visibility = View.GONE

        // Truncated toward zero: a percent of 12.8 shows as 12.
        val roundedPercent = cashback.cashbackPercent.toDoubleOrZero().toInt()
        val percentage = SpannableString("$roundedPercent%")
        percentage.setSpan(RelativeSizeSpan(0.75f), percentage.length - 1, percentage.length, SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.cashbackPercentage.text = percentage

        // The payment amount is shown as received, without the toMoneySum formatting used for the
        // cashback sum.
        binding.operationValue.text = "${cashback.mfPaymentAmount} ${binding.root.context.getString(R.string.uah)}"
        binding.operationName.text = binding.root.context.getString(R.string.package_payment)

        val cashbackSum = cashback.cashbackAmount.toDoubleOrZero()
        val sum = SpannableString(cashbackSum.toMoneySum() + " " + binding.root.context.getString(R.string.uah))
        sum.setSpan(RelativeSizeSpan(0.6f), sum.length - 4, sum.length, SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.cashbackSum.text = sum
    }

    fun bind(cashback: Cashback) {
        // Zero counts as positive: an amount of "0" takes the positive branch and "-15" the
        // negative one.
        if (cashback.cashbackAmount.toDoubleOrZero() >= 0) {
            showPositiveCashback(cashback)
        } else {
            showNegativeCashback(cashback)
        }
    }
}
