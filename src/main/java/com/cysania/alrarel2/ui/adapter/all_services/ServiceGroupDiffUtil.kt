/*
 * Treats two service groups as one item only when they are equal. Any change is therefore diffed
 * as a removal plus an insertion.
 */
package com.cysania.alrarel2.ui.adapter.all_services

import androidx.recyclerview.widget.DiffUtil
import com.cysania.alrarel2.mvp.model.network.response.ServiceAuthResponse.ServiceGroup

class ServiceGroupDiffUtil : DiffUtil.ItemCallback<ServiceGroup>() {
    override fun areItemsTheSame(oldItem: ServiceGroup, newItem: ServiceGroup): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: ServiceGroup, newItem: ServiceGroup): Boolean = oldItem == newItem
}
