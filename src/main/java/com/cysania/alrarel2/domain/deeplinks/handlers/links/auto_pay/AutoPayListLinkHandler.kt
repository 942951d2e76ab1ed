/*
 * Resolves the auto-payments deep-link path to a PendingIntent that opens the list destination of
 * the autopay graph inside AutoPayActivity, and allows opening without summary data.
 */
package com.cysania.alrarel2.domain.deeplinks.handlers.links.auto_pay

import android.os.Parcelable
import androidx.navigation.NavDeepLinkBuilder
import com.cysania.alrarel2.R
import com.cysania.alrarel2.domain.deeplinks.handlers.base.InAppLinkHandler
import com.cysania.alrarel2.ui.autopay.AutoPayActivity

class AutoPayListLinkHandler : InAppLinkHandler() {
    /**
     * NavDeepLinkBuilder also builds the graph's back stack up to this destination, and each read
     * of the getter creates a new PendingIntent.
     */
    override val intent: Parcelable
        get() = NavDeepLinkBuilder(context)
            .setGraph(R.navigation.nav_autopay)
            .setDestination(R.id.autoPayListFragment)
            .setComponentName(AutoPayActivity::class.java)
            .createPendingIntent()

    override val deeplinkPath: String
        get() = "mylifecell://app/deeplinks/main/details/autoPayments"
    override val openWithoutSummaryData: Boolean
        get() = true
}
