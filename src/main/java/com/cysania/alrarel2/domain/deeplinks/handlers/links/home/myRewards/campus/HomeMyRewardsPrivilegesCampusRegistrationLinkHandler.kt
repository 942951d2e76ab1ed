/*
 * Routes the campus registration path to CampusActivity in a new task, sets campusScreen to
 * registrationScreen, and requires summary data before opening.
 */
package com.cysania.alrarel2.domain.deeplinks.handlers.links.home.myRewards.campus

import android.content.Intent
import android.os.Parcelable
import com.cysania.alrarel2.domain.deeplinks.handlers.base.InAppLinkHandler
import com.cysania.alrarel2.ui.campus.CampusActivity

class HomeMyRewardsPrivilegesCampusRegistrationLinkHandler : InAppLinkHandler() {
    override val intent: Parcelable
        get() = Intent(context, CampusActivity::class.java).apply {
            // This uses the same key as the offers handler, so one activity serves both paths and
            // only this value tells them apart.
            putExtra("campusScreen", "registrationScreen")
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }

    override val deeplinkPath: String
        get() = "mylifecell://app/deeplinks/main/home/details/myRewards/privileges/campus/registration"
    override val openWithoutSummaryData: Boolean
        get() = false
}
