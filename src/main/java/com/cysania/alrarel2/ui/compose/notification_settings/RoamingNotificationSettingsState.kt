/*
 * Holds the on or off state of each roaming notification switch, plus optional limit strings for
 * the three financial thresholds. Flags default to false and limits to null. NotificationType
 * tells the view model which switch a toggle refers to.
 */
package com.cysania.alrarel2.ui.compose.notification_settings

import ua.alrarel.android.base.BaseState

data class RoamingNotificationSettingsState(
    val general: Boolean = false,
    val tariffOverThreshold: Boolean = false,
    val finThreshold1st80: Boolean = false,
    val finThreshold1st80Limit: String? = null,
    val finThreshold1st100: Boolean = false,
    val finThreshold1st100Limit: String? = null,
    val finThreshold2nd80: Boolean = false,
    val finThreshold2nd80Limit: String? = null
) : BaseState() {

    enum class NotificationType {
        GENERAL,
        TARIFF_THRESHOLD,
        THRESHOLD_FIRST_80,
        THRESHOLD_FIRST_100,
        THRESHOLD_SECOND_80
    }
}
