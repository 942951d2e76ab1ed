/*
 * Supplies a ViewPager with one page per banner. Each page inflates item_banners and has Glide
 * load the banner's picture_url into its image, showing default_image_new while loading and on
 * error. A tap is throttled, logged with the 1-based page number, and publishes an event that
 * stops auto-scrolling. It then opens a URL chosen by the banner's action. Each page is added to
 * the pager at index 0 and is later removed through the same view object, which also serves as the
 * page key.
 */
package com.cysania.alrarel2.ui.adapter.nologin

import android.content.Context
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.cysania.alrarel2.R
import com.cysania.alrarel2.domain.analytics.AnalyticsHelper
import com.cysania.alrarel2.mvp.model.network.response.BannerResponse
import com.cysania.alrarel2.utils.buildLinkDeviceBanners
import com.cysania.alrarel2.utils.extensions.showCustomTabs
import com.cysania.alrarel2.utils.rxbus.EventStopAutoScrollNoLogin
import com.cysania.alrarel2.utils.rxbus.RxBus

class BannerPagerAdapter(
    val context: Context,
    val banner: List<BannerResponse.Banner>
) :
    PagerAdapter() {

    /**
     * Shared by every page of this adapter, so a handled tap on any banner blocks taps on all
     * banners for the next second.
     */
    private var lastClickTime: Long = 0

    /**
     * obj is the layout that instantiateItem returned, so removing it as a View takes that page
     * out of the pager.
     */
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        (container as ViewPager).removeView(obj as View)
    }

    override fun getCount() = banner.size

    override fun isViewFromObject(view: View, obj: Any) = view == obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The layout is inflated with no parent and is attached by the addView call below.
        val layout = inflater.inflate(R.layout.item_banners, null)

        val imageView = layout.findViewById<ImageView>(R.id.ivBanner)

        Glide.with(context)
            .load(banner[position].picture_url)
            .apply(
                RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.default_image_new)
                    .error(R.drawable.default_image_new)
            )
            .into(imageView)

        (container as ViewPager).addView(layout, 0)

        imageView.setOnClickListener {
            // Taps less than 1000 ms after the last handled tap are ignored. For example, with a
            // tap handled at 5000 ms, a tap at 5800 is dropped and a tap at 6000 passes. Ignored
            // taps do not move lastClickTime, so they never lengthen the window.
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return@setOnClickListener
            // position is 0-based, so the first banner logs "Banner_1_Unauth_click".
            AnalyticsHelper.getInstance().logEvent(String.format("Banner_%s_Unauth_click", (position + 1).toString()))
            RxBus.publish(EventStopAutoScrollNoLogin(true))
            // Any other action only logs and stops auto-scroll.
            when (banner[position].action) {
                "webview" -> {
                    if (banner[position].webview_url.isNotEmpty()) {
                        // A webview URL is rewritten by buildLinkDeviceBanners with "ANDROID"
                        // before it opens.
                        val webviewURL = buildLinkDeviceBanners(banner[position].webview_url, "ANDROID")
                        context.showCustomTabs(webviewURL)
                    }
                }
                "deeplink" -> {
                    if (banner[position].webview_url.isNotEmpty()) {
                        // A deeplink opens webview_url unchanged, and nothing opens when
                        // customLogic equals either listed value.
                        if (banner[position].customLogic != "POSSIBILITY_DIYA_IDENTIFICATION" && banner[position].customLogic != "POSSIBILITY_DIYA_REGISTRATION")
                            context.showCustomTabs(banner[position].webview_url)
                    }
                }
            }
            lastClickTime = SystemClock.elapsedRealtime()
        }

        return layout
    }
}
