/*
 * Hosts the tariff grid: each bind attaches a fresh two-column GridLayoutManager and a new
 * AllTariffAdapter built from the given list, the holder's context and the presenter passed in at
 * construction.
 */
package com.cysania.alrarel2.ui.adapter.all_tariffs

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cysania.alrarel2.databinding.CardTariffsBinding
import com.cysania.alrarel2.mvp.model.network.response.TariffAuthResponse
import com.cysania.alrarel2.mvp.presenter.AllTariffsPresenter

class TariffsHolder(
    val binding: CardTariffsBinding,
    private val presenter: AllTariffsPresenter
) : RecyclerView.ViewHolder(binding.root) {

    private val ctx = binding.root.context

    fun bind(
        tariffs: List<TariffAuthResponse.Tariffs>
    ) {

        binding.tariffsRecyclerview.layoutManager = GridLayoutManager(ctx, 2)
        val adapter = AllTariffAdapter(ctx, presenter, tariffs)
        binding.tariffsRecyclerview.adapter = adapter
    }
}
