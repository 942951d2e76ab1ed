/*
 * View holder for the trailing card of the horizontal services row: a tap on the card itself or on
 * its button runs the given callback and then logs the same analytics event.
 */
package com.cysania.alrarel2.ui.adapter.main.holder.services

import androidx.recyclerview.widget.RecyclerView
import com.cysania.alrarel2.databinding.SeeAllServicesBinding
import com.cysania.alrarel2.domain.analytics.AnalyticsHelper

class SeeAllServicesHolder(val binding: SeeAllServicesBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(onClick: () -> Unit) {
        binding.root.setOnClickListener {
            onClick()
            AnalyticsHelper.getInstance().logEvent("Services_tab_see_all")
        }
        binding.seeAllServicesBtn.setOnClickListener {
            onClick()
            AnalyticsHelper.getInstance().logEvent("Services_tab_see_all")
        }
    }
}
