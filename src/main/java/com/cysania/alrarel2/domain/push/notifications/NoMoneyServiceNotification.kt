/*
 * Handles the "nomoney_service" push type by choosing actions from two entity fields. Exactly one
 * branch of the when expression runs, so the result holds either one or two actions.
 */
package com.cysania.alrarel2.domain.push.notifications

import com.cysania.alrarel2.domain.entities.NotificationEntity
import com.cysania.alrarel2.domain.push.actions.PayForServiceAction
import com.cysania.alrarel2.domain.push.actions.ServiceControlAction
import com.cysania.alrarel2.domain.push.actions.TopUpAction
import com.cysania.alrarel2.domain.push.base.BaseAction
import com.cysania.alrarel2.domain.push.base.PushBaseHandler

class NoMoneyServiceNotification : PushBaseHandler() {

    override val pushType: String
        get() = "nomoney_service"

    override fun getNotificationActions(notification: NotificationEntity): List<BaseAction> {
        return mutableListOf<BaseAction>().also { actions ->
            when {
                // showOplata takes priority over oplataLight. When it is true, the list is
                // TopUpAction followed by ServiceControlAction, even if oplataLight is non-empty.
                notification.showOplata -> {
                    actions.add(TopUpAction())
                    actions.add(ServiceControlAction())
                }

                // This branch is reached only when showOplata is false. An empty oplataLight
                // yields a lone TopUpAction, and any non-empty value falls through to a lone
                // PayForServiceAction.
                notification.oplataLight.isEmpty() -> {
                    actions.add(TopUpAction())
                }

                else -> {
                    actions.add(PayForServiceAction())
                }
            }
        }
    }


}
