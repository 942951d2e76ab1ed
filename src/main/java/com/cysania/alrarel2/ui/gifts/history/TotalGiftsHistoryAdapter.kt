/*
 * Binds a list of TotalHistoryGift items into rows that show an icon, a title and a unit, and
 * reports taps through itemClick. onCreateViewHolder inflates the row binding and records the
 * parent's context. onBindViewHolder casts the holder to EntityHolder and fills it from data at
 * that position. After replacing data, the caller must notify the adapter.
 */
package com.cysania.alrarel2.ui.gifts.history

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cysania.alrarel2.databinding.ItemRecyclerTotalGiftHistoryBinding
import com.cysania.alrarel2.utils.extensions.ctx
import com.cysania.alrarel2.utils.extensions.resolveAttribute

class TotalGiftsHistoryAdapter(
        var data: List<TotalHistoryGift>,
        var itemClick: (TotalHistoryGift) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This is set only in onCreateViewHolder, so reading it before the first row is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
            (holder as EntityHolder).showItem(data[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val binding = ItemRecyclerTotalGiftHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return EntityHolder(binding)
    }

    inner class EntityHolder(var binding: ItemRecyclerTotalGiftHistoryBinding)
        : RecyclerView.ViewHolder(binding.root) {

        fun showItem(item: TotalHistoryGift) {
            binding.run {
                giftIcon.setImageResource(ctx.resolveAttribute(item.iconRes))
                giftTitle.text = item.title
                giftUnit.text = item.giftUnit
            }
            // The listener is replaced on every bind, so a recycled row always reports the item it
            // currently shows, not the one it showed before.
            binding.itemView.setOnClickListener {
                itemClick(item)
            }
        }
    }
}
