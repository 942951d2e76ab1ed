/*
 * Shows the balances picked for a widget as a list the user can reorder by dragging and prune with
 * a delete icon. Reorders arrive through swapItems from the drag callback, and deletes come from
 * each row's click listener. Both paths end by calling presenter.onBalancesChanged. swapAdapter
 * replaces the list and the widget settings that each reorder copies into fresh WidgetMultiEntity
 * records.
 */
package com.cysania.alrarel2.ui.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cysania.alrarel2.databinding.ItemWidgetSettingsBinding
import com.cysania.alrarel2.mvp.model.network.response.BalancesResponse
import com.cysania.alrarel2.mvp.model.room.entity.WidgetMultiEntity
import com.cysania.alrarel2.mvp.presenter.widget.WidgetSettingsPresenter
import java.util.Collections

class BalancesRecyclerAdapter(
    private val context: Context,
    items: MutableList<BalancesResponse.BalanceDetails>,
    private val presenter: WidgetSettingsPresenter,
    private val widgetId: Int,
    private val widgetType: Int
) : RecyclerView.Adapter<BalancesRecyclerAdapter.ItemHolder>() {
    /**
     * Replaced only through swapAdapter; removeChildItem and swapItems change it in place.
     */
    var items: MutableList<BalancesResponse.BalanceDetails> = items
        private set
    var widgetItem: WidgetMultiEntity = WidgetMultiEntity()

    override fun getItemCount(): Int {
        return items.size
    }

    fun removeChildItem(position: Int) {
        items.removeAt(position)
        notifyItemRemoved(position)
    }

    fun swapAdapter(
        widgetList: List<WidgetMultiEntity>,
        newItems: MutableList<BalancesResponse.BalanceDetails>
    ) {
        items = newItems
        // widgetList must hold at least one entry or this throws; only the first entry is kept.
        widgetItem = widgetList[0]
        notifyDataSetChanged()
    }

    fun swapItems(fromPosition: Int, toPosition: Int) {
        // Moves the item one slot at a time, so going from 1 to 3 swaps (1,2) then (2,3), and the
        // rows in between shift up by one.
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(items, i, i + 1)
            }
        } else if (fromPosition + 1 > toPosition && fromPosition > toPosition) {
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(items, i, i - 1)
            }
        }
        // Builds one record per item in the new order, carrying the widget's shared settings plus
        // the item's own code.
        val itemListDB: MutableList<WidgetMultiEntity> = mutableListOf()
        for (i in items) {
            val e = WidgetMultiEntity()
            e.widgetSystemId = widgetItem.widgetSystemId
            e.account_name = widgetItem.account_name
            e.phone_number = widgetItem.phone_number
            e.theme = widgetItem.theme
            e.transparency = widgetItem.transparency
            e.code = i.code
            e.widget_type = widgetType
            itemListDB.add(e)
        }
        itemListDB.iterator().forEach { i ->
            i.position = itemListDB.indexOf(i)
        }
        // The notification follows the list change so the rows on screen match the reordered data.
        notifyItemMoved(fromPosition, toPosition)
        presenter.onBalancesChanged()
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val item: BalancesResponse.BalanceDetails = items[position]
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemWidgetSettingsBinding.inflate(inflater, parent, false)
        return ItemHolder(binding)
    }

    inner class ItemHolder(val binding: ItemWidgetSettingsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: BalancesResponse.BalanceDetails) {
            binding.tvName.text = item.name
            binding.ivDelete.setOnClickListener {
                val position = adapterPosition
                // A holder that is being removed or is not yet laid out has no position, so the
                // click is ignored.
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                removeChildItem(position)
                presenter.onBalancesChanged()
            }
        }
    }
}
