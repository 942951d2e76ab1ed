/*
 * Binds one service group row by setting the icon image from the group's icon resource and the
 * group's name as text; it adds no click handling of its own.
 */
package com.cysania.alrarel2.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.cysania.alrarel2.databinding.ItemMobileCareBinding
import com.cysania.alrarel2.mvp.model.network.response.ServiceAuthResponse

class OfferActivationViewHolder(val binding: ItemMobileCareBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(serviceGroup: ServiceAuthResponse.ServiceGroup) {
        binding.mobileCareIcon.setImageResource(serviceGroup.icon)
        binding.mobileCareName.text = serviceGroup.name
    }


}
