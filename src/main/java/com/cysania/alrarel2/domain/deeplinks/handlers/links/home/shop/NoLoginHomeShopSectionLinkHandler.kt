/*
 * Binds the shop section path to an Intent that opens MainActivity on tab 1 with item position
 * 5005, in a new task, without needing summary data.
 */
package com.cysania.alrarel2.domain.deeplinks.handlers.links.home.shop

import android.content.Intent
import android.os.Parcelable
import com.cysania.alrarel2.domain.deeplinks.handlers.base.InAppLinkHandler
import com.cysania.alrarel2.ui.activity.MainActivity

class NoLoginHomeShopSectionLinkHandler : InAppLinkHandler() {

    override val intent: Parcelable
        get() = Intent(context, MainActivity::class.java).apply {
            putExtra("TAB_POSITION", 1)
            putExtra("ITEM_POSITION", 5005)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }

    /**
     * This path is the same as HomeShopSectionLinkHandler's; the two handlers differ only in their
     * ITEM_POSITION extra.
     */
    override val deeplinkPath: String
        get() = "mylifecell://app/deeplinks/main/home/section/shop"

    override val openWithoutSummaryData: Boolean
        get() = true
}
