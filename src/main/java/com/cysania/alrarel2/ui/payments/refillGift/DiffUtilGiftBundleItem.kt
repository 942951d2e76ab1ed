/*
 * Tells a RecyclerView diff that two gift bundle items are the same row when value and description
 * match, and unchanged when equals holds.
 */
package com.cysania.alrarel2.ui.payments.refillGift

import androidx.recyclerview.widget.DiffUtil

class DiffUtilGiftBundleItem : DiffUtil.ItemCallback<GiftBundleItem>() {
    override fun areItemsTheSame(oldItem: GiftBundleItem, newItem: GiftBundleItem): Boolean =
        oldItem.value == newItem.value && oldItem.description == newItem.description

    override fun areContentsTheSame(oldItem: GiftBundleItem, newItem: GiftBundleItem): Boolean =
        oldItem == newItem
}
