/*
 * Maps the fixed find-store deep link path to an Intent that starts MapActivity in a new task with
 * no extras. It returns true for openWithoutSummaryData, where the account handlers return false.
 */
package com.cysania.alrarel2.domain.deeplinks.handlers.links

import android.content.Intent
import android.os.Parcelable
import com.cysania.alrarel2.domain.deeplinks.handlers.base.InAppLinkHandler
import com.cysania.alrarel2.ui.activity.MapActivity

class SupportFindStoreLinkHandler : InAppLinkHandler() {
    override val deeplinkPath
        get() = "mylifecell://app/deeplinks/main/support/details/findStore"
    override val intent: Parcelable
        get() = Intent(context, MapActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
    override val openWithoutSummaryData
        get() = true
}
