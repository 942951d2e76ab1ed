package com.cysania.alrarel2.ui.compose.notification_settings

import androidx.annotation.StringRes
import com.cysania.alrarel2.R

/**
 * The routes of the notification settings graph; each name is a route, each title the toolbar text.
 */
enum class NotificationSettingsEndpoint(@StringRes val title: Int) {
    Default(R.string.notifications_settings_title),
    RLAH(R.string.notifications_rlah_title)
}
