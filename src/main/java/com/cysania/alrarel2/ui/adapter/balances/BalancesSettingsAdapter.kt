package com.cysania.alrarel2.ui.adapter.balances

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.cysania.alrarel2.databinding.ItemWidgetChooseBalancesBinding
import com.cysania.alrarel2.mvp.model.network.response.BalancesResponse
import com.cysania.alrarel2.mvp.presenter.balances.BalancesSettingsPresenter

/**
 * One group (internet, minutes or SMS) of the balances to keep on the main screen; each row is a
 * [BalancesViewHolder] that reports its choice to the presenter.
 */
class BalancesSettingsAdapter(
    val presenter: BalancesSettingsPresenter
) : ListAdapter<BalancesResponse.BalanceDetails, BalancesViewHolder>(DiffUtilBalance()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BalancesViewHolder(
        ItemWidgetChooseBalancesBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        this
    )

    override fun onBindViewHolder(holder: BalancesViewHolder, position: Int) = holder.bind(getItem(position))
}
