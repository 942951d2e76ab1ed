/*
 * Fills a collapsed menu card with the entry's title and icon and routes to the gifts screen
 * through the adapter's presenter. Navigation fires once during bind when the adapter's
 * takeNavigation accepts the item type, and again on every tap of the card content.
 */
package com.cysania.alrarel2.ui.adapter.main.holder

import androidx.recyclerview.widget.RecyclerView

import com.cysania.alrarel2.databinding.CardMenuCollapsedMainBinding
import com.cysania.alrarel2.mvp.model.data.MainMenuEntity
import com.cysania.alrarel2.ui.adapter.main.HomeLoginAdapter

class GiftsHolder(val binding: CardMenuCollapsedMainBinding, val adapter: HomeLoginAdapter) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: MainMenuEntity) {
        binding.header.itemHeader.setText(item.title)
        binding.header.itemIcon.setImageResource(item.icon)

        // The tap that expands this card opens its screen; a later rebind does not.
        if (adapter.takeNavigation(item.type)) adapter.presenter.navigateGifts()
        binding.cardContent.setOnClickListener {
            adapter.presenter.navigateGifts()
        }
    }
}
