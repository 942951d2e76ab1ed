/*
 * Shows a list of EvnoRiaUiEntity payments in a RecyclerView and groups consecutive rows that
 * share eventStartDate into visual blocks. getItemViewType compares each row's date with the rows
 * next to it and picks one of four row kinds. onCreateViewHolder inflates the layout for that
 * kind, and onBindViewHolder passes the entity to that holder's bind. Each holder fills in the
 * time, the category, a fixed top-up label and a two-decimal amount, sets numbered
 * contentDescription tags, and forwards clicks to onPaymentClickListener. Only group-start and
 * single rows show the formatted date, and only the bottom row uses a different background
 * drawable and a 16 dp bottom margin.
 */
package com.cysania.alrarel2.ui.evnoRia.payments.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.EvnoRiaGroupBinding
import com.cysania.alrarel2.databinding.EvnoRiaItemBinding
import com.cysania.alrarel2.databinding.EvnoRiaSingleCompleteItemBinding
import com.cysania.alrarel2.domain.entities.evnoRia.EvnoRiaUiEntity
import com.cysania.alrarel2.ui.evnoRia.formatDate
import com.cysania.alrarel2.ui.evnoRia.isCurrentLanguageEnglish

/**
 * Rows arrive through ListAdapter.submitList. PaymentsDiffCallback drives the diff between the old
 * and new lists, and currentList is the snapshot that every position lookup here reads.
 */
