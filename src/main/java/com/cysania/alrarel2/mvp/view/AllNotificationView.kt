/*
 * Callbacks for the notification list.
 */
package com.cysania.alrarel2.mvp.view

import com.cysania.alrarel2.domain.entities.NotificationEntity
import com.cysania.alrarel2.mvp.commons.BaseView

interface AllNotificationView : BaseView {

    /**
     * Delivers the loaded list.
     */
    fun notificationsLoaded(notifications: List<NotificationEntity>)

    /**
     * Reports a tap on one entry.
     */
    fun onNotificationClicked(notification: NotificationEntity)

}
