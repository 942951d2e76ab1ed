/*
 * Binds a card that lays out the whole guest tariff list as a two-column grid, passing the list
 * and AllTariffsNoLoginPresenter to AllTariffsNoLoginAdapter.
 */
package com.cysania.alrarel2.ui.adapter.nologin.holder.tariffs

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cysania.alrarel2.databinding.CardTariffsBinding
import com.cysania.alrarel2.mvp.model.network.response.TariffsResponse
import com.cysania.alrarel2.mvp.presenter.AllTariffsNoLoginPresenter

class TariffsNoLoginHolder (val binding:CardTariffsBinding,
                            private val presenter:AllTariffsNoLoginPresenter)
    : RecyclerView.ViewHolder(binding.root){

    private val ctx:Context = binding.root.context
    fun bind(tariffs:List<TariffsResponse.Tariffs>){

        binding.tariffsRecyclerview.layoutManager = GridLayoutManager(ctx,2)
        // Each bind installs a new adapter, so a repeated bind replaces the grid's content with
        // the given list.
        val adapter = AllTariffsNoLoginAdapter(ctx, presenter,tariffs)
        binding.tariffsRecyclerview.adapter = adapter
    }
}
