/*
 * Binds the actionsWithNumber services path to an Intent that opens AllServicesActivity in a new
 * task with a groupId extra of "5". Summary data is required here, since openWithoutSummaryData is
 * false.
 */
package com.cysania.alrarel2.domain.deeplinks.handlers.links.home.services

import android.content.Intent
import android.os.Parcelable
import com.cysania.alrarel2.domain.deeplinks.handlers.base.InAppLinkHandler
import com.cysania.alrarel2.ui.activity.AllServicesActivity

class HomeServicesActionWithNumberLinkHandler : InAppLinkHandler() {

    override val intent: Parcelable
        get() = Intent(context, AllServicesActivity::class.java).apply {
            // The id is stored as a String extra, not an Int.
            putExtra("groupId", "5")
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }

    override val deeplinkPath: String
        get() = "mylifecell://app/deeplinks/main/home/details/services/actionsWithNumber"

    override val openWithoutSummaryData: Boolean
        get() = false
}
