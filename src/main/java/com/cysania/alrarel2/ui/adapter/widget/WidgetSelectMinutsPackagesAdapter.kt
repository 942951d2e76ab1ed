/*
 * Renders minute and second balance packages as checkable rows that are locked once the number of
 * selected entries in allItems reaches widgetId. bind recounts selections from allItems on every
 * call, sets the enabled state and the amount or infinity icon, and activates the presenter's
 * button when anything is selected. A tap runs onItemClick, which copies the tapped row's new
 * state to every allItems entry with the same code, recounts, and calls presenter.updateAdapter.
 * The isSelected flags on the shared BalanceDetails objects carry state between taps and binds.
 */
package com.cysania.alrarel2.ui.adapter.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.ItemWidgetChooseBalancesBinding
import com.cysania.alrarel2.mvp.commons.MAX_VALUE_MIN
import com.cysania.alrarel2.mvp.model.network.response.BalancesResponse
import com.cysania.alrarel2.mvp.presenter.widget.WidgetChooseBalancesPresenter
import com.cysania.alrarel2.utils.convertSecondsToMinutes

class WidgetSelectMinutsPackagesAdapter(private var context: Context, private var items: List<BalancesResponse.BalanceDetails>, private var allItems: List<BalancesResponse.BalanceDetails>, private val presenter: WidgetChooseBalancesPresenter, private val widgetId: Int) : RecyclerView.Adapter<WidgetSelectMinutsPackagesAdapter.ItemHolder>() {

    /**
     * onItemClick and bind each recompute this from allItems, so it always ends up as the number
     * of selected entries in allItems.
     */
    private var counterSelectedItems = 0

    fun getItem(i: Int): BalancesResponse.BalanceDetails = items[i]

    inner class ItemHolder(val binding: ItemWidgetChooseBalancesBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: BalancesResponse.BalanceDetails) {
            binding.tvBalanceName.text = item.name
            binding.cbSelect.isChecked = item.isSelected
            //count of selected items
            counterSelectedItems = allItems.count { it.isSelected }
            // For example, with widgetId 2 and two selected entries, unchecked rows become
            // disabled with the inactive drawable, while checked rows keep an enabled checkbox.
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
            // The button is only ever turned on here. When the count is zero, bind makes no call,
            // so the button keeps whatever state it had.
            if (counterSelectedItems != 0) {
                presenter.activatedButton(true)
            }
            //check for selection
            if (items[position].isSelected) {
                binding.root.isClickable = true
                binding.root.isEnabled = true
            }
            // position is read inside the lambda when the tap happens, not when the row is bound.
            binding.root.setOnClickListener { onItemClick(position) }
            if (item.measure.equals("Minutes", true)) {
                when {
                    // The 480000-second threshold expressed in minutes.
                    item.amount.toDouble() > MAX_VALUE_MIN / 60 -> {
                        binding.ivInfinityPackage.visibility = View.VISIBLE
                        binding.tvBalanceAmount.visibility = View.GONE
                    }
                    else -> {
                        binding.ivInfinityPackage.visibility = View.GONE
                        binding.tvBalanceAmount.visibility = View.VISIBLE
                        binding.tvBalanceAmount.text = "${item.amount} ${context.getString(R.string.widget_choose_minutes)}"
                    }
                }
            } else if (item.measure.equals("Seconds", true)) {
                when {
                    // Seconds are compared directly against MAX_VALUE_MIN, with no scaling.
                    item.amount.toDouble() > MAX_VALUE_MIN -> {
                        binding.ivInfinityPackage.visibility = View.VISIBLE
                        binding.tvBalanceAmount.visibility = View.GONE
                    }
                    else -> {
                        binding.ivInfinityPackage.visibility = View.GONE
                        binding.tvBalanceAmount.visibility = View.VISIBLE
                        // Only the first part of the conversion is shown, and the label comes from
                        // widget_choose_minutes, so this branch also displays minutes.
                        val (pair, _) = convertSecondsToMinutes(item.amount)
                        val secondString = context.getString(R.string.widget_choose_minutes)
                        binding.tvBalanceAmount.text = "$pair $secondString"
                    }
                }
            }
        }

    }

    /**
     * When selecting or deselecting, gives every allItems entry sharing this code the same state,
     * then recounts all selected entries in allItems.
     */
    private fun onItemClick(position: Int) {
        getItem(position).isSelected = !getItem(position).isSelected
        counterSelectedItems = 0
        // Every entry that shares the tapped code takes the tapped row's new value, so selecting
        // and deselecting are handled by one loop.
        for (i in allItems.indices) {
            if (getItem(position).code == allItems[i].code) {
                allItems[i].isSelected = getItem(position).isSelected
            }
        }
        for (i in allItems.indices) {
            if (allItems[i].isSelected) {
                counterSelectedItems += 1
            }
        }
        // The flags set above only show in the rows once they are bound again.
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
