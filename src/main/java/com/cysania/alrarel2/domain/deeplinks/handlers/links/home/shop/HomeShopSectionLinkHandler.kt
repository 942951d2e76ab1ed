/*
 * Binds the shop section path to an Intent that opens MainActivity on tab 1 with item position
 * 2004, in a new task. It allows opening without summary data.
 */
package com.cysania.alrarel2.domain.deeplinks.handlers.links.home.shop

import android.content.Intent
import android.os.Parcelable
import com.cysania.alrarel2.domain.deeplinks.handlers.base.InAppLinkHandler
import com.cysania.alrarel2.ui.activity.MainActivity

class HomeShopSectionLinkHandler : InAppLinkHandler() {

    override val intent: Parcelable
        get() = Intent(context, MainActivity::class.java).apply {
            putExtra("TAB_POSITION", 1)
            putExtra("ITEM_POSITION", 2004)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }

    /**
     * NoLoginHomeShopSectionLinkHandler declares this same path.
     */
    override val deeplinkPath: String
        get() = "mylifecell://app/deeplinks/main/home/section/shop"

    override val openWithoutSummaryData: Boolean
        get() = true
}
