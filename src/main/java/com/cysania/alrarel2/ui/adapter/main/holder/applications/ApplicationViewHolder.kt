/*
 * Binds the expandable applications card: a horizontal list of app icons from Links.apps, plus a
 * header with fixed colours and one colour taken from an attribute. Like the other expandable
 * cards, it reads the adapter's mExpandedPosition. A tap on the root collapses this card when it
 * is the expanded one and expands it otherwise. Binding at that position re-applies the expanded
 * view, scrolls to it and logs an analytics event.
 */
package com.cysania.alrarel2.ui.adapter.main.holder.applications

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.CardMenuApplicationBinding
import com.cysania.alrarel2.domain.analytics.AnalyticsHelper
import com.cysania.alrarel2.domain.deeplinks.Links
import com.cysania.alrarel2.mvp.model.data.MainMenuEntity
import com.cysania.alrarel2.ui.adapter.main.HomeLoginAdapter
import com.cysania.alrarel2.utils.extensions.getAttrColor

class ApplicationViewHolder(val binding: CardMenuApplicationBinding, val adapter: HomeLoginAdapter) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Each bind creates a fresh adapter from Links.apps, so the icon list is rebuilt on every
     * rebind.
     */
    private fun bindRecycler() {
        binding.rvApp.layoutManager = LinearLayoutManager(adapter.context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvApp.adapter = ApplicationAdapter(adapter.context, Links.apps)
    }

    fun bind(item: MainMenuEntity) {
        bindRecycler()
        // The header views are reached with safe calls, so any that is null in the inflated layout
        // is skipped rather than failing the bind.
        binding.header.itemHeaderApp?.setText(item.title)
        binding.header.itemHeaderApp?.setTextColor(ContextCompat.getColor(adapter.context, R.color.colorBlackDrawerHeaderBackground))

        binding.header.itemIconApp?.setImageResource(item.icon)
        binding.header.colorLineBoxApp?.setBackgroundColor(ContextCompat.getColor(adapter.context, R.color.colorBlackDrawerHeaderBackground))
        val context = binding.root.context
        // Unlike the other header colours, this one is resolved through getAttrColor on the root
        // view's context, not from a fixed colour resource.
        binding.header.linearHeaderPackageApp?.setBackgroundColor(context.getAttrColor(R.styleable.dark_colors_yellow_color))

        binding.root.setOnClickListener {
            if (adapterPosition == adapter.mExpandedPosition) {
                adapter.collapse(adapterPosition)
            } else {
                adapter.expand(adapterPosition)
            }
        }
        if (adapter.mExpandedPosition == adapterPosition) {
            adapter.setExpandedView(binding.root, adapterPosition)
            adapter.scrollToPosition(position)
            AnalyticsHelper.getInstance().logEvent("Apps_tabopen_auth")
        }
    }
}
