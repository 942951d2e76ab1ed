/*
 * Binds the collapsed roaming menu card: it sets header text and icon from the entity, may open
 * the roaming screen once through the adapter's navigation check, and makes every tap on the card
 * root navigate to roaming.
 */
package com.cysania.alrarel2.ui.adapter.account.holder

import androidx.recyclerview.widget.RecyclerView

import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.CardMenuCollapsedMainBinding
import com.cysania.alrarel2.mvp.model.data.MainMenuEntity
import com.cysania.alrarel2.ui.adapter.account.AccountAdapter

class MyRoamingHolder(
    val binding: CardMenuCollapsedMainBinding,
    val adapter: AccountAdapter
) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(item: MainMenuEntity) {
        binding.header.itemHeader.setText(item.title)
        binding.header.itemIcon.setImageResource(item.icon)
        // The tap that expands this card opens its screen; a later rebind does not.
        if (adapter.takeNavigation(item.type)) adapter.presenter.navigateRoaming()
        // The root view gets a fixed id no matter which adapter position this holder is bound to.
        binding.root.id = R.id.myRoaming

        binding.root.setOnClickListener {
            adapter.presenter.navigateRoaming()
        }
    }
}
