/*
 * Fills one row's nested RecyclerView with a vertical list of its group's items and passes each
 * item click to the presenter as that item's type.
 */
package com.cysania.alrarel2.ui.adapter.settings

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cysania.alrarel2.databinding.ItemSettingsGroupBinding
import com.cysania.alrarel2.mvp.model.data.ItemSettingsMenu
import com.cysania.alrarel2.mvp.presenter.settings.SettingsPresenter

class SettingsGroupViewHolder(val binding: ItemSettingsGroupBinding, private val presenter: SettingsPresenter) : RecyclerView.ViewHolder(binding.root) {

    fun bind(settingsGroup: List<ItemSettingsMenu>) {
        val rv: RecyclerView = binding.settingsGroupRv
        rv.layoutManager = LinearLayoutManager(rv.context, LinearLayoutManager.VERTICAL, false)
        // A new layout manager and adapter are made on every bind, so a recycled row never keeps
        // the items of the group it showed before.
        rv.adapter = SettingsGroupAdapter(settingsGroup) { presenter.onItemClicked(it.type) }
    }
}
