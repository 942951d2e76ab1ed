/*
 * Sends the shake-and-win section path to MainActivity with two integer position extras in a new
 * task, sets the base delay to 4, and needs summary data before opening.
 */
package com.cysania.alrarel2.domain.deeplinks.handlers.links.home

import android.content.Intent
import android.os.Parcelable
import com.cysania.alrarel2.domain.deeplinks.handlers.base.InAppLinkHandler
import com.cysania.alrarel2.ui.activity.MainActivity

class HomeShakeAndWinSectionLinkHandler : InAppLinkHandler() {

    override val delay: Int
        get() = 4

    override val intent: Parcelable
        get() = Intent(context, MainActivity::class.java).apply {
            // The keys are plain strings, so they must exactly match whatever reads them, because
            // a mismatch still compiles.
            putExtra("TAB_POSITION", 1)
            putExtra("ITEM_POSITION", 2005)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }

    override val deeplinkPath: String
        get() = "mylifecell://app/deeplinks/main/home/section/shakeWin"

    override val openWithoutSummaryData: Boolean
        get() = false
}
