/*
 * Defines the contract for push notification types and a static registry that picks one handler
 * for each incoming NotificationEntity. Each subclass names its pushType and supplies its actions,
 * and findNotification walks a fixed handler list, returning the first whose handleType accepts
 * the entity. The context comes lazily from AlrarelApp. The PushRepository is looked up through
 * the LinkModule entry point only on first access.
 */
package com.cysania.alrarel2.domain.push.base

import android.app.ActivityManager
import android.content.Context
import com.cysania.alrarel2.di_hilt.modules.LinkModule
import com.cysania.alrarel2.domain.entities.NotificationEntity
import com.cysania.alrarel2.domain.push.notifications.AutoPayNotification
import com.cysania.alrarel2.domain.push.notifications.CardExpiredNotification
import com.cysania.alrarel2.domain.push.notifications.DiiaNotification
import com.cysania.alrarel2.domain.push.notifications.LbnActiveNotification
import com.cysania.alrarel2.domain.push.notifications.LbnInactiveNotification
import com.cysania.alrarel2.domain.push.notifications.LbnUnavailableNotification
import com.cysania.alrarel2.domain.push.notifications.ManageServiceNotification
import com.cysania.alrarel2.domain.push.notifications.NoMoneyServiceNotification
import com.cysania.alrarel2.domain.push.notifications.OperationResultNotification
import com.cysania.alrarel2.domain.push.notifications.ReferralNotification
import com.cysania.alrarel2.domain.push.notifications.ReminderNotification
import com.cysania.alrarel2.domain.push.notifications.ThreshholdNotification
import com.cysania.alrarel2.domain.push.notifications.ThresholdServiceNotification
import com.cysania.alrarel2.domain.push.notifications.UpcomingPaymentNotification
import com.cysania.alrarel2.domain.push.notifications.cvm.CvmInApp
import com.cysania.alrarel2.domain.push.notifications.cvm.DeeplinkCvmNotification
import com.cysania.alrarel2.domain.push.notifications.cvm.DetailCvmNotification
import com.cysania.alrarel2.domain.push.notifications.cvm.NoneCvmNotification
import com.cysania.alrarel2.domain.push.notifications.cvm.OpenLinkCvmNotification
import com.cysania.alrarel2.domain.push.notifications.cvm.OplataCvmNotification
import com.cysania.alrarel2.domain.push.notifications.cvm.ServiceCvmNotification
import com.cysania.alrarel2.domain.push.notifications.cvm.TariffCvmNotification
import com.cysania.alrarel2.mvp.commons.AlrarelApp
import com.cysania.alrarel2.mvp.model.repository.push.PushRepository
import dagger.hilt.android.EntryPointAccessors

abstract class PushBaseHandler {

    val context by lazy { AlrarelApp.context }

    val pushRepository by lazy {
        EntryPointAccessors.fromApplication(context, LinkModule::class.java).pushRepository()
    }

    /**
     * By default a handler matches on exact, case-sensitive equality between its pushType and the
     * entity's type; subclasses can override this to match differently.
     */
    open fun handleType(notification: NotificationEntity) = pushType == notification.type

    /**
     * The default shows the notification by calling onShow with 1 and an info/pushDetailed map
     * tagged with this pushType. onSendFeedback is never called here, so only overriding handlers
     * use it.
     */
    open fun showNotification(
        notification: NotificationEntity,
        onShow: (Int, Map<String, String>) -> Unit,
        onSendFeedback: (String) -> Unit
    ) =
        onShow(
            1, mapOf(
                "action" to "info",
                "action_type" to "pushDetailed",
                "pushType" to pushType
            )
        )

    abstract fun getNotificationActions(notification: NotificationEntity): List<BaseAction>

    abstract val pushType: String

    /**
     * Returns true only when the process list is non-null and non-empty, its first entry carries
     * this package's name (compared ignoring case), and that entry's importance is
     * IMPORTANCE_FOREGROUND. If the app is listed but not first, the result is false.
     */
    fun isApplicationInForeground(): Boolean {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val appProcesses = activityManager.runningAppProcesses
        return appProcesses != null && appProcesses.isNotEmpty() && appProcesses[0].processName.equals(
            context.packageName,
            true
        ) && appProcesses[0].importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
    }

    companion object {
        /**
         * The list is built once with the companion, so every handler is instantiated even if it
         * is never used. Order matters: findNotification takes the first match, so an earlier
         * handler wins over any later one that also accepts the same entity.
         */
        private val notificationList: List<PushBaseHandler> =
            listOf(
                ThreshholdNotification(),
                ReminderNotification(),
                ManageServiceNotification(),
                DiiaNotification(),
                OperationResultNotification(),
                ThresholdServiceNotification(),
                UpcomingPaymentNotification(),
                NoMoneyServiceNotification(),
                LbnUnavailableNotification(),
                LbnActiveNotification(),
                LbnInactiveNotification(),
                CardExpiredNotification(),
                DetailCvmNotification(),
                OplataCvmNotification(),
                DeeplinkCvmNotification(),
                TariffCvmNotification(),
                ServiceCvmNotification(),
                OpenLinkCvmNotification(),
                NoneCvmNotification(),
                CvmInApp(),
                AutoPayNotification(),
                ReferralNotification()
            )

        /**
         * Returns null when no handler in the list accepts the entity.
         */
        fun findNotification(notification: NotificationEntity) =
            notificationList.firstOrNull { item ->
                item.handleType(notification)
            }

        /**
         * Only the two CVM types pass through unchanged. Every other value maps to
         * "standard_push", so "reminder" gives "standard_push".
         */
        fun getNotificationTypeByType(type: String): String {
            when (type) {
                "CVM_push", "CVM_inapp" -> return type
                else -> return "standard_push"
            }
        }
    }
}
