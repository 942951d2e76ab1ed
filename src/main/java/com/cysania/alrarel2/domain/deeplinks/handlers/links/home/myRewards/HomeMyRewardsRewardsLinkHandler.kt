/*
 * Routes the rewards path to GiftsActivity in a new task, with REWARDS_POSITION as the
 * GIFT_TAB_POSITION extra, and requires summary data before opening.
 */
package com.cysania.alrarel2.domain.deeplinks.handlers.links.home.myRewards

import android.content.Intent
import android.os.Parcelable
import com.cysania.alrarel2.domain.deeplinks.handlers.base.InAppLinkHandler
import com.cysania.alrarel2.ui.gifts.GiftsActivity
import com.cysania.alrarel2.ui.gifts.REWARDS_POSITION

class HomeMyRewardsRewardsLinkHandler : InAppLinkHandler() {
    override val intent: Parcelable
        get() = Intent(context, GiftsActivity::class.java).apply {
            // This uses the same extra key as the privileges handler, so both links reach one
            // activity and differ only in this value.
            putExtra("GIFT_TAB_POSITION", REWARDS_POSITION)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }

    override val deeplinkPath: String
        get() = "mylifecell://app/deeplinks/main/home/details/myRewards/rewards"
    override val openWithoutSummaryData: Boolean
        get() = false
}
