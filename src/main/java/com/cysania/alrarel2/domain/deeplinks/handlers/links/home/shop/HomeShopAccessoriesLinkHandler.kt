/*
 * Binds the accessories shop path to an Intent for WebShopActivity carrying the ACCESSORIES code.
 * Unlike the services handlers, it allows opening without summary data.
 */
package com.cysania.alrarel2.domain.deeplinks.handlers.links.home.shop

import android.content.Intent
import android.os.Parcelable
import com.cysania.alrarel2.domain.deeplinks.handlers.base.InAppLinkHandler
import com.cysania.alrarel2.mvp.model.network.response.ACCESSORIES
import com.cysania.alrarel2.ui.activity.WebShopActivity

class HomeShopAccessoriesLinkHandler : InAppLinkHandler() {

    override val intent: Parcelable
        get() = Intent(context, WebShopActivity::class.java).apply {
            putExtra("WEB_SHOP_CODE", ACCESSORIES)
            // The two flags are combined with a bitwise or. RETAIN_IN_RECENTS keeps the task
            // listed in Recents after its activity finishes.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RETAIN_IN_RECENTS
        }

    override val deeplinkPath: String
        get() = "mylifecell://app/deeplinks/main/home/details/shop/accessories"

    override val openWithoutSummaryData: Boolean
        get() = true
}
