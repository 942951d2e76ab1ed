/*
 * Supplies the notification tap action for a referral through the inherited getOpenIntent hook: a
 * PendingIntent opening ReferralComposeActivity, carrying the opened data as the link owner.
 */
package com.cysania.alrarel2.ui.compose.referral.signIn

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import androidx.core.app.TaskStackBuilder
import androidx.work.WorkerParameters

import com.cysania.alrarel2.ui.compose.referral.ReferralComposeActivity

class ReferralNotificationWorker(
    context: Context,
    workerParameters: WorkerParameters
) : OneTimeScheduleWorker(context, workerParameters) {

    override fun getOpenIntent(openedData: String?): PendingIntent? {
        val intent = Intent(context, ReferralComposeActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        // When openedData is null, the extra is still stored, holding null.
        intent.putExtra("ref_link_owner", openedData)
        // Request code derived from the current time so each notification gets its own PendingIntent
        val requestCode = (System.currentTimeMillis() and 0xfffffff).toInt()
        // The parent stack is added so pressing Back from the opened activity returns into the
        // app's declared parents.
        val pendingIntent = TaskStackBuilder.create(context).run {
            addNextIntentWithParentStack(intent)
            // FLAG_IMMUTABLE keeps the extras fixed once created.
            getPendingIntent(
                requestCode,
                PendingIntent.FLAG_IMMUTABLE
            )
        }
        return pendingIntent
    }
}
