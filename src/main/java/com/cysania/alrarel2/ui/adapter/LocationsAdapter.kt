/*
 * Lists searched location items, diffing them with LocationDiffUtil. Each row is inflated from the
 * search layout, filled by LocationsViewHolder, and reports taps to the callback given at
 * construction.
 */
package com.cysania.alrarel2.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.cysania.alrarel2.databinding.ItemLocationSearchBinding
import com.cysania.alrarel2.mvp.model.network.response.LocationItem

class LocationsAdapter(private val onLocationClicked: (LocationItem) -> Unit) : ListAdapter<LocationItem, LocationsViewHolder>(
    LocationDiffUtil()
) {
    override fun onBindViewHolder(holder: LocationsViewHolder, position: Int) {
        val locationItem = getItem(position)
        holder.bind(locationItem)
        // The listener captures the item fetched at bind time; each rebind replaces it with one
        // for the new item.
        holder.itemView.setOnClickListener {
            onLocationClicked.invoke(locationItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocationsViewHolder {
        val binding = ItemLocationSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LocationsViewHolder(binding)
    }
}
