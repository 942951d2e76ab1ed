/*
 * Claims CVM pushes with action "openDeeplink" and passes onShow the value 1 plus a map of the
 * action, its type, pushType and the params value, which is "" when absent.
 */
package com.cysania.alrarel2.domain.push.notifications.cvm

import com.cysania.alrarel2.domain.entities.NotificationEntity

class DeeplinkCvmNotification : CvmNotification() {

    override fun getAction(): String = "openDeeplink"

    override fun showNotification(
        notification: NotificationEntity,
        onShow: (Int, Map<String, String>) -> Unit,
        onSendFeedback: (String) -> Unit
    ) {
        onShow(1, mapOf(
            "action" to getAction(),
            "action_type" to "openDeeplink",
            "pushType" to pushType,
            "cvm_params_value" to getParamValue(notification)
        ))
    }
}
