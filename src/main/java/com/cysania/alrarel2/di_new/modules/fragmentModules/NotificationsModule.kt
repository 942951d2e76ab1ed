/*
 * Provides notification and local broadcast helpers per fragment component, and makes sure the
 * default notification channel exists before the notification manager is handed out.
 */
package com.cysania.alrarel2.di_new.modules.fragmentModules

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build

import androidx.core.app.NotificationManagerCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.cysania.alrarel2.R
import com.cysania.alrarel2.di_new.FragmentScope

import dagger.Module
import dagger.Provides

@Module
class NotificationsModule {

    @FragmentScope
    @Provides
    fun provideNotificationManager(context: Context): NotificationManagerCompat {
        val notificationManager = NotificationManagerCompat.from(context)
        // Notification channels exist only from Android 8.0 (API 26); older versions have no
        // channel API and post notifications without one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelId = context.getString(R.string.default_notification_channel_id)
            val channelName = "My Alrarel"
            val channel = NotificationChannel(
                channelId, channelName,
                NotificationManager.IMPORTANCE_DEFAULT
            )
            // Android treats creating a channel with an existing id as an update, so repeating
            // this for each fragment does not duplicate the channel and keeps the importance the
            // user chose.
            notificationManager.createNotificationChannel(channel)
        }
        return notificationManager
    }

    @FragmentScope
    @Provides
    fun provideBroadcastManager(context: Context): LocalBroadcastManager {
        // getInstance returns a process-wide singleton, so the scope here only caches the
        // reference.
        return LocalBroadcastManager.getInstance(context)
    }
}
