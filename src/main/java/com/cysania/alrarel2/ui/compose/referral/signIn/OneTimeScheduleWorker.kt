/*
 * Reads the scheduled texts from the work input, makes sure the channel exists and posts one
 * auto-cancelling notification; subclasses supply only the tap intent.
 */
package com.cysania.alrarel2.ui.compose.referral.signIn

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.cysania.alrarel2.R

/**
 * Shows, once, the notification that [NotificationScheduler] scheduled: its title and description
 * in its channel; a tap opens [getOpenIntent] with the scheduled data.
 */
abstract class OneTimeScheduleWorker(
    val context: Context,
    workerParameters: WorkerParameters
) : Worker(context, workerParameters) {

    /**
     * May return null, which leaves the notification with no tap action.
     */
    abstract fun getOpenIntent(openedData: String?): PendingIntent?

    override fun doWork(): Result {
        // A missing channel id ends the work as failure before anything is posted.
        val channelId = inputData.getString(CHANNEL_ID) ?: return Result.failure()
        val manager = NotificationManagerCompat.from(context)
        // Channels exist only from Android O; the id doubles as the channel's visible name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        // Auto-cancel clears the notice when it is tapped; the notice's id is taken from this
        // work's own id, so each run posts under its own id.
        val notification = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.logo_notification)
            .setContentTitle(inputData.getString(TITLE))
            .setContentText(inputData.getString(DESCRIPTION))
            .setContentIntent(getOpenIntent(inputData.getString(OPENED_DATA)))
            .setAutoCancel(true)
            .build()
        // Without the notification permission nothing is shown; the job still ends.
        runCatching { manager.notify(id.hashCode(), notification) }
        // Success is returned even when notify threw, so WorkManager does not rerun the job.
        return Result.success()
    }

    /**
     * Input keys, written by NotificationScheduler and read in doWork.
     */
    companion object {
        const val TITLE = "title"
        const val DESCRIPTION = "description"
        const val CHANNEL_ID = "channel_id"
        const val OPENED_DATA = "opened_data"
    }
}
