/*
 * An in-app message model built from a NotificationEntity. The companion factory copies the
 * notification's text fields directly. It turns the notification's JSON button list into at most
 * two button entities, the first as submit and the second as cancel.
 */
package com.cysania.alrarel2.domain.entities

import java.io.Serializable

data class InAppEntity(
    val title: String = "",
    val text: String = "",
    val image: String? = "",
    val notificationId: String = "",
    val pushCode: String = "",
    val msisdn: String = "",
    val expiredDate: String = "",
    val buttonSubmit: NotificationButtonEntity? = null,
    val buttonCancel: NotificationButtonEntity? = null
) : Serializable {
    companion object {
        fun fromNotification(notification: NotificationEntity): InAppEntity {
            // If parsing yields null, both buttons stay null, and entries past index 1 are
            // ignored.
            val buttons = NotificationEntity.buttonsFromJson(notification.buttons)
            // getOrNull keeps a one-button list from throwing: that button becomes submit and
            // cancel stays null.
            val buttonSubmit = buttons?.getOrNull(0)
            val buttonCancel = buttons?.getOrNull(1)
            return InAppEntity(
                title = notification.title,
                text = notification.description,
                image = notification.image,
                notificationId = notification.id,
                pushCode = notification.pushCode,
                msisdn = notification.msisdn,
                expiredDate = notification.expiredDate,
                buttonSubmit = buttonSubmit?.let {
                    // A new NotificationButtonEntity is built from each button.
                    NotificationButtonEntity(
                        name = it.name,
                        action = it.action,
                        parameter = it.parameter
                    )
                },
                buttonCancel = buttonCancel?.let {
                    NotificationButtonEntity(
                        name = it.name,
                        action = it.action,
                        parameter = it.parameter
                    )
                }
            )
        }
    }
}
