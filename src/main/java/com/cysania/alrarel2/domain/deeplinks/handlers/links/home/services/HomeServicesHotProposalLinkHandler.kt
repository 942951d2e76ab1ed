/*
 * Binds the hotProposals services path to an Intent for AllServicesActivity with groupId "0". The
 * activity opens in a new task, and summary data must be present, since openWithoutSummaryData is
 * false.
 */
package com.cysania.alrarel2.domain.deeplinks.handlers.links.home.services

import android.content.Intent
import android.os.Parcelable
import com.cysania.alrarel2.domain.deeplinks.handlers.base.InAppLinkHandler
import com.cysania.alrarel2.ui.activity.AllServicesActivity

class HomeServicesHotProposalLinkHandler : InAppLinkHandler() {

    override val intent: Parcelable
        get() = Intent(context, AllServicesActivity::class.java).apply {
            // "0" is passed as a String, like the other groupId values.
            putExtra("groupId", "0")
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }

    override val deeplinkPath: String
        get() = "mylifecell://app/deeplinks/main/home/details/services/hotProposals"

    override val openWithoutSummaryData: Boolean
        get() = false
}
