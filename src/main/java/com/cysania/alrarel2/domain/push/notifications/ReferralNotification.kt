/*
 * Handles the "referral_bonus_granted" push type with an empty action list. It does not override
 * showNotification, so display follows whatever PushBaseHandler defines.
 */
package com.cysania.alrarel2.domain.push.notifications

import com.cysania.alrarel2.domain.entities.NotificationEntity
import com.cysania.alrarel2.domain.push.base.BaseAction
import com.cysania.alrarel2.domain.push.base.PushBaseHandler

class ReferralNotification : PushBaseHandler() {

    override val pushType: String
        get() = "referral_bonus_granted"

    override fun getNotificationActions(notification: NotificationEntity): List<BaseAction> {
        return emptyList()
    }

}
