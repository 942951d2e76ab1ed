/*
 * Lists balance entries as checkboxes for choosing which ones a widget shows, with the number of
 * choices capped at widgetId. Rows are read from items, while selection flags and the selected
 * count come from allItems, and getItems returns allItems. Each bind recounts the selections,
 * enables or locks rows against the cap, notifies the presenter and formats UAH amounts. A click
 * toggles the row, copies the new state to entries with the same code in allItems and asks the
 * presenter to update the adapter.
 */
package com.cysania.alrarel2.ui.adapter.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.ItemWidgetChooseBalancesBinding
import com.cysania.alrarel2.mvp.model.network.response.BalancesResponse
import com.cysania.alrarel2.mvp.presenter.widget.WidgetChooseBalancesPresenter

class WidgetSelectBonusPackagesAdapter(
    private var context: Context,
    private var items: List<BalancesResponse.BalanceDetails>,
    private var allItems: List<BalancesResponse.BalanceDetails>,
    private val presenter: WidgetChooseBalancesPresenter,
    private val widgetId: Int,
) : RecyclerView.Adapter<WidgetSelectBonusPackagesAdapter.ItemHolder>() {

    /**
     * Rebuilt from allItems on every bind and every click, so no earlier value is carried over.
     */
    private var counterSelectedItems: Int = 0

     override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val binding = ItemWidgetChooseBalancesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemHolder(binding)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        holder.bind(items[position])
    }

    private fun getItem(i:Int):BalancesResponse.BalanceDetails{
        return  items[i]
    }

    fun getItems():List<BalancesResponse.BalanceDetails>{
        return  allItems
    }

    inner class ItemHolder(val binding: ItemWidgetChooseBalancesBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: BalancesResponse.BalanceDetails) {
            binding.tvBalanceName.text = item.name
            binding.cbSelect.isChecked = item.isSelected

            counterSelectedItems = allItems.count { it.isSelected }

            // Example with widgetId 3: three selected entries reach the cap, so unchecked boxes
            // are disabled with the plain drawable and rows stop taking clicks; with two selected,
            // every row stays enabled. Binding position 0 while at the cap also calls
            // onMaxBalancesSelected.
            if (counterSelectedItems >= widgetId){
                if(adapterPosition == 0)
                    presenter.onMaxBalancesSelected()
                binding.cbSelect.isEnabled = binding.cbSelect.isChecked
                binding.cbSelect.setButtonDrawable(R.drawable.checkbox_selector)
                binding.root.isClickable = false
                binding.root.isEnabled = false
            }
            else {
                binding.cbSelect.setButtonDrawable(R.drawable.checkbox_selector_active)
                binding.cbSelect.isEnabled = true
                binding.root.isClickable = true
                binding.root.isEnabled = true
            }

            // Selected rows stay clickable even at the cap, so a choice can still be cleared.
            if (items[position].isSelected){
                binding.root.isClickable = true
                binding.root.isEnabled = true
            }

            // The button is only ever activated here; a count of zero leaves it unchanged.
            if (counterSelectedItems != 0) presenter.activatedButton(true)

            binding.root.setOnClickListener { onItemClick(this.position) }

            if (item.measure.equals("UAH", true)){
                binding.ivInfinityPackage.visibility = View.GONE
                binding.tvBalanceAmount.visibility = View.VISIBLE

                val amount = when {
                    item.code.equals("Line_Bonus", true) -> {
                        "${item.amount} ${context.getString(R.string.currency_bns)}"
                    }
                    // The measure is matched to UAH ignoring case. Line_Bonus amounts keep their
                    // raw form with the bonus currency text. Other amounts above 999.99 are
                    // rounded to whole numbers, so 1234.56 shows as 1235.
                    item.amount.toDouble() > 999.99 -> {
                        val formattedAmount = String.format("%.0f", item.amount.toDouble())
                        "$formattedAmount ${context.getString(R.string.widget_choose_bonus)}"
                    }
                    else -> {
                        "${item.amount} ${context.getString(R.string.widget_choose_bonus)}"
                    }
                }

                binding.tvBalanceAmount.text = amount
            }
        }
    }

    /**
     * Toggles the item in the shown list. The new state is also copied to every allItems entry with
     * the same code, and the count is then rebuilt from allItems.
     */
    private fun onItemClick(position: Int) {
        // getItem reads from items, so position indexes the shown list rather than allItems.
        getItem(position).isSelected = !getItem(position).isSelected
        counterSelectedItems = 0

        for (i in 0 until allItems.size){
            if (getItem(position).code  == allItems[i].code) allItems[i].isSelected = getItem(position).isSelected
        }

        for (i in 0 until allItems.size){
            if(allItems[i].isSelected) counterSelectedItems += 1
        }

        presenter.updateAdapter()
    }
}
