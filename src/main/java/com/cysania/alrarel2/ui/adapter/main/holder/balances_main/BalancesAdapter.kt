/*
 * Chooses one of five tile types for each balance in a diffed list and binds it with
 * BalanceViewHolder or, for the bonus tile, BonusesViewHolder. getItemViewType decides the type
 * from the item's own type and day-off flag and, for the bonus tile, from the whole current list.
 * onCreateViewHolder inflates the bonus layout only for type 2, and onBindViewHolder maps the
 * numeric types to the matching bind call. A tile click logs an analytics event for minutes, SMS
 * and internet, then opens the balance list for the item's type with the adapter's phone number.
 */
package com.cysania.alrarel2.ui.adapter.main.holder.balances_main

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cysania.alrarel2.databinding.ItemBalanceMainBinding
import com.cysania.alrarel2.databinding.ItemBonusesMainBalanceBinding
import com.cysania.alrarel2.domain.analytics.AnalyticsHelper
import com.cysania.alrarel2.mvp.model.network.response.BalancesResponse
import com.cysania.alrarel2.ui.adapter.balances.DiffUtilBalance
import com.cysania.alrarel2.ui.activity.AllBalancesActivity

/**
 * View type ids. onCreateViewHolder and onBindViewHolder compare against the same numbers as
 * literals, so the two sets of values must stay in step.
 */
const val USUAL_BALANCE = 1
const val BONUS_BALANCE = 2
const val DAY_OFF_BALANCE = 3
const val TURBO_BALANCE = 4
const val VOLIA_BUNDLE_BALANCE = 5

class BalancesAdapter(
    val context: Context,
    val phoneNumber: String = ""
) : ListAdapter<BalancesResponse.BalanceDetails, RecyclerView.ViewHolder>(DiffUtilBalance()) {
    /**
     * The owner sets this after construction; the default does nothing. onBindViewHolder passes
     * the current value to each Turbo tile.
     */
    var clickOnTurboService: () -> Unit = { }

    /**
     * Turbo and VoliaBundle take precedence over all other rules. A bonus tile takes the last
     * position only when a Bonuses entry with an amount above zero exists and the list size is
     * odd. With 5 items and bonuses "10", position 4 is BONUS_BALANCE and the rest are usual or
     * day-off by isNotDayOff; with 4 items no bonus tile appears.
     */
    override fun getItemViewType(position: Int): Int {
        val bonusBalance = currentList.find { it.type == "Bonuses" }
        val isDayOff = !getItem(position).isNotDayOff
        val type = getItem(position).type
        if (type == "Turbo") return TURBO_BALANCE
        if (type == "VoliaBundle") return VOLIA_BUNDLE_BALANCE
        if (bonusBalance != null) {
            return if (itemCount % 2 == 1 && bonusBalance.amount.toDouble() > 0.0)
                when {
                    position == itemCount - 1 -> BONUS_BALANCE
                    !isDayOff -> USUAL_BALANCE
                    else -> DAY_OFF_BALANCE
                }
            else
                if (isDayOff) DAY_OFF_BALANCE else USUAL_BALANCE
        } else {
            return if (!isDayOff) USUAL_BALANCE else DAY_OFF_BALANCE
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val balancesItem = getItem(position)
        val context = holder.itemView.context
        // The listener is set on each bind, replacing the previous one on a recycled holder. Items
        // whose defineType result is TARIFF_SUBSCRIPTION_TYPE do not open the balance list.
        holder.itemView.setOnClickListener {
            val type = balancesItem.defineType()
            when (type) {
                "Seconds" -> AnalyticsHelper.getInstance().logEvent("Account_scrn_Minutes_tabopen")
                "SMS" -> AnalyticsHelper.getInstance().logEvent("Account_scrn_SMS_tabopen")
                "Bytes" -> AnalyticsHelper.getInstance().logEvent("Account_scrn_Internet_tabopen")
            }
            if (type != "TARIFF_SUBSCRIPTION_TYPE") {
                AllBalancesActivity.startByType(context!!, type, phoneNumber)
            }
        }
        when (holder.itemViewType) {
            // Types 1 and 3 share bindBalance, which itself greys the tile for day-off items.
            1, 3 -> (holder as BalanceViewHolder).bindBalance(balancesItem)
            2 -> (holder as BonusesViewHolder).bind()
            4 -> (holder as BalanceViewHolder).bindTurbo(balancesItem, clickOnTurboService)
            5 -> (holder as BalanceViewHolder).bindVoliaBalance(balancesItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 2) {
            val bindingBonusBalance =
                ItemBonusesMainBalanceBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            BonusesViewHolder(bindingBonusBalance, this, phoneNumber)
        } else {
            val binding =
                ItemBalanceMainBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            BalanceViewHolder(binding)
        }
    }
}
