/*
 * Handles "service_upcoming_payment" pushes with the same buttons as the threshold handler: check
 * balance always, then top up only when showOplata is true.
 */
package com.cysania.alrarel2.domain.push.notifications

import com.cysania.alrarel2.domain.entities.NotificationEntity
import com.cysania.alrarel2.domain.push.actions.CheckBalanceAction
import com.cysania.alrarel2.domain.push.actions.TopUpAction
import com.cysania.alrarel2.domain.push.base.BaseAction
import com.cysania.alrarel2.domain.push.base.PushBaseHandler

class UpcomingPaymentNotification : PushBaseHandler() {

    override val pushType: String = "service_upcoming_payment"

    override fun getNotificationActions(notification: NotificationEntity): List<BaseAction> {

        val actions = mutableListOf<BaseAction>()

        // Balance is always first, so a top-up button, when present, is second.
        actions.add(CheckBalanceAction())

        if(notification.showOplata){
            actions.add(TopUpAction())
        }

        return actions


    }
}
