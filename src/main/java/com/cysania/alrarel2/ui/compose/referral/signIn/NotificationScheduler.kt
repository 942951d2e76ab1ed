/*
 * Builder gathers the notification text, channel and time, and schedule() turns them into a
 * delayed WorkManager request whose input keys OneTimeScheduleWorker defines. Removal cancels the
 * job by the same unique name.
 */
package com.cysania.alrarel2.ui.compose.referral.signIn

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Schedules the referral reminder of one link owner ([ReferralNotificationWorker], one unique job
 * per owner's number) and removes it.
 */
object NotificationScheduler {

    fun removeScheduledNotification(context: Context, msisdn: String) {
        WorkManager.getInstance(context).cancelUniqueWork(workName(msisdn))
    }

    /**
     * Scheduling and removal share this name, so cancelling needs the exact msisdn string used
     * when scheduling.
     */
    private fun workName(msisdn: String) = "referral_notification_$msisdn"

    class Builder(private val context: Context, private val msisdn: String) {
        private var title: String? = null
        private var description: String? = null
        private var notificationDate: Date = Date()
        /**
         * If this is never set, CHANNEL_ID holds null, and OneTimeScheduleWorker's doWork fails on
         * that without notifying.
         */
        private var channelId: String? = null

        fun title(title: String) = apply { this.title = title }

        fun description(description: String) = apply { this.description = description }

        fun notificationDate(notificationDate: Date) = apply { this.notificationDate = notificationDate }

        fun channelId(channelId: String) = apply { this.channelId = channelId }

        fun schedule() {
            // The delay is the time left until notificationDate, clamped at zero: a date five
            // minutes ahead gives 300000 ms, and a past date runs at once.
            val request = OneTimeWorkRequestBuilder<ReferralNotificationWorker>()
                .setInitialDelay(
                    maxOf(0L, notificationDate.time - System.currentTimeMillis()),
                    TimeUnit.MILLISECONDS
                )
                .setInputData(
                    workDataOf(
                        OneTimeScheduleWorker.TITLE to title,
                        OneTimeScheduleWorker.DESCRIPTION to description,
                        OneTimeScheduleWorker.CHANNEL_ID to channelId,
                        OneTimeScheduleWorker.OPENED_DATA to msisdn,
                    )
                )
                .build()
            // REPLACE drops a pending job for the same number, so scheduling again moves the
            // reminder instead of adding a second one.
            WorkManager.getInstance(context)
                .enqueueUniqueWork(workName(msisdn), ExistingWorkPolicy.REPLACE, request)
        }
    }
}
