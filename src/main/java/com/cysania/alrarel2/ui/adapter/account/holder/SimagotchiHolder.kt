/*
 * Binds the collapsed Simagotchi menu card: it sets its header and icon, may navigate once through
 * the adapter's check, and routes taps to the Simagotchi screen.
 */
package com.cysania.alrarel2.ui.adapter.account.holder

import androidx.recyclerview.widget.RecyclerView

import com.cysania.alrarel2.databinding.CardMenuCollapsedMainBinding
import com.cysania.alrarel2.mvp.model.data.MainMenuEntity
import com.cysania.alrarel2.ui.adapter.account.AccountAdapter

class SimagotchiHolder(
    val binding: CardMenuCollapsedMainBinding,
    val adapter: AccountAdapter
    ) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(item: MainMenuEntity) {
        binding.header.itemHeader.setText(item.title)
        binding.header.itemIcon.setImageResource(item.icon)
        // The tap that expands this card opens its screen; a later rebind does not.
        if (adapter.takeNavigation(item.type)) adapter.presenter.navigateSimagotchi()
        // Only the content area is made clickable here, not the whole card root.
        binding.cardContent.setOnClickListener {
            adapter.presenter.navigateSimagotchi()
        }
    }
}
