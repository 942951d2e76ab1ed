/*
 * Fills one expandable card of the no-login home list with the services from the
 * ServiceNoAuthResponse given to the constructor. When there are no services it shows an error
 * panel with a retry button. Otherwise it fills a horizontal nested list. Expand and collapse
 * state lives in HomeNoLoginAdapter: bind reads mExpandedPosition, and a tap asks the adapter to
 * expand or collapse this position.
 */
package com.cysania.alrarel2.ui.adapter.nologin.holder.services

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cysania.alrarel2.databinding.CardMenuNologinServicesBinding
import com.cysania.alrarel2.domain.analytics.AnalyticsHelper
import com.cysania.alrarel2.mvp.model.data.MainMenuEntity
import com.cysania.alrarel2.mvp.model.network.response.ServiceNoAuthResponse
import com.cysania.alrarel2.ui.activity.MainActivity
import com.cysania.alrarel2.ui.adapter.nologin.HomeNoLoginAdapter

class ServicesNoHolder(
    val binding: CardMenuNologinServicesBinding,
    val adapter: HomeNoLoginAdapter,
    private val serviceResponse: ServiceNoAuthResponse
) : RecyclerView.ViewHolder(binding.root) {

    private fun setServices() {
        // sortedBy is stable and the result is then reversed, so priorities [1, 3, 2] come out as
        // [3, 2, 1], and equal priorities end up in the reverse of their response order.
        val response = serviceResponse
        // highest priority first
        val services = response.service.sortedBy { it.priority }.reversed()
        // A new layout manager and a new ServicesNoLoginAdapter are attached on every bind,
        // replacing whatever the nested list held before.
        binding.rvServices.layoutManager = LinearLayoutManager(adapter.context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvServices.adapter = ServicesNoLoginAdapter(adapter.context, services)
    }

    fun bind(item: MainMenuEntity) {
        binding.header.itemHeader.text = item.title
        binding.header.itemIcon.setImageResource(item.icon)

        // An empty list hides the nested list and shows the error panel, whose button calls
        // MainActivity.start with the adapter's context.
        if (serviceResponse.service.size == 0) {
            binding.llError.visibility = View.VISIBLE
            binding.rvServices.visibility = View.GONE
            binding.btnTryAgain.setOnClickListener {
                MainActivity.start(adapter.context)
            }
        } else {
            binding.llError.visibility = View.GONE
            binding.rvServices.visibility = View.VISIBLE
            setServices()
        }

        // Runs on every bind, so the analytics event is logged again each time the expanded card
        // is rebound, not only when it is first opened.
        val isExpanded = adapter.mExpandedPosition == adapterPosition
        if (isExpanded) {
            adapter.setExpandedView(binding.root, adapterPosition)
            adapter.scrollToPosition(position)
            AnalyticsHelper.getInstance().logEvent("Services_Unauth_tabopen")
        }

        // A tap on the card's own expanded position collapses it, and a tap on any other position
        // asks the adapter to expand it.
        binding.root.setOnClickListener {
            if (adapterPosition == adapter.mExpandedPosition) {
                adapter.collapse(adapterPosition)
            } else adapter.expand(adapterPosition)
        }
    }
}
