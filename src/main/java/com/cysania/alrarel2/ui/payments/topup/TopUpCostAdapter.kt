/*
 * Lists the preset top-up sums and marks the chosen one by flipping isSelected on the shared
 * TopUpCost objects. A row tap reports the item, then clears the other selections through
 * unSelectAll and marks the tapped row, notifying each row that changed.
 */
package com.cysania.alrarel2.ui.payments.topup

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.ItemRecyclerTopUpCostBinding

/**
 * Single-choice list of the preset sums, like DonateCostAdapter: selection is written straight into
 * the passed TopUpCost objects.
 */
class TopUpCostAdapter(
    private val data: List<TopUpCost>,
    private val itemClick: (cost: TopUpCost) -> Unit
) : RecyclerView.Adapter<TopUpCostAdapter.EntityHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        EntityHolder(ItemRecyclerTopUpCostBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: EntityHolder, position: Int) = holder.showItem(data[position])

    fun unSelectAll() = unSelectAll(null)

    /** Clears every selected preset whose sum differs from [cost] (all of them when it is null). */
    fun unSelectAll(cost: Int?) {
        // Example: with 100 selected, unSelectAll(100) leaves it as it is, while unSelectAll(200)
        // or unSelectAll(null) clears it and rebinds that row.
        data.forEachIndexed { index, topUpCost ->
            if (topUpCost.isSelected && topUpCost.cost != cost) {
                topUpCost.isSelected = false
                notifyItemChanged(index)
            }
        }
    }

    inner class EntityHolder(var binding: ItemRecyclerTopUpCostBinding) : RecyclerView.ViewHolder(binding.root) {

        fun showItem(item: TopUpCost) {
            // The sum is followed directly by the currency string resource, with no separator
            // added.
            binding.costText.text = item.cost.toString() + binding.root.context.getString(R.string.hryvnya)
            binding.costText.isSelected = item.isSelected
            binding.root.setOnClickListener {
                // Runs before the flag changes, so the callback sees the item's old isSelected.
                // Tapping an already selected row only reports it.
                itemClick(item)
                if (!item.isSelected) {
                    unSelectAll()
                    item.isSelected = true
                    notifyItemChanged(absoluteAdapterPosition)
                }
            }
        }
    }
}
