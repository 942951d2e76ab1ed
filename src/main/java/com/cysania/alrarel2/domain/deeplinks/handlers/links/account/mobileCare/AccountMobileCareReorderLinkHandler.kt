/*
 * Routes the mobileCare reorder deep link to ReorderActivity in a new task. It needs summary data
 * and overrides the delay.
 */
package com.cysania.alrarel2.domain.deeplinks.handlers.links.account.mobileCare

import android.content.Intent
import android.os.Parcelable
import com.cysania.alrarel2.domain.deeplinks.handlers.base.InAppLinkHandler
import com.cysania.alrarel2.ui.activity.ReorderActivity

class AccountMobileCareReorderLinkHandler : InAppLinkHandler() {
    override val openWithoutSummaryData = false

    /**
     * Overrides the inherited delay with 4, the same value the activationServices handler uses.
     */
    override val delay = 4

    override val intent: Parcelable
        get() = Intent(context, ReorderActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }

    override val deeplinkPath = "mylifecell://app/deeplinks/main/account/details/mobileCare/reorder"
}
