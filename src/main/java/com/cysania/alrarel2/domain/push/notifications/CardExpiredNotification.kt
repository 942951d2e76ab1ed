/*
 * Handles the "expcard" push type. It attaches a single CardExpiredAction as the notification's
 * only action and shows the notification through onShow with fixed extras that also carry the
 * handler's own push type.
 */
package com.cysania.alrarel2.domain.push.notifications

import com.cysania.alrarel2.domain.entities.NotificationEntity
import com.cysania.alrarel2.domain.push.actions.CardExpiredAction
import com.cysania.alrarel2.domain.push.base.BaseAction
import com.cysania.alrarel2.domain.push.base.PushBaseHandler

class CardExpiredNotification : PushBaseHandler() {

    override val pushType: String
        get() = "expcard"

    override fun getNotificationActions(notification: NotificationEntity): List<BaseAction> {
        return listOf(
            CardExpiredAction()
        )
    }

    override fun showNotification(
        notification: NotificationEntity,
        onShow: (notificationId: Int, intentExtras: Map<String, String>) -> Unit,
        onSendFeedback: (String) -> Unit
    ) {
        // Unlike the autopay handler, these extras include "pushType", which is read from the
        // overridden property and is therefore always "expcard".
        onShow(
            1,
            mapOf(
                "action" to "expcard",
                "action_type" to "bankCardExpiration",
                "pushType" to pushType,
            )
        )
    }

}
