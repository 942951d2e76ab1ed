/*
 * Renders donation amounts as cards whose background, stroke and text colours follow each item's
 * selected flag. Selection lives in the caller's DonateCost objects, which the adapter mutates
 * directly, and each change rebinds only the affected rows. Tapping an unselected card clears
 * every other selected item, marks the tapped one and refreshes it.
 */
package com.cysania.alrarel2.ui.payments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.ItemRecyclerDonateCostBinding
import com.cysania.alrarel2.utils.extensions.ctx
import com.cysania.alrarel2.utils.extensions.resolveAttribute

class DonateCostAdapter(
    private val data: List<DonateCost>,
    private val itemClick: (cost: DonateCost) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EntityHolder {
        val itemView =
            ItemRecyclerDonateCostBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return EntityHolder(itemView)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val donateHolder = holder as EntityHolder
        donateHolder.showItem(data[position])
    }

    fun unSelectAll() {
        data.forEachIndexed { index, donateCost ->
            if (donateCost.isSelected) {
                donateCost.isSelected = false
                // Only rows whose flag actually changed are notified, so unchanged cards are not
                // rebound.
                notifyItemChanged(index)
            }
        }
    }

    /**
     * Keeps selected any item whose cost equals the argument; with 50 and 100 both selected,
     * unSelectAll(100) clears only 50.
     */
    fun unSelectAll(cost: Int) {
        data.forEachIndexed { index, donateCost ->
            if (donateCost.isSelected && donateCost.cost != cost) {
                donateCost.isSelected = false
                notifyItemChanged(index)
            }
        }
    }

    inner class EntityHolder(var binding: ItemRecyclerDonateCostBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun showItem(item: DonateCost) {
            with(binding) {
                val currencyPrefix = ctx.getString(R.string.hryvnya)
                // The amount is followed directly by the currency string with no space, e.g. cost
                // 100 gives "100" plus that string.
                val amountSuffix = item.cost.toString() + currencyPrefix

                donateOptionText.text = amountSuffix

                val backgroundRes = if (item.isSelected)
                    R.attr.donate_card_selected_option
                else
                    R.attr.donate_card_background

                val strokeRes = if (item.isSelected)
                    R.attr.donate_card_selected_option
                else
                    R.attr.donate_card_stroke

                val textRes = if (item.isSelected)
                    R.attr.donate_text_selected_option
                else
                    R.attr.lifeU_primary_text_color


                // Each value is a theme attribute resolved to a colour resource id, which
                // ContextCompat.getColor then turns into the actual colour.
                val background = ctx.resolveAttribute(backgroundRes)
                val stroke = ctx.resolveAttribute(strokeRes)
                val textColor = ctx.resolveAttribute(textRes)

                donateOptionCard.setCardBackgroundColor(ContextCompat.getColor(ctx, background))
                donateOptionCard.strokeColor = ContextCompat.getColor(ctx, stroke)
                donateOptionText.setTextColor(ContextCompat.getColor(ctx, textColor))

                // The listener is replaced on each bind so it captures the current item; itemClick
                // runs before selectCost, so the callback sees the previous isSelected state.
                binding.donateOptionCard.setOnClickListener {
                    itemClick(item)
                    selectCost(item)
                }
            }
        }

        private fun selectCost(item: DonateCost) {
            // Tapping an already selected card changes nothing here, although itemClick has still
            // fired.
            if (!item.isSelected) {
                unSelectAll()
                item.isSelected = true
                // Other rows are cleared first, then this row is rebound with its new selected
                // look.
                notifyItemChanged(absoluteAdapterPosition)
            }
        }
    }
}
