/*
 * Uses equals for gift identity and contents, so a changed gift is diffed as a new item.
 */
package com.cysania.alrarel2.ui.adapter.simagotchi

import androidx.recyclerview.widget.DiffUtil
import com.cysania.alrarel2.mvp.model.network.response.simagotchi.Gift

class GiftDiffUtil : DiffUtil.ItemCallback<Gift>() {
    override fun areItemsTheSame(oldItem: Gift, newItem: Gift): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: Gift, newItem: Gift): Boolean = oldItem == newItem
}
