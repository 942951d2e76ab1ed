/*
 * Handles the "lbn_active" push type, which always offers two actions in a fixed order.
 * TopUpBonusesAction comes first, then a TopUpAction built with a dedicated notification button
 * string. The handler does not override how the notification is shown.
 */
package com.cysania.alrarel2.domain.push.notifications

import com.cysania.alrarel2.R
import com.cysania.alrarel2.domain.entities.NotificationEntity
import com.cysania.alrarel2.domain.push.actions.TopUpAction
import com.cysania.alrarel2.domain.push.actions.TopUpBonusesAction
import com.cysania.alrarel2.domain.push.base.BaseAction
import com.cysania.alrarel2.domain.push.base.PushBaseHandler

class LbnActiveNotification : PushBaseHandler() {

    override val pushType: String
        get() = "lbn_active"

    override fun getNotificationActions(notification: NotificationEntity): List<BaseAction> {
        return listOf(
            TopUpBonusesAction(),
            TopUpAction(R.string.top_up_card_button_notification)
        )
    }
}
