/*
 * Provides fragment-scoped notification helpers: a NotificationManagerCompat that first registers
 * the default channel on Android 8.0 and later, and a LocalBroadcastManager for the given context.
 */
package com.cysania.alrarel2.di.modules

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build

import androidx.core.app.NotificationManagerCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.cysania.alrarel2.R
import com.cysania.alrarel2.di.PerFragment

import dagger.Module
import dagger.Provides

@Module
class FcmModule {

    @PerFragment
    @Provides
    fun provideNotificationManager(
        context: Context
    ): NotificationManagerCompat {
        val notificationManager = NotificationManagerCompat.from(context)
        // Notification channels exist only from API 26. Registering the same id again does not
        // create a second channel, so each new fragment scope can repeat this call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(
                context.getString(R.string.default_notification_channel_id),
                "My Alrarel",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationManager.createNotificationChannel(notificationChannel)
        }
        return notificationManager
    }

    @PerFragment
    @Provides
    fun provideBroadcastManager(context: Context): LocalBroadcastManager =
        LocalBroadcastManager.getInstance(context)
}
