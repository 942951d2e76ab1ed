/*
 * Shows one charge category as a RecyclerView list of EvnoRiaUiEntity rows: date-headed rows,
 * plain rows, bottom rows, single rows, a group summary, two promo banners and an empty state.
 * getItemViewType turns each entity's uiType into its enum ordinal, onCreateViewHolder maps that
 * ordinal back to a binding and holder, and onBindViewHolder sends the entity to that holder's
 * bind. The row holders share private helpers that fill the time, sum, type text, main text, icon
 * and test tags. Those helpers branch on the chargeItem given to the constructor, so one adapter
 * instance formats every row for that single category. Taps leave through two nullable callbacks
 * that the owner assigns.
 */
package com.cysania.alrarel2.ui.evnoRia.charges.adapters

import android.content.Context
import android.text.Spannable
import android.text.style.RelativeSizeSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.AutopaymentProposalLayoutBinding
import com.cysania.alrarel2.databinding.MonthSummaryEvnoRiaLayoutBinding
import com.cysania.alrarel2.databinding.NeedMorePromoLayoutBinding
import com.cysania.alrarel2.databinding.NoDataLayoutBinding
import com.cysania.alrarel2.databinding.EvnoRiaGroupBinding
import com.cysania.alrarel2.databinding.EvnoRiaItemBinding
import com.cysania.alrarel2.databinding.EvnoRiaSingleCompleteItemBinding
import com.cysania.alrarel2.domain.analytics.AnalyticsHelper
import com.cysania.alrarel2.domain.entities.evnoRia.EvnoRiaUiEntity
import com.cysania.alrarel2.ui.autopay.AutoPayActivity
import com.cysania.alrarel2.ui.evnoRia.buildNeedMorePromoText
import com.cysania.alrarel2.ui.evnoRia.charges.ChargeItem
import com.cysania.alrarel2.ui.evnoRia.charges.ChargeUiTypes
import com.cysania.alrarel2.ui.evnoRia.charges.incomingCallsAndSMS
import com.cysania.alrarel2.ui.evnoRia.defineIcon
import com.cysania.alrarel2.ui.evnoRia.definePromoIcon
import com.cysania.alrarel2.ui.evnoRia.formatDate
import com.cysania.alrarel2.ui.evnoRia.isCurrentLanguageEnglish
import com.cysania.alrarel2.ui.evnoRia.setChargeAmount
import com.cysania.alrarel2.ui.evnoRia.shouldUseRippleBackground
import com.cysania.alrarel2.utils.extensions.ctx
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import com.cysania.alrarel2.utils.extensions.setSpan
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * listUiTypes is read only by the services summary, to count the rows it lists. chargeItem is
 * fixed for the adapter's life and picks the text, icon and background rules for every holder.
 */
