/*
 * Fills one service row with its name and its price and period, and shows the cashback label only
 * when the promo is on and the service is marked as a promo gift; otherwise the label is hidden.
 */
package com.cysania.alrarel2.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.cysania.alrarel2.databinding.ItemServiceGiftBinding
import com.cysania.alrarel2.mvp.model.network.response.ServiceAuthResponse
import com.cysania.alrarel2.utils.extensions.hide
import com.cysania.alrarel2.utils.extensions.show

class OfferActivationGroupViewHolder(val binding: ItemServiceGiftBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        service: ServiceAuthResponse.Services,
        isCashbackPromoAvailable: Boolean,
        cashbackSize: String
    ) {
        binding.serviceGiftTitleTv.text = service.name
        binding.serviceGiftPricePeriodTv.text = service.getPriceAndPeriod(binding.root.context)

        // The flag is compared as text, so values such as "True" or null hide the label.
        if (isCashbackPromoAvailable && service.isCashbackPromoGift == "true") {
            binding.subsDiscount.show()
            binding.subsDiscount.text = cashbackSize
        } else {
            binding.subsDiscount.hide()
        }
    }
}
