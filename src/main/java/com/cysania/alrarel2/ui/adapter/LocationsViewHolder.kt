/*
 * Shows a location as its name followed by its district in parentheses, e.g. "A" and "B" become "A
 * (B)".
 */
package com.cysania.alrarel2.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.cysania.alrarel2.databinding.ItemLocationSearchBinding
import com.cysania.alrarel2.mvp.model.network.response.LocationItem

class LocationsViewHolder(val binding: ItemLocationSearchBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(locationItem: LocationItem) {
        binding.location.text = locationItem.locationName + " (" + locationItem.districtName + ")"
    }
}
