/*
 * Binds the expandable shop card on the home screen. `initConfig` runs on every `bind` and
 * `bindUpdate`. It syncs expansion with `HomeLoginAdapter.mExpandedPosition`, re-registers the
 * toggle, see-all and retry listeners, and can ask the presenter to reload. Both bind paths then
 * choose between the horizontal device list and the error block. Progress is always hidden when
 * either path finishes. `bindUpdate` with a nonzero flag shows the error without looking at the
 * devices.
 */
package com.cysania.alrarel2.ui.adapter.main.holder.devices

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.CardMenuShopsBinding
import com.cysania.alrarel2.domain.analytics.AnalyticsHelper
import com.cysania.alrarel2.mvp.model.data.MainMenuEntity
import com.cysania.alrarel2.mvp.model.network.response.DeviceResponse
import com.cysania.alrarel2.ui.activity.WebShopActivity
import com.cysania.alrarel2.ui.adapter.main.HomeLoginAdapter
import com.cysania.alrarel2.utils.extensions.isNetworkAvailable
import com.cysania.alrarel2.utils.extensions.toast

class DevicesViewHolder(
    val binding: CardMenuShopsBinding,
    val adapter: HomeLoginAdapter
) : RecyclerView.ViewHolder(binding.root) {

    fun log(s: String) {
    }

    /**
     * Called at the start of both bind methods, so the listeners are set again on every rebind and
     * always refer to the current adapter position.
     */
    private fun initConfig() {

        // When this row is the expanded one, it restores the expanded view, scrolls to it and logs
        // the open event.
        if (adapter.mExpandedPosition == adapterPosition) {
            adapter.setExpandedView(binding.root, adapterPosition)
            adapter.scrollToPosition(position)
            AnalyticsHelper.getInstance().logEvent("Shop_tabopen")
        }

        // Tapping the card collapses it if it is the expanded row and otherwise expands it. The
        // adapter keeps track of which row is expanded.
        binding.root.setOnClickListener {
            if (adapterPosition == adapter.mExpandedPosition) {
                adapter.collapse(adapterPosition)
            } else {
                adapter.expand(adapterPosition)
            }
        }

        binding.apply {
            seeAllArrow.visibility = View.VISIBLE
            seeAllText.visibility = View.VISIBLE
            seeAllText.setOnClickListener {
                WebShopActivity.start(adapter.context)
                AnalyticsHelper.getInstance().logEvent("Shop_tab_seeall")
            }
            seeAllArrow.setOnClickListener {
                WebShopActivity.start(adapter.context)
                AnalyticsHelper.getInstance().logEvent("Shop_tab_seeall")
            }
            // When online, it hides the error, shows progress and asks the presenter to reload,
            // and the result arrives through a later bind call. When offline, it only shows a
            // toast.
            btnTryAgain.setOnClickListener {
                if (adapter.context.isNetworkAvailable()) {
                    binding.llError.visibility = View.GONE
                    binding.pBar.visibility = View.VISIBLE
                    adapter.presenter.tryAgain()
                } else
                    adapter.context.toast(adapter.context.getString(R.string.internet_connection))
            }
        }
    }

    fun bind(item: MainMenuEntity, mDeviceResponse_: DeviceResponse) {
        binding.apply {
            this.header.itemHeader.text = item.title
            this.header.itemIcon.setImageResource(item.icon)
        }

        initConfig()

        // Both sides of the OR require a non-empty list, and the network checks cancel out, so
        // this branch is taken whenever devices exist, online or offline.
        if ((mDeviceResponse_.devices.isNotEmpty() && adapter.context.isNetworkAvailable()) || (mDeviceResponse_.devices.isNotEmpty() && !adapter.context.isNetworkAvailable())) {
            log("bind 1 case")
            binding.pBar.visibility = View.GONE
            binding.llError.visibility = View.GONE
            binding.rvDevices.visibility = View.VISIBLE


            // `sortedByDescending` is stable, so devices with equal priority keep their original
            // order.
            val mDeviceList = mDeviceResponse_.devices
                .sortedByDescending {
                    it.priority
                }


            binding.rvDevices.layoutManager =
                LinearLayoutManager(adapter.context, LinearLayoutManager.HORIZONTAL, false)
            binding.rvDevices.adapter = DevicesAdapter(adapter.context, mDeviceList)

        } else if (mDeviceResponse_.devices.isEmpty() && !adapter.context.isNetworkAvailable()) {
            log("bind 1 case")
            binding.pBar.visibility = View.GONE
            binding.rvDevices.visibility = View.GONE
            binding.llError.visibility = View.VISIBLE
        } else {
            log("bind 3 case")
            binding.pBar.visibility = View.GONE
            binding.rvDevices.visibility = View.GONE
            binding.llError.visibility = View.VISIBLE
        }
    }

    /**
     * `flag` 0 renders the given devices the same way `bind` does. Any other value goes straight
     * to the error state.
     */
    fun bindUpdate(mDeviceResponse_: DeviceResponse, flag: Int) {

        initConfig()

        if (flag == 0) {
            if ((mDeviceResponse_.devices.isNotEmpty() && adapter.context.isNetworkAvailable()) || (mDeviceResponse_.devices.isNotEmpty() && !adapter.context.isNetworkAvailable())) {
                log("update 1 case, flag 0")
                binding.pBar.visibility = View.GONE
                binding.llError.visibility = View.GONE
                binding.rvDevices.visibility = View.VISIBLE


                // Sorting ascending and then reversing flips the order of equal priorities
                // compared with `bind`. For example, A(1), B(1) shows as B, A here but as A, B in
                // `bind`.
                val mDeviceList = mDeviceResponse_.devices
                    .sortedBy {
                        it.priority
                    }
                    .reversed()


                binding.rvDevices.layoutManager =
                    LinearLayoutManager(adapter.context, LinearLayoutManager.HORIZONTAL, false)
                binding.rvDevices.adapter = DevicesAdapter(adapter.context, mDeviceList)

            } else if (mDeviceResponse_.devices.isEmpty() && !adapter.context.isNetworkAvailable()) {
                log("update 2 case, flag 0")
                binding.pBar.visibility = View.GONE
                binding.rvDevices.visibility = View.GONE
                binding.llError.visibility = View.VISIBLE
            } else {
                log("update 3 case, flag 0")
                binding.pBar.visibility = View.GONE
                binding.llError.visibility = View.VISIBLE
                binding.rvDevices.visibility = View.GONE
            }
        } else {
            log("update 1 case, flag 1")
            binding.pBar.visibility = View.GONE
            binding.llError.visibility = View.VISIBLE
            binding.rvDevices.visibility = View.GONE
        }
    }

}