@StabilityInferred(parameters = 0)
class ChargesAdapter(
    private val analyticsHelper: AnalyticsHelper,
    private val chargeItem: ChargeItem,
    private val listUiTypes: List<ChargeUiTypes>
) : ListAdapter<EvnoRiaUiEntity, RecyclerView.ViewHolder>(ChargesDiffCallback()) {

    /**
     * Each tap lambda reads this property when the tap happens, not when the row is bound. A
     * listener set after binding still fires, and while it is null a tap does nothing.
     */
    var onChargeClickListener: ((item: EvnoRiaUiEntity) -> Unit)? = null
    /**
     * Receives the adapter's own chargeItem, not a row entity, because the promo banner is tied to
     * the category as a whole.
     */
    var onOrderButtonClick: ((item: ChargeItem) -> Unit)? = null

    /**
     * The view type is the ordinal of the entity's ChargeUiTypes. onCreateViewHolder compares
     * against the same ordinals, so both sides stay in step even if the enum is reordered.
     */
    override fun getItemViewType(position: Int) =
        currentList[position].uiType.ordinal

    /**
     * Matches ListAdapter's own count, because both come from currentList.
     */
    override fun getItemCount(): Int = currentList.size

    /**
     * LIST_ITEM and BOTTOM_ITEM inflate the same layout but get different holders, so only the
     * bottom one gets the extra margin and rounded corners. An ordinal with no branch here throws
     * IllegalStateException through error().
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        when {
            viewType == ChargeUiTypes.PERIOD_ITEM.ordinal -> {
                val binding = EvnoRiaGroupBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                PeriodViewHolder(binding)
            }

            viewType == ChargeUiTypes.LIST_ITEM.ordinal -> {
                val binding = EvnoRiaItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ItemViewHolder(binding)
            }

            viewType == ChargeUiTypes.BOTTOM_ITEM.ordinal -> {
                val binding = EvnoRiaItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                BottomItemViewHolder(binding)
            }

            viewType == ChargeUiTypes.SINGLE_ITEM.ordinal -> {
                val binding = EvnoRiaSingleCompleteItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                SingleCompleteItemViewHolder(binding)
            }

            viewType == ChargeUiTypes.GROUP_SUMMARY.ordinal -> {
                val binding = MonthSummaryEvnoRiaLayoutBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                GroupSummaryViewHolder(binding)
            }

            viewType == ChargeUiTypes.AUTOPAY_BANNER.ordinal -> {
                val binding = AutopaymentProposalLayoutBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                AutopayBannerViewHolder(binding)
            }

            viewType == ChargeUiTypes.NEED_MORE_BANNER.ordinal -> {
                val binding = NeedMorePromoLayoutBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                NeedMoreBannerViewHolder(binding)
            }

            viewType == ChargeUiTypes.NO_DATA.ordinal -> {
                val binding = NoDataLayoutBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                NoDataViewHolder(binding)
            }

            else -> error("Invalid item view type")
        }

    /**
     * The when has no else branch, so a holder type not listed is left unbound. Banner and no-data
     * holders ignore the entity and only wire views and clicks.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val chargeUiEntity = getItem(position)
        when (holder) {
            is PeriodViewHolder -> holder.bind(chargeUiEntity)
            is ItemViewHolder -> holder.bind(chargeUiEntity)
            is BottomItemViewHolder -> holder.bind(chargeUiEntity)
            is SingleCompleteItemViewHolder -> holder.bind(chargeUiEntity)
            is GroupSummaryViewHolder -> holder.bind(chargeUiEntity)
            is AutopayBannerViewHolder -> holder.bind()
            is NeedMoreBannerViewHolder -> holder.bind()
            is NoDataViewHolder -> holder.bind()
        }
    }

    /**
     * The ripple drawable is set only when shouldUseRippleBackground() is true. Otherwise the
     * background from the layout stays in place.
     */
    private fun setBackground(item: LinearLayout) {
        if (chargeItem.shouldUseRippleBackground()) {
            item.setBackgroundResource(R.drawable.charges_ripple_background)
        }
    }

    /**
     * Fills the main text. For SMS, subGroupCode is converted with toInt() and checked against
     * incomingCallsAndSMS to choose the incoming or outgoing label. Services show the category
     * name, package payment shows a fixed label, and every other category passes the volume to
     * setChargeAmount.
     */
    private fun setAmount(textView: TextView, charge: EvnoRiaUiEntity) {
        when (chargeItem) {
            ChargeItem.SMS_IN_ROAMING,
            ChargeItem.SMS ->
                textView.text =
                    if (charge.subGroupCode.toInt() in incomingCallsAndSMS) {
                        textView.context.getString(R.string.incoming_sms)
                    } else {
                        textView.context.getString(R.string.outgoing_sms)
                    }

            ChargeItem.SERVICES -> textView.text = charge.categoryName

            ChargeItem.SERVICE_PACKAGE_PAYMENT ->
                textView.text = textView.context.getString(R.string.tariff_payment)

            else ->
                setChargeAmount(chargeItem, charge.volume, textView, textView.context)
        }
    }

    /**
     * For calls and SMS, an empty contactName falls back to the other party with a plus sign, so
     * otherParty "12345" shows "+12345". For internet, a sum of exactly 0.0 selects the
     * within-service label, and any other sum selects the out-of-service label.
     */
    private fun setType(textView: TextView, charge: EvnoRiaUiEntity) {
        textView.text = when (chargeItem) {
            ChargeItem.CALLS,
            ChargeItem.CALLS_IN_ROAMING,
            ChargeItem.SMS,
            ChargeItem.SMS_IN_ROAMING -> charge.contactName.ifEmpty { "+${charge.otherParty}" }

            ChargeItem.SERVICE_PACKAGE_PAYMENT -> charge.subGroupDesc

            ChargeItem.SERVICES -> textView.context.getString(R.string.charges_service_order)

            ChargeItem.INTERNET,
            ChargeItem.INTERNET_IN_ROAMING ->
                if (charge.sum == 0.0) {
                    textView.context.getString(R.string.payments_and_charges_within_service)
                } else {
                    textView.context.getString(R.string.payments_and_charges_out_service)
                }

            else -> charge.categoryName
        }
    }

    /**
     * A minus sign is added for any nonzero sum, and the number is printed from abs(sum) with two
     * decimals. String.format follows the default locale, which may use a decimal comma, so commas
     * become dots. For example, 12.5 gives "-12.50 ₴", -3.456 gives "-3.46 ₴", and 0.0 gives "0.00
     * ₴".
     */
    private fun setSum(charge: EvnoRiaUiEntity, view: TextView) {
        val sum = charge.sum
        val volume = charge.volume
        view.text = (if (sum == 0.0) "" else "-") + String.format("%.2f", abs(sum)).replace(",", ".") + " ₴"
    }

    /**
     * Passes an empty date and the event time, with patterns that ask for HH:mm:ss input and HH:mm
     * output.
     */
    private fun setTime(charge: EvnoRiaUiEntity, tvTime: TextView) {
        tvTime.text = formatDate("", charge.eventStartTime, INPUT_TIME_PATTERN, OUTPUT_TIME_PATTERN)
    }

    /**
     * Builds contentDescription tags such as "charge2" and "amount2". Every category except
     * SERVICE_PACKAGE_PAYMENT subtracts one from the position, so a CALLS row at position 3 is
     * tagged 2.
     */
    private fun setAutotestTags(item: LinearLayout, tvAmount: TextView, absoluteAdapterPosition: Int) {
        var adapterPosition = absoluteAdapterPosition

        if (chargeItem != ChargeItem.SERVICE_PACKAGE_PAYMENT) {
            adapterPosition -= 1
        }

        item.contentDescription = TAG + adapterPosition

        tvAmount.contentDescription = AMOUNT_TAG + adapterPosition
    }

    /**
     * The first row of a group. It shows the charge plus a date header.
     */
    inner class PeriodViewHolder(private val binding: EvnoRiaGroupBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(charge: EvnoRiaUiEntity) {
            setAutotestTags(binding.item, binding.tvAmount, absoluteAdapterPosition)
            // eventStartDate is read as dd-MM-yyyy and printed month-first when the UI language is
            // English, day-first otherwise.
            binding.tvPeriod.text = formatDate(
                charge.eventStartDate,
                "",
                INPUT_DATE_PATTERN,
                if (binding.item.context.isCurrentLanguageEnglish()) OUTPUT_DATE_PATTERN_EN else OUTPUT_DATE_PATTERN_UK,
            )
            setBackground(binding.item)
            setTime(charge, binding.tvTime)
            setSum(charge, binding.tvAmount)
            binding.item.setOnClickListener { onChargeClickListener?.invoke(charge) }
            binding.icon.setImageResource(
                binding.root.context.resolveAttribute(chargeItem.defineIcon(charge.subGroupCode.toInt())
                )
            )
            setType(binding.type, charge)
            setAmount(binding.mainTextView, charge)
        }
    }

    /**
     * A middle row of a group. It has the same fields as the period row but no date header.
     */
    inner class ItemViewHolder(private val binding: EvnoRiaItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(charge: EvnoRiaUiEntity) {
            setAutotestTags(binding.item, binding.tvAmount, absoluteAdapterPosition)
            setBackground(binding.item)
            setTime(charge, binding.tvTime)
            setSum(charge, binding.tvAmount)
            binding.item.setOnClickListener { onChargeClickListener?.invoke(charge) }
            binding.icon.setImageResource(
                binding.root.context.resolveAttribute(chargeItem.defineIcon(charge.subGroupCode.toInt())
                )
            )
            setType(binding.type, charge)
            setAmount(binding.mainTextView, charge)
        }
    }

    /**
     * The last row of a group. Only this holder changes its margin and always replaces its
     * background.
     */
    inner class BottomItemViewHolder(private val binding: EvnoRiaItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Multiplies by display density and truncates. At density 2.75, 16 dp gives 44 px.
         */
        private fun dpToPx(dp: Int, context: Context): Int {
            return (dp * context.resources.displayMetrics.density).toInt()
        }

        /**
         * Only the bottom margin changes. The cast throws ClassCastException if the parent's
         * layout params are not MarginLayoutParams, and assigning layoutParams again makes the
         * view lay itself out with the new margin.
         */
        private fun setBottomMarginToLastItem(item: LinearLayout) {
            val layoutParams = item.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.setMargins(
                layoutParams.leftMargin,
                layoutParams.topMargin,
                layoutParams.rightMargin,
                dpToPx(16, item.context)
            )
            item.layoutParams = layoutParams
        }

        fun bind(charge: EvnoRiaUiEntity) {
            setAutotestTags(binding.item, binding.tvAmount, absoluteAdapterPosition)
            setBottomMarginToLastItem(binding.item)
            // Unlike setBackground, a background is always set here, choosing the ripple or the
            // plain variant of the rounded-bottom drawable.
            binding.item.setBackgroundResource(
                if (chargeItem.shouldUseRippleBackground()) {
                    R.drawable.charges_bottom_rounded_corners_ripple_background
                } else {
                    R.drawable.bottom_rounded_corners_background
                }
            )
            setTime(charge, binding.tvTime)
            setSum(charge, binding.tvAmount)
            binding.item.setOnClickListener { onChargeClickListener?.invoke(charge) }
            binding.icon.setImageResource(
                binding.root.context.resolveAttribute(chargeItem.defineIcon(charge.subGroupCode.toInt())
                )
            )
            setType(binding.type, charge)
            setAmount(binding.mainTextView, charge)
        }
    }

    /**
     * A group with just one charge. It shows the date header and the row in one layout.
     */
    inner class SingleCompleteItemViewHolder(private val binding: EvnoRiaSingleCompleteItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(charge: EvnoRiaUiEntity) {
            setAutotestTags(binding.item, binding.tvAmount, absoluteAdapterPosition)
            binding.tvPeriod.text = formatDate(
                charge.eventStartDate,
                "",
                INPUT_DATE_PATTERN,
                if (binding.item.context.isCurrentLanguageEnglish()) OUTPUT_DATE_PATTERN_EN else OUTPUT_DATE_PATTERN_UK,
            )
            setBackground(binding.item)
            setTime(charge, binding.tvTime)
            setSum(charge, binding.tvAmount)
            binding.item.setOnClickListener { onChargeClickListener?.invoke(charge) }
            binding.icon.setImageResource(
                binding.root.context.resolveAttribute(chargeItem.defineIcon(charge.subGroupCode.toInt())
                )
            )
            setType(binding.type, charge)
            setAmount(binding.mainTextView, charge)
        }
    }

    /**
     * Heads a group with its total and either a service count or a rounded volume.
     */
    inner class GroupSummaryViewHolder(private val binding: MonthSummaryEvnoRiaLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(charge: EvnoRiaUiEntity) {
            // The total uses convertDataToStringUi, whose sign rule differs from setSum's.
            binding.totalAmountTextView.text = convertDataToStringUi(charge.sum)

            // For services, the count covers every entry in currentList whose uiType is in
            // listUiTypes, not only this group. So 3 LIST_ITEM rows and 1 BOTTOM_ITEM row, with
            // both types listed, give "4".
            if (chargeItem == ChargeItem.SERVICES) {
                binding.icon.setImageDrawable(ContextCompat.getDrawable(ctx, chargeItem.mainIcon))
                val serviceCount = currentList.filter {
                    listUiTypes.contains(it.uiType)
                }.size.toString()
                // The text size is set in sp so it follows the user's font scale. The part after
                // the colon is then enlarged by makeBiggerFraction.
                binding.mainTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, SERVICES_MAIN_TEXT_SIZE)
                binding.mainTextView.text =
                    makeBiggerFraction(
                        String.format(
                            ctx.getString(R.string.payments_and_charges_total_services),
                            serviceCount,
                        )
                    )
                binding.totalPerMonthTextView.text =
                    ctx.getString(R.string.payments_and_charges_ordered_per_month)
            } else {
                binding.totalPerMonthTextView.text = charge.subGroupDesc
                binding.icon.setImageDrawable(ContextCompat.getDrawable(ctx, chargeItem.mainIcon))
                charge.toString()
                // The volume is rounded to three decimals before display. 1.23456 × 1000 =
                // 1234.56, which rounds to 1235, and 1235 / 1000 gives 1.235.
                setChargeAmount(
                    chargeItem,
                    (charge.volume * ROUNDER).roundToInt() / ROUNDER,
                    binding.mainTextView,
                    binding.root.context
                )
            }
        }

        /**
         * Passes the text after the first colon to setSpan with a 1.3× size span. With no colon,
         * indexOf gives -1, so the substring starts at 0 and is the whole text.
         */
        private fun makeBiggerFraction(text: String): Spannable {
            return text.setSpan(
                RelativeSizeSpan(SPAN_SERVICES_AMOUNT),
                text.substring(text.indexOf(":") + 1, text.length)
            )
        }

    }

    inner class AutopayBannerViewHolder(private val binding: AutopaymentProposalLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * A tap first logs the banner event with true, then opens AutoPayActivity.
         */
        fun bind() {
            binding.setAutoPaymentOld.setOnClickListener {
                analyticsHelper.logAutopayBannerEvents(true)
                AutoPayActivity.start(ctx)
            }
        }
    }

    inner class NeedMoreBannerViewHolder(private val binding: NeedMorePromoLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * buildNeedMorePromoText is called once for each part of its pair, giving the main text
         * and the additional text.
         */
        fun bind() {
            binding.icon.setImageResource(
                chargeItem.definePromoIcon(binding.root.context
                )
            )
            binding.mainTextView.text = ctx.buildNeedMorePromoText(chargeItem).first
            binding.additionalTextView.text = ctx.buildNeedMorePromoText(chargeItem).second
            binding.orderBtn.setOnClickListener {
                onOrderButtonClick?.invoke(chargeItem)
            }
        }
    }

    inner class NoDataViewHolder(private val binding: NoDataLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Sets the no-charges message and forces the container visible every time the holder
         * binds.
         */
        fun bind() {
            binding.noDataTextView.text = ctx.getString(R.string.no_charges)
            binding.container.visibility = View.VISIBLE
        }
    }

    /**
     * Adds a minus only when amount > 0 and prints abs(amount) with dot decimals. 250.0 gives
     * "-250.00 ₴", 0.0 gives "0.00 ₴", and -5.0 gives "5.00 ₴".
     */
    private fun convertDataToStringUi(amount: Double): String {
        return buildString {
            append(if (amount > 0) "-" else "")
            append(String.format("%.2f ₴", abs(amount)).replace(",", "."))
        }
    }

    companion object {
        /**
         * The prefixes for the contentDescription tags built in setAutotestTags.
         */
        private const val TAG = "charge"
        private const val AMOUNT_TAG = "amount"
        /**
         * The input patterns have to match how eventStartDate and eventStartTime are stored in the
         * entity.
         */
        private const val INPUT_DATE_PATTERN = "dd-MM-yyyy"
        private const val INPUT_TIME_PATTERN = "HH:mm:ss"
        private const val OUTPUT_TIME_PATTERN = "HH:mm"
        private const val OUTPUT_DATE_PATTERN_UK = "d MMMM yyyy"
        private const val OUTPUT_DATE_PATTERN_EN = "MMMM d, yyyy"
        /**
         * Multiplying and dividing by 1000 keeps three decimal places in the summary volume.
         */
        private const val ROUNDER = 1000.0
        private const val SERVICES_MAIN_TEXT_SIZE = 12.0f
        private const val SPAN_SERVICES_AMOUNT = 1.3f
    }
}
