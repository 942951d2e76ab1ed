/*
 * Shows a mixed cashback list in which each item is drawn by one of three holders, chosen by the
 * item's runtime type. getItemViewType maps the item to a view type id, onCreateViewHolder turns
 * that id into a holder, and onBindViewHolder dispatches on the holder's class and casts the item
 * back. These three methods must stay in step: each type id has to lead to a holder whose cast
 * matches the item, or binding throws a ClassCastException.
 */
package com.cysania.alrarel2.ui.adapter.simagotchi

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cysania.alrarel2.databinding.CashbackDateBinding
import com.cysania.alrarel2.databinding.CashbackListItemBinding
import com.cysania.alrarel2.mvp.model.network.response.simagotchi.AdditionalCashback
import com.cysania.alrarel2.mvp.model.network.response.simagotchi.Cashback
import com.cysania.alrarel2.mvp.model.network.response.simagotchi.CashbackDate

class CashbackAdapter : ListAdapter<Cashback, RecyclerView.ViewHolder>(CashbackDiffUtil()) {
    override fun getItemViewType(position: Int): Int {
        // Date and additional entries are matched by their own types; any other non-null Cashback
        // falls through to the plain row.
        return when (val item = getItem(position)) {
            is CashbackDate -> CASHBACK_DATE_ITEM
            is AdditionalCashback -> ADDITIONAL_CASHBACK_ITEM
            null -> throw IllegalStateException("Invalid cashback item")
            else -> CASHBACK_ITEM
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CashbackDateHolder -> holder.bind(getItem(position) as CashbackDate)
            is AdditionalCashbackHolder -> holder.bind(getItem(position) as AdditionalCashback)
            is CashbackHolder -> holder.bind(getItem(position))
            else -> return
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            CASHBACK_DATE_ITEM -> {
                val binding = CashbackDateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                CashbackDateHolder(binding)
            }
            CASHBACK_ITEM -> {
                val binding = CashbackListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                CashbackHolder(binding)
            }
            // Uses the same row layout as CASHBACK_ITEM; only the holder that fills it differs.
            ADDITIONAL_CASHBACK_ITEM -> {
                val binding = CashbackListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                AdditionalCashbackHolder(binding)
            }
            else -> throw IllegalStateException("Invalid cashback item view type")
        }
    }
}
