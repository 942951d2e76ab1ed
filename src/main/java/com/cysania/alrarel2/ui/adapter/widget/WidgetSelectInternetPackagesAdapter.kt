/*
 * Renders internet balance packages as checkable rows and lets the user select packages until the
 * number of selected entries in allItems reaches widgetId. onBindViewHolder hands each row to
 * ItemHolder.bind, which recounts selections from allItems, enables or disables the row, and shows
 * either a converted amount or an infinity icon. A click goes to onItemClick, which flips
 * isSelected on the shown item and on every allItems entry with the same code, then calls the
 * presenter. The isSelected flags on the BalanceDetails objects are the shared state that later
 * binds read back.
 */
package com.cysania.alrarel2.ui.adapter.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.ItemWidgetChooseBalancesBinding
import com.cysania.alrarel2.mvp.commons.MAX_VALUE_INTERNET
import com.cysania.alrarel2.mvp.model.network.response.BalancesResponse
import com.cysania.alrarel2.mvp.presenter.widget.WidgetChooseBalancesPresenter
import com.cysania.alrarel2.utils.convertBytesToInternetMeasure
import com.cysania.alrarel2.utils.convertMegabytesToInternetMeasure

/**
 * items are the rows on screen, while allItems is the list that is counted against widgetId and
 * updated by code on each click.
 */
class WidgetSelectInternetPackagesAdapter(private val context: Context, private var items: List<BalancesResponse.BalanceDetails>, private var allItems: List<BalancesResponse.BalanceDetails>, private val presenter: WidgetChooseBalancesPresenter, private val widgetId: Int) : RecyclerView.Adapter<WidgetSelectInternetPackagesAdapter.ItemHolder>() {

    /**
     * bind overwrites this with a fresh count of allItems, so it holds the count from the most
     * recent bind or click rather than a running total.
     */
    private var counterSelectedItems = 0

    private fun getItem(i: Int): BalancesResponse.BalanceDetails = items[i]

    inner class ItemHolder(val binding: ItemWidgetChooseBalancesBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: BalancesResponse.BalanceDetails) {
            binding.tvBalanceName.text = item.name
            binding.cbSelect.isChecked = item.isSelected
            //count of selected items
            counterSelectedItems = allItems.count { it.isSelected }
            // widgetId serves as the cap here. For example, with widgetId 3 and three selected
            // entries in allItems, unchecked rows get a disabled checkbox, the inactive drawable
            // and a non-clickable root, while checked rows keep an enabled checkbox.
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
            //check for selection
            if (items[adapterPosition].isSelected) {
                // This undoes the lock above for rows that are already selected, so a selected row
                // can still be tapped to deselect it and free a slot.
                binding.root.isClickable = true
                binding.root.isEnabled = true
            }
            // adapterPosition is read inside the lambda when the tap happens, not at bind time, so
            // the toggle uses the row's current index.
            binding.root.setOnClickListener { onItemClick(adapterPosition) }
            // The measure check ignores case, so "bytes" and "BYTES" both take this branch.
            if (item.measure.equals("Bytes", true)) {
                when {
                    // Above 500000000000 the infinity icon replaces the amount text. Megabytes
                    // below are converted to bytes for the same threshold.
                    item.amount.toDouble() > MAX_VALUE_INTERNET -> {
                        binding.ivInfinityPackage.visibility = View.VISIBLE
                        binding.tvBalanceAmount.visibility = View.GONE
                    }
                    else -> {
                        binding.ivInfinityPackage.visibility = View.GONE
                        binding.tvBalanceAmount.visibility = View.VISIBLE
                        // The converter returns two parts, which are shown joined by a single
                        // space.
                        val (pair, value) = convertBytesToInternetMeasure(item.amount, context)
                        binding.tvBalanceAmount.text = "$pair $value"
                    }
                }
            } else if (item.measure.equals("Megabytes", true)) {
                when {
                    // MB is scaled by 1024 × 1024 before the comparison. For example, 500000 MB
                    // gives 524,288,000,000 bytes, which is above the threshold, so the icon is
                    // shown.
                    item.amount.toDouble() * 1024 * 1024 > MAX_VALUE_INTERNET -> {
                        binding.ivInfinityPackage.visibility = View.VISIBLE
                        binding.tvBalanceAmount.visibility = View.GONE
                    }
                    else -> {
                        binding.ivInfinityPackage.visibility = View.GONE
                        binding.tvBalanceAmount.visibility = View.VISIBLE
                        val (pair, value) = convertMegabytesToInternetMeasure(item.amount, context)
                        binding.tvBalanceAmount.text = "$pair $value"
                    }
                }
            }
        }

    }

    /**
     * Flips the row's flag. On selecting, every allItems entry with the same code is marked too;
     * deselecting clears every allItems entry with the same code. bind recounts from allItems, so the counter set
     * here is replaced on the next bind.
     */
    private fun onItemClick(position: Int) {
        getItem(position).isSelected = !getItem(position).isSelected
        counterSelectedItems = 0
        if (getItem(position).isSelected) {
            for (item in allItems) {
                // Entries are matched by code, so if allItems holds two entries with the same
                // code, both are marked and the counter rises by 2 for one tap.
                if (getItem(position).code == item.code) {
                    item.isSelected = true
                    counterSelectedItems += 1
                }
            }
        } else {
            for (item in allItems) {
                if (getItem(position).code == item.code) item.isSelected = false
            }
        }
        // Rows only reflect the changed flags and the new lock state when they are bound again,
        // because bind derives both from the flags.
        presenter.updateAdapter()
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        // attachToParent is false because RecyclerView attaches item views itself.
        return ItemHolder(ItemWidgetChooseBalancesBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

}
