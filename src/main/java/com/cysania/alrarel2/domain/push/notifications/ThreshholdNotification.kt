/*
 * Handles the "threshold" push type. Like the reminder handler, it includes ReorderAction only
 * when reorderAvailable is true, but its fixed trailing action is AddServiceAction.
 */
package com.cysania.alrarel2.domain.push.notifications

import com.cysania.alrarel2.domain.entities.NotificationEntity
import com.cysania.alrarel2.domain.push.actions.AddServiceAction
import com.cysania.alrarel2.domain.push.actions.ReorderAction
import com.cysania.alrarel2.domain.push.base.BaseAction
import com.cysania.alrarel2.domain.push.base.PushBaseHandler

class ThreshholdNotification : PushBaseHandler() {

    override val pushType: String
        get() = "threshold"

    override fun getNotificationActions(notification: NotificationEntity): List<BaseAction> {
        return mutableListOf<BaseAction>().also { actions ->
            if (notification.reorderAvailable) actions.add(ReorderAction())
            // AddServiceAction is always appended, so the list holds one or two entries and ends
            // with AddServiceAction in both cases.
            actions.add(AddServiceAction())
        }
    }
}
