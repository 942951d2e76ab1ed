/*
 * Wraps the full guest tariff list in a single-row adapter whose only row is a
 * TariffsNoLoginHolder that binds every tariff at once.
 */
package com.cysania.alrarel2.ui.adapter.nologin.holder.tariffs

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cysania.alrarel2.databinding.CardTariffsBinding
import com.cysania.alrarel2.mvp.model.network.response.TariffsResponse
import com.cysania.alrarel2.mvp.presenter.AllTariffsNoLoginPresenter

class TariffsScreenNoLoginAdapter(
    private val tariffs: List<TariffsResponse.Tariffs>,
    private val presenter: AllTariffsNoLoginPresenter
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only type 1 is bound; this covers every row because getItemViewType returns 1 for every
     * position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder.itemViewType){
            1 -> (holder as TariffsNoLoginHolder).bind(tariffs)
        }
    }

    /**
     * Ignores viewType and always inflates the tariffs card.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = CardTariffsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false)
        return TariffsNoLoginHolder(binding,presenter)
    }

    /**
     * Always exactly one row, whatever the list size, so an empty list still shows the card.
     */
    override fun getItemCount(): Int =  1

    override fun getItemViewType(position: Int): Int {
        return 1
    }
}
