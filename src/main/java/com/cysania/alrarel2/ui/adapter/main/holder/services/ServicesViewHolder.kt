/*
 * Binds the expandable services card on the home list. Each bind or bindUpdate first runs
 * initConfig, which logs the tab-opened event, clears the stored service flag, restores the
 * expanded state and wires the header, see-all and retry clicks. It then shows either a horizontal
 * ServicesAdapter row or the error layout. Expansion state lives in the parent HomeLoginAdapter,
 * and retries go through its presenter.
 */
package com.cysania.alrarel2.ui.adapter.main.holder.services

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cysania.alrarel2.R
import com.cysania.alrarel2.data.analytics.AppAnalytics
import com.cysania.alrarel2.databinding.CardMenuServicesBinding
import com.cysania.alrarel2.domain.analytics.AnalyticsHelper
import com.cysania.alrarel2.mvp.model.data.MainMenuEntity
import com.cysania.alrarel2.mvp.model.network.response.ServiceAuthResponse
import com.cysania.alrarel2.ui.activity.AllServicesActivity
import com.cysania.alrarel2.ui.adapter.main.HomeLoginAdapter
import com.cysania.alrarel2.ui.multiSim.bindMultiSimServices
import com.cysania.alrarel2.utils.extensions.ctx
import com.cysania.alrarel2.utils.extensions.hide
import com.cysania.alrarel2.utils.extensions.isNetworkAvailable
import com.cysania.alrarel2.utils.extensions.isServiceFlag
import com.cysania.alrarel2.utils.extensions.setServiceFlag
import com.cysania.alrarel2.utils.extensions.show
import com.cysania.alrarel2.utils.extensions.toast

class ServicesViewHolder(val binding: CardMenuServicesBinding, val adapter: HomeLoginAdapter,var context : Context) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Replaced by a fresh instance on every bind or bindUpdate that has services.
     */
    private var servicesAdapter: ServicesAdapter? = null

    /**
     * Runs on every bind, so the analytics event and the flag reset repeat whenever the card is
     * rebound.
     */
    private fun initConfig() {
        val bundle = Bundle().apply {
            putString("event_tab_services_opened", "tab_services_opened")
        }
        AppAnalytics(context).logEvent("event_tab_services_opened", bundle )

        binding.seeAllServices.setOnClickListener { AllServicesActivity.start(ctx) }
        binding.seeAllArrowServices.setOnClickListener { AllServicesActivity.start(ctx) }

        val sp = adapter.presenter.sharedPreferences

        // Clears the flag in shared preferences once this card is bound.
        if (sp.isServiceFlag()) sp.setServiceFlag(false)

        // When the parent adapter records this position as expanded, the card is restored to its
        // expanded view and scrolled into sight.
        if (adapter.mExpandedPosition == adapterPosition) {
            adapter.setExpandedView(binding.root, adapterPosition)
            adapter.scrollToPosition(position)
            AnalyticsHelper.getInstance().logEvent("Services_tabopen")
        }

        binding.root.setOnClickListener {
            // Toggles expansion: a tap on the expanded card collapses it, and a tap on any other
            // card expands it.
            if (adapterPosition == adapter.mExpandedPosition) adapter.collapse(adapterPosition)
            else adapter.expand(adapterPosition)
        }
        binding.btnTryAgain.setOnClickListener {
            // Retry only hides the error and shows the spinner when a network is present;
            // otherwise it just shows a toast and the error stays.
            if (adapter.context.isNetworkAvailable()) {
                binding.llError.visibility = View.GONE
                binding.pBar.visibility = View.VISIBLE
                adapter.presenter.tryAgain()
            } else adapter.context.toast(adapter.context.getString(R.string.internet_connection))
        }
    }

    /**
     * The error and content layouts hide each other's views, so only one state is visible at a
     * time.
     */
    private fun showErrorLayout() {
        binding.seeAllArrowServices.hide()
        binding.seeAllServices.hide()
        binding.pBar.hide()
        binding.rvServices.hide()
        binding.llError.show()
    }

    private fun showServicesLayout() {
        binding.pBar.hide()
        binding.llError.hide()
        binding.rvServices.show()
        binding.seeAllArrowServices.show()
        binding.seeAllServices.show()
    }

    fun bind(item: MainMenuEntity, services: List<ServiceAuthResponse.Services>) {
        binding.header.itemHeader.text = item.title
        binding.header.itemIcon.setImageResource(item.icon)
        initConfig()

        // With no services and a network present, the layout is left as it was, for example with
        // the progress bar still showing; the error layout only appears offline.
        if (services.isNotEmpty()) {
            showServicesLayout()

            binding.rvServices.layoutManager =
                LinearLayoutManager(adapter.context, RecyclerView.HORIZONTAL, false)

            servicesAdapter = ServicesAdapter(
                adapter.presenter,
                services
            )
            binding.rvServices.adapter = servicesAdapter
        } else {
            if (!adapter.context.isNetworkAvailable())
                showErrorLayout()
        }
    }

    fun bindUpdate(services: List<ServiceAuthResponse.Services>) {
        initConfig()
        if (services.isNotEmpty()) {
            showServicesLayout()
            binding.rvServices.layoutManager =
                LinearLayoutManager(adapter.context, RecyclerView.HORIZONTAL, false)
            // Unlike bind, the list is copied and passed through bindMultiSimServices before
            // display, and an empty list always shows the error layout.
            servicesAdapter = ServicesAdapter(adapter.presenter, services.toMutableList().bindMultiSimServices())
            binding.rvServices.adapter = servicesAdapter
        } else showErrorLayout()
    }
}
