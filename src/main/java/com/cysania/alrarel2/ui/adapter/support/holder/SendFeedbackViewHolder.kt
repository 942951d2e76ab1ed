package com.cysania.alrarel2.ui.adapter.support.holder

import androidx.recyclerview.widget.RecyclerView

import com.cysania.alrarel2.databinding.CardMenuCollapsedMainBinding
import com.cysania.alrarel2.mvp.model.data.MainMenuEntity
import com.cysania.alrarel2.ui.adapter.support.SupportAdapter

class SendFeedbackViewHolder(val binding: CardMenuCollapsedMainBinding, val adapter: SupportAdapter) : RecyclerView.ViewHolder(binding.root) {

    /**
     * This holder is created only while the feedback row is expanded. The bind that follows the
     * tap expanding it opens send feedback, and a click opens it again.
     */
    fun bind(item: MainMenuEntity) = with(binding) {
        header.itemHeader.text = item.title
        header.itemIcon.setImageResource(item.icon)
        adapter.setCollapsedView(binding.cardContent, adapterPosition)

        if (adapter.takeNavigation(item.type)) adapter.presenter.navigateSendFeedback()

        root.setOnClickListener {
            adapter.presenter.navigateSendFeedback()

        }

    }
}
