/*
 * Shows settings as a list of groups: each entry of the outer list becomes one row, and every row
 * gets the same presenter so clicks in any group reach it.
 */
package com.cysania.alrarel2.ui.adapter.settings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cysania.alrarel2.databinding.ItemSettingsGroupBinding
import com.cysania.alrarel2.mvp.model.data.ItemSettingsMenu
import com.cysania.alrarel2.mvp.presenter.settings.SettingsPresenter

class SettingsAdapter constructor(private val items: List<List<ItemSettingsMenu>>,
                                  private val presenter: SettingsPresenter
) : RecyclerView.Adapter<SettingsGroupViewHolder>() {

    override fun onBindViewHolder(holder: SettingsGroupViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingsGroupViewHolder {

        // Inflated with attachToParent false because RecyclerView adds the row view to the parent
        // itself.
        val binding:ItemSettingsGroupBinding = ItemSettingsGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SettingsGroupViewHolder(binding, presenter)
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
