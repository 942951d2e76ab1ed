/*
 * Fills one settings row by putting the item's icon resource into the image view and its title
 * into the text view; click handling is left to the adapter.
 */
package com.cysania.alrarel2.ui.adapter.settings

import androidx.recyclerview.widget.RecyclerView
import com.cysania.alrarel2.databinding.ItemSettingsBinding
import com.cysania.alrarel2.mvp.model.data.ItemSettingsMenu

class SettingsItemViewHolder(
    val binding: ItemSettingsBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(itemSettingsMenu: ItemSettingsMenu) {
        with(binding) {
            settingIcon.setImageResource(itemSettingsMenu.iconResId)
            settingTv.text = itemSettingsMenu.title
        }
    }


}
