/*
 * Holds an inflated location row and writes the given text into its name view.
 */
package com.cysania.alrarel2.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.cysania.alrarel2.databinding.ItemLocationBinding

class LocationViewHolder(val binding: ItemLocationBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(lastLocation: String) {
        binding.locationName.text = lastLocation
    }
}
