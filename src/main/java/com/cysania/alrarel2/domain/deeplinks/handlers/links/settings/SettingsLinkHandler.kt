/*
 * Binds settings-related deeplink paths to the activity each one opens. Each object is a singleton
 * whose onAction builds an Intent on the application context and passes it to the onOpenScreen
 * callback, so the caller decides when and how the screen starts. Every handler in this file
 * ignores the query-parameter map handed to onAction. Only the roaming-notification handler reads
 * stored state, and it picks its target screen from a preference each time it fires.
 */
package com.cysania.alrarel2.domain.deeplinks.handlers.links.settings

import android.content.Intent
import android.os.Parcelable
import androidx.preference.PreferenceManager
import com.cysania.alrarel2.mvp.commons.AlrarelApp
import com.cysania.alrarel2.ui.activity.AppNotificationsSettingsActivity
import com.cysania.alrarel2.ui.activity.LanguageActivity
import com.cysania.alrarel2.ui.activity.NotificationSettingsActivity
import com.cysania.alrarel2.ui.activity.SettingsActivity
import com.cysania.alrarel2.ui.activity.UUIDActivity
import com.cysania.alrarel2.ui.compose.settings.biometric.BiometricComposeActivity
import com.cysania.alrarel2.ui.multiAccount.AccountSettingsActivity
import com.cysania.alrarel2.utils.extensions.isMaster
import com.cysania.alrarel2.utils.uuid.UUIDType
import com.alrarel.deeplink_shared_library.handlers.BaseLinkHandler
import java.util.HashMap

/**
 * Because this interface is sealed, its set of settings handlers is fixed to the objects declared
 * here, so a when expression over it can be exhaustive.
 */
sealed interface SettingsLinkHandler : BaseLinkHandler {

    data object SettingsDetailLinkHandler : SettingsLinkHandler {
        /**
         * Every handler here uses a zero delay and opens without summary data; these are overrides
         * of the BaseLinkHandler contract and are not used anywhere within this file.
         */
        override val delay: Int = 0
        override val deeplinkPath: String = "mylifecell://app/deeplinks/details/settings"
        override val openWithoutSummaryData: Boolean = true
        override val onAction: (HashMap<String, String>, (Parcelable) -> Unit) -> Unit = { _, onOpenScreen ->
            (Intent(AlrarelApp.context, SettingsActivity::class.java).apply {
                // The intent is built on AlrarelApp.context, and Android needs NEW_TASK to start
                // an activity from any non-Activity context. The same holds for every handler
                // here.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }).let(onOpenScreen)
        }
    }

    data object SettingsNotificationLinkHandler : SettingsLinkHandler {
        override val delay: Int = 0
        override val deeplinkPath: String = "mylifecell://app/deeplinks/details/settings/notifications"
        override val openWithoutSummaryData: Boolean = true
        override val onAction: (HashMap<String, String>, (Parcelable) -> Unit) -> Unit = { _, onOpenScreen ->
            (Intent(AlrarelApp.context, AppNotificationsSettingsActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }).let(onOpenScreen)
        }
    }

    data object SettingsLanguageLinkHandler : SettingsLinkHandler {
        override val delay: Int = 0
        override val deeplinkPath: String = "mylifecell://app/deeplinks/details/settings/language"
        override val openWithoutSummaryData: Boolean = true
        override val onAction: (HashMap<String, String>, (Parcelable) -> Unit) -> Unit = { _, onOpenScreen ->
            (Intent(AlrarelApp.context, LanguageActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }).let(onOpenScreen)
        }
    }

    data object SettingsBiometricLinkHandler : SettingsLinkHandler {
        override val delay: Int = 0
        override val deeplinkPath: String = "mylifecell://app/deeplinks/details/settings/biometric"
        override val openWithoutSummaryData: Boolean = true
        override val onAction: (HashMap<String, String>, (Parcelable) -> Unit) -> Unit = { _, onOpenScreen ->
            (Intent(AlrarelApp.context, BiometricComposeActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }).let(onOpenScreen)
        }
    }

    data object SettingsApplicationIdLinkHandler : SettingsLinkHandler {
        override val delay: Int = 0
        override val deeplinkPath: String = "mylifecell://app/deeplinks/details/settings/applicationId"
        override val openWithoutSummaryData: Boolean = true
        override val onAction: (HashMap<String, String>, (Parcelable) -> Unit) -> Unit = { _, onOpenScreen ->
            (Intent(AlrarelApp.context, UUIDActivity::class.java).apply {
                // The enum is put as an extra under the key "UUIDType", so the key and the enum
                // type must stay in step with what the receiving activity reads.
                putExtra("UUIDType", UUIDType.ACCOUNT)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }).let(onOpenScreen)
        }
    }

    data object RoamingSettingsNotificationLinkHandler : SettingsLinkHandler {
        override val delay: Int = 0
        override val deeplinkPath: String = "mylifecell://app/profile/settings/manage_notification/sms_roaming"
        override val openWithoutSummaryData: Boolean = true
        override val onAction: (HashMap<String, String>, (Parcelable) -> Unit) -> Unit = { _, onOpenScreen ->
            val isMaster = PreferenceManager.getDefaultSharedPreferences(AlrarelApp.context).isMaster()
            val notificationActivity = if (isMaster) {
                NotificationSettingsActivity::class.java
            } else {
                AccountSettingsActivity::class.java
            }
            (Intent(AlrarelApp.context, notificationActivity).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                // The handler forwards its own path as an extra, so the target screen can tell it
                // was opened from this roaming-SMS link; for example, the value it carries ends in
                // manage_notification/sms_roaming.
                putExtra("deeplinkNavigation", deeplinkPath)
            }).let(onOpenScreen)
        }
    }
}
