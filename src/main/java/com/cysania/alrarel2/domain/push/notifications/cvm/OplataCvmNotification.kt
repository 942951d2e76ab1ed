/*
 * Claims CVM pushes with action "oplata" and passes onShow the value 1 with a map of the action,
 * its type, pushType and the params value, which is "" when params are missing.
 */
package com.cysania.alrarel2.domain.push.notifications.cvm

import com.cysania.alrarel2.domain.entities.NotificationEntity

class OplataCvmNotification : CvmNotification() {

    override fun getAction(): String = "oplata"

    override fun showNotification(
        notification: NotificationEntity,
        onShow: (Int, Map<String, String>) -> Unit,
        onSendFeedback: (String) -> Unit
    ) {
        onShow(1, mapOf(
            "action" to getAction(),
            "action_type" to "oplata",
            "pushType" to pushType,
            "cvm_params_value" to getParamValue(notification)
        ))
    }
}
