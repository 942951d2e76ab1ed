/*
 * Handles the "lbn_inactive" push type. Every such notification gets ActivateServiceAction
 * followed by a default-constructed TopUpAction, whatever the entity contains, and the display
 * logic is left to PushBaseHandler.
 */
package com.cysania.alrarel2.domain.push.notifications

import com.cysania.alrarel2.domain.entities.NotificationEntity
import com.cysania.alrarel2.domain.push.actions.ActivateServiceAction
import com.cysania.alrarel2.domain.push.actions.TopUpAction
import com.cysania.alrarel2.domain.push.base.BaseAction
import com.cysania.alrarel2.domain.push.base.PushBaseHandler

class LbnInactiveNotification : PushBaseHandler() {

    override val pushType: String
        get() = "lbn_inactive"

    override fun getNotificationActions(notification: NotificationEntity): List<BaseAction> {
        return listOf(
            ActivateServiceAction(),
            TopUpAction()
        )
    }

}
