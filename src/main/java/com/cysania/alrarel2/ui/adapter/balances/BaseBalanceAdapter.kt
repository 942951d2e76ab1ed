/*
 * Base for balance lists of cards. It pads an odd list with one trailing order row so the item
 * count is even, and it picks each row's view type from its position. Subclasses create holders in
 * onCreateViewHolder and must return a BaseBalanceHolder for BALANCE_HOLDER and a
 * BaseOrderBalanceHolder for ORDER_BALANCE_HOLDER, because onBindViewHolder casts by view type.
 * BaseBalanceHolder fills a card from a balance, greying day-off balances and restoring the
 * layout's look otherwise; the amount text comes from subclasses through getAmount.
 */
package com.cysania.alrarel2.ui.adapter.balances

import android.content.res.ColorStateList
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.ItemBalanceGeneralBinding
import com.cysania.alrarel2.mvp.model.network.response.BalancesResponse
import com.cysania.alrarel2.mvp.presenter.balances.BaseBalancePresenter
import com.cysania.alrarel2.utils.extensions.getAppLanguage
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import com.cysania.alrarel2.utils.extensions.toDateFormat
import kotlin.math.roundToInt

@StabilityInferred(parameters = 0)
abstract class BaseBalanceAdapter(
    private val list: List<BalancesResponse.BalanceDetails>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Declared for subclasses to supply; nothing in this class reads it.
     */
    abstract var onOrderClickListener:(() -> Unit)?

    override fun getItemCount(): Int {
        // An odd size adds one row: 3 balances give 4 rows, and 4 balances give 4.
        return list.size + list.size % 2
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // Only the padding row, at index list.size, is an order row; with 3 balances that is
            // position 3.
            list.size % 2 == 1 && position == list.size -> ORDER_BALANCE_HOLDER
            else -> BALANCE_HOLDER
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            BALANCE_HOLDER -> (holder as BaseBalanceHolder).bind(list[position])
            // The order row lies past the end of list, so it binds without an item.
            ORDER_BALANCE_HOLDER -> (holder as BaseOrderBalanceHolder).bind()
        }
    }


    /**
     * Holder for the trailing padding row; subclasses decide what it shows.
     */
    @StabilityInferred(parameters = 0)
    abstract class BaseOrderBalanceHolder(
        open val binding: ViewBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {

        abstract fun bind()
    }

    /**
     * Fills a general balance card. The presenter is used only for its shared preferences, which
     * supply the app language for the renew date.
     */
    @StabilityInferred(parameters = 0)
    abstract class BaseBalanceHolder(
        open val binding: ItemBalanceGeneralBinding,
        private val presenter: BaseBalancePresenter
    ) :
        RecyclerView.ViewHolder(binding.root) {
        // The look the layout gives, put back on a normal balance after a reused row showed a
        // day-off one. Read through itemView: binding, overridden by each subclass, is still null
        // while this constructor runs.
        private val row = ItemBalanceGeneralBinding.bind(itemView)
        private val defaultTitleColors = row.balanceTitle.textColors
        private val defaultRemainingColors = row.tvRemaining.textColors
        private val defaultNextUpdateColors = row.tvNextUpdate.textColors
        private val defaultProgressTint = row.remainingProgress.progressTintList
        private val defaultElevation = row.balanceCard.elevation
        private val defaultBg = row.balanceBg.background
        private val defaultUnlimIcon = row.ivUnlim.drawable

        abstract fun getAmount(balance: BalancesResponse.BalanceDetails): String

        /**
         * Returns the percentage of the bar to fill: amount over grantedAmount times 100, rounded,
         * so amount "25" of "100" gives 25. An empty grantedAmount means a full bar. Non-numeric
         * strings make toFloat throw NumberFormatException.
         */
        open fun definePercentage(balance: BalancesResponse.BalanceDetails): Int {
            if (balance.grantedAmount.isEmpty()) return 100
            val total = balance.grantedAmount.toFloat()
            val progress = balance.amount.toFloat()

        return progress.div(total).times(100).roundToInt()
        }

        open fun bind(balance: BalancesResponse.BalanceDetails) {
            val ctx = binding.root.context
            with(binding) {
                balanceIcon.setImageResource(balance.icon)
                balanceTitle.setText(balance.name)

                val lastUpdatedText: String =
                    if (balance.renewDate.isNotEmpty()) {
                        val formattedRenewDate = balance.renewDate.toDateFormat(
                            presenter.sharedPreferences.getAppLanguage(),
                            itemView.context)
                        ctx.getString(R.string.renew_date)
                            .plus(": ")
                            .plus(formattedRenewDate)
                    } else ""

                tvNextUpdate.text = lastUpdatedText

                // Day-off balances get greyed colours and icons, the others the layout's own. The
                // rest of bind still fills in the values.
                if(!balance.isNotDayOff) blurBalance(balance.defineType()) else {
                    balanceTitle.setTextColor(defaultTitleColors)
                    tvRemaining.setTextColor(defaultRemainingColors)
                    tvNextUpdate.setTextColor(defaultNextUpdateColors)
                    remainingProgress.progressTintList = defaultProgressTint
                    balanceCard.setElevation(defaultElevation)
                    balanceBg.background = defaultBg
                    ivUnlim.setImageDrawable(defaultUnlimIcon)
                }
                // Only the exact "Yes" counts as unlimited. The bar is hidden with INVISIBLE so it
                // keeps its space, and getAmount and definePercentage run only for limited
                // balances.
                if(balance.isUnlim == "Yes") {
                    tvRemaining.text = ctx.getString(R.string.unlimited)
                    remainingProgress.visibility = View.INVISIBLE
                    ivUnlim.visibility = View.VISIBLE
                }else {
                    tvRemaining.text = getAmount(balance)
                    remainingProgress.visibility = View.VISIBLE
                    ivUnlim.visibility = View.GONE
                    remainingProgress.progress = definePercentage(balance)
                }
            }
        }

        /**
         * Greys a day-off card. It picks a blurred icon by type string, with any type other than
         * Seconds, Bytes or SMS using the generic balances icon, and this replaces the icon set
         * earlier in bind.
         */
        private fun blurBalance(type: String) {
            val context = binding.root.context
            val color = context.resources.getColor(R.color.blurred_balance_text)

            val icon = when (type) {
                "Seconds" -> context.resolveAttribute(R.attr.minutes_blur)
                "Bytes" -> context.resolveAttribute(R.attr.internet_blur)
                "SMS" -> context.resolveAttribute(R.attr.sms_blur)
                else -> context.resolveAttribute(R.attr.balances_icon)
            }

            binding.apply {
                balanceIcon.setImageResource(icon)
                balanceTitle.setTextColor(color)
                tvRemaining.setTextColor(color)
                remainingProgress.progressTintList = ColorStateList.valueOf(color)
                // The elevation and background set here are what the else branch in bind restores
                // from the saved defaults.
                balanceCard.setElevation(2f)
                balanceBg?.setBackgroundColor(context.resources.getColor(R.color.blurred_balance_bg))
                tvNextUpdate.setTextColor(color)
                ivUnlim.setImageResource(R.drawable.ic_infinity_balance_grey)
            }
        }
    }
}
