/*
 * Supplies service groups to an expandable list built on ExpandableAdapter and compares items with
 * ServiceGroupDiffUtil. ExpandableAdapter calls the create and bind hooks here to build a group's
 * collapsed card or its expanded card. Collapsed cards get this adapter and the openMobCare
 * callback. Expanded cards get the presenter and are bound to the group at their position. Scroll
 * requests go to the presenter, and each expansion logs an analytics event chosen from the group
 * id.
 */
package com.cysania.alrarel2.ui.adapter.all_services

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cysania.alrarel2.databinding.CardMenuCollapsedMainBinding
import com.cysania.alrarel2.databinding.CardServiceGroupBinding
import com.cysania.alrarel2.domain.analytics.AnalyticsHelper
import com.cysania.alrarel2.mvp.model.network.response.ServiceAuthResponse.ServiceGroup
import com.cysania.alrarel2.mvp.presenter.AllServicesPresenter
import com.cysania.alrarel2.ui.adapter.ExpandableAdapter

class AllServicesAdapter(
    private val presenter: AllServicesPresenter,
    var openMobCare: () -> Unit
) : ExpandableAdapter<ServiceGroup>(ServiceGroupDiffUtil()) {

    companion object {

        const val GROUP_DESC = "groupDesc"
    }

    /**
     * The cast relies on expanded holders coming from createExpandedViewHolder, which always
     * returns ServicesGroupHolder.
     */
    override fun bindExpandedViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ServicesGroupHolder).bind(getItem(position))
    }

    override fun createCollapsedViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ExpandableAdapter.CollapsedExpandableViewHolder<ServiceGroup> {
        // openMobCare is a var, so a holder receives the lambda held at the moment it is created;
        // later reassignments reach only holders created afterwards.
        return ServiceGroupCollapsedHolder(
            CardMenuCollapsedMainBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            this,
            openMobCare
        )
    }

    override fun createExpandedViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ServicesGroupHolder(
            CardServiceGroupBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            presenter
        )
    }

    /**
     * Every expanded row shares the single view type 1, whatever its position.
     */
    override fun getExpandedItemType(position: Int): Int {
        return 1
    }

    /**
     * Delegates the scroll to the presenter instead of scrolling the list here.
     */
    override fun scrollToPositionOnClick(position: Int) {
        presenter.scrollToPosition(position)
    }

    override fun doAfterExpand(item: ServiceGroup) {
        // Ids not listed below, such as "5", log no event.
        when (item.id) {
            "0" -> {
                AnalyticsHelper.getInstance()
                    .logEvent("Services_tab_Hot_proposals_open")
            }
            "1" -> {
                AnalyticsHelper.getInstance()
                    .logEvent("Services_tab_Internet_open")
            }
            "2" -> {
                AnalyticsHelper.getInstance()
                    .logEvent("Services_tab_Voice_and_Sms_open")
            }
            "3" -> {
                AnalyticsHelper.getInstance()
                    .logEvent("Services_tab_International_open")
            }
            "4" -> {
                AnalyticsHelper.getInstance()
                    .logEvent("Services_tab_Entertainment_open")
            }
            "-100" -> {
                AnalyticsHelper.getInstance()
                    .logEvent("Services_tab_Mobile_Care_open")
            }
        }
    }

}
