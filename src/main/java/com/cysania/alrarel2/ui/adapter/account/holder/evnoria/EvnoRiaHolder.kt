package com.cysania.alrarel2.ui.adapter.account.holder.evnoria

import androidx.recyclerview.widget.RecyclerView

import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.CardMenuCollapsedMainBinding
import com.cysania.alrarel2.mvp.model.data.MainMenuEntity
import com.cysania.alrarel2.ui.adapter.account.AccountAdapter

/**
 * Collapsed account card with no expandable content. A tap only calls the presenter's
 * payments-and-charges navigation.
 */
class EvnoRiaHolder(
    val binding: CardMenuCollapsedMainBinding,
    val adapter: AccountAdapter
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: MainMenuEntity) {
        binding.header.itemHeader.text = item.title
        binding.header.itemIcon.setImageResource(item.icon)
        // The tap that expands this card opens its screen; a later rebind does not.
        if (adapter.takeNavigation(item.type)) adapter.presenter.navigateEvnoRia()
        // Every bound instance gets the same fixed root id, R.id.evnoRia.
        binding.root.id = R.id.evnoRia
        binding.root.setOnClickListener {
            adapter.presenter.navigateEvnoRia()
        }
    }
}
