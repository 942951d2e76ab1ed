/*
 * Routes the mobileCare recall deep link to CallMeBackActivity in a new task. It is allowed to
 * open without summary data and keeps the inherited delay.
 */
package com.cysania.alrarel2.domain.deeplinks.handlers.links.account.mobileCare

import android.content.Intent
import android.os.Parcelable
import com.cysania.alrarel2.domain.deeplinks.handlers.base.InAppLinkHandler
import com.cysania.alrarel2.ui.activity.CallMeBackActivity

class AccountMobileCareRecallLinkHandler : InAppLinkHandler() {
    override val openWithoutSummaryData = true

    override val intent: Parcelable
        get() = Intent(context, CallMeBackActivity::class.java).apply {
            // Assigning `flags` replaces any flags already on the Intent. NEW_TASK lets the launch
            // work from a context that is not an Activity.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }

    override val deeplinkPath = "mylifecell://app/deeplinks/main/account/details/mobileCare/recall"
}
