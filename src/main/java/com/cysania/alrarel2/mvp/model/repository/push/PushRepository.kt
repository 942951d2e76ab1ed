/*
 * Declares push-notification operations in two groups. Server calls read or set the push and
 * in-app permissions and report what happened to a notification, each returning a Flowable of the
 * response. Local calls add, delete, find and mark stored notifications, returning Singles. The
 * two sendCallback overloads take either separate fields or a whole NotificationEntity.
 */
package com.cysania.alrarel2.mvp.model.repository.push

import com.cysania.alrarel2.domain.entities.NotificationEntity
import com.cysania.alrarel2.mvp.model.network.response.BaseResponse
import com.cysania.alrarel2.mvp.model.network.response.NotificationsResponse
import io.reactivex.Flowable
import io.reactivex.Single

interface PushRepository {
    fun getPushPermission(): Flowable<NotificationsResponse>

    fun setPushPermission(pushEnabled: Boolean, inAppEnabled: Boolean): Flowable<BaseResponse>

    fun sendCallback(
        action: String,
        notificationId: String,
        pushCode: String,
        type: String,
        msisdn: String
    ): Flowable<BaseResponse>

    fun sendCallback(action: String, msisdn: String, notification: NotificationEntity): Flowable<BaseResponse>

    fun addNotification(notification: NotificationEntity): Single<Long>

    fun deleteNotifications(notifications: List<NotificationEntity>): Single<Int>

    fun getNotificationById(id: String): Single<NotificationEntity>

    fun getInAppNotifications(): Single<List<NotificationEntity>>

    fun getUnreadNotifications(msisdn: String): Single<List<NotificationEntity>>

    fun getReadNotifications(msisdn: String): Single<List<NotificationEntity>>

    fun readNotificationById(id: String): Single<Int>
}
