/*
 * Receives Firebase data messages and turns each into a NotificationEntity. Each message then
 * passes a chain of checks: the system notification setting, the per-number local permission, and
 * whether it targets the master number. Every branch logs a Firebase Analytics event and reports a
 * callback action through pushRepository. Qualifying notifications are stored, which then fires a
 * local "notification_action" broadcast. Those with showPush set are shown through a
 * PushBaseHandler, which builds the Android notification with one-shot content and delete
 * PendingIntents. On a token refresh, the service rotates the new and old tokens in
 * SharedPreferences and registers the token with the backend, per master account when logged in or
 * without auth otherwise.
 */
package com.cysania.alrarel2.data.push

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.os.bundleOf
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.cysania.alrarel2.R
import com.cysania.alrarel2.domain.entities.NotificationEntity
import com.cysania.alrarel2.domain.alrarel_analytics.AlrarelAnalytics
import com.cysania.alrarel2.domain.alrarel_analytics.events.UserActivityEvent
import com.cysania.alrarel2.domain.push.base.BaseAction
import com.cysania.alrarel2.domain.push.base.PushBaseHandler
import com.cysania.alrarel2.mvp.model.data.NotificationJsonResponse
import com.cysania.alrarel2.mvp.model.network.api.PushApi
import com.cysania.alrarel2.mvp.model.network.response.BaseResponse
import com.cysania.alrarel2.mvp.model.repository.push.PushRepository
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoMultiAccount
import com.cysania.alrarel2.mvp.model.room.dao.getAccountMasterWithDefault
import com.cysania.alrarel2.ui.notification.NotificationServiceActivity
import com.cysania.alrarel2.utils.addSlaveMsisdnToParams
import com.cysania.alrarel2.utils.extensions.getBitmapFromDrawable
import com.cysania.alrarel2.utils.extensions.urlToImage
import com.cysania.alrarel2.utils.extensions.buildFcmRequestNoAuth
import com.cysania.alrarel2.utils.extensions.getAppLanguage
import com.cysania.alrarel2.utils.extensions.getMasterPhoneNumber
import com.cysania.alrarel2.utils.extensions.getMasterToken
import com.cysania.alrarel2.utils.extensions.getNewFcmToken
import com.cysania.alrarel2.utils.extensions.getNotificationInAppPermissionForNumber
import com.cysania.alrarel2.utils.extensions.getNotificationPermissionForNumber
import com.cysania.alrarel2.utils.extensions.getUserPhoneNumber
import com.cysania.alrarel2.utils.extensions.isUserLogin
import com.cysania.alrarel2.utils.extensions.onFcmTokenSent
import com.cysania.alrarel2.utils.extensions.onFcmTokenSentNoAuth
import com.cysania.alrarel2.utils.extensions.setNewFcmToken
import com.cysania.alrarel2.utils.extensions.setOldFcmToken
import com.cysania.alrarel2.utils.notifications.NotificationDispatcherReceiver
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.Objects
import javax.inject.Inject
import org.json.JSONObject

/**
 * The injected fields are used only from the message, token and destroy callbacks, after the
 * generated Hilt_PushMessagingService base has filled them.
 */
@AndroidEntryPoint
class PushMessagingService : Hilt_PushMessagingService() {
    @Inject
    lateinit var analytics: AlrarelAnalytics
    @Inject
    lateinit var broadcastManager: LocalBroadcastManager
    /**
     * Holds the notification-save and token-registration subscriptions so that onDestroy can
     * dispose them together.
     */
    @Inject
    lateinit var disposables: CompositeDisposable
    @Inject
    lateinit var notificationManager: NotificationManagerCompat
    @Inject
    lateinit var pushApi: PushApi
    /**
     * Used both to store received notifications and to report callback actions such as "delivered"
     * or "systemBlocked" to the backend.
     */
    @Inject
    lateinit var pushRepository: PushRepository
    @Inject
    lateinit var roomDaoMultiAccount: RoomDaoMultiAccount
    /**
     * Source of the FCM tokens, login state, master and user phone numbers, app language and
     * per-number notification permissions.
     */
    @Inject
    lateinit var sharedPreferences: SharedPreferences

