/*
 * Uses equals for both item identity and contents. A location whose fields change is therefore
 * diffed as a removal plus an insertion, not as an update.
 */
package com.cysania.alrarel2.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import com.cysania.alrarel2.mvp.model.network.response.LocationItem

class LocationDiffUtil : DiffUtil.ItemCallback<LocationItem>() {
    override fun areItemsTheSame(oldItem: LocationItem, newItem: LocationItem): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: LocationItem, newItem: LocationItem): Boolean = oldItem == newItem
}
