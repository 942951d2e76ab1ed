/*
 * Fills the applications card of the logged-out home list: the header comes from a MainMenuEntity,
 * and a horizontal inner list of app entries comes from Links.apps. Which card is expanded is held
 * by the HomeNoLoginAdapter in mExpandedPosition. This holder compares its own adapterPosition
 * with that value and calls collapse or expand on tap. When it is bound at the expanded position,
 * it hands its root to the adapter, scrolls there and logs the open event.
 */
package com.cysania.alrarel2.ui.adapter.nologin.holder

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.CardMenuNologinApplicationsBinding
import com.cysania.alrarel2.domain.analytics.AnalyticsHelper
import com.cysania.alrarel2.domain.deeplinks.Links
import com.cysania.alrarel2.mvp.model.data.MainMenuEntity
import com.cysania.alrarel2.ui.adapter.main.holder.applications.ApplicationAdapter
import com.cysania.alrarel2.ui.adapter.nologin.HomeNoLoginAdapter
import com.cysania.alrarel2.utils.extensions.getAttrColor

class AppNoHolder(
    val binding: CardMenuNologinApplicationsBinding,
    val adapter: HomeNoLoginAdapter
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: MainMenuEntity) {
        // Each bind builds a fresh layout manager and ApplicationAdapter, so a recycled holder
        // replaces its inner list instead of reusing the old one.
        bindRecycler()

        binding.header.apply {
            itemHeaderApp.text = item.title
            itemHeaderApp.setTextColor(ContextCompat.getColor(adapter.context, R.color.colorBlackDrawerHeaderBackground))
            itemIconApp.setImageResource(item.icon)
            colorLineBoxApp.setBackgroundColor(
                ContextCompat.getColor(adapter.context, R.color.colorBlackDrawerHeaderBackground)
            )
            linearHeaderPackageApp.setBackgroundColor(binding.root.context.getAttrColor(R.styleable.dark_colors_yellow_color))
        }

        binding.root.setOnClickListener {
            // adapterPosition is read when the tap happens, not at bind time, so the decision
            // follows the card's current place in the list.
            if (adapterPosition == adapter.mExpandedPosition) {
                adapter.collapse(adapterPosition)
            } else {
                adapter.expand(adapterPosition)
            }
        }

        // This runs on every bind at the expanded position, so the analytics event is logged again
        // each time the expanded card is rebound.
        if (adapter.mExpandedPosition == adapterPosition) {
            adapter.setExpandedView(binding.root, adapterPosition)
            adapter.scrollToPosition(position)
            AnalyticsHelper.getInstance().logEvent("Apps_tabopen_unauth")
        }
    }

    private fun bindRecycler() {
        binding.recyclerApplications.layoutManager =
            LinearLayoutManager(adapter.context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerApplications.adapter =
            ApplicationAdapter(adapter.context, Links.apps)
    }
}
