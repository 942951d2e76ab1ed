/*
 * Opens GiftsActivity on the tab named by PRIVILEGE_POSITION for the privileges path, starting it
 * in a new task and requiring summary data before opening.
 */
package com.cysania.alrarel2.domain.deeplinks.handlers.links.home.myRewards

import android.content.Intent
import android.os.Parcelable
import com.cysania.alrarel2.domain.deeplinks.handlers.base.InAppLinkHandler
import com.cysania.alrarel2.ui.gifts.GiftsActivity
import com.cysania.alrarel2.ui.gifts.PRIVILEGE_POSITION

class HomeMyRewardsPrivilegesLinkHandler : InAppLinkHandler() {
    override val intent: Parcelable
        get() = Intent(context, GiftsActivity::class.java).apply {
            // Importing the constant rather than writing a literal keeps this value in step if the
            // gifts package changes it.
            putExtra("GIFT_TAB_POSITION", PRIVILEGE_POSITION)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }

    override val deeplinkPath: String
        get() = "mylifecell://app/deeplinks/main/home/details/myRewards/privileges"
    override val openWithoutSummaryData: Boolean
        get() = false
}
