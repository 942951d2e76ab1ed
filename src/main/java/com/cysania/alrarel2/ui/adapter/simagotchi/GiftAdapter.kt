/*
 * Lists gifts and passes a tapped gift to the callback given at construction.
 */
package com.cysania.alrarel2.ui.adapter.simagotchi

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cysania.alrarel2.databinding.GiftListItemBinding
import com.cysania.alrarel2.mvp.model.network.response.simagotchi.Gift

class GiftAdapter(
    val onGiftClickListener: (gift: Gift) -> Unit
) : ListAdapter<Gift, GiftViewHolder>(GiftDiffUtil()) {
    override fun onBindViewHolder(holder: GiftViewHolder, position: Int) {
        holder.bind(getItem(position))
        // The tap looks up the item by the holder's position at tap time, not at bind time, so a
        // gift moved by a later list update is still reported correctly. NO_POSITION, seen while
        // the holder is being removed, drops the tap.
        holder.itemView.setOnClickListener {
            val currentPosition = holder.adapterPosition
            if (currentPosition != RecyclerView.NO_POSITION) {
                onGiftClickListener.invoke(getItem(currentPosition))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftViewHolder {
        val binding = GiftListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GiftViewHolder(binding)
    }
}
