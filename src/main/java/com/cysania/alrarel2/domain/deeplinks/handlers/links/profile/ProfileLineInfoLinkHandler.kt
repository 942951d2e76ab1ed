/*
 * Opens InfoActivity for the line-information deeplink with only NEW_TASK set and no extras.
 * openWithoutSummaryData is true here, while the home handlers return false.
 */
package com.cysania.alrarel2.domain.deeplinks.handlers.links.profile

import android.content.Intent
import android.os.Parcelable

import com.cysania.alrarel2.domain.deeplinks.handlers.base.InAppLinkHandler
import com.cysania.alrarel2.ui.esim.info.InfoActivity

class ProfileLineInfoLinkHandler : InAppLinkHandler() {
    override val intent: Parcelable
        get() {
            // Link parameters are ignored, and each read of intent yields a fresh Intent.
            return Intent(context, InfoActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
        }

    override val deeplinkPath: String
        get() = "mylifecell://app/deeplinks/details/profile/lineInformation"

    override val openWithoutSummaryData: Boolean
        get() = true
}
