/*
 * Claims CVM pushes with action "detail" and passes onShow the value 1 with a map of the action,
 * its type and pushType, but no params value.
 */
package com.cysania.alrarel2.domain.push.notifications.cvm

import com.cysania.alrarel2.domain.entities.NotificationEntity

class DetailCvmNotification : CvmNotification() {

    override fun getAction(): String = "detail"

    override fun showNotification(
        notification: NotificationEntity,
        onShow: (Int, Map<String, String>) -> Unit,
        onSendFeedback: (String) -> Unit
    ) {
        onShow(1, mapOf(
            "action" to getAction(),
            "action_type" to "detail",
            "pushType" to pushType
        ))
    }
}
