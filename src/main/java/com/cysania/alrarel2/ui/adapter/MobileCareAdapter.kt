/*
 * Shows a fixed list of mobile care entries in one shared layout, using each item's type as its
 * view type. A single click handler dispatches on that type to a presenter navigation call,
 * logging an analytics event for three of the entries. A non-empty deeplinkNavigation makes the
 * reorder row click itself when it is bound, after which the flag is cleared.
 */
package com.cysania.alrarel2.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cysania.alrarel2.databinding.ItemMobileCareBinding
import com.cysania.alrarel2.domain.analytics.AnalyticsHelper
import com.cysania.alrarel2.mvp.presenter.account.MobileCarePresenter

/**
 * Item types; an item whose type is not one of these six does nothing when tapped.
 */
const val TARIFF_SUBSCRIPTION_HOLDER = 0
const val REORDER_HOLDER = 1
const val OFFER_ACTIVATION_HOLDER = 2
const val TWICE_THE_KIND_HOLDER = 3
const val CALL_ME_BACK_HOLDER = 4
const val REFILL_HOLDER = 5

class MobileCareAdapter(
    private val items: List<MobileCareItem>,
    private val presenter: MobileCarePresenter
) : RecyclerView.Adapter<MobileCareItemHolder>() {

    /**
     * Acts only as a flag: any non-empty value triggers the reorder click, and its content is
     * never read.
     */
    var deeplinkNavigation: String = ""

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].type

    override fun onBindViewHolder(holder: MobileCareItemHolder, position: Int) {
        holder.bind(items[position])
        holder.itemView.setOnClickListener {
            // Dispatches on the view type, which getItemViewType took from the item's type.
            when (holder.itemViewType) {
                TARIFF_SUBSCRIPTION_HOLDER -> {
                    presenter.navigateToTariffSubscription()
                }
                REORDER_HOLDER -> {
                    presenter.navigateToReorder()
                }
                OFFER_ACTIVATION_HOLDER -> {
                    presenter.navigateToOfferActivation()
                }
                TWICE_THE_KIND_HOLDER -> {
                    AnalyticsHelper.getInstance().logEvent("MobileCare_tab_TwiceTheKind_btn")
                    presenter.navigateToTwiceTheKind()
                }
                CALL_ME_BACK_HOLDER -> {
                    AnalyticsHelper.getInstance().logEvent("MobileCare_tab_CallMeBack_btn")
                    presenter.navigateToCallMeBack()
                }
                REFILL_HOLDER -> {
                    presenter.navigateToRefill()
                    AnalyticsHelper.getInstance().logEvent("MobileCare_tab_RefillRequest_btn")
                }
            }
        }
        // Clearing the flag after the simulated click keeps later rebinds from navigating again;
        // if no reorder row is ever bound, the flag stays set.
        if (holder.itemViewType == REORDER_HOLDER && deeplinkNavigation.isNotEmpty()) {
            holder.itemView.performClick()
            deeplinkNavigation = ""
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MobileCareItemHolder {
        val binding = ItemMobileCareBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MobileCareItemHolder(binding)
    }
}
