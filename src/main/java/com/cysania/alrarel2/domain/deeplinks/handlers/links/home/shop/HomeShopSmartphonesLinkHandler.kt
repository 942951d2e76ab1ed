/*
 * Binds the smartphones shop path to an Intent for WebShopActivity carrying the SMARTPHONES code
 * under WEB_SHOP_CODE. It allows opening without summary data.
 */
package com.cysania.alrarel2.domain.deeplinks.handlers.links.home.shop

import android.content.Intent
import android.os.Parcelable
import com.cysania.alrarel2.domain.deeplinks.handlers.base.InAppLinkHandler
import com.cysania.alrarel2.mvp.model.network.response.SMARTPHONES
import com.cysania.alrarel2.ui.activity.WebShopActivity

class HomeShopSmartphonesLinkHandler : InAppLinkHandler() {

    override val intent: Parcelable
        get() = Intent(context, WebShopActivity::class.java).apply {
            putExtra("WEB_SHOP_CODE", SMARTPHONES)
            // The flags are or-ed together. RETAIN_IN_RECENTS keeps the task visible in Recents
            // after the activity finishes.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RETAIN_IN_RECENTS
        }

    override val deeplinkPath: String
        get() = "mylifecell://app/deeplinks/main/home/details/shop/smartphones"

    override val openWithoutSummaryData: Boolean
        get() = true
}
