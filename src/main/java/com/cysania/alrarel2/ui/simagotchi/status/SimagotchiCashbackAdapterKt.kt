/*
 * Drives the cashback history list, a ListAdapter that picks one of three holders by each item's
 * runtime type. getItemViewType maps the type to an int, onCreateViewHolder turns that int into a
 * holder, and onBindViewHolder casts the item back according to the holder it receives.
 */
@file:JvmName("SimagotchiCashbackAdapterKt")

package com.cysania.alrarel2.ui.simagotchi.status

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cysania.alrarel2.databinding.CashbackDateBinding
import com.cysania.alrarel2.databinding.CashbackListItemBinding
import com.cysania.alrarel2.domain.entities.AdditionalCashback
import com.cysania.alrarel2.domain.entities.CashbackDate
import com.cysania.alrarel2.domain.entities.SimagotchiCashbackEntity

private const val CASHBACK_ITEM = 0

private const val CASHBACK_DATE_ITEM = 1

private const val ADDITIONAL_CASHBACK_ITEM = 2

class SimagotchiCashbackAdapter :
    ListAdapter<SimagotchiCashbackEntity, RecyclerView.ViewHolder>(SimagotchiCashbackDiffUtil()) {
    override fun getItemViewType(position: Int): Int {
        // Keep this in step with onCreateViewHolder. A type mapped here must get its matching
        // holder there, or the cast in onBindViewHolder fails.
        return when (getItem(position)) {
            is CashbackDate -> CASHBACK_DATE_ITEM
            is AdditionalCashback -> ADDITIONAL_CASHBACK_ITEM
            else -> CASHBACK_ITEM
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CashbackDateHolder -> holder.bind(getItem(position) as CashbackDate)
            is AdditionalCashbackHolder -> holder.bind(getItem(position) as AdditionalCashback)
            is CashbackHolder -> holder.bind(getItem(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            CASHBACK_DATE_ITEM -> CashbackDateHolder(CashbackDateBinding.inflate(inflater, parent, false))
            ADDITIONAL_CASHBACK_ITEM ->
                AdditionalCashbackHolder(CashbackListItemBinding.inflate(inflater, parent, false))
            else -> CashbackHolder(CashbackListItemBinding.inflate(inflater, parent, false))
        }
    }
}

class SimagotchiCashbackDiffUtil : DiffUtil.ItemCallback<SimagotchiCashbackEntity>() {
    /**
     * Identity is the pair of runtime class and mfPaymentDate. A date header and a cashback row on
     * the same date therefore stay separate items, while two rows of one class with equal dates
     * count as the same item.
     */
    override fun areItemsTheSame(oldItem: SimagotchiCashbackEntity, newItem: SimagotchiCashbackEntity) =
        oldItem.javaClass == newItem.javaClass && oldItem.mfPaymentDate == newItem.mfPaymentDate

    /**
     * Change detection relies entirely on the entity's equals.
     */
    override fun areContentsTheSame(oldItem: SimagotchiCashbackEntity, newItem: SimagotchiCashbackEntity) =
        oldItem == newItem
}
