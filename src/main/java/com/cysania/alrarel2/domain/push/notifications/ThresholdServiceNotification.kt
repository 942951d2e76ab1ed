/*
 * Handles "threshold_service" pushes by offering the check-balance action on every notification,
 * and the top-up action after it only when showOplata is true.
 */
package com.cysania.alrarel2.domain.push.notifications

import com.cysania.alrarel2.domain.entities.NotificationEntity
import com.cysania.alrarel2.domain.push.actions.CheckBalanceAction
import com.cysania.alrarel2.domain.push.actions.TopUpAction
import com.cysania.alrarel2.domain.push.base.BaseAction
import com.cysania.alrarel2.domain.push.base.PushBaseHandler

class ThresholdServiceNotification : PushBaseHandler() {

    override val pushType: String = "threshold_service"

    override fun getNotificationActions(notification: NotificationEntity): List<BaseAction> {

        val actions = mutableListOf<BaseAction>()

        actions.add(CheckBalanceAction())

        // With showOplata false, the list holds just the one balance action.
        if(notification.showOplata){
            actions.add(TopUpAction())
        }

        return actions
    }
}
