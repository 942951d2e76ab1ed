/*
 * Maps the super-password settings deeplink to SuperPassActivity with NEW_TASK and no extras.
 * openWithoutSummaryData returns true, matching the other settings handlers.
 */
package com.cysania.alrarel2.domain.deeplinks.handlers.links.settings

import android.content.Intent
import android.os.Parcelable

import com.cysania.alrarel2.domain.deeplinks.handlers.base.InAppLinkHandler
import com.cysania.alrarel2.ui.activity.SuperPassActivity

class SettingsSuperPasswordLinkHandler : InAppLinkHandler() {
    override val intent: Parcelable
        get() {
            // No link parameters are forwarded, and each read of intent creates a new Intent.
            return Intent(context, SuperPassActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
        }

    override val deeplinkPath: String
        get() = "mylifecell://app/deeplinks/details/settings/superPassword"

    override val openWithoutSummaryData: Boolean
        get() = true
}
