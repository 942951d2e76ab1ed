/*
 * Renders the account menu's services card. It shows the header from the menu entry, then one of
 * three panels: a horizontal list of the user's services, a prompt to select services, or an error
 * with a retry button. bind fills the header and hands off to bindUpdate, which can also be called
 * on its own. Each bindUpdate first runs initConfig to log analytics, wire the buttons and apply
 * AccountAdapter's expand state.
 */
package com.cysania.alrarel2.ui.adapter.account.holder.services

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cysania.alrarel2.R
import com.cysania.alrarel2.data.analytics.AppAnalytics
import com.cysania.alrarel2.databinding.CardMenuAccountMyservicesBinding
import com.cysania.alrarel2.domain.analytics.AnalyticsHelper
import com.cysania.alrarel2.mvp.model.data.MainMenuEntity
import com.cysania.alrarel2.mvp.model.network.response.ServiceAuthResponse.Services
import com.cysania.alrarel2.ui.adapter.account.AccountAdapter
import com.cysania.alrarel2.ui.multiSim.bindMultiSimServices
import com.cysania.alrarel2.utils.extensions.isNetworkAvailable
import com.cysania.alrarel2.utils.extensions.toast
import com.cysania.alrarel2.utils.rxbus.EventOpenCard
import com.cysania.alrarel2.utils.rxbus.RxBus

class MyServicesViewHolder(
    val binding: CardMenuAccountMyservicesBinding,
    val adapter: AccountAdapter
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Runs on every bindUpdate, so the tab-opened event is logged and all listeners are reattached
     * each time, not once per holder.
     */
    private fun initConfig() {
        val bundle =  Bundle()
        bundle.putString("event_tab_my_services_opened", "tab_my_services_opened")
        AppAnalytics(adapter.context).logEvent("event_tab_my_services_opened", bundle)
        binding.btnSelectService.setOnClickListener {
            RxBus.publish(EventOpenCard("service"))
        }

        // With a connection, the error panel gives way to the progress bar and the presenter
        // resets the adapter; offline, only a toast appears and the panels stay as they are.
        binding.btnTryAgain.setOnClickListener {
            if (adapter.context.isNetworkAvailable()) {
                binding.llError.visibility = View.GONE
                binding.pBar.visibility = View.VISIBLE
                adapter.presenter.resetAdapter()
            } else {
                adapter.context.toast( adapter.context.getString(R.string.internet_connection))
            }
        }


        // When AccountAdapter holds this card as the expanded one, the expanded view is reapplied
        // and scrolled to, and the open event is logged.
        if (adapter.mExpandedPosition == adapterPosition) {
            adapter.setExpandedView(binding.root, adapterPosition)
            adapter.scrollToPosition(position)
            AnalyticsHelper.getInstance().logEvent("MyServices_tabopen")
        }
        // Tapping the card toggles it: the expanded card collapses and any other card expands.
        binding.root.setOnClickListener {
            if (adapterPosition == adapter.mExpandedPosition) {
                adapter.collapse(adapterPosition)
            } else {
                adapter.expand(adapterPosition)
            }
        }
    }

    fun bind(item: MainMenuEntity, servicesList: List<Services>) {
        binding.header.itemHeader.text = item.title
        binding.header.itemIcon.setImageResource(item.icon)
        bindUpdate(servicesList)
    }

    fun bindUpdate(mServicesList: List<Services>) {
        initConfig()
        if (mServicesList.isNotEmpty()) {
            binding.pBar.visibility = View.GONE
            binding.llSelectedServices.visibility = View.GONE
            binding.llError.visibility = View.GONE
            binding.rvMyServices.visibility = View.VISIBLE

            binding.rvMyServices.layoutManager = LinearLayoutManager(
                adapter.context,
                LinearLayoutManager.HORIZONTAL, false
            )

            // Each update builds a new LinearLayoutManager and MyServicesAdapter. The adapter gets
            // a mutable copy of the list passed through bindMultiSimServices, plus
            // AccountAdapter's listeners.
            binding.rvMyServices.adapter = MyServicesAdapter(
                mServicesList.toMutableList().bindMultiSimServices(),
                adapter.onMyServiceClickListener,
                adapter.onMyServiceDetailsClickListener
            )
        } else {
            // An empty list shows the error panel when offline and the select-services prompt when
            // online; the progress bar and the list are hidden in both cases.
            if (!adapter.context.isNetworkAvailable()) {
                binding.llError.visibility = View.VISIBLE
                binding.llSelectedServices.visibility = View.GONE
            } else {
                binding.llSelectedServices.visibility = View.VISIBLE
                binding.llError.visibility = View.GONE
            }
            binding.pBar.visibility = View.GONE
            binding.rvMyServices.visibility = View.GONE
        }
    }
}
