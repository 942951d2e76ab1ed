/*
 * Handles the "reminder" push type, whose action list depends on the entity's reorderAvailable
 * flag.
 */
package com.cysania.alrarel2.domain.push.notifications

import com.cysania.alrarel2.domain.entities.NotificationEntity
import com.cysania.alrarel2.domain.push.actions.ReorderAction
import com.cysania.alrarel2.domain.push.actions.TopUpAction
import com.cysania.alrarel2.domain.push.base.BaseAction
import com.cysania.alrarel2.domain.push.base.PushBaseHandler

class ReminderNotification : PushBaseHandler() {

    override val pushType: String
        get() = "reminder"

    override fun getNotificationActions(notification: NotificationEntity): List<BaseAction> {
        return mutableListOf<BaseAction>().also { actions ->
            if (notification.reorderAvailable) actions.add(
                ReorderAction()
            )
            // TopUpAction is added last and unconditionally. The result is ReorderAction then
            // TopUpAction when reorder is available, and TopUpAction alone otherwise.
            actions.add(TopUpAction())
        }
    }
}
