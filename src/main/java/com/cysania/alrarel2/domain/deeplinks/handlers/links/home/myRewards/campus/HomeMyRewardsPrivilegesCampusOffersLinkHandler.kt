/*
 * Routes the campus offers path to CampusActivity in a new task, picking the screen through a
 * campusScreen string extra, and requires summary data before opening.
 */
package com.cysania.alrarel2.domain.deeplinks.handlers.links.home.myRewards.campus

import android.content.Intent
import android.os.Parcelable
import com.cysania.alrarel2.domain.deeplinks.handlers.base.InAppLinkHandler
import com.cysania.alrarel2.ui.campus.CampusActivity

class HomeMyRewardsPrivilegesCampusOffersLinkHandler : InAppLinkHandler() {
    override val intent: Parcelable
        get() = Intent(context, CampusActivity::class.java).apply {
            // The key and value are raw strings that the activity must compare against exactly,
            // and a typo still compiles.
            putExtra("campusScreen", "offersScreen")
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }

    override val deeplinkPath: String
        get() = "mylifecell://app/deeplinks/main/home/details/myRewards/privileges/campus/offers"
    override val openWithoutSummaryData: Boolean
        get() = false
}
