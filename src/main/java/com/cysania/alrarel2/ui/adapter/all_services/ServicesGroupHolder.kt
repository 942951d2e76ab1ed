/*
 * Shows a service group as a header above an inner grid that holds two services per row; five
 * services, for example, fill three rows with the last one alone. Each bind creates a new
 * GridLayoutManager and a new ServiceGroupAdapter, so the inner list always shows the group that
 * was passed in.
 */
package com.cysania.alrarel2.ui.adapter.all_services

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cysania.alrarel2.databinding.CardServiceGroupBinding
import com.cysania.alrarel2.mvp.model.network.response.ServiceAuthResponse
import com.cysania.alrarel2.mvp.presenter.AllServicesPresenter

class ServicesGroupHolder(
    val binding: CardServiceGroupBinding,
    private val presenter: AllServicesPresenter
) :
    RecyclerView.ViewHolder(binding.root) {

    private val ctx = binding.root.context

    fun bind(serviceGroup: ServiceAuthResponse.ServiceGroup) {

        binding.header.itemIcon.setImageResource(serviceGroup.icon)
        binding.header.itemHeader.text = serviceGroup.name
        binding.header.linearHeaderPackage.contentDescription = "groupDesc" + serviceGroup.id
        val servicesRV = binding.servicesRV
        servicesRV.layoutManager = GridLayoutManager(ctx, 2).apply {
            orientation = GridLayoutManager.VERTICAL
        }
        servicesRV.adapter = ServiceGroupAdapter(serviceGroup, presenter)

    }

}
