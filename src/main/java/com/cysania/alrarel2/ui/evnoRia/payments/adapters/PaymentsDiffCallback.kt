/*
 * Tells RecyclerView's DiffUtil how to match EvnoRiaUiEntity payment rows: a row keeps its
 * identity while id and uiType both match, and is rebound when equals() fails.
 */
package com.cysania.alrarel2.ui.evnoRia.payments.adapters

import androidx.recyclerview.widget.DiffUtil
import com.cysania.alrarel2.domain.entities.evnoRia.EvnoRiaUiEntity

class PaymentsDiffCallback : DiffUtil.ItemCallback<EvnoRiaUiEntity>() {
    override fun areItemsTheSame(oldItem: EvnoRiaUiEntity, newItem: EvnoRiaUiEntity): Boolean =
        oldItem.id == newItem.id && oldItem.uiType == newItem.uiType

    override fun areContentsTheSame(oldItem: EvnoRiaUiEntity, newItem: EvnoRiaUiEntity): Boolean =
        oldItem == newItem
}
