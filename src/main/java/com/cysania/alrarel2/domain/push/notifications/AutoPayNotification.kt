/*
 * Maps the "autopay_reminder" push type to a notification with no action buttons. It is shown by
 * passing a fixed id and fixed extras to the caller's onShow callback.
 */
package com.cysania.alrarel2.domain.push.notifications

import com.cysania.alrarel2.domain.entities.NotificationEntity
import com.cysania.alrarel2.domain.push.base.BaseAction
import com.cysania.alrarel2.domain.push.base.PushBaseHandler

class AutoPayNotification: PushBaseHandler() {

    override val pushType: String
        get() = "autopay_reminder"

    override fun getNotificationActions(notification: NotificationEntity): List<BaseAction> {
        return emptyList()
    }

    override fun showNotification(
        notification: NotificationEntity,
        onShow: (notificationId: Int, intentExtras: Map<String, String>) -> Unit,
        onSendFeedback: (String) -> Unit
    ) {
        // The id 1 and both extras are constants, and no field of the notification entity is read,
        // so every autopay push produces identical output.
        onShow.invoke(
            1,
            mapOf(
                "action" to "autopay_reminder",
                "action_type" to "pushDetailed"
            )
        )
    }

}
