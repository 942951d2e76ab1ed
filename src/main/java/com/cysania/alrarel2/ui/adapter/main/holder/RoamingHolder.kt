/*
 * Fills a collapsed menu card with the entry's title and icon; a tap on its content asks the
 * adapter's presenter to open roaming. Binding alone never navigates, and the card sets no expand
 * or collapse handler.
 */
package com.cysania.alrarel2.ui.adapter.main.holder

import androidx.recyclerview.widget.RecyclerView

import com.cysania.alrarel2.databinding.CardMenuCollapsedMainBinding
import com.cysania.alrarel2.mvp.model.data.MainMenuEntity
import com.cysania.alrarel2.ui.adapter.main.HomeLoginAdapter

class RoamingHolder(val binding: CardMenuCollapsedMainBinding, val adapter: HomeLoginAdapter) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: MainMenuEntity) {
        binding.header.itemHeader.setText(item.title)
        binding.header.itemIcon.setImageResource(item.icon)

        binding.cardContent.setOnClickListener {
            adapter.presenter.navigateToRoaming()
        }
    }
}
