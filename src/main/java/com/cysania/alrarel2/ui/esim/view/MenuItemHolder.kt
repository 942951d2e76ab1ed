/*
 * Binds one MenuAction into a card row, styles the row as enabled or disabled, and wires its click
 * to the entry's action string.
 */
package com.cysania.alrarel2.ui.esim.view

import androidx.recyclerview.widget.RecyclerView
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.LayoutMenuItemViewBinding
import com.cysania.alrarel2.utils.extensions.getThemingDrawable

class MenuItemHolder(private val binding: LayoutMenuItemViewBinding): RecyclerView.ViewHolder(binding.root) {

    /**
     * Both branches set the title state, icon, elevation, arrow and click listener, because a
     * recycled holder otherwise keeps whatever the previous item set.
     */
    fun bind(menuItem: MenuAction, onClick: (String) -> Unit) {
        binding.title.text = itemView.resources.getString(menuItem.title)
        if (menuItem.isDisabled) {
            binding.title.isEnabled = false
            itemView.rootView.setOnClickListener(null)
            // A disabledIcon of 0 means none was given, so the normal icon is used; for example
            // InstallESim(true) shows esim_install.
            val iconRes = if (menuItem.disabledIcon != 0) menuItem.disabledIcon else menuItem.icon
            binding.icon.setImageResource(itemView.context.getThemingDrawable(iconRes))
            binding.eSimLayout.cardElevation = itemView.resources.getDimension(R.dimen._0dp)
            binding.arrowView.setImageResource(
                itemView.context.getThemingDrawable(R.attr.cursor_right_disabled_icon)
            )
        }
        else {
            binding.title.isEnabled = true
            binding.icon.setImageResource(itemView.context.getThemingDrawable(menuItem.icon))
            binding.eSimLayout.cardElevation = itemView.resources.getDimension(R.dimen._3dp)
            binding.arrowView.setImageResource(
                itemView.context.getThemingDrawable(R.attr.cursor_right_icon))

            // The listener captures this item's action, and rebinding replaces it with the new
            // item's listener.
            itemView.rootView.setOnClickListener { onClick(menuItem.action) }
        }
    }
}
