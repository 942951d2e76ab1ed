/*
 * Binds the services section path to an Intent that opens MainActivity on tab position 1 with item
 * position SERVICES_HOLDER, in a new task. Summary data is required, since openWithoutSummaryData
 * is false.
 */
package com.cysania.alrarel2.domain.deeplinks.handlers.links.home.services

import android.content.Intent
import android.os.Parcelable
import com.cysania.alrarel2.domain.deeplinks.handlers.base.InAppLinkHandler
import com.cysania.alrarel2.mvp.commons.SERVICES_HOLDER
import com.cysania.alrarel2.ui.activity.MainActivity

class HomeServicesSectionLinkHandler : InAppLinkHandler() {

    override val intent: Parcelable
        get() = Intent(context, MainActivity::class.java).apply {
            // Both positions are Int extras, unlike the String groupId used by the services detail
            // handlers.
            putExtra("TAB_POSITION", 1)
            putExtra("ITEM_POSITION", SERVICES_HOLDER)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }

    override val deeplinkPath: String
        get() = "mylifecell://app/deeplinks/main/home/section/services"

    override val openWithoutSummaryData: Boolean
        get() = false
}
