/*
 * Binds the internet services path to an Intent for AllServicesActivity with groupId "1". The
 * activity opens in a new task, and opening without summary data is not allowed.
 */
package com.cysania.alrarel2.domain.deeplinks.handlers.links.home.services

import android.content.Intent
import android.os.Parcelable
import com.cysania.alrarel2.domain.deeplinks.handlers.base.InAppLinkHandler
import com.cysania.alrarel2.ui.activity.AllServicesActivity

class HomeServicesInternetLinkHandler : InAppLinkHandler() {

    override val intent: Parcelable
        get() = Intent(context, AllServicesActivity::class.java).apply {
            putExtra("groupId", "1")
            // A new task is needed when the context that starts this Intent is not an Activity.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }

    override val deeplinkPath: String
        get() = "mylifecell://app/deeplinks/main/home/details/services/internet"

    override val openWithoutSummaryData: Boolean
        get() = false
}
