/*
 * Compares cashbacks by equals for both checks, so an edited cashback is removed and reinserted
 * rather than updated.
 */
package com.cysania.alrarel2.ui.adapter.simagotchi

import androidx.recyclerview.widget.DiffUtil
import com.cysania.alrarel2.mvp.model.network.response.simagotchi.Cashback

class CashbackDiffUtil : DiffUtil.ItemCallback<Cashback>() {
    override fun areItemsTheSame(oldItem: Cashback, newItem: Cashback): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: Cashback, newItem: Cashback): Boolean = oldItem == newItem
}
