/*
 * Handles the "manage_service" push type. It always returns exactly one default TopUpAction, built
 * up in a mutable list, and never reads the entity; display is inherited from PushBaseHandler.
 */
package com.cysania.alrarel2.domain.push.notifications

import com.cysania.alrarel2.domain.entities.NotificationEntity
import com.cysania.alrarel2.domain.push.actions.TopUpAction
import com.cysania.alrarel2.domain.push.base.BaseAction
import com.cysania.alrarel2.domain.push.base.PushBaseHandler

class ManageServiceNotification : PushBaseHandler() {

    override val pushType: String
        get() = "manage_service"

    override fun getNotificationActions(notification: NotificationEntity): List<BaseAction> {
        return mutableListOf<BaseAction>().also { actions ->
            actions.add(TopUpAction())
        }
    }

}
