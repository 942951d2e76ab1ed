/*
 * Draws one banner image and handles taps on it. `bind` loads the picture through Glide with a
 * placeholder and sets a click listener. The listener ignores repeated taps and forwards only
 * banners that have a web URL to `bannerClick`, logging an analytics event that carries the
 * one-based position.
 */
package com.cysania.alrarel2.ui.adapter.main.holder.banners

import android.os.SystemClock
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.ItemBannersBinding
import com.cysania.alrarel2.domain.analytics.AnalyticsHelper
import com.cysania.alrarel2.mvp.model.network.response.BannerResponse

class BannerViewHolder(val binding: ItemBannersBinding) : RecyclerView.ViewHolder(binding.root) {

    // Анти клик
    private var lastClickTime: Long = 0

    /**
     * Runs again each time the holder is reused, so the listener is replaced and always captures
     * the current `item`.
     */
    fun bind(item: BannerResponse.Banner, bannerClick: (banner: BannerResponse.Banner) -> Unit) {
        Glide.with(binding.root.context)
            .load(item.picture_url)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(R.drawable.default_image_new)
            .centerCrop()
            .into(binding.ivBanner)

        binding.ivBanner.setOnClickListener {
            // Ignores a tap that comes less than 1000 ms after the previous one. The timestamp is
            // kept per holder.
            if ((SystemClock.elapsedRealtime() - lastClickTime) < 1000L) return@setOnClickListener
            // Banners with an empty `webview_url` produce no event and no callback, but the tap
            // still resets the debounce timer below.
            if (item.webview_url != "") {
                AnalyticsHelper.getInstance()
                    .logEvent(String.format("Banner_%s_Auth_click", (position + 1).toString()))
                bannerClick.invoke(item)
            }
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }
}
