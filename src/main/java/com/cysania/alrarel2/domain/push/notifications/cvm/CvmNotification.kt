/*
 * Base for "CVM_push" handlers in which each subclass supplies one action string, so a
 * notification is claimed only when both its type and its action match that subclass. Buttons
 * parsed from the notification's JSON become at most two CvmActions, numbered 1 and 2 in list
 * order.
 */
package com.cysania.alrarel2.domain.push.notifications.cvm

import com.cysania.alrarel2.domain.entities.NotificationEntity
import com.cysania.alrarel2.domain.push.actions.cvm.CvmAction
import com.cysania.alrarel2.domain.push.base.BaseAction
import com.cysania.alrarel2.domain.push.base.PushBaseHandler

abstract class CvmNotification : PushBaseHandler() {

    override val pushType: String = "CVM_push"

    abstract fun getAction(): String

    override fun getNotificationActions(notification: NotificationEntity): List<BaseAction> {
        // A null parse or an empty list gives no actions at all.
        val buttons = NotificationEntity.buttonsFromJson(notification.buttons) ?: return emptyList()
        val button1 = buttons.getOrNull(0) ?: return emptyList()
        val button2 = buttons.getOrNull(1)

        return if (button2 != null) {
            listOf(
                CvmAction.findCvmAction(button1, 1),
                CvmAction.findCvmAction(button2, 2)
            )
        } else {
            listOf(CvmAction.findCvmAction(button1, 1))
        }
    }

    override fun handleType(notification: NotificationEntity): Boolean {
        val actionMatched = pushType == notification.type && getAction() == notification.action

        return actionMatched
    }

    fun getParamValue(notification: NotificationEntity): String {
        // A null params result or a null value becomes an empty string.
        return NotificationEntity.paramsFromJson(notification.params)?.value ?: ""
    }

}
