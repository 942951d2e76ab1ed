/*
 * Handles push notification settings and delivery callbacks through the settings and push APIs,
 * and keeps notifications in a Room store through RoomDao. Network calls build query maps without
 * a signature from SharedPreferences values, such as the master token, phone number and subscriber
 * id, add slave msisdn data, and convert the API result to a Flowable. Store calls convert between
 * NotificationEntity and its database form in both directions, mapping each element of a list.
 */
package com.cysania.alrarel2.mvp.model.repository.push

import android.content.SharedPreferences
import com.cysania.alrarel2.domain.entities.NotificationEntity
import com.cysania.alrarel2.domain.push.base.PushBaseHandler
import com.cysania.alrarel2.mvp.model.network.api.PushApi
import com.cysania.alrarel2.mvp.model.network.api.SettingsApi
import com.cysania.alrarel2.mvp.model.network.request.CallBackRequest
import com.cysania.alrarel2.mvp.model.network.response.BaseResponse
import com.cysania.alrarel2.mvp.model.network.response.NotificationsResponse
import com.cysania.alrarel2.mvp.model.room.dao.RoomDao
import com.cysania.alrarel2.utils.addSlaveMsisdnToParams
import com.cysania.alrarel2.utils.extensions.getMasterPhoneNumber
import com.cysania.alrarel2.utils.extensions.getMasterToken
import com.cysania.alrarel2.utils.extensions.getSubscriberId
import com.cysania.alrarel2.utils.extensions.getUserPhoneNumber
import com.cysania.alrarel2.utils.getDeviceInfo
import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject

class PushRepositoryImpl @Inject constructor(
    private val sharedPreferences: SharedPreferences,
    private val pushApi: PushApi,
    private val roomDao: RoomDao,
    private val settingsApi: SettingsApi,
) : PushRepository {

    /**
     * The msisdn here is the caller's, not the stored user number. The slave data is still derived
     * from the stored user and master numbers.
     */
    private fun getCallbackOptions(
        msisdn: String,
        token: String = sharedPreferences.getMasterToken()
    ): MutableMap<String, String> {
        val params = mutableMapOf(
            "msisdn" to msisdn,
            "token" to token
        )
        params.addSlaveMsisdnToParams(
            sharedPreferences.getUserPhoneNumber(),
            sharedPreferences.getMasterPhoneNumber()
        )
        return params
    }

    /**
     * Always uses the stored user number and subscriber id, read again on each call, so the
     * current token and number are sent.
     */
    private fun getPushPermissionsOptions(token: String = sharedPreferences.getMasterToken()): MutableMap<String, String> {
        val params = mutableMapOf(
            "msisdn" to sharedPreferences.getUserPhoneNumber(),
            "subId" to sharedPreferences.getSubscriberId(),
            "token" to token
        )
        params.addSlaveMsisdnToParams(
            sharedPreferences.getUserPhoneNumber(),
            sharedPreferences.getMasterPhoneNumber()
        )
        return params
    }

    override fun addNotification(notification: NotificationEntity): Single<Long> {
        return roomDao.addNotification(notification.mapToDBEntity())
    }

    override fun deleteNotifications(notifications: List<NotificationEntity>): Single<Int> {
        return roomDao.deleteNotifications(notifications.map { it.mapToDBEntity() })
    }

    override fun getInAppNotifications(): Single<List<NotificationEntity>> {
        // Only notifications of type CVM_inapp are read; each row is turned back into a
        // NotificationEntity.
        return roomDao.getNotificationByType("CVM_inapp")
            .flatMap { Single.just(it.map { notificationDB -> NotificationEntity.mapDBEntityToEntity(notificationDB) }) }
    }

    override fun getNotificationById(id: String): Single<NotificationEntity> {
        return roomDao.getNotificationById(id)
            .flatMap { Single.just(NotificationEntity.mapDBEntityToEntity(it)) }
    }

    override fun getPushPermission(): Flowable<NotificationsResponse> {
        return settingsApi.getPushPermission(getPushPermissionsOptions()).toFlowable()
    }

    override fun getReadNotifications(msisdn: String): Single<List<NotificationEntity>> {
        // Read and unread lists are both filtered by the msisdn passed in, not by the stored user
        // number.
        return roomDao.getReadNotifications(msisdn)
            .flatMap { Single.just(it.map { notificationDB -> NotificationEntity.mapDBEntityToEntity(notificationDB) }) }
    }

    override fun getUnreadNotifications(msisdn: String): Single<List<NotificationEntity>> {
        return roomDao.getUnreadNotifications(msisdn)
            .flatMap { Single.just(it.map { notificationDB -> NotificationEntity.mapDBEntityToEntity(notificationDB) }) }
    }

    override fun readNotificationById(id: String): Single<Int> {
        return roomDao.readNotificationById(id)
    }

    /**
     * Used when a whole NotificationEntity is at hand; its push code, id and type fill the request
     * body.
     */
    override fun sendCallback(
        action: String,
        msisdn: String,
        notification: NotificationEntity
    ): Flowable<BaseResponse> {
        // eventType is fixed. msisdn in the body comes from the notification, so it can differ
        // from the msisdn used in the query.
        val callbackRequest = CallBackRequest(
            actionType = action,
            eventType = "pushState",
            pushCode = notification.pushCode,
            messageId = notification.id,
            device = getDeviceInfo(),
            notificationType = PushBaseHandler.getNotificationTypeByType(notification.type),
            msisdn = notification.msisdn
        )
        return pushApi.deliveryCallbackV2(
            getCallbackOptions(msisdn),
            callbackRequest
        ).toFlowable()
    }

    override fun setPushPermission(pushEnabled: Boolean, inAppEnabled: Boolean): Flowable<BaseResponse> {
        // The push and in-app flags are always sent together, so changing one means sending the
        // other's current value as well.
        return settingsApi.pushPermission(
            getPushPermissionsOptions(),
            pushStatus = pushEnabled,
            inAppStatus = inAppEnabled
        ).toFlowable()
    }

    /**
     * Builds the same request as the other overload, except that the body's msisdn and the query
     * msisdn are the same value here.
     */
    override fun sendCallback(
        action: String,
        notificationId: String,
        pushCode: String,
        type: String,
        msisdn: String
    ): Flowable<BaseResponse> {
        val callbackRequest = CallBackRequest(
            actionType = action,
            eventType = "pushState",
            pushCode = pushCode,
            messageId = notificationId,
            device = getDeviceInfo(),
            notificationType = PushBaseHandler.getNotificationTypeByType(type),
            msisdn = msisdn
        )
        return pushApi.deliveryCallbackV2(
            getCallbackOptions(msisdn),
            callbackRequest
        ).toFlowable()
    }
}
