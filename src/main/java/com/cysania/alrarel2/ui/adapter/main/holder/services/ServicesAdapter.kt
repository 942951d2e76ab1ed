/*
 * Adapter for the horizontal services row, showing one card per service followed by a single
 * see-all card. getItemViewType picks the layout by position, onCreateViewHolder inflates the
 * matching holder, and onBindViewHolder wires clicks to the presenter, which opens a service or
 * the full list. The presenter's shared preferences supply the cashback-promo flag and the phone
 * number used in analytics.
 */
package com.cysania.alrarel2.ui.adapter.main.holder.services

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cysania.alrarel2.databinding.ItemServiceBinding
import com.cysania.alrarel2.databinding.SeeAllServicesBinding
import com.cysania.alrarel2.domain.analytics.AnalyticsHelper
import com.cysania.alrarel2.mvp.model.network.response.ServiceAuthResponse
import com.cysania.alrarel2.mvp.presenter.main.HomeLoginPresenter
import com.cysania.alrarel2.utils.extensions.getUserPhoneNumber
import com.cysania.alrarel2.utils.extensions.isCashbackPromoAvailable

class ServicesAdapter(
    private val presenter: HomeLoginPresenter,
    private val services: List<ServiceAuthResponse.Services>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            SERVICE_CARD -> {
                val binding = ItemServiceBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                // Read once for each created holder, so a later change of the preference only
                // reaches holders created afterwards.
                val isCashbackPromo =
                    presenter.sharedPreferences.isCashbackPromoAvailable()
                ServiceItemViewHolder(binding, isCashbackPromo)
            }
            SEE_ALL_SERVICES_CARD -> {
                val binding = SeeAllServicesBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                SeeAllServicesHolder(binding)
            }
            else -> throw IllegalStateException("Invalid service view type")
        }
    }

    override fun getItemCount(): Int {
        // The extra slot is the see-all card, so an empty list still yields one item.
        return services.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        // With three services lastIndex is 2, so position 3 is the see-all card; with none,
        // lastIndex is -1 and position 0 is.
        if (position == services.lastIndex + 1) return SEE_ALL_SERVICES_CARD
        return SERVICE_CARD
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            SERVICE_CARD -> {
                val service = services[position]
                (holder as ServiceItemViewHolder).apply {
                    bind(service)
                    // Set here rather than in the holder so the click reaches the presenter with
                    // this position's service and then logs it.
                    itemView.setOnClickListener {
                        presenter.onServiceClicked(service)
                        logEvents(service)
                    }
                }
            }
            SEE_ALL_SERVICES_CARD -> {
                (holder as SeeAllServicesHolder).bind(presenter::navigateToAllServices)
            }
        }
    }

    private fun logEvents(item: ServiceAuthResponse.Services) {
        AnalyticsHelper.getInstance().run {
            // Spaces in the name become underscores, so a service named "Mobile Data" logs
            // "Services_tab_Mobile_Data_open".
            logEvent(String.format("Services_tab_%s_open", item.name.replace(" ", "_")))
            logHotServiceClick(
                true,
                presenter.sharedPreferences.getUserPhoneNumber(),
                item.code
            )
        }
    }
}
