/*
 * Routes the notifications/read deep link to AllNotificationsActivity in a new task. It passes
 * NOTIFICATION_READ_POSITION under the NOTIFICATION_POSITION key.
 */
package com.cysania.alrarel2.domain.deeplinks.handlers.links.account.notifications

import android.content.Intent
import android.os.Parcelable
import com.cysania.alrarel2.domain.deeplinks.handlers.base.InAppLinkHandler
import com.cysania.alrarel2.ui.activity.AllNotificationsActivity
import com.cysania.alrarel2.ui.adapter.notifications.NOTIFICATION_READ_POSITION

class AccountNotificationsReadLinkHandler : InAppLinkHandler() {
    override val openWithoutSummaryData = false

    override val intent: Parcelable
        get() = Intent(context, AllNotificationsActivity::class.java).apply {
            // The new handler uses this same key with NOTIFICATION_UNREAD_POSITION instead, so the
            // activity tells the two links apart only by this value.
            putExtra("NOTIFICATION_POSITION", NOTIFICATION_READ_POSITION)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }

    override val deeplinkPath =
        "mylifecell://app/deeplinks/main/account/details/notifications/read"
}
