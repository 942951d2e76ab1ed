/*
 * Renders SMS and MMS balance packages as checkable rows and stops new selections once the number
 * of selected entries in allItems reaches widgetId. bind recounts selections from allItems,
 * applies the lock, keeps the infinity icon hidden and prints the rounded amount with its measure.
 * A tap runs onItemClick, which toggles the tapped row and every allItems entry with the same
 * code, recounts, and calls presenter.updateAdapter. State between taps lives in the isSelected
 * flags of the BalanceDetails objects.
 */
package com.cysania.alrarel2.ui.adapter.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cysania.alrarel2.databinding.ItemWidgetChooseBalancesBinding
import com.cysania.alrarel2.mvp.model.network.response.BalancesResponse
import com.cysania.alrarel2.mvp.presenter.widget.WidgetChooseBalancesPresenter
import com.cysania.alrarel2.R
import kotlin.math.roundToInt

class WidgetSelectSMSPackagesAdapter(private var items: List<BalancesResponse.BalanceDetails>, private var allItems: List<BalancesResponse.BalanceDetails>, private val presenter: WidgetChooseBalancesPresenter, private val widgetId: Int) : RecyclerView.Adapter<WidgetSelectSMSPackagesAdapter.ItemHolder>() {

    private var counterSelectedItems = 0

    fun getItem(i: Int): BalancesResponse.BalanceDetails = items[i]

    inner class ItemHolder(val binding: ItemWidgetChooseBalancesBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: BalancesResponse.BalanceDetails) {
            binding.tvBalanceName.text = item.name
            binding.cbSelect.isChecked = item.isSelected
            //count of selected items
            counterSelectedItems = allItems.count { it.isSelected }
            // For example, with widgetId 1 and one selected entry, every unchecked row is
            // disabled, while the checked row keeps an enabled checkbox.
            if (counterSelectedItems >= widgetId) {
                binding.cbSelect.isEnabled = binding.cbSelect.isChecked
                binding.cbSelect.setButtonDrawable(R.drawable.checkbox_selector)
                binding.root.isClickable = false
                binding.root.isEnabled = false
            } else {
                binding.cbSelect.setButtonDrawable(R.drawable.checkbox_selector_active)
                binding.cbSelect.isEnabled = true
                binding.root.isClickable = true
                binding.root.isEnabled = true
            }
            // These packages never use the infinity icon, so it is hidden on every bind, including
            // recycled rows that showed it before.
            binding.ivInfinityPackage.visibility = View.GONE
            //check for selection
            if (items[position].isSelected) {
                // Keeps a selected row tappable past the cap, so it can be deselected.
                binding.root.isClickable = true
                binding.root.isEnabled = true
            }

            binding.root.setOnClickListener { onItemClick(position) }
            if (item.measure.equals("SMS", true)) {
                // The amount is rounded to a whole number, so "12.6" shows as "13", and the
                // measure text is printed as received.
                binding.tvBalanceAmount.text = "${item.amount.toDouble().roundToInt()} ${item.measure}"
            } else if (item.measure.equals("MMS", true)) {
                binding.tvBalanceAmount.text = "${item.amount.toDouble().roundToInt()} ${item.measure}"
            }
        }

    }

    private fun onItemClick(position: Int) {
        getItem(position).isSelected = !getItem(position).isSelected
        counterSelectedItems = 0
        // Both branches set matching codes to the tapped row's new state, so duplicates in
        // allItems always agree after a tap.
        if (getItem(position).isSelected) {
            for (i in allItems.indices) {
                if (getItem(position).code == allItems[i].code) {
                    allItems[i].isSelected = true
                }
            }
        } else {
            for (i in allItems.indices) {
                if (getItem(position).code == allItems[i].code) {
                    allItems[i].isSelected = false
                }
            }
        }
        // The counter counts every selected entry in allItems, not just those changed by this tap.
        for (i in allItems.indices) {
            if (allItems[i].isSelected) {
                counterSelectedItems += 1
            }
        }
        // Rows update their lock state only when they are bound again after this call.
        presenter.updateAdapter()
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        return ItemHolder(ItemWidgetChooseBalancesBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

}
