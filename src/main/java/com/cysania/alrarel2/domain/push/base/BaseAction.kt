/*
 * Builds notification actions: each subclass turns a NotificationEntity into a
 * NotificationCompat.Action, and the shared helpers create the one-shot PendingIntent behind it.
 * That intent either opens NotificationServiceActivity or broadcasts to
 * NotificationDispatcherReceiver. Context and SharedPreferences come from the LinkModule entry
 * point at construction, so the helpers and appLanguage work only if init ran with a non-null
 * application context.
 */
package com.cysania.alrarel2.domain.push.base

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import androidx.core.app.NotificationCompat
import com.cysania.alrarel2.di_hilt.modules.LinkModule
import com.cysania.alrarel2.domain.entities.NotificationEntity
import com.cysania.alrarel2.mvp.commons.AlrarelApp
import com.cysania.alrarel2.ui.notification.NotificationServiceActivity
import com.cysania.alrarel2.utils.extensions.getAppLanguage
import com.cysania.alrarel2.utils.notifications.NotificationDispatcherReceiver
import dagger.hilt.android.EntryPointAccessors

abstract class BaseAction {

    lateinit var context: Context
    lateinit var sharedPreferences: SharedPreferences

    /**
     * If AlrarelApp.context is null, both lateinit fields stay unset, and any later use of them
     * throws UninitializedPropertyAccessException.
     */
    init {
        AlrarelApp.context?.let {
            EntryPointAccessors.fromApplication(it, LinkModule::class.java).apply {
                context = this.context()
                sharedPreferences = this.sharedPreferences()
            }
        }
    }

    /**
     * Re-evaluated on each read. From API 31 a PendingIntent must declare its mutability, so
     * FLAG_IMMUTABLE is added there; older versions get FLAG_ONE_SHOT alone.
     */
    private val oneShotPendingIntentFlag: Int
        get() = when {
            Build.VERSION.SDK_INT >= 31 -> PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
            else -> PendingIntent.FLAG_ONE_SHOT
        }

    abstract fun getAction(notification: NotificationEntity): NotificationCompat.Action

    fun createDispatcherIntent(
        notification: NotificationEntity,
        actionCode: Int,
        vararg data: Pair<String, String>
    ): PendingIntent = let {
        Intent(context, NotificationServiceActivity::class.java).apply {
            putExtra("notificationId", notification.id)
            putExtra("notification_code", notification.pushCode)
            putExtra("phoneNumber", notification.msisdn)
            putExtra("msisdnSlave", notification.msisdnSlave)
            // Caller pairs go in after the fixed extras, so a pair reusing one of those keys
            // replaces its value, and for duplicate keys in data the last one wins.
            for (param in data) {
                putExtra(param.first, param.second)
            }
        }.let {
            // Request code unique per notification and action
            val b = notification.id.hashCode() + actionCode
            // Example: an id hash of 10 and actionCode 2 give b = 12, then 12 * 13 / 2 + 2 = 80,
            // all in Int arithmetic.
            val requestCode = (b * (b + 1) / 2) + actionCode
            PendingIntent.getActivity(
                context,
                requestCode,
                it,
                oneShotPendingIntentFlag
            )
        }
    }

    fun createNotificationDispatcherIntent(
        id: String,
        action: String,
        actionType: String,
        actionCode: Int,
        pushCode: String,
        pushType: String
    ): PendingIntent = let {
        // Unlike createDispatcherIntent, the extras here are fixed, the fields arrive as separate
        // strings, and the target is a broadcast receiver rather than an activity.
        Intent(context, NotificationDispatcherReceiver::class.java).apply {
            putExtra("id", id)
            putExtra("pushCode", pushCode)
            putExtra("action", action)
            putExtra("action_type", actionType)
            putExtra("pushType", pushType)
        }.let {
            // Request code unique per notification and action
            val b = id.hashCode() + actionCode
            val requestCode = (b * (b + 1) / 2) + actionCode
            PendingIntent.getBroadcast(
                context,
                requestCode,
                it,
                oneShotPendingIntentFlag
            )
        }
    }

    /**
     * Read through getAppLanguage on every access, so it throws if init left sharedPreferences
     * unset.
     */
    val appLanguage: String
        get() = sharedPreferences.getAppLanguage()
}
