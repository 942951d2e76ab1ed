/*
 * Local broadcast receiver that ignores the intent and makes the unread fragment's presenter
 * reload its notifications.
 */
package com.cysania.alrarel2.ui.fragment.notifications

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class NotificationsUnreadReceiver(private val fragment: NotificationsUnreadFragment) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        fragment.presenter.loadNotifications()
    }
}
