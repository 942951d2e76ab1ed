/*
 * Binds the tvVideo services path to an Intent that opens AllServicesActivity with groupId "9" in
 * a new task. Summary data is required, since openWithoutSummaryData is false.
 */
package com.cysania.alrarel2.domain.deeplinks.handlers.links.home.services

import android.content.Intent
import android.os.Parcelable
import com.cysania.alrarel2.domain.deeplinks.handlers.base.InAppLinkHandler
import com.cysania.alrarel2.ui.activity.AllServicesActivity

class HomeServicesTvVideoLinkHandler : InAppLinkHandler() {

    override val intent: Parcelable
        get() = Intent(context, AllServicesActivity::class.java).apply {
            // "9" is passed as a String extra, the same type used by the other groupId handlers.
            putExtra("groupId", "9")
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }

    override val deeplinkPath: String
        get() = "mylifecell://app/deeplinks/main/home/details/services/tvVideo"

    override val openWithoutSummaryData: Boolean
        get() = false
}
