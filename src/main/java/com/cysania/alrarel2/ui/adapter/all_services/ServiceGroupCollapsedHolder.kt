/*
 * Binds the collapsed header card of a service group, showing its name and icon and setting a
 * content description built from the group id. Tapping the card asks AllServicesAdapter to expand
 * or collapse this position. A group with id "-100" gets the same header, but its tap calls
 * openMobCare instead, and it skips both the margin tweak and the base-class bind.
 */
package com.cysania.alrarel2.ui.adapter.all_services

import com.cysania.alrarel2.databinding.CardMenuCollapsedMainBinding
import com.cysania.alrarel2.mvp.model.network.response.ServiceAuthResponse
import com.cysania.alrarel2.ui.adapter.ExpandableAdapter
import com.cysania.alrarel2.utils.extensions.setMargins

class ServiceGroupCollapsedHolder(
    override val binding: CardMenuCollapsedMainBinding,
    var adapter: AllServicesAdapter,
    var openMobCare: () -> Unit
) : ExpandableAdapter.CollapsedExpandableViewHolder<ServiceAuthResponse.ServiceGroup>(
    binding,
    adapter
) {

    override fun bind(group: ServiceAuthResponse.ServiceGroup) {
        if (group.id != "-100") {
            // Only the first group in the current list has its top margin set to -2 (the float -2f
            // converted to an Int).
            if (adapter.currentList.indexOf(group) == 0) {
                binding.rlCardMenu.setMargins(0, (-2f).toInt(), 0, 0)
            }
            binding.header.itemHeader.text = group.name
            binding.header.itemIcon.setImageResource(group.icon)
            binding.header.linearHeaderPackage.contentDescription = "groupDesc" + group.id
            binding.cardContent.setOnClickListener { view ->
                if (adapterPosition == adapter.mExpandedPosition) {
                    adapter.collapse(adapterPosition)
                } else {
                    adapter.expand(adapterPosition)
                }
            }
            super.bind(group)
        } else {
            binding.header.itemHeader.text = group.name
            binding.header.itemIcon.setImageResource(group.icon)
            binding.header.linearHeaderPackage.contentDescription = "groupDesc" + group.id
            binding.cardContent.setOnClickListener {
                openMobCare()
            }

        }
    }

}
