/*
 * Supplies the single screen row: getItemViewType always reports TARIFFS, and onCreateViewHolder
 * ignores the view type and inflates CardTariffsBinding into a TariffsHolder. onBindViewHolder
 * then hands that holder the full tariff list.
 */
package com.cysania.alrarel2.ui.adapter.all_tariffs

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cysania.alrarel2.databinding.CardTariffsBinding
import com.cysania.alrarel2.mvp.model.network.response.TariffAuthResponse
import com.cysania.alrarel2.mvp.presenter.AllTariffsPresenter

const val LOCATION = 0
const val TARIFFS = 1

/**
 * Screen adapter with one row, which holds the whole tariff grid.
 */
class TariffsScreenAdapter(
    private val tariffs: List<TariffAuthResponse.Tariffs>,
    private val presenter: AllTariffsPresenter
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Any other view type would stay unbound, but getItemViewType produces only TARIFFS.
        when (holder.itemViewType) {
            TARIFFS -> (holder as TariffsHolder).bind(tariffs)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = CardTariffsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TariffsHolder(binding, presenter)
    }

    override fun getItemCount(): Int = 1

    override fun getItemViewType(position: Int): Int = TARIFFS
}
