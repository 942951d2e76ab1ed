/*
 * Screen that lists the available balances, grouped by kind, for adding to a widget. The presenter
 * is attached in onCreate and asked for balances once the view exists. It answers through
 * receiveBalances, which sorts each balance into one of four lists by its measure. Those lists are
 * shown as sections in rvAddingItemMain through WidgetSectionAdapter.
 */
package com.cysania.alrarel2.ui.widget

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.recyclerview.widget.LinearLayoutManager
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentWidgetAddingBinding
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.mvp.model.data.BalanceCategoryEntity
import com.cysania.alrarel2.mvp.model.network.response.BalancesResponse
import com.cysania.alrarel2.mvp.presenter.widget.WidgetAddingPresenter
import com.cysania.alrarel2.mvp.view.WidgetAddingView
import com.cysania.alrarel2.ui.widget.widget_section.WidgetHeader
import com.cysania.alrarel2.ui.widget.widget_section.WidgetSectionAdapter
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class WidgetAddingFragment : Hilt_WidgetAddingFragment(), WidgetAddingView {
    override val binding: FragmentWidgetAddingBinding by viewBinding()

    override val progressBar: ProgressBar?
        get() = binding.pBar

    override val baseContent: ViewGroup?
        get() = binding.content

    @Inject
    lateinit var presenter: WidgetAddingPresenter

    override val layout: Int
        get() = R.layout.fragment_widget_adding
    override val basePresenter: BasePresenter?
        get() = presenter
    override val analyticsScreenName: String = "WidgetAddingFragment"

    companion object {
        fun newInstance(): WidgetAddingFragment {
            return WidgetAddingFragment()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attached before onViewCreated runs, so the presenter already has its view when the fetch
        // starts.
        presenter.attach(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Requested here rather than in onCreate because receiveBalances writes to binding, which
        // needs the view.
        presenter.getAvailableBalances()
    }

    override fun receiveBalances(response: BalancesResponse) {
        val categoryBalance = BalanceCategoryEntity()
        // On an empty response nothing is drawn, and any earlier list stays on screen.
        if (response.balanceDetails.isNotEmpty()) {
            for (i in response.balanceDetails) {
                // Matching is exact and case-sensitive: a measure of "Seconds" goes to minutes,
                // while any unlisted measure, including a different spelling, ends up in the
                // "other" list.
                when (i.measure) {
                    "Bytes", "Megabytes" -> {
                        categoryBalance.internetList += i
                    }
                    "Minutes", "Seconds" -> {
                        categoryBalance.minutesList += i
                    }
                    "SMS", "MMS" -> {
                        categoryBalance.smsList += i
                    }
                    else -> {
                        categoryBalance.currencyList += i
                    }
                }
            }
            // Always four sections in this fixed order, even when a category received no balances.
            val itemList: MutableList<WidgetHeader> = mutableListOf()
            itemList.add(
                WidgetHeader(
                    categoryBalance.internetList,
                    requireActivity().getString(R.string.mobileInternet)
                )
            )
            itemList.add(
                WidgetHeader(
                    categoryBalance.minutesList,
                    requireActivity().getString(R.string.mobileMin)
                )
            )
            itemList.add(
                WidgetHeader(
                    categoryBalance.smsList,
                    requireActivity().getString(R.string.mobileSMS)
                )
            )
            itemList.add(
                WidgetHeader(
                    categoryBalance.currencyList,
                    requireActivity().getString(R.string.other)
                )
            )
            // A new layout manager and adapter are set on every response, replacing the previous
            // ones.
            binding.rvAddingItemMain.apply {
                layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
                adapter = WidgetSectionAdapter(requireActivity(), itemList)
            }
        }
    }
}
