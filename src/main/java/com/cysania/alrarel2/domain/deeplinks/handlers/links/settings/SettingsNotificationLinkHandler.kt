/*
 * Maps the notifications settings deeplink to NotificationsSettingsActivity, adding NEW_TASK and
 * no extras, and returns true for openWithoutSummaryData.
 */
package com.cysania.alrarel2.domain.deeplinks.handlers.links.settings

import android.content.Intent
import android.os.Parcelable

import com.cysania.alrarel2.domain.deeplinks.handlers.base.InAppLinkHandler
import com.cysania.alrarel2.ui.activity.NotificationsSettingsActivity

class SettingsNotificationLinkHandler : InAppLinkHandler() {
    override val intent: Parcelable
        get() {
            return Intent(context, NotificationsSettingsActivity::class.java).apply {
                // Assigning flags overwrites rather than combines, so NEW_TASK is the only flag on
                // the intent.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
        }

    override val deeplinkPath: String
        get() = "mylifecell://app/deeplinks/details/settings/notifications"

    override val openWithoutSummaryData: Boolean
        get() = true
}
