/*
 * Binds the expanded contact-us row: header text and icon, buttons that ask the adapter's
 * presenter to open a call, Facebook or the Telegram bot, and a row click that toggles expansion
 * through the adapter. It keeps no state of its own and reads the expanded position and the
 * navigation flag from SupportAdapter.
 */
package com.cysania.alrarel2.ui.adapter.support.holder

import androidx.recyclerview.widget.RecyclerView

import com.cysania.alrarel2.databinding.CardSupportContactUsBinding
import com.cysania.alrarel2.domain.analytics.AnalyticsHelper
import com.cysania.alrarel2.mvp.model.data.MainMenuEntity
import com.cysania.alrarel2.ui.adapter.support.SupportAdapter

class ContactUsViewHolder(val binding: CardSupportContactUsBinding, val adapter: SupportAdapter) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: MainMenuEntity) = with(binding) {
        header.itemHeader.text = item.title
        header.itemIcon.setImageResource(item.icon)
        ivCallUs.setOnClickListener {
            adapter.presenter.navigateToCall()
        }
        // There is no else branch: margins and scrolling are set only while this row is the
        // expanded one.
        if (adapter.mExpandedPosition == adapterPosition) {
            adapter.setExpandedView(binding.root, adapterPosition)
            adapter.scrollToPosition(position)
        }

        // Clicking the expanded row collapses it, and the rebind that follows swaps it back to the
        // collapsed holder.
        root.setOnClickListener {
            val holder = this@ContactUsViewHolder
            if (holder.adapterPosition == adapter.mExpandedPosition) {
                adapter.collapse(holder.adapterPosition)
            } else {
                adapter.expand(holder.adapterPosition)
            }
        }

        ivFacebook.setOnClickListener {
            adapter.presenter.navigateFacebook()
        }

        ivTelegramBot.setOnClickListener {
            adapter.presenter.navigateTelegramBot()

        }

        // Logged on the bind that follows the tap expanding the row; a later rebind, such as a
        // full data refresh, does not log it again.
        if (adapter.takeNavigation(item.type))
            AnalyticsHelper.getInstance().logEvent("ContactUs_tabopen")

    }

}
