/*
 * Shows a list of services, each row bound with the service, a cashback promo flag and a formatted
 * cashback label read from the presenter's shared preferences, and sends taps on a row to the
 * presenter. The view holder decides whether the label is actually shown.
 */
package com.cysania.alrarel2.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.ItemServiceGiftBinding
import com.cysania.alrarel2.mvp.model.network.response.ServiceAuthResponse
import com.cysania.alrarel2.mvp.presenter.offer.OfferActivationGroupPresenter
import com.cysania.alrarel2.utils.extensions.getMobileCareCashbackSize
import com.cysania.alrarel2.utils.extensions.isMobileCareCashbackPromoAvailable

class OfferActivationGroupAdapter(
    private val servicesList: List<ServiceAuthResponse.Services>,
    private val presenter: OfferActivationGroupPresenter
) : RecyclerView.Adapter<OfferActivationGroupViewHolder>() {

    /**
     * Taken from the parent in onCreateViewHolder and reused when binding; while it is still null
     * the cashback label becomes an empty string through orEmpty.
     */
    private var context: Context? = null

    override fun getItemCount() = servicesList.size

    override fun onBindViewHolder(holder: OfferActivationGroupViewHolder, position: Int) {
        val service = servicesList[position]
        // Preferences are read again on every bind, so a rebound row shows the current promo flag
        // and size.
        val isCashbackPromoAvailable = presenter.sharedPreferences.isMobileCareCashbackPromoAvailable()
        val cashbackSize = presenter.sharedPreferences.getMobileCareCashbackSize()

        // The size gets a percent sign before formatting; for example, a stored 5 becomes the
        // argument "5%" for the cashback_promo_reward string.
        holder.bind(
            service = service,
            isCashbackPromoAvailable = isCashbackPromoAvailable,
            cashbackSize = context?.getString(R.string.cashback_promo_reward, "$cashbackSize%").orEmpty()
        )
        // The listener is set again on every bind, so a recycled row reports the service now at
        // its position.
        holder.itemView.setOnClickListener {
            presenter.onServiceClicked(service)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfferActivationGroupViewHolder {
        context = parent.context
        val binding = ItemServiceGiftBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OfferActivationGroupViewHolder(binding)
    }
}
