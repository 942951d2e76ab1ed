/*
 * Turns three notification deep-link paths into explicit Intents for the account notification
 * screens. Each handler object exposes its path and an onAction lambda. The lambda builds the
 * Intent on the application context and flags it for a new task. It then passes the Intent to the
 * caller's onOpenScreen callback rather than starting the activity itself. The objects share no
 * state, and all three set delay to 0 and openWithoutSummaryData to false.
 */
package com.cysania.alrarel2.domain.deeplinks.handlers.links.account.notifications

import android.content.Intent
import android.os.Parcelable
import com.cysania.alrarel2.mvp.commons.AlrarelApp
import com.cysania.alrarel2.mvp.commons.NOTIFICATION_HOLDER
import com.cysania.alrarel2.ui.activity.AllNotificationsActivity
import com.cysania.alrarel2.ui.activity.MainActivity
import com.alrarel.deeplink_shared_library.handlers.BaseLinkHandler
import com.cysania.alrarel2.ui.adapter.notifications.NOTIFICATION_READ_POSITION
import com.cysania.alrarel2.ui.adapter.notifications.NOTIFICATION_UNREAD_POSITION
import java.util.HashMap

/**
 * Sealed, so every implementation must be declared in this package and module, which keeps the set
 * of notification handlers closed.
 */
sealed interface AccountNotificationsLinkHandler : BaseLinkHandler {

    /**
     * Opens the notifications section inside MainActivity (tab 0, item NOTIFICATION_HOLDER), not
     * the separate AllNotificationsActivity list.
     */
    data object AccountNotificationsSectionLinkHandler : AccountNotificationsLinkHandler {

        override val deeplinkPath: String = "mylifecell://app/deeplinks/main/account/section/notifications"
        override val delay: Int = 0
        override val openWithoutSummaryData: Boolean = false

        /**
         * linkParameters is ignored here, so query values on this link have no effect; the Intent
         * is Parcelable, which is what onOpenScreen accepts.
         */
        override val onAction: (linkParameters: HashMap<String, String>, onOpenScreen: (Parcelable) -> Unit) -> Unit =
            {linkParameters, onOpenScreen ->
                val summaryActivityIntent = Intent(AlrarelApp.context, MainActivity::class.java)
                summaryActivityIntent.putExtra("TAB_POSITION", 0)
                summaryActivityIntent.putExtra("ITEM_POSITION", NOTIFICATION_HOLDER)
                summaryActivityIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                onOpenScreen.invoke(summaryActivityIntent)
            }
    }

    /**
     * This handler and the Read handler below build the same Intent and differ only in the
     * NOTIFICATION_POSITION extra.
     */
    data object AccountNotificationsNewLinkHandler : AccountNotificationsLinkHandler {

        override val deeplinkPath: String = "mylifecell://app/deeplinks/main/account/details/notifications/new"
        override val delay: Int = 0
        override val openWithoutSummaryData: Boolean = false

        override val onAction: (linkParameters: HashMap<String, String>, onOpenScreen: (Parcelable) -> Unit) -> Unit =
            {linkParameters, onOpenScreen ->
                val summaryActivityIntent = Intent(AlrarelApp.context, AllNotificationsActivity::class.java)
                summaryActivityIntent.putExtra("NOTIFICATION_POSITION", NOTIFICATION_UNREAD_POSITION)
                summaryActivityIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                onOpenScreen.invoke(summaryActivityIntent)
            }
    }

    data object AccountNotificationsReadLinkHandler : AccountNotificationsLinkHandler {

        override val deeplinkPath: String = "mylifecell://app/deeplinks/main/account/details/notifications/read"
        override val delay: Int = 0
        override val openWithoutSummaryData: Boolean = false

        override val onAction: (linkParameters: HashMap<String, String>, onOpenScreen: (Parcelable) -> Unit) -> Unit =
            {linkParameters, onOpenScreen ->
                val summaryActivityIntent = Intent(AlrarelApp.context, AllNotificationsActivity::class.java)
                summaryActivityIntent.putExtra("NOTIFICATION_POSITION", NOTIFICATION_READ_POSITION)
                summaryActivityIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                onOpenScreen.invoke(summaryActivityIntent)
            }
    }
}