    /**
     * Builds a broadcast PendingIntent to NotificationDispatcherReceiver that carries id,
     * pushCode, action and pushType as extras; buildNotification uses it as the delete intent,
     * with action "delete" and actionCode 4.
     */
    private fun createDispatcherIntent(
        context: Context,
        id: String,
        action: String,
        actionCode: Int,
        pushCode: String,
        pushType: String
    ): PendingIntent {
        val intent: Intent = Intent(context, NotificationDispatcherReceiver::class.java)
            .putExtra("id", id)
            .putExtra("pushCode", pushCode)
            .putExtra("action", action)
            .putExtra("pushType", pushType)
        // The request code is the triangular number of base plus actionCode, so each action on one
        // id gets its own code. For example, a hash of 10 with actionCode 4 gives base 14 and
        // 14*15/2+4 = 109. Large hashes wrap around in Int arithmetic.
        val base = id.hashCode() + actionCode
        return PendingIntent.getBroadcast(
            context,
            base * (base + 1) / 2 + actionCode,
            intent,
            getOneShotPendingIntentFlag()
        )
    }

    /**
     * Returns without showing anything when no handler matches the notification. Otherwise the
     * handler receives two lambdas: one builds and posts the Android notification with the
     * handler's action buttons, and the other reports a callback action string for this
     * notification.
     */
    private fun displayNotification(notification: NotificationEntity) {
        val handler = PushBaseHandler.findNotification(notification) ?: return
        handler.showNotification(
            notification,
            { actionCode: Int, additionalParams: Map<String, String?> ->
                val actions: List<BaseAction> = handler.getNotificationActions(notification)
                val androidNotification = buildNotification(
                    this,
                    notification,
                    actionCode = actionCode.toInt(),
                    params = additionalParams,
                    action = { builder: NotificationCompat.Builder ->
                        actions.forEach { action: BaseAction -> builder.addAction(action.getAction(notification)) }
                    }
                )
                // The hash of the notification id is also the posting id, so a later message with
                // the same id replaces the earlier notification in the tray.
                sendToNotificationCenter(notification.id.hashCode(), androidNotification)
            },
            { actionType: String -> sendCallback(actionType, notification) }
        )
    }

    /**
     * Only "app_check" messages produce an analytics event, and it records whether the user is
     * currently logged in.
     */
    private fun trackAnalyticEvent(notification: NotificationEntity) {
        if (notification.type == "app_check") {
            analytics.trackEvent(
                UserActivityEvent(
                    "App check",
                    sharedPreferences.getUserPhoneNumber(),
                    sharedPreferences.getNewFcmToken(),
                    mapOf(
                        "actionResult" to if (sharedPreferences.isUserLogin()) "Logged in" else "Logged out"
                    )
                )
            )
        }
    }

    /**
     * Builds on the channel "firebase_playground_channel_id". The image URL is converted with
     * urlToImage before any styling, so the chosen style depends on whether a bitmap came back.
     */
    private fun buildNotification(
        context: Context, notification: NotificationEntity,
        actionCode: Int = 1,
        params: Map<String, String?>,
        action: ((NotificationCompat.Builder) -> Unit)? = null
    ): Notification {
        return NotificationCompat.Builder(context, "firebase_playground_channel_id").apply {
            val img: Bitmap? = notification.image.urlToImage(context)
            val drawableIcon: Bitmap? = getBitmapFromDrawable(context, R.drawable.logo_notification_large)
            val pictureStyle = NotificationCompat.BigPictureStyle().bigPicture(img)

            // With an image, the big-picture style is used, and the large icon is set only if the
            // logo drawable decoded. The elvis branch runs only when img is null, because setStyle
            // returns the non-null builder, so the long text is then shown in big-text style.
            img?.let {
                if (drawableIcon != null) {
                    setLargeIcon(drawableIcon)
                }
                setStyle(pictureStyle)
            }
                ?: setStyle(NotificationCompat.BigTextStyle().bigText(notification.longText))
            setSmallIcon(R.drawable.logo_notification)
            setContentTitle(notification.title)
            setContentText(notification.shortText)
            // Dismissing the notification fires the dispatcher broadcast with action "delete" and
            // actionCode 4. Because the content intent defaults to actionCode 1, the two request
            // codes differ.
            setDeleteIntent(createDispatcherIntent(this@PushMessagingService, notification.id, "delete", 4, notification.pushCode, notification.type))
            // 0 is NotificationCompat.PRIORITY_DEFAULT.
            priority = 0
            setContentIntent(createPushContentDispatcherIntent(notification, actionCode, params))
            // The handler's action buttons are added last, after title, text and intents are set.
            action?.invoke(this)

        }.build()
    }

