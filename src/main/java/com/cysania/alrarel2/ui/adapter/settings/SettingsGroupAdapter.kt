/*
 * Shows a fixed list of settings menu items as rows with an icon and a title. It passes the tapped
 * item itself to a callback given by the caller. The list is never changed here, so getItemCount
 * always equals the size passed in.
 */
package com.cysania.alrarel2.ui.adapter.settings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cysania.alrarel2.databinding.ItemSettingsBinding
import com.cysania.alrarel2.mvp.model.data.ItemSettingsMenu

class SettingsGroupAdapter(
    private val settingsGroup: List<ItemSettingsMenu>,
    private val clickCallback: (item: ItemSettingsMenu) -> Unit,
) : RecyclerView.Adapter<SettingsItemViewHolder>() {

    override fun getItemCount() = settingsGroup.size

    override fun onBindViewHolder(holder: SettingsItemViewHolder, position: Int) {
        settingsGroup[position].apply {
            holder.bind(this)
            // The listener captures the item, not its index, and is replaced on every rebind of a
            // reused holder.
            holder.itemView.setOnClickListener {
                clickCallback.invoke(this)
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingsItemViewHolder {
        val binding = ItemSettingsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SettingsItemViewHolder(binding)
    }

}
