/*
 * Fills one balance tile of a list from a BalanceDetails entry, in one of three styles: a plain
 * balance that may be greyed out, a highlighted Turbo tile with a details button, and a Volia
 * bundle tile whose description is re-anchored in the layout. The holder is reused for different
 * items, so the original colors, infinity icon and background are captured once at construction.
 * bindBalance puts them back whenever it does not grey the tile. blur overwrites exactly the views
 * whose defaults are saved, plus the main icon, which every bind method sets again anyway.
 */
package com.cysania.alrarel2.ui.adapter.main.holder.balances_main

import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.ItemBalanceMainBinding
import com.cysania.alrarel2.mvp.model.network.response.BalancesResponse
import com.cysania.alrarel2.utils.convertBytesToInternetMeasure
import com.cysania.alrarel2.utils.extensions.removeDecimal
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import kotlin.math.roundToInt

class BalanceViewHolder(val binding: ItemBalanceMainBinding) :
    RecyclerView.ViewHolder(binding.root) {
    private val ctx = binding.root.context
    /**
     * These are read from the freshly inflated layout before any bind changes them, so they hold
     * the layout's own look and let a recycled holder undo blur.
     */
    private val defaultAmountColors = binding.bonusesAmount.textColors
    private val defaultDescColors = binding.balanceDesc.textColors
    private val defaultUnlimIcon = binding.unlimIcon.drawable
    private val defaultBg = binding.balanceBg.background

    /**
     * Greys out the tile for a day-off balance. The icon comes from a theme attribute chosen by
     * type: "SMS" resolves R.attr.sms_blur, and any type other than Seconds, SMS or Bytes falls
     * back to balances_icon.
     */
    private fun blur(type: String) {
        with(binding) {
            unlimIcon.setImageResource(R.drawable.ic_infinity_balance_grey)
            bonusesAmount.setTextColor(ctx.resources.getColor(R.color.blurred_balance_text))
            balanceDesc.setTextColor(ctx.resources.getColor(R.color.blurred_balance_text))
            val iconAttr = when (type) {
                "Seconds" -> R.attr.minutes_blur
                "SMS" -> R.attr.sms_blur
                "Bytes" -> R.attr.internet_blur
                else -> R.attr.balances_icon
            }
            balanceMainIcon.setImageResource(ctx.resolveAttribute(iconAttr))
            balanceBg.setBackgroundResource(R.drawable.rounded_grey_bg)
        }
    }

    /**
     * Colors, background and visibility are set in both branches on every call, since a recycled
     * holder may still carry another item's state.
     */
    fun bindBalance(item: BalancesResponse.BalanceDetails) {
        with(binding)
        {
            balanceMainIcon.setImageResource(item.icon)
            balanceDesc.text = item.name
            detailsButton.visibility = View.GONE
            // When isNotDayOff is false the balance is a day-off one and is greyed. Otherwise the
            // saved defaults are restored so that an earlier blur does not linger.
            if (!item.isNotDayOff) blur(item.type) else {
                unlimIcon.setImageDrawable(defaultUnlimIcon)
                bonusesAmount.setTextColor(defaultAmountColors)
                balanceDesc.setTextColor(defaultDescColors)
                balanceBg.background = defaultBg
            }

            // Unlimited balances show only the infinity icon; any other value of isUnlim shows the
            // amount text.
            if (item.isUnlim == "Yes") {
                unlimIcon.visibility = View.VISIBLE
                bonusesAmount.visibility = View.GONE
            } else {
                unlimIcon.visibility = View.GONE
                bonusesAmount.visibility = View.VISIBLE
                // The measure picks how the amount is formatted and which unit follows it. For
                // example, Seconds with amount "125.6" becomes 126 after rounding and 2 after
                // integer division by 60, so the tile shows "2" plus the minutes string. UAH keeps
                // the amount as given and uses the bonus currency label only for the Line_Bonus
                // code. Unknown measures leave the unit empty.
                val (amount, measure) =
                    when (item.measure) {
                        "UAH" ->
                            item.amount to  if (item.code == "Line_Bonus") {
                                ctx.getString(R.string.currency_bns)
                            }
                            else
                                ctx.getString(R.string.uah_symbol)
                        "Seconds" -> (item.amount.toFloat().roundToInt() / 60).toString() to ctx.getString(
                            R.string.minutes
                        )
                        "SMS" -> item.amount.removeDecimal() to ctx.getString(
                            R.string.SMS
                        )
                        "MMS" -> item.amount.removeDecimal() to ctx.getString(
                            R.string.MMS
                        )
                        "Bytes" -> convertBytesToInternetMeasure(item.amount, ctx)
                        else -> item.amount.removeDecimal() to ""
                    }

                // Amount and unit are joined by one space, so for an unknown measure the text ends
                // with that space.
                bonusesAmount.text = "$amount${" "}${measure}"
            }
        }
    }

    /**
     * Both the details button and the background invoke the adapter-supplied callback.
     */
    fun bindTurbo(item: BalancesResponse.BalanceDetails, clickOnTurboService: () -> Unit) {
        with(binding) {
            balanceMainIcon.setImageResource(item.icon)
            balanceDesc.text = item.name
            balanceDesc.setTextColor(ctx.resources.getColor(R.color.black)) // dark on the yellow tile
            detailsButton.visibility = View.VISIBLE
            detailsButton.setOnClickListener { clickOnTurboService() }
            balanceBg.background =
                binding.root.context.resources.getDrawable(R.drawable.rounded_bg_yellow)
            balanceBg.setOnClickListener { clickOnTurboService() }
        }
    }

    /**
     * The description is limited to one line and its constraints are rewritten so it sits to the
     * right of the icon, spans to the parent's end and ends at the icon's bottom. The raw amount
     * is shown with no unit, and the empty click listener replaces any listener left on the
     * background.
     */
    fun bindVoliaBalance(item: BalancesResponse.BalanceDetails) {
        with(binding)
        {
            balanceMainIcon.setImageResource(item.icon)
            balanceDesc.text = item.name
            balanceDesc.setLines(1)
            // clone copies the root's current constraints, so only the four edges of balanceDesc
            // change when applyTo writes them back.
            ConstraintSet().apply {
                clone(binding.root)
                connect(
                    binding.balanceDesc.id,
                    ConstraintSet.START,
                    R.id.balanceMainIcon,
                    ConstraintSet.END
                )
                connect(
                    binding.balanceDesc.id,
                    ConstraintSet.TOP,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.TOP
                )
                connect(
                    binding.balanceDesc.id,
                    ConstraintSet.END,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.END
                )
                connect(
                    binding.balanceDesc.id,
                    ConstraintSet.BOTTOM,
                    R.id.balanceMainIcon,
                    ConstraintSet.BOTTOM
                )
                applyTo(binding.root)
            }
            bonusesAmount.text = item.amount
            detailsButton.visibility = View.GONE
            balanceBg.setOnClickListener { }
        }
    }
}
