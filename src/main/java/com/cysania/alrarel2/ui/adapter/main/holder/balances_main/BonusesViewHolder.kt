/*
 * Shows or hides the bonus tile using the Bonuses entry from the adapter's current list rather
 * than a bound item, which is why it holds the adapter.
 */
package com.cysania.alrarel2.ui.adapter.main.holder.balances_main

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.ItemBonusesMainBalanceBinding
import com.cysania.alrarel2.ui.activity.AllBalancesActivity

class BonusesViewHolder(
    val binding: ItemBonusesMainBalanceBinding,
    val adapter: BalancesAdapter,
    val phoneNumber: String
) : RecyclerView.ViewHolder(binding.root) {
    fun bind() {
        val bonusesBalance=adapter.currentList.find { it.type == "Bonuses" }
        // The tile is visible only if a Bonuses entry exists and its amount parses above zero. An
        // amount of "0" or no entry at all hides the layout.
        bonusesBalance?.takeIf{ it.amount.toFloat()>0 }?.let {
            with(binding)
            {
                bonusesLayout.visibility = View.VISIBLE
                bonusesAmount.text = it.amount + " " + binding.root.context.getString(
                    R.string.currency_bns
                )
                bonusesLayout.setOnClickListener {
                    AllBalancesActivity.startByType(root.context, "Bonuses", phoneNumber)

                }
            }
        } ?: run { binding.bonusesLayout.visibility = View.GONE }
    }
}
