/*
 * Fills one service card. The picture loads through Glide into an ImageLoader that pairs the image
 * view with a progress bar, and falls back to a default drawable on error. The holder then sets
 * the name and price/period text and shows at most one badge.
 */
package com.cysania.alrarel2.ui.adapter.main.holder.services

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.ItemServiceBinding
import com.cysania.alrarel2.mvp.model.network.response.ServiceAuthResponse
import com.cysania.alrarel2.ui.adapter.ImageLoader
import com.cysania.alrarel2.utils.extensions.show

class ServiceItemViewHolder(
        val binding: ItemServiceBinding,
        private val isCashbackPromo: Boolean
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(service: ServiceAuthResponse.Services) {
        val context = binding.root.context
        Glide.with(context)
                .load(service.pictureUrl)
                .apply(
                        RequestOptions()
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .error(R.drawable.default_image_new)
                )
                .into(ImageLoader(binding.ivServiceNew, binding.pBar))
        binding.tvNameServiceNew.text = service.name
        binding.tvPricePeriodNew.text = service.getPriceAndPeriod(context)
        // Both badges are hidden first because a recycled holder may still show a badge from an
        // earlier service. Only hot offers then show one: the cashback badge when the promo flag
        // given at creation is set, otherwise the hot badge.
        binding.cashbackBadge.root.visibility = View.GONE
        binding.hotBadge.root.visibility = View.GONE
        if (service.isHotOffer()) {
            if (isCashbackPromo) binding.cashbackBadge.root.show()
            else binding.hotBadge.root.show()
        }
    }
}
