/*
 * Launches RefillGiftActivity in a new task for the refill campaign path, with no extras, and
 * allows opening without summary data.
 */
package com.cysania.alrarel2.domain.deeplinks.handlers.links.home

import android.content.Intent
import android.os.Parcelable
import com.cysania.alrarel2.domain.deeplinks.handlers.base.InAppLinkHandler
import com.cysania.alrarel2.ui.payments.refillGift.RefillGiftActivity

class RefillGiftLinkHandler : InAppLinkHandler() {
    override val intent: Parcelable
        get() = Intent(context, RefillGiftActivity::class.java).apply {
            // Because this is plain assignment, NEW_TASK is the only flag on this intent, and no
            // extras are added.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }

    override val deeplinkPath: String
        get() = "mylifecell://app/deeplinks/main/home/campaignRefill"
    override val openWithoutSummaryData: Boolean
        get() = true
}
