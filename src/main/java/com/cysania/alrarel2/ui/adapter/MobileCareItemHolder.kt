/*
 * Fills a mobile care row: Glide loads the item's icon into the icon view using the row's context,
 * and the name goes into the label.
 */
package com.cysania.alrarel2.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cysania.alrarel2.databinding.ItemMobileCareBinding

class MobileCareItemHolder(val binding: ItemMobileCareBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: MobileCareItem) {
        binding.root.context.let { Glide.with(it).load(item.icon).into(binding.mobileCareIcon) }
        binding.mobileCareName.text = item.name
    }
}
