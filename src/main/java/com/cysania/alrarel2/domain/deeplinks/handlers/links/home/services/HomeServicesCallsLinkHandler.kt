/*
 * Binds the calls services path to an Intent that opens AllServicesActivity with groupId "3" in a
 * new task. Summary data is required, since openWithoutSummaryData is false.
 */
package com.cysania.alrarel2.domain.deeplinks.handlers.links.home.services

import android.content.Intent
import android.os.Parcelable
import com.cysania.alrarel2.domain.deeplinks.handlers.base.InAppLinkHandler
import com.cysania.alrarel2.ui.activity.AllServicesActivity

class HomeServicesCallsLinkHandler : InAppLinkHandler() {

    override val intent: Parcelable
        get() = Intent(context, AllServicesActivity::class.java).apply {
            // This handler uses the same String-typed key as its sibling services handlers; only
            // the value differs.
            putExtra("groupId", "3")
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }

    override val deeplinkPath: String
        get() = "mylifecell://app/deeplinks/main/home/details/services/calls"


    override val openWithoutSummaryData: Boolean
        get() = false
}
