/*
 * Binds a header-only card that has no expand or collapse handling of its own.
 */
package com.cysania.alrarel2.ui.adapter.nologin.holder

import androidx.recyclerview.widget.RecyclerView
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.CardMenuCollapsedMainBinding
import com.cysania.alrarel2.domain.analytics.AnalyticsHelper
import com.cysania.alrarel2.mvp.model.data.MainMenuEntity
import com.cysania.alrarel2.ui.adapter.nologin.HomeNoLoginAdapter

/**
 * Card with no expand state. A tap goes straight to presenter.goToAlrarel().
 */
class GoToAlrarelNoLoginViewHolder(
    val binding: CardMenuCollapsedMainBinding,
    val adapter: HomeNoLoginAdapter
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: MainMenuEntity) {
        binding.cardContent.apply {
            // Only the top gets the _10dp padding; the other three sides are set to zero.
            setContentPadding(
                0,
                context.resources.getDimensionPixelSize(R.dimen._10dp),
                0,
                0
            )
        }
        binding.header.apply {
            itemHeader.text = item.title
            itemIcon.setImageResource(item.icon)
        }
        // goToAlrarel() runs during bind itself, so every bind of this card triggers it once. The
        // analytics event is logged only on a tap.
        adapter.presenter.goToAlrarel()

        // Each tap calls goToAlrarel() again and logs the open event.
        binding.root.setOnClickListener {
            adapter.presenter.goToAlrarel()
            AnalyticsHelper.getInstance().logEvent("Joinlifecell_tabopen")
        }
    }
}
