/*
 * Lets DiffUtil match TopUpOrderItem rows by type plus description, then compare matched rows with
 * equals to decide whether to rebind them.
 */
package com.cysania.alrarel2.ui.payments.topup

import androidx.recyclerview.widget.DiffUtil

class DiffUtilTopUpOrder : DiffUtil.ItemCallback<TopUpOrderItem>() {
    override fun areItemsTheSame(oldItem: TopUpOrderItem, newItem: TopUpOrderItem): Boolean =
        oldItem.type == newItem.type && oldItem.description == newItem.description

    override fun areContentsTheSame(oldItem: TopUpOrderItem, newItem: TopUpOrderItem): Boolean =
        oldItem == newItem
}
