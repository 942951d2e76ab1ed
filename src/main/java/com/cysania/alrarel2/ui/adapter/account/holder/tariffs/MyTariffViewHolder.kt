/*
 * Renders the account screen's tariff card inside AccountAdapter: a header, a horizontal strip of
 * tariff cards, a progress bar and an error panel with a retry button. bind and bindUpdate both
 * wire click handling through initConfig, empty the two parallel lists and refill them in a fixed
 * order: current tariff, optional subscription card, then the all-tariffs card. The lists then go
 * to a new MyTariffAdapter. Expansion state lives in AccountAdapter's mExpandedPosition; this
 * holder only reads it and asks the adapter to expand, collapse or scroll.
 */
package com.cysania.alrarel2.ui.adapter.account.holder.tariffs

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.CardMenuAccountMytariffBinding
import com.cysania.alrarel2.domain.analytics.AnalyticsHelper
import com.cysania.alrarel2.mvp.model.data.MainMenuEntity
import com.cysania.alrarel2.mvp.model.network.response.SummaryDataResponse
import com.cysania.alrarel2.ui.adapter.account.AccountAdapter
import com.cysania.alrarel2.utils.extensions.isAvailableTariffSubscriptionForYourself
import com.cysania.alrarel2.utils.extensions.isNetworkAvailable
import com.cysania.alrarel2.utils.extensions.toast

class MyTariffViewHolder(
    val binding: CardMenuAccountMytariffBinding,
    val adapter: AccountAdapter
) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Entry i is drawn with the view type at index i of dataViewTypes, so the two lists must
     * always be filled and cleared together.
     */
    val list = ArrayList<SummaryDataResponse.TariffShort>()
    private val dataViewTypes = ArrayList<Int>()

    private fun addAllTariffsItem() {
        val ts = SummaryDataResponse.TariffShort()
        ts.name = adapter.context.getString(R.string.header_all_tariffs)
        ts.description = adapter.context.getString(R.string.description_all_tariffs)
        list.add(ts)
        // view type of the "all tariffs" card
        dataViewTypes.add(0)
    }

    private fun addTariffItem(summaryDataResponse: SummaryDataResponse) {
        list.add(summaryDataResponse.subscriber.tariff)
        // view type of the current tariff card
        dataViewTypes.add(1)
    }

    /**
     * A blank TariffShort keeps list and dataViewTypes the same length even though this card takes
     * no tariff fields.
     */
    private fun addTariffSubscriptionItem() {
        val ts = SummaryDataResponse.TariffShort()
        list.add(ts)
        // view type of the tariff subscription card
        dataViewTypes.add(2)
    }

    /**
     * Needed before each rebuild because RecyclerView reuses the holder; without it, entries from
     * the previous bind would pile up.
     */
    private fun clearData() {
        list.clear()
        dataViewTypes.clear()
    }

    /**
     * Reapplied on every bind because a recycled holder may now sit at a different adapter
     * position.
     */
    private fun initConfig() {
        binding.btnTryAgain.setOnClickListener {
            if (adapter.context.isNetworkAvailable()) {
                binding.llError.visibility = View.GONE
                binding.pBar.visibility = View.VISIBLE
                // The progress bar shown here stays until a later bind or bindUpdate hides it.
                adapter.presenter.resetAdapter()
            } else {
                adapter.context.toast(adapter.context.getString(R.string.internet_connection))
            }
        }
        // On each bind of the expanded row, this restores its expanded look, scrolls it into view
        // and logs the open event, so rebinds log the event again.
        if (adapter.mExpandedPosition == adapterPosition) {
            adapter.setExpandedView(binding.root, adapterPosition)
            adapter.scrollToPosition(position)
            AnalyticsHelper.getInstance()
                .logEvent("MyTariff_tabopen")
        }

        binding.root.setOnClickListener {
            if (adapterPosition == adapter.mExpandedPosition) adapter.collapse(adapterPosition)
            else adapter.expand(adapterPosition)
        }
    }

    fun bind(
        item: MainMenuEntity, summaryDataResponse: SummaryDataResponse,
        isShowTariffSubscription: Boolean = adapter.presenter.sharedPreferences.isAvailableTariffSubscriptionForYourself()
    ) {
        binding.header.itemHeader.text = item.title
        binding.header.itemIcon.setImageResource(item.icon)
        initConfig()
        clearData()
        // Example with the subscription flag on: list becomes current tariff, blank item,
        // all-tariffs item, and dataViewTypes becomes 1, 2, 0.
        if (summaryDataResponse.subscriber.tariff.code != "") {
            addTariffItem(summaryDataResponse)
            if (isShowTariffSubscription) {
                addTariffSubscriptionItem()
            }
            addAllTariffsItem()
            binding.pBar.visibility = View.GONE
            binding.llError.visibility = View.GONE
            binding.rvMyTariff.visibility = View.VISIBLE
            binding.rvMyTariff.layoutManager =
                LinearLayoutManager(adapter.context, LinearLayoutManager.HORIZONTAL, false)
            binding.rvMyTariff.adapter = MyTariffAdapter(adapter.context, adapter.presenter, list, dataViewTypes)
        } else if (summaryDataResponse.subscriber.tariff.code == "" &&
            !adapter.context.isNetworkAvailable()
        ) {
            // Only an empty code with no network shows the error; with an empty code and a
            // connection, visibility is left unchanged.
            binding.pBar.visibility = View.GONE
            binding.llError.visibility = View.VISIBLE
            binding.rvMyTariff.visibility = View.GONE
        }

    }

    fun bindUpdate(
        summaryDataResponse: SummaryDataResponse,
        flag: Int,
        isShowTariffSubscription: Boolean = false
    ) {
        initConfig()
        clearData()
        // Any flag other than 0 shows the error panel, as does flag 0 with an empty tariff code.
        if (flag == 0) {
            if (summaryDataResponse.subscriber.tariff.code != "") {
                addTariffItem(summaryDataResponse)
                if (isShowTariffSubscription) {
                    addTariffSubscriptionItem()
                }
                addAllTariffsItem()
                binding.pBar.visibility = View.GONE
                binding.llError.visibility = View.GONE
                binding.rvMyTariff.visibility = View.VISIBLE
                binding.rvMyTariff.layoutManager =
                    LinearLayoutManager(adapter.context, LinearLayoutManager.HORIZONTAL, false)
                binding.rvMyTariff.adapter = MyTariffAdapter(adapter.context, adapter.presenter, list, dataViewTypes)
            } else {
                binding.pBar.visibility = View.GONE
                binding.llError.visibility = View.VISIBLE
                binding.rvMyTariff.visibility = View.GONE
            }
        } else {
            binding.pBar.visibility = View.GONE
            binding.llError.visibility = View.VISIBLE
            binding.rvMyTariff.visibility = View.GONE
        }
    }
}