    /**
     * Builds a one-shot activity PendingIntent that opens NotificationServiceActivity. The extras
     * from params are written after the fixed ones, so a param with the same key overrides them,
     * for example "notificationId". The request code uses the same formula as the broadcast
     * overload.
     */
    private fun createDispatcherIntent(
        notification: NotificationEntity,
        actionCode: Int,
        params: Map<String, String?>
    ): PendingIntent {
        val notificationActivity = Intent(this@PushMessagingService, NotificationServiceActivity::class.java)
            .putExtra("notificationId", notification.id)
            .putExtra("notification_code", notification.pushCode)
            .putExtra("phoneNumber", notification.msisdn)
            .putExtra("msisdnSlave", notification.msisdnSlave)
        params.forEach { (k, v) -> notificationActivity.putExtra(k, v) }
        val base = notification.id.hashCode() + actionCode
        return PendingIntent.getActivity(
            this@PushMessagingService,
            base * (base + 1) / 2 + actionCode,
            notificationActivity,
            getOneShotPendingIntentFlag()
        )
    }

    private fun createPushContentDispatcherIntent(
        notification: NotificationEntity,
        actionCode: Int = 1,
        params: Map<String, String?>
    ): PendingIntent = createDispatcherIntent(notification, actionCode, params)

    /**
     * Every message is logged as received, with "no id" when notificationId is absent. Only
     * messages carrying a "type" key are processed further. A parse failure from
     * NotificationJsonResponse drops the message silently. The later analytics events use the raw
     * id, not entity.id.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        val id: String = remoteMessage.data["notificationId"] ?: "no id"
        firebaseAnalytics.logEvent("alrarel_notification_received", bundleOf("notificationId" to id))
        Objects.toString(remoteMessage.data)
        if (remoteMessage.data.containsKey("type")) {
            firebaseAnalytics.logEvent("alrarel_notification_verified", bundleOf("notificationId" to id))
            // The whole data map is serialized back to JSON so that the response parser used for
            // other notification sources can read it.
            val jsonStr: String = JSONObject(remoteMessage.data).toString()

            NotificationJsonResponse.fromJson(jsonStr)?.let {

                val entity = NotificationEntity.mapResponseToNotificationEntity(it)
                firebaseAnalytics.logEvent(
                    "alrarel_notification_parsed",
                    bundleOf("notificationId" to entity.id, "notification" to entity.toString())
                )
                entity.toString()
                // When the user has turned off the app's notifications at system level, nothing is
                // saved or shown, and only "systemBlocked" is reported.
                if (appNotificationsEnabled()) {
                    firebaseAnalytics.logEvent("alrarel_notification_system_allowed", bundleOf("notificationId" to id))
                    sendCallback("systemAllowed", entity)
                    trackAnalyticEvent(entity)
                    // "operation_result" messages skip the per-number permission check, but
                    // saveNotification still never stores them.
                    if (notificationsPermittedLocally(entity.msisdn, entity.type) || entity.type == "operation_result") {
                        // Saving happens before the account check, so notifications for other
                        // numbers are kept as well, subject to saveNotification's own filter.
                        saveNotification(entity)

                        // Only notifications addressed to the master number are displayed. Others
                        // are reported as "deliveredMultiaccount" without being shown.
                        if (forCurrentAccount(entity)) {
                            if (entity.showPush)
                                displayNotification(entity)

                            firebaseAnalytics.logEvent(
                                "alrarel_notification_delivered",
                                bundleOf("notificationId" to id)
                            )
                            sendCallback("delivered", entity)
                        } else {
                            firebaseAnalytics.logEvent(
                                "alrarel_notification_delivered_multi",
                                bundleOf("notificationId" to id)
                            )
                            sendCallback("deliveredMultiaccount", entity)
                        }
                    } else {
                        firebaseAnalytics.logEvent(
                            "alrarel_notification_blocked",
                            bundleOf("notificationId" to id)
                        )
                        sendCallback("permissionBlocked", entity)
                    }
                } else {
                    firebaseAnalytics.logEvent("alrarel_notification_system_blocked", bundleOf("notificationId" to id))
                    sendCallback("systemBlocked", entity)
                }
            }
        }
    }

    private fun appNotificationsEnabled() = notificationManager.areNotificationsEnabled()

    /**
     * A notification belongs to the current account only when its msisdn exactly equals the stored
     * master phone number.
     */
    private fun forCurrentAccount(notification: NotificationEntity) =
        notification.msisdn == sharedPreferences.getMasterPhoneNumber()