class PaymentsAdapter :
    ListAdapter<EvnoRiaUiEntity, RecyclerView.ViewHolder>(PaymentsDiffCallback()) {

    /**
     * The click lambdas read this property when a click happens, not when the row is bound, so
     * assigning it after binding still takes effect. While it is null, clicks do nothing.
     */
    var onPaymentClickListener: ((EvnoRiaUiEntity) -> Unit)? = null

    /**
     * Holds the date of the last row classified as a group start or single row. getItemViewType
     * compares each row with the row above it, so a row's type does not depend on call order.
     */
    private var previousPeriod: String = ""

    companion object {
        /**
         * These view type codes link getItemViewType to onCreateViewHolder, so both methods must
         * use the same four values.
         */
        private const val PERIOD_ITEM = 0
        private const val LIST_ITEM = 1
        private const val BOTTOM_ITEM = 2
        private const val SINGLE_ITEM = 3

        private const val INPUT_TIME_PATTERN = "HH:mm:ss"
        private const val OUTPUT_TIME_PATTERN = "HH:mm"
        /**
         * eventStartDate is handed to formatDate as input in this day-month-year form with dashes.
         * eventStartTime is handed over as input in the hours-minutes-seconds form.
         */
        private const val INPUT_DATE_PATTERN = "dd-MM-yyyy"
        /**
         * The English pattern puts the month name first and a comma before the year. The other
         * pattern is day, month name, year with no comma.
         */
        private const val OUTPUT_DATE_PATTERN_EN = "MMMM d, yyyy"
        private const val OUTPUT_DATE_PATTERN_UK = "d MMMM yyyy"
        private const val AMOUNT_TAG = "amount"
        private const val TAG = "payment"
    }

    /**
     * Tags each row as TAG plus position and its amount as AMOUNT_TAG plus position, so the row at
     * position 3 gets "payment3" and "amount3".
     */
    private fun setAutotestTags(item: LinearLayout, tvAmount: TextView, position: Int) {
        item.contentDescription = "$TAG$position"
        tvAmount.contentDescription = "$AMOUNT_TAG$position"
    }

    override fun getItemCount(): Int {
        return currentList.size
    }

    /**
     * Example with dates [A, A, A, B]: position 0 has no row above and becomes PERIOD_ITEM.
     * Position 1 has A above and A below, so it becomes LIST_ITEM. Position 2 has A above and B
     * below, so it becomes BOTTOM_ITEM. Position 3 is the only B and becomes SINGLE_ITEM.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        val currentPeriod = item.eventStartDate

        // The count covers the whole list, not just neighbouring rows. With [A, B, A], neither A
        // counts as single, and each becomes a PERIOD_ITEM because the row above it has a
        // different date. Each call scans the full list.
        val isSinglePeriod = currentList.count { it.eventStartDate == currentPeriod } == 1
        val isLastPosition = position == currentList.lastIndex
        val isFirstPosition = position == 0
        val nextPeriod = currentList.getOrNull(position + 1)?.eventStartDate
        val abovePeriod = currentList.getOrNull(position - 1)?.eventStartDate

        return when {
            isSinglePeriod -> {
                previousPeriod = currentPeriod
                SINGLE_ITEM
            }

            // Position 0 always starts a group, since it has no row above it.
            abovePeriod == currentPeriod && !isFirstPosition -> {
                // A continuing row closes its group when the list ends or when the next row has
                // another date.
                if (isLastPosition || nextPeriod != currentPeriod) {
                    BOTTOM_ITEM
                } else LIST_ITEM
            }

            else -> {
                previousPeriod = currentPeriod
                PERIOD_ITEM
            }
        }
    }

    /**
     * onCreateViewHolder only creates these four holder types, so the when always finds a branch
     * for the holder it receives.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is PeriodViewHolder -> holder.bind(item)
            is ItemViewHolder -> holder.bind(item)
            is BottomItemViewHolder -> holder.bind(item)
            is SingleCompleteItemViewHolder -> holder.bind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            PERIOD_ITEM -> {
                val binding = EvnoRiaGroupBinding.inflate(inflater, parent, false)
                PeriodViewHolder(binding)
            }

            LIST_ITEM -> {
                val binding = EvnoRiaItemBinding.inflate(inflater, parent, false)
                ItemViewHolder(binding)
            }

            // LIST_ITEM and BOTTOM_ITEM use the same layout, but because their view types differ,
            // RecyclerView never recycles a bottom holder, with its margin and background, into a
            // middle row.
            BOTTOM_ITEM -> {
                val binding = EvnoRiaItemBinding.inflate(inflater, parent, false)
                BottomItemViewHolder(binding)
            }

            SINGLE_ITEM -> {
                val binding =
                    EvnoRiaSingleCompleteItemBinding.inflate(inflater, parent, false)
                SingleCompleteItemViewHolder(binding)
            }

            else -> throw IllegalStateException("Invalid item view type")
        }
    }

    inner class PeriodViewHolder(private val binding: EvnoRiaGroupBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Returns the same amount text it writes into tvAmount.
         */
        fun bind(payment: EvnoRiaUiEntity): String {
            setAutotestTags(
                binding.item,
                binding.tvAmount,
                absoluteAdapterPosition
            )
            binding.run {
                // The date pattern is chosen from the view's context each time the row is bound,
                // so it follows the current language.
                tvPeriod.text = formatDate(
                    payment.eventStartDate,
                    "",
                    INPUT_DATE_PATTERN,
                    if (
                        binding.item.context.isCurrentLanguageEnglish()
                    ) OUTPUT_DATE_PATTERN_EN else OUTPUT_DATE_PATTERN_UK
                )
                item.setBackgroundResource(R.drawable.charges_ripple_background)
                // The lambda captures the entity from this bind call. When the holder is rebound
                // for another row, the listener is replaced as well.
                item.setOnClickListener {
                    onPaymentClickListener?.invoke(payment)
                }
                tvTime.text = formatDate(
                    "",
                    payment.eventStartTime,
                    INPUT_TIME_PATTERN,
                    OUTPUT_TIME_PATTERN
                )
                type.text = payment.categoryName
                mainTextView.text =
                    binding.root.context.getText(R.string.account_top_up)
                // The format uses the default locale. For sum 12.5 it gives "12.50", or "12,50"
                // where the decimal separator is a comma, and the replace turns that into "12.50".
                // The currency sign is then appended after a space.
                val formattedAmount = "%.2f".format(payment.sum).replace(",", ".")
                val currencySymbol = " \u20B4"
                val formattedSum = "$formattedAmount$currencySymbol"
                tvAmount.text = formattedSum
                return formattedSum
            }
        }
    }

    inner class ItemViewHolder(private val binding: EvnoRiaItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(payment: EvnoRiaUiEntity): String {
            setAutotestTags(
                binding.item,
                binding.tvAmount,
                absoluteAdapterPosition
            )
            binding.run {
                item.setOnClickListener {
                    onPaymentClickListener?.invoke(payment)
                }
                item.setBackgroundResource(R.drawable.charges_ripple_background)
                tvTime.text = formatDate(
                    "",
                    payment.eventStartTime,
                    INPUT_TIME_PATTERN,
                    OUTPUT_TIME_PATTERN
                )
                type.text = payment.categoryName
                mainTextView.text =
                    binding.root.context.getText(R.string.account_top_up)
                val formattedAmount = "%.2f".format(payment.sum).replace(",", ".")
                val currencySymbol = " \u20B4"
                val formattedSum = "$formattedAmount$currencySymbol"
                tvAmount.text = formattedSum
                return formattedSum
            }
        }
    }

    inner class BottomItemViewHolder(private val binding: EvnoRiaItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(payment: EvnoRiaUiEntity): String {
            setAutotestTags(
                binding.item,
                binding.tvAmount,
                absoluteAdapterPosition
            )
            binding.run {
                // Called on each bind. Bottom holders are only reused for bottom rows, so the
                // margin does not need to be reset anywhere else.
                setBottomMarginToLastItem(binding.item)
                item.setBackgroundResource(R.drawable.charges_bottom_rounded_corners_ripple_background)
                item.setOnClickListener {
                    onPaymentClickListener?.invoke(payment)
                }
                tvTime.text = formatDate(
                    "",
                    payment.eventStartTime,
                    INPUT_TIME_PATTERN,
                    OUTPUT_TIME_PATTERN
                )
                type.text = payment.categoryName
                mainTextView.text =
                    binding.root.context.getText(R.string.account_top_up)
                val formattedAmount = "%.2f".format(payment.sum).replace(",", ".")
                val currencySymbol = " \u20B4"
                val formattedSum = "$formattedAmount$currencySymbol"
                tvAmount.text = formattedSum
                return formattedSum
            }
        }

        private fun setBottomMarginToLastItem(item: LinearLayout) {
            // The cast requires the parent to give the row margin-capable layout params. Otherwise
            // it throws ClassCastException.
            val layoutParams = item.layoutParams as ViewGroup.MarginLayoutParams
            // Only the bottom margin changes. The left, top and right margins are copied unchanged
            // from the current params.
            layoutParams.setMargins(
                layoutParams.leftMargin,
                layoutParams.topMargin,
                layoutParams.rightMargin,
                16.dpToPx(item.context)
            )
            item.layoutParams = layoutParams
        }

        private fun Int.dpToPx(context: Context): Int {
            val density = context.resources.displayMetrics.density
            // The result is truncated, not rounded: 16 dp at a density of 2.75 gives 44.0, so 44
            // px.
            return (this * density).toInt()
        }
    }

    /**
     * Used when a date occurs only once in the list. This single row shows the period header and
     * the payment details together.
     */
    inner class SingleCompleteItemViewHolder(private val binding: EvnoRiaSingleCompleteItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(payment: EvnoRiaUiEntity): String {
            setAutotestTags(
                binding.item,
                binding.tvAmount,
                absoluteAdapterPosition
            )
            binding.run {
                tvPeriod.text = formatDate(
                    payment.eventStartDate,
                    "",
                    INPUT_DATE_PATTERN,
                    if (
                        binding.item.context.isCurrentLanguageEnglish()
                    ) OUTPUT_DATE_PATTERN_EN else OUTPUT_DATE_PATTERN_UK
                )
                item.setBackgroundResource(R.drawable.charges_ripple_background)
                item.setOnClickListener {
                    onPaymentClickListener?.invoke(payment)
                }
                tvTime.text = formatDate(
                    "",
                    payment.eventStartTime,
                    INPUT_TIME_PATTERN,
                    OUTPUT_TIME_PATTERN
                )
                type.text = payment.categoryName
                mainTextView.text =
                    binding.root.context.getText(R.string.account_top_up)
                val formattedAmount = "%.2f".format(payment.sum).replace(",", ".")
                val currencySymbol = " \u20B4"
                val formattedSum = "$formattedAmount$currencySymbol"
                tvAmount.text = formattedSum
                return formattedSum
            }
        }
    }
}
