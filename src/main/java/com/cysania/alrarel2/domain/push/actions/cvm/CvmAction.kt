/*
 * Turns one button of a push notification into a NotificationCompat.Action. findCvmAction picks a
 * subclass by the button's action string, and BaseAction's getAction is routed to that subclass's
 * getCvmAction. Each subclass carries the button and its position index, which together form
 * callbackActionName.
 */
package com.cysania.alrarel2.domain.push.actions.cvm

import androidx.core.app.NotificationCompat
import com.cysania.alrarel2.domain.entities.NotificationEntity
import com.cysania.alrarel2.domain.push.base.BaseAction

internal sealed class CvmAction: BaseAction() {

    abstract val buttonAction: NotificationEntity.NotificationButton
    abstract val index: Int

    abstract fun getCvmAction(notification: NotificationEntity): NotificationCompat.Action

    /**
     * Built from position and action; for example, index 2 with action openLink gives
     * pushButton2_openLink.
     */
    val callbackActionName get() = "pushButton${index}_${buttonAction.action}"

    companion object {
        fun findCvmAction(
            buttonAction: NotificationEntity.NotificationButton,
            index: Int
        ): CvmAction {
            // Action strings not listed here fall back to NoInterestCvmAction, so every button
            // yields some action.
            return when(buttonAction.action) {
                "openDeeplink" -> DeeplinkCvmAction(buttonAction, index)
                "oplata" -> OplataCvmAction(buttonAction, index)
                "openLink" -> OpenLinkCvmAction(buttonAction, index)
                "openTariff" -> TariffCvmAction(buttonAction, index)
                "noInterest" -> NoInterestCvmAction(buttonAction, index)
                "openService" -> ServiceCvmAction(buttonAction, index)
                else -> NoInterestCvmAction(buttonAction, index)
            }
        }
    }

    override fun getAction(notification: NotificationEntity): NotificationCompat.Action =
        getCvmAction(notification)
}
