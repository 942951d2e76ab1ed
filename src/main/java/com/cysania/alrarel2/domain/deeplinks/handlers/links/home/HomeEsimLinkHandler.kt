/*
 * Starts ChoosingEsimActivity in a new task for the eSIM home path, with no extras, and allows
 * opening without summary data.
 */
package com.cysania.alrarel2.domain.deeplinks.handlers.links.home

import android.content.Intent
import android.os.Parcelable
import com.cysania.alrarel2.domain.deeplinks.handlers.base.InAppLinkHandler
import com.cysania.alrarel2.ui.esim.choosing_esim.ChoosingEsimActivity

class HomeEsimLinkHandler : InAppLinkHandler() {
    override val intent: Parcelable
        get() = Intent(context, ChoosingEsimActivity::class.java).apply {
            // NEW_TASK lets the inherited context start the activity even when it is not an
            // Activity.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }

    override val deeplinkPath: String
        get() = "mylifecell://app/deeplinks/main/home/details/esim"
    override val openWithoutSummaryData: Boolean
        get() = true
}
