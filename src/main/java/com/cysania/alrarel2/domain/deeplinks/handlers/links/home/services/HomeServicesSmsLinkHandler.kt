/*
 * Binds the sms services path to an Intent for AllServicesActivity with groupId "2". The activity
 * opens in a new task, and the handler requires summary data.
 */
package com.cysania.alrarel2.domain.deeplinks.handlers.links.home.services

import android.content.Intent
import android.os.Parcelable
import com.cysania.alrarel2.domain.deeplinks.handlers.base.InAppLinkHandler
import com.cysania.alrarel2.ui.activity.AllServicesActivity

class HomeServicesSmsLinkHandler : InAppLinkHandler() {

    override val intent: Parcelable
        get() = Intent(context, AllServicesActivity::class.java).apply {
            // The value is a String extra under the same key as the sibling services handlers.
            putExtra("groupId", "2")
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }

    override val deeplinkPath: String
        get() = "mylifecell://app/deeplinks/main/home/details/services/sms"

    override val openWithoutSummaryData: Boolean
        get() = false
}
