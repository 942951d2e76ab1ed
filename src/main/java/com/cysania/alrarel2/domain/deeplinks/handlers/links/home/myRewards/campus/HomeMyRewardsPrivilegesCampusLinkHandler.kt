/*
 * Opens CampusActivity in a new task with no extras for the base campus path, and requires summary
 * data before opening.
 */
package com.cysania.alrarel2.domain.deeplinks.handlers.links.home.myRewards.campus

import android.content.Intent
import android.os.Parcelable
import com.cysania.alrarel2.domain.deeplinks.handlers.base.InAppLinkHandler
import com.cysania.alrarel2.ui.campus.CampusActivity

class HomeMyRewardsPrivilegesCampusLinkHandler : InAppLinkHandler() {
    override val intent: Parcelable
        get() = Intent(context, CampusActivity::class.java).apply {
            // Unlike the offers and registration handlers, this intent sets no campusScreen extra,
            // so the activity sees that key as absent.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }

    override val deeplinkPath: String
        get() = "mylifecell://app/deeplinks/main/home/details/myRewards/privileges/campus"
    override val openWithoutSummaryData: Boolean
        get() = false
}
