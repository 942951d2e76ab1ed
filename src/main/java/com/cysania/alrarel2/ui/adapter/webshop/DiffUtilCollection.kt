/*
 * Shop collections count as the same item only when they are entirely equal. Any edit is therefore
 * diffed as a removal followed by an insertion.
 */
package com.cysania.alrarel2.ui.adapter.webshop

import androidx.recyclerview.widget.DiffUtil
import com.cysania.alrarel2.mvp.model.network.response.WebShopResponse

class DiffUtilCollection : DiffUtil.ItemCallback<WebShopResponse.ShopCollection>() {
    override fun areItemsTheSame(oldItem: WebShopResponse.ShopCollection, newItem: WebShopResponse.ShopCollection): Boolean =
        oldItem == newItem

    override fun areContentsTheSame(oldItem: WebShopResponse.ShopCollection, newItem: WebShopResponse.ShopCollection): Boolean =
        oldItem == newItem
}
