/*
 * Provides a LocalBroadcastManager and a NotificationManagerCompat, both built from the injected
 * context. Neither provider is scoped, so each injection of the notification manager runs the
 * channel setup again.
 */
package com.cysania.alrarel2.di_hilt.modules

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build

import androidx.core.app.NotificationManagerCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.cysania.alrarel2.R

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
class NotificationsModule {

    @Provides
    fun provideBroadcastManager(context: Context): LocalBroadcastManager {
        return LocalBroadcastManager.getInstance(context)
    }

    @Provides
    fun provideNotificationManager(context: Context): NotificationManagerCompat {
        val notificationManagerCompat = NotificationManagerCompat.from(context)

        // Notification channels exist only from API 26, so older versions skip this step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists does not add a second channel, so
            // repeated injections can run this again. The id comes from a string resource, and
            // notifications must use the same id.
            val channel = NotificationChannel(context.getString(R.string.default_notification_channel_id), "My Alrarel", NotificationManager.IMPORTANCE_DEFAULT)
            notificationManagerCompat.createNotificationChannel(channel)
        }
        return notificationManagerCompat
    }
}
