/*
 * Binds GiftBundleItem rows through ListAdapter, which diffs submitted lists with
 * DiffUtilGiftBundleItem. Each bind sets the value and description text and chooses the icon
 * source from the runtime type of iconUrl. An Int is resolved as a theme attribute to a drawable,
 * a String is loaded by Glide with full disk caching, and any other value falls back to the
 * default digital icon.
 */
package com.cysania.alrarel2.ui.payments.refillGift

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.ItemRecyclerRefillGiftBinding
import com.cysania.alrarel2.utils.extensions.resolveAttribute

class GiftBundleAdapter :
    ListAdapter<GiftBundleItem, RecyclerView.ViewHolder>(DiffUtilGiftBundleItem()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView =
            ItemRecyclerRefillGiftBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return EntityHolder(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val donateHolder = holder as EntityHolder
        donateHolder.showItem(getItem(position))
    }

    /**
     * Matches currentList, the list last submitted to ListAdapter.
     */
    override fun getItemCount(): Int = currentList.size

    inner class EntityHolder(var binding: ItemRecyclerRefillGiftBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun showItem(item: GiftBundleItem) {
            binding.value.text = item.value
            binding.description.text = item.description

            // Cancels any Glide load still pending from this holder's previous item, so a late
            // image cannot replace the icon set below.
            Glide.with(binding.root.context).clear(binding.icon)
            when (item.iconUrl) {
                is Int -> binding.icon.setImageResource(binding.root.context.resolveAttribute(item.iconUrl as Int))
                is String -> Glide.with(binding.root.context)
                    .load(item.iconUrl as String)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(binding.root.context.resolveAttribute(R.attr.lifU_digital_icon))
                    .centerCrop()
                    .into(binding.icon)
                else -> binding.icon.setImageResource(binding.root.context.resolveAttribute(R.attr.lifU_digital_icon))
            }
        }
    }
}
