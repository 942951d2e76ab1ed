/*
 * Handles the "operation_result" push type with no action buttons. It is shown through onShow
 * using a distinct id and fixed extras.
 */
package com.cysania.alrarel2.domain.push.notifications

import com.cysania.alrarel2.domain.entities.NotificationEntity
import com.cysania.alrarel2.domain.push.base.BaseAction
import com.cysania.alrarel2.domain.push.base.PushBaseHandler

class OperationResultNotification : PushBaseHandler() {

    override val pushType: String
        get() = "operation_result"

    override fun getNotificationActions(notification: NotificationEntity): List<BaseAction> {
        return emptyList()
    }

    override fun showNotification(
        notification: NotificationEntity,
        onShow: (notificationId: Int, intentExtras: Map<String, String>) -> Unit,
        onSendFeedback: (String) -> Unit
    ) {
        // It uses id 7, whereas the other handlers here pass 1. The "action" extra is
        // "operationResult" rather than the push type string.
        onShow.invoke(
            7,
            mapOf(
                "action" to "operationResult",
                "action_type" to "pushDetailed",
                "pushType" to pushType,
            )
        )
    }

}
