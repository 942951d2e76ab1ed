/*
 * Local broadcast receiver that ignores the intent's contents and makes the read fragment's
 * presenter reload notifications.
 */
package com.cysania.alrarel2.ui.fragment.notifications

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class NotificationsReadReceiver(private val fragment: NotificationsReadFragment) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        fragment.presenter.loadNotifications()
    }
}
