/*
 * Handles the "lbn_unavailable" push type with a single default TopUpAction. Unlike the active and
 * inactive variants, it offers no second action and never reads the entity.
 */
package com.cysania.alrarel2.domain.push.notifications

import com.cysania.alrarel2.domain.entities.NotificationEntity
import com.cysania.alrarel2.domain.push.actions.TopUpAction
import com.cysania.alrarel2.domain.push.base.BaseAction
import com.cysania.alrarel2.domain.push.base.PushBaseHandler

class LbnUnavailableNotification : PushBaseHandler() {

    override val pushType: String
        get() = "lbn_unavailable"

    override fun getNotificationActions(notification: NotificationEntity): List<BaseAction> {
        return listOf(
            TopUpAction()
        )
    }

}
