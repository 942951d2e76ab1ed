/*
 * Claims CVM pushes with action "openLink" and passes onShow the value 21 rather than 1, with a
 * map of the action, its type, pushType and the params value.
 */
package com.cysania.alrarel2.domain.push.notifications.cvm

import com.cysania.alrarel2.domain.entities.NotificationEntity

class OpenLinkCvmNotification : CvmNotification() {

    override fun getAction(): String = "openLink"

    override fun showNotification(
        notification: NotificationEntity,
        onShow: (Int, Map<String, String>) -> Unit,
        onSendFeedback: (String) -> Unit
    ) {
        onShow(21, mapOf(
            "action" to getAction(),
            "action_type" to "openLink",
            "pushType" to pushType,
            "cvm_params_value" to getParamValue(notification)
        ))
    }
}
