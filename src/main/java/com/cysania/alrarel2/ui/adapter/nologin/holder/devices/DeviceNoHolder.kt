/*
 * Fills the logged-out shop card with a horizontal list of devices. The devices come from the
 * DeviceResponse given at construction, not from the bound MainMenuEntity, which supplies only the
 * header. An empty device list shows an error block whose retry button starts MainActivity again.
 * Otherwise the devices are sorted and handed to DeviceNoLoginAdapter. Expansion works through the
 * parent adapter's mExpandedPosition in the same way as the other cards.
 */
package com.cysania.alrarel2.ui.adapter.nologin.holder.devices

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cysania.alrarel2.databinding.CardMenuNologinDevicesBinding
import com.cysania.alrarel2.domain.analytics.AnalyticsHelper
import com.cysania.alrarel2.mvp.model.data.MainMenuEntity
import com.cysania.alrarel2.mvp.model.network.response.DeviceResponse
import com.cysania.alrarel2.ui.activity.MainActivity
import com.cysania.alrarel2.ui.activity.WebShopActivity
import com.cysania.alrarel2.ui.adapter.nologin.HomeNoLoginAdapter
import kotlin.comparisons.compareValues

class DeviceNoHolder(
    val binding: CardMenuNologinDevicesBinding,
    val adapter: HomeNoLoginAdapter,
    val mDeviceResponse: DeviceResponse
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: MainMenuEntity) {
        binding.header.apply {
            itemHeader.text = item.title
            itemIcon.setImageResource(item.icon)
        }

        setSeeAllListeners()
        // Only the two outcomes exist: error block visible with the list gone, or the reverse.
        // Both visibilities are set on every bind so a recycled view does not keep the old state.
        if (mDeviceResponse.devices.isEmpty()) {
            binding.llError.visibility = View.VISIBLE
            binding.rvDevices.visibility = View.GONE
            binding.btnTryAgain.setOnClickListener {
                MainActivity.start(adapter.context)
            }
        } else {
            binding.llError.visibility = View.GONE
            binding.rvDevices.visibility = View.VISIBLE
            setDevices()
        }

        if (adapter.mExpandedPosition == adapterPosition) {
            adapter.setExpandedView(binding.root, adapterPosition)
            adapter.scrollToPosition(position)
            AnalyticsHelper.getInstance().logEvent("Shop_tabopen")
        }

        binding.root.setOnClickListener {
            if (adapterPosition == adapter.mExpandedPosition) {
                adapter.collapse(adapterPosition)
            } else {
                adapter.expand(adapterPosition)
            }
        }
    }

    private fun setDevices() {
        // The arguments are reversed, so the order is by descending priority: priorities 1, 5, 3
        // come out as 5, 3, 1. sortedWith is stable, so equal priorities keep their response
        // order.
        val webShops = mDeviceResponse.devices.sortedWith(Comparator { webShop1, webShop2 ->
            compareValues(webShop2.priority, webShop1.priority)
        })
        binding.apply {
            rvDevices.layoutManager = LinearLayoutManager(adapter.context, LinearLayoutManager.HORIZONTAL, false)
            rvDevices.adapter = DeviceNoLoginAdapter(adapter.context, webShops)
        }
    }

    /**
     * The text and the arrow act as one target: each opens WebShopActivity and logs the same "see
     * all" event.
     */
    private fun setSeeAllListeners() {
        binding.seeAllText.setOnClickListener {
            WebShopActivity.start(adapter.context)
            AnalyticsHelper.getInstance().logEvent("Shop_tab_seeall")
        }
        binding.seeAllArrow.setOnClickListener {
            WebShopActivity.start(adapter.context)
            AnalyticsHelper.getInstance().logEvent("Shop_tab_seeall")
        }
    }

}
