/*
 * Maps the language settings deeplink to LanguageActivity with no extras and NEW_TASK set.
 * openWithoutSummaryData is true, as it is for every settings handler here.
 */
package com.cysania.alrarel2.domain.deeplinks.handlers.links.settings

import android.content.Intent
import android.os.Parcelable

import com.cysania.alrarel2.domain.deeplinks.handlers.base.InAppLinkHandler
import com.cysania.alrarel2.ui.activity.LanguageActivity

class SettingsLanguageLinkHandler : InAppLinkHandler() {
    override val intent: Parcelable
        get() {
            // Link parameters are not copied, so the activity opens the same way whatever the link
            // carries.
            return Intent(context, LanguageActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
        }

    override val deeplinkPath: String
        get() = "mylifecell://app/deeplinks/details/settings/language"

    override val openWithoutSummaryData: Boolean
        get() = true
}
