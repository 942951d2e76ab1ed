/*
 * Maps its deep-link path to a PendingIntent that NavDeepLinkBuilder builds for the autopay
 * navigation graph, landing on the about destination hosted by AutoPayActivity, and allows opening
 * without summary data.
 */
package com.cysania.alrarel2.domain.deeplinks.handlers.links.auto_pay

import android.os.Parcelable
import androidx.navigation.NavDeepLinkBuilder
import com.cysania.alrarel2.R
import com.cysania.alrarel2.domain.deeplinks.handlers.base.InAppLinkHandler
import com.cysania.alrarel2.ui.autopay.AutoPayActivity

class AutoPayAboutLinkHandler : InAppLinkHandler() {
    /**
     * Typed as Parcelable so a PendingIntent fits here, and the getter builds a new one from the
     * inherited context on every read.
     */
    override val intent: Parcelable
        get() = NavDeepLinkBuilder(context)
            .setGraph(R.navigation.nav_autopay)
            .setDestination(R.id.autoPayAboutFragment)
            .setComponentName(AutoPayActivity::class.java)
            .createPendingIntent()

    override val deeplinkPath: String
        get() = "mylifecell://app/deeplinks/main/details/termsAndConditionsAutopay"
    override val openWithoutSummaryData: Boolean
        get() = true
}
