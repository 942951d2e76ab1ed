/*
 * Claims CVM pushes with action "none" and passes onShow the value 18 rather than 1, with a map of
 * the action, its type and pushType and no params value.
 */
package com.cysania.alrarel2.domain.push.notifications.cvm

import com.cysania.alrarel2.domain.entities.NotificationEntity

class NoneCvmNotification : CvmNotification() {

    override fun getAction(): String = "none"

    override fun showNotification(
        notification: NotificationEntity,
        onShow: (Int, Map<String, String>) -> Unit,
        onSendFeedback: (String) -> Unit
    ) {

        onShow(18, mapOf(
            "action" to getAction(),
            "action_type" to "none",
            "pushType" to pushType
        ))

    }
}
