/*
 * Routes the application-id settings deeplink to UUIDActivity, passing UUIDType.ACCOUNT under the
 * UUIDType key with NEW_TASK set.
 */
package com.cysania.alrarel2.domain.deeplinks.handlers.links.settings

import android.content.Intent
import android.os.Parcelable

import com.cysania.alrarel2.domain.deeplinks.handlers.base.InAppLinkHandler
import com.cysania.alrarel2.ui.activity.UUIDActivity
import com.cysania.alrarel2.utils.uuid.UUIDType

class SettingsApplicationIdLinkHandler : InAppLinkHandler() {
    override val intent: Parcelable
        get() {
            return Intent(context, UUIDActivity::class.java).apply {
                // The enum value travels through the Serializable putExtra overload, so the
                // receiver must read it back as that enum under this exact key.
                putExtra("UUIDType", UUIDType.ACCOUNT)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
        }

    override val deeplinkPath: String
        get() = "mylifecell://app/deeplinks/details/settings/applicationId"

    override val openWithoutSummaryData: Boolean
        get() = true
}