    /**
     * Only an exact "Y" stored for the number grants permission. Any other value, including a
     * missing one, blocks the notification.
     */
    private fun notificationsPermittedLocally(msisdn: String, type: String): Boolean {
        // in-app notifications use their own per-number permission
        return (
                (type == "CVM_inapp" && sharedPreferences.getNotificationInAppPermissionForNumber(
                    msisdn
                ) == "Y") ||
                        ((type != "CVM_inapp")
                                && sharedPreferences.getNotificationPermissionForNumber(
                            msisdn
                        ) == "Y"))
    }

    private fun sendToNotificationCenter(id: Int, androidNotification: Notification) {
        notificationManager.notify(id, androidNotification)
    }

    /**
     * Synchronized on the service instance. Only notifications with showPush set, and of a type
     * other than "diia", "operation_result" or "CVM_inapp", are inserted. A successful insert
     * triggers the local broadcast, and a failure is only printed.
     */
    @Synchronized
    private fun saveNotification(notification: NotificationEntity) {
        if (notification.type !in listOf("diia", "operation_result", "CVM_inapp") && notification.showPush)
            disposables.add(
                pushRepository.addNotification(notification)
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                        {
                            sendBroadcast()
                        },
                        { e ->
                            e.localizedMessage
                            e.printStackTrace()
                        }
                    )
            )
    }

    /**
     * Sent through LocalBroadcastManager, so only receivers registered inside this app process see
     * it.
     */
    private fun sendBroadcast() {
        broadcastManager.sendBroadcast(Intent("notification_action"))
    }

    /**
     * The subscription is not added to disposables, so onDestroy does not cancel a pending
     * callback. A non-zero responseCode or an error leads to no further action beyond printing the
     * stack trace.
     */
    private fun sendCallback(action: String, notification: NotificationEntity) {
        pushRepository.sendCallback(action, notification.msisdn, notification)
            .subscribeOn(Schedulers.io())
            .subscribe(
                {
                    if (it.responseCode == 0) {
                        notification.msisdn
                    } else {
                        notification.msisdn
                        it.responseCode
                    }
                },
                { e ->
                    notification.msisdn
                    e.localizedMessage
                    e.printStackTrace()
                }
            )
    }

    /**
     * The previous "new" token must be read before it is overwritten, so that it can be stored as
     * the old token. Login state then picks the registration path.
     */
    override fun onNewToken(token: String) {
        val oldToken = sharedPreferences.getNewFcmToken()
        sharedPreferences.setNewFcmToken(token)
        sharedPreferences.setOldFcmToken(oldToken)
        if (sharedPreferences.isUserLogin())
            sendFcmForMasterAccount()
        else sendFcmNonAuthorized()
    }

    /**
     * onFcmTokenSent records success or failure per phone number. A number whose request errors
     * is recorded as a failure.
     */
    private fun sendFcmForMasterAccount() {
        // Each response code is paired with the number it was sent for, so the subscriber records
        // the outcome against that number. Code 0 counts as success, and any other code as
        // failure.
        disposables.add(
            roomDaoMultiAccount
                .getAccountMasterWithDefault()
                .toFlowable()
                .flatMap { account ->
                    sendFcmTokenForNumber(account.phoneNumber, account.subId)
                        .map { resp -> resp.responseCode to account.phoneNumber }
                        .doOnError { sharedPreferences.onFcmTokenSent(false, account.phoneNumber) }
                }
                .subscribe(
                    {
                        if (it.first == 0) {
                            val usedNumber = it.second
                            val newToken = sharedPreferences.getNewFcmToken()
                            sharedPreferences.onFcmTokenSent(true, it.second)
                        } else {
                            val numberForSendingFCM = it.second
                            val resCode = it.first
                            val newToken = sharedPreferences.getNewFcmToken()
                            sharedPreferences.onFcmTokenSent(false, it.second)
                        }
                    },
                    { e ->
                        e.localizedMessage
                        e.printStackTrace()
                    }
                )
        )
    }

    /**
     * The request body comes from buildFcmRequestNoAuth on the stored preferences. Only
     * responseCode 0 is recorded as success, and both other codes and network errors are recorded
     * as failure.
     */
    private fun sendFcmNonAuthorized() {
        disposables.add(
            pushApi
                .sendFcmTokenNoAuth(sharedPreferences.buildFcmRequestNoAuth())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {
                        if (it.responseCode == 0) {
                            val newToken = sharedPreferences.getNewFcmToken()
                            sharedPreferences.onFcmTokenSentNoAuth(true)

                        } else {
                            val newToken = sharedPreferences.getNewFcmToken()
                            sharedPreferences.onFcmTokenSentNoAuth(false)
                        }
                    },
                    { e ->
                        sharedPreferences.onFcmTokenSentNoAuth(false)
                        e.localizedMessage
                        val newToken = sharedPreferences.getNewFcmToken()

                        e.printStackTrace()
                    }
                )
        )
    }

    /**
     * Converts the API call to a Flowable so it can be flat-mapped per account, and runs it on the
     * io scheduler.
     */
    private fun sendFcmTokenForNumber(msisdn: String, subId: String): Flowable<BaseResponse> =
        pushApi
            .sendFcmToken(getFcmOptions(msisdn, subId))
            .toFlowable()
            .subscribeOn(Schedulers.io())

    /**
     * The token default is read from the master token at each call. The map always carries msisdn,
     * subId, token, osType "ANDROID", languageId and fcmToken, taking the fcmToken from the token
     * that onNewToken just stored.
     */
    private fun getFcmOptions(msisdn: String, subId: String,
                              token: String = sharedPreferences.getMasterToken()): Map<String, String> {
        val options = mutableMapOf<String, String>()

        options["msisdn"] = msisdn
        options["subId"] = subId

        options["token"] = token
        options["osType"] = "ANDROID"
        options["languageId"] = sharedPreferences.getAppLanguage()
        options["fcmToken"] = sharedPreferences.getNewFcmToken()

        // The user and master numbers are passed to addSlaveMsisdnToParams, which may add further
        // entries to the same map.
        options.addSlaveMsisdnToParams(sharedPreferences.getUserPhoneNumber(), sharedPreferences.getMasterPhoneNumber())
        return options
    }

    override fun onDestroy() {
        super.onDestroy()
        // clear disposes every pending save and token subscription while leaving the container
        // reusable.
        disposables.clear()
    }

    /**
     * Every PendingIntent built here is one-shot, so a tapped or dismissed notification's intent
     * fires only once.
     */
    private fun getOneShotPendingIntentFlag(): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) { // from API 31 a mutability flag
            // has to be given explicitly
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        } else PendingIntent.FLAG_ONE_SHOT
    }
}
