package com.cysania.alrarel2.ui.adapter.account.holder.notifications

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cysania.alrarel2.databinding.CardMenuNotificationsCollapsedBinding
import com.cysania.alrarel2.mvp.model.data.MainMenuEntity
import com.cysania.alrarel2.ui.adapter.account.AccountAdapter

/**
 * The collapsed notifications card of the account tab: its header, the unread count and its dot; a tap opens it
 * as the other cards open.
 */
class CollapsedNotificationHolder(
    val binding: CardMenuNotificationsCollapsedBinding,
    val adapter: AccountAdapter
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: MainMenuEntity, unreadAmount: Int) {
        binding.itemHeader.text = item.title
        binding.itemIcon.setImageResource(item.icon)
        binding.root.setOnClickListener { adapter.expand(adapterPosition) }
        bindUpdate(unreadAmount)
    }

    fun bindUpdate(unreadAmount: Int) {
        binding.notificationAmount.text = unreadAmount.toString()
        binding.unreadLayout.visibility = if (unreadAmount > 0) View.VISIBLE else View.GONE
        binding.oval.visibility = if (unreadAmount > 0) View.VISIBLE else View.GONE
    }
}
