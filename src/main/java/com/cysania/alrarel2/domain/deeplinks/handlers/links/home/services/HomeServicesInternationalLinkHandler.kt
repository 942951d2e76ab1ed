/*
 * Binds the international services path to an Intent that opens AllServicesActivity with groupId
 * "6" in a new task. The handler requires summary data, since openWithoutSummaryData is false.
 */
package com.cysania.alrarel2.domain.deeplinks.handlers.links.home.services

import android.content.Intent
import android.os.Parcelable
import com.cysania.alrarel2.domain.deeplinks.handlers.base.InAppLinkHandler
import com.cysania.alrarel2.ui.activity.AllServicesActivity

class HomeServicesInternationalLinkHandler : InAppLinkHandler() {

    override val intent: Parcelable
        get() = Intent(context, AllServicesActivity::class.java).apply {
            // The value is a String extra under the same key as the sibling services handlers.
            putExtra("groupId", "6")
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }

    override val deeplinkPath: String
        get() = "mylifecell://app/deeplinks/main/home/details/services/international"

    override val openWithoutSummaryData: Boolean
        get() = false
}
