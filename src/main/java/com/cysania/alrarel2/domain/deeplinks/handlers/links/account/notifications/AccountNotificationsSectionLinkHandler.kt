/*
 * Routes the notifications section deep link to MainActivity in a new task rather than to a
 * separate screen. It asks for tab position 0 and item position NOTIFICATION_HOLDER.
 */
package com.cysania.alrarel2.domain.deeplinks.handlers.links.account.notifications

import android.content.Intent
import android.os.Parcelable
import com.cysania.alrarel2.domain.deeplinks.handlers.base.InAppLinkHandler
import com.cysania.alrarel2.mvp.commons.NOTIFICATION_HOLDER
import com.cysania.alrarel2.ui.activity.MainActivity

class AccountNotificationsSectionLinkHandler : InAppLinkHandler() {
    override val openWithoutSummaryData = false

    override val intent: Parcelable
        get() =
            Intent(context, MainActivity::class.java).apply {
                // The TAB_POSITION and ITEM_POSITION key strings must match the names MainActivity
                // reads back. Otherwise the positions are ignored and the default view opens.
                putExtra("TAB_POSITION", 0)
                putExtra("ITEM_POSITION", NOTIFICATION_HOLDER)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }

    override val deeplinkPath =
        "mylifecell://app/deeplinks/main/account/section/notifications"
}
