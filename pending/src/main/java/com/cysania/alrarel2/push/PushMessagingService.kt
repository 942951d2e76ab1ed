/*
 * Handles incoming Firebase data messages and token refreshes for the app. A message is parsed
 * into a NotificationEntity and then sorted into one of four outcomes: blocked by the system,
 * blocked by the user's setting for its number, delivered to the master account, or delivered to
 * another account. Each outcome is reported to the backend through sendCallback and logged as a
 * Firebase Analytics event. Delivered messages may be stored, announced by a local broadcast and
 * shown as a system notification whose taps and dismissals go through PendingIntents. A new token
 * is stored and then registered either for the logged-in master account or without authorization.
 * Injection must run in onCreate before any of this, and onDestroy clears the subscriptions held
 * in disposables.
 */
package com.cysania.alrarel2.push

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.os.bundleOf
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.cysania.alrarel2.R
import com.cysania.alrarel2.domain.entities.NotificationEntity
import com.cysania.alrarel2.domain.alrarel_analytics.AlrarelAnalytics
import com.cysania.alrarel2.domain.alrarel_analytics.events.UserActivityEvent
import com.cysania.alrarel2.domain.push.base.PushBaseHandler
import com.cysania.alrarel2.mvp.commons.AlrarelApp
import com.cysania.alrarel2.mvp.model.data.NotificationJsonResponse
import com.cysania.alrarel2.mvp.model.network.api.PushApi
import com.cysania.alrarel2.mvp.model.network.response.BaseResponse
import com.cysania.alrarel2.mvp.model.repository.push.PushRepository
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoMultiAccount
import com.cysania.alrarel2.ui.notification.NotificationServiceActivity
import com.cysania.alrarel2.utils.addSlaveMsisdnToParams
import com.cysania.alrarel2.utils.extensions.buildFcmRequestNoAuth
import com.cysania.alrarel2.utils.extensions.getAppLanguage
import com.cysania.alrarel2.utils.extensions.getBitmapFromDrawable
import com.cysania.alrarel2.utils.extensions.getLastTokenByNumber
import com.cysania.alrarel2.utils.extensions.getMasterPhoneNumber
import com.cysania.alrarel2.utils.extensions.getMasterToken
import com.cysania.alrarel2.utils.extensions.getNewFcmToken
import com.cysania.alrarel2.utils.extensions.getNotificationInAppPermissionForNumber
import com.cysania.alrarel2.utils.extensions.getNotificationPermissionForNumber
import com.cysania.alrarel2.utils.extensions.getUserPhoneNumber
import com.cysania.alrarel2.utils.extensions.isUserLogin
import com.cysania.alrarel2.utils.extensions.logi
import com.cysania.alrarel2.utils.extensions.onFcmTokenSent
import com.cysania.alrarel2.utils.extensions.onFcmTokenSentNoAuth
import com.cysania.alrarel2.utils.extensions.setNewFcmToken
import com.cysania.alrarel2.utils.extensions.setOldFcmToken
import com.cysania.alrarel2.utils.extensions.urlToImage
import com.cysania.alrarel2.utils.notifications.NotificationDispatcherReceiver
import com.cysania.alrarel2.utils.token.RxTokenListener
import com.cysania.alrarel2.utils.token.TokenWorker
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject
import javax.inject.Inject

class PushMessagingService : FirebaseMessagingService() {
    /**
     * Holds the token-sending and notification-saving subscriptions so that onDestroy can cancel
     * any still running.
     */
    @Inject
    lateinit var disposables: CompositeDisposable

    @Inject
    lateinit var pushRepository: PushRepository

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var pushApi: PushApi

    @Inject
    lateinit var notificationManager: NotificationManagerCompat

    @Inject
    lateinit var broadcastManager: LocalBroadcastManager

    @Inject
    lateinit var analytics: AlrarelAnalytics

    @Inject
    lateinit var roomDaoMultiAccount: RoomDaoMultiAccount

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        // This local value shadows the injected analytics field, so inside this method analytics
        // means FirebaseAnalytics; trackAnalyticEvent still uses the injected AlrarelAnalytics.
        val analytics=FirebaseAnalytics.getInstance(this)
        // The fallback is only used to label events; after parsing, the parsed event uses
        // notification.id instead.
        val notificationId=remoteMessage.data["notificationId"]?:"no id"
        analytics.logEvent("alrarel_notification_received", bundleOf("notificationId" to notificationId))
        "message received: ${remoteMessage.data}".logi()
        // Messages without a type stop here, after only the received event, and no backend
        // callback is sent for them.
        if (!remoteMessage.data.containsKey("type")) return
        analytics.logEvent("alrarel_notification_verified", bundleOf("notificationId" to notificationId))
        // The flat data map is converted to a JSON string so the existing JSON parser can read it;
        // if parsing yields null the message is dropped silently.
        val jsonStr = JSONObject(remoteMessage.data).toString()
        val notificationResponse = NotificationJsonResponse.fromJson(jsonStr) ?: return
        val notification = NotificationEntity.mapResponseToNotificationEntity(notificationResponse)
        analytics.logEvent("alrarel_notification_parsed", bundleOf("notificationId" to notification.id,"notification" to notification.toString()))
        "parsed notification:\n$notification".logi()
        when {
            // The system-wide switch is checked first, so a per-number block is only reported when
            // the system itself allows notifications.
            appNotificationsEnabled() -> {
                analytics.logEvent("alrarel_notification_system_allowed", bundleOf("notificationId" to notificationId))
                sendCallback("systemAllowed", notification)
                trackAnalyticEvent(notification)
                when {
                    // operation_result messages skip the per-number permission check, but
                    // saveNotification still refuses to store them.
                    notificationsPermittedLocally(notification.msisdn, notification.type) || notification.type == "operation_result" -> {
                        saveNotification(notification)
                        // The message is saved whatever account it targets, but it is shown only
                        // when its msisdn matches the master number; otherwise only the
                        // multi-account delivery is reported.
                        if (forCurrentAccount(notification)) {
                            // showPush controls only the visible notification; the delivered event
                            // and callback are sent either way.
                            if (notification.showPush)
                                displayNotification(notification)
                            analytics.logEvent("alrarel_notification_delivered", bundleOf("notificationId" to notificationId))
                            sendCallback("delivered", notification)
                        } else {
                            analytics.logEvent("alrarel_notification_delivered_multi", bundleOf("notificationId" to notificationId))
                            sendCallback("deliveredMultiaccount", notification)
                        }
                    }
                    else -> {
                        analytics.logEvent("alrarel_notification_blocked", bundleOf("notificationId" to notificationId))
                        sendCallback("permissionBlocked", notification)
                    }
                }
            }
            else -> {
                analytics.logEvent("alrarel_notification_system_blocked", bundleOf("notificationId" to notificationId))
                sendCallback("systemBlocked", notification)
            }
        }

    }

    override fun onCreate() {
        // Fields must be injected before super.onCreate and before any message or token callback
        // reads them.
        AlrarelApp.serviceComponent.inject(this)
        super.onCreate()
    }

    override fun onDestroy() {
        super.onDestroy()
        // clear cancels running subscriptions but leaves the container usable.
        disposables.clear()
    }


    private fun displayNotification(
        notification: NotificationEntity
    ){
        // Without a handler for this notification nothing is shown. Otherwise the handler gets two
        // callbacks: the first builds and posts the notification using an action code and an
        // extras map, the second reports an action type through sendCallback.
        val handler = PushBaseHandler.findNotification(notification) ?: return
        handler.showNotification(notification, { actionCode, map ->
            val actions = handler.getNotificationActions(notification)
            val buildNotification = buildNotification(
                this,
                notification,
                actionCode,
                map
            ) {
                actions.forEach { action ->
                    addAction(action.getAction(notification))
                }
            }
            // The id's hash is used as the system notification id, so a second push with the same
            // id replaces the first on screen.
            sendToNotificationCenter(notification.id.hashCode(), buildNotification)
        }, { actionType ->
            sendCallback(actionType, notification)
        })
    }

    private fun buildNotification(
        context: Context,
        notification: NotificationEntity,
        actionCode: Int = 1,
        map: Map<String, String>,
        builder: (NotificationCompat.Builder.() -> Unit) = {}
    ): android.app.Notification {
        // Notifications are posted to this fixed channel id; on Android O and later a channel with
        // this id must already exist, or the notification is not shown.
        val fcmBuilder = NotificationCompat
            .Builder(context, "firebase_playground_channel_id")


        //image
        val image = urlToImage(notification.image, context)
        val largeIcon = getBitmapFromDrawable(context, R.drawable.ic_push_large_icon)

        // With an image, the notification uses BigPictureStyle and gets the large icon when that
        // loads. Without one, it falls back to BigTextStyle showing longText.
        val style = if (image != null) {
            if (largeIcon!= null){
                fcmBuilder.setLargeIcon(largeIcon)
            }
                NotificationCompat.BigPictureStyle()
                .bigPicture(image)
        }else {
            NotificationCompat.BigTextStyle().bigText(notification.longText)
        }
        //action
        val defaultActionIntent = createPushContentDispatcherIntent(notification, actionCode, map)
        // Dismissing the notification sends action "delete" with action code 4 to
        // NotificationDispatcherReceiver, while a tap opens NotificationServiceActivity.
        val deleteActionIntent = createDispatcherIntent(
            this, notification.id, "delete",
            4, notification.pushCode, notification.type
        )

        fcmBuilder
            .setSmallIcon(R.drawable.logo_notification)
            .setContentTitle(notification.title)
            .setContentText(notification.shortText)
            .setStyle(style)
            .setDeleteIntent(deleteActionIntent)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setContentIntent(defaultActionIntent)
        // The caller's builder block runs last, after the defaults, so it can add the handler's
        // actions or override any field set above.
        fcmBuilder.builder()
        return fcmBuilder.build()
    }

    private fun sendCallback(action: String, notification: NotificationEntity) {
        // The backend result is only logged; response code 0 counts as success, and errors are
        // caught so a failed callback never throws out of the stream.
        pushRepository.sendCallback(action, notification.msisdn, notification)
            .subscribeOn(Schedulers.io())
            .subscribe({ response ->
                when (response.responseCode) {
                    0 -> {
                        "callback $action for ${notification.msisdn} successfully delivered".logi()
                    }
                    else -> {
                        "callback $action for ${notification.msisdn} delivered with responseCode: ${response.responseCode}".logi()
                    }
                }
            }, { error ->
                "callback $action for ${notification.msisdn} FAILED with error: ${error.localizedMessage}".logi()
                error.printStackTrace()

            })
    }

    override fun onNewToken(token: String) {
        // The current token must be read before it is overwritten so that it can be kept as the
        // old token.
        val oldToken = sharedPreferences.getNewFcmToken()
        sharedPreferences.setNewFcmToken(token)
        sharedPreferences.setOldFcmToken(oldToken)
        "Refreshed token received".logi()
        // Login state chooses how the token is registered: for the master account or without
        // authorization.
        if (sharedPreferences.isUserLogin())
            sendFcmForMasterAccount()
        else
            sendFcmNonAuthorized()
    }

    private fun sendFcmForMasterAccount() {
        // Looks up the master account, sends the token for its number and pairs the response code
        // with that number. onFcmTokenSent then records success only for code 0. The IO scheduler
        // is applied inside sendFcmTokenForNumber.
        disposables.add(roomDaoMultiAccount.getAccountMaster()
            .toFlowable()
            .flatMap { account ->
                sendFcmTokenForNumber(account.phoneNumber, account.subId)
                    .map { response -> response.responseCode to account.phoneNumber }
            }
            .subscribe({ result ->
                if (result.first == 0) {
                    "SERVICE: token was successfully sent for number ${result.second}.".logi()
                    sharedPreferences.onFcmTokenSent(true, result.second)
                } else {
                    "SERVICE: token was unsuccessfully sent for number ${result.second}. code: ${result.first}".logi()
                    sharedPreferences.onFcmTokenSent(false, result.second)
                }
            }, { error ->
                "SERVICE: token sending error. ${error.localizedMessage}".logi()
                error.printStackTrace()
            }))
    }

    private fun sendFcmNonAuthorized() {
        disposables.add(pushApi.sendFcmTokenNoAuth(sharedPreferences.buildFcmRequestNoAuth())
            .subscribeOn(Schedulers.io())
            .subscribe({ response ->
                if (response.responseCode == 0) {
                    "SERVICE: token was successfully sent for not auth user.".logi()
                    // Both a non-zero response code and a network error record the unauthorized
                    // send as failed.
                    sharedPreferences.onFcmTokenSentNoAuth(true)
                } else {
                    "SERVICE: token was unsuccessfully sent for not auth user.".logi()
                    sharedPreferences.onFcmTokenSentNoAuth(false)
                }
            },
                { error ->
                    sharedPreferences.onFcmTokenSentNoAuth(false)
                    "SERVICE: token sending FAILED for not auth user. error: ${error.localizedMessage}".logi()
                    error.printStackTrace()
                }))
    }

    /**
     * First sends the token using the stored master token. If the server answers -12, or no last
     * token is stored for the master number, the method starts TokenWorker, waits for
     * RxTokenListener to emit a fresh token and sends again with it. Each token emitted triggers
     * another send.
     */
    private fun sendFcmTokenForNumber(number: String, subId: String): Flowable<BaseResponse> {
        val masterNumber = AlrarelApp.appComponent.sharedPreferences().getMasterPhoneNumber()
        return pushApi.sendFcmToken(getFcmOptions(number, subId))
            .toFlowable()
            .flatMap { response ->
                // a missing or empty stored token for the master number forces a token refresh
                val needUpdate = !AlrarelApp.appComponent.sharedPreferences()
                    .contains("lastToken"+masterNumber) || AlrarelApp.appComponent.sharedPreferences()
                    .getLastTokenByNumber(masterNumber)
                    .isEmpty()
                "last token by num $masterNumber : does Exist ${!needUpdate}".logi()
                // Example: code 0 with a stored last token passes the first response straight
                // through, while code -12 always goes through the token refresh.
                if (response.responseCode != -12 && !needUpdate) {
                    return@flatMap Flowable.just(response)
                }
                TokenWorker.launch(masterNumber)
                // Observation starts after the worker is launched; a token emitted before this
                // subscription begins is not seen by this stream.
                RxTokenListener().observeToken(masterNumber)
                    .flatMap { token ->
                        pushApi.sendFcmToken(getFcmOptions(number, subId, token))
                            .toFlowable()
                            .subscribeOn(Schedulers.io())
                    }
            }
            .subscribeOn(Schedulers.io())
    }

    private fun getFcmOptions(
        number: String,
        subId: String,
        token: String = sharedPreferences.getMasterToken()
    ): Map<String, String> {
        val masterSharedPreferences = sharedPreferences

        val options = mutableMapOf(
            "msisdn" to number,
            "subId" to subId,
            "token" to token,
            "osType" to "ANDROID",
            "languageId" to getAppLanguage(masterSharedPreferences),
            "fcmToken" to getNewFcmToken(masterSharedPreferences)
        )
        // The return value is ignored, so any change addSlaveMsisdnToParams makes must be made to
        // options in place.
        options.addSlaveMsisdnToParams(
            sharedPreferences.getUserPhoneNumber(),
            sharedPreferences.getMasterPhoneNumber()
        )
        return options
    }

    private fun notificationsPermittedLocally(msisdn: String, type: String): Boolean {
        // CVM_inapp messages are checked against the in-app permission and all other types against
        // the general one; only the exact value "Y" permits, so a missing or different value
        // blocks.
        return if (type == "CVM_inapp") {
            sharedPreferences.getNotificationInAppPermissionForNumber(msisdn) == "Y"
        } else {
            sharedPreferences.getNotificationPermissionForNumber(msisdn) == "Y"
        }
    }

    /**
     * Serialized on the service instance, but only the start of the insert is covered; the insert
     * itself finishes later on the IO scheduler.
     */
    @Synchronized
    private fun saveNotification(notification: NotificationEntity) {
        // diia, operation_result and CVM_inapp messages, and any with showPush false, are never
        // stored, even when they pass the permission checks.
        if (notification.type == "diia") return
        if (notification.type == "operation_result") return
        if (notification.type == "CVM_inapp")
            return
        if (!notification.showPush) return
        disposables.add(pushRepository.addNotification(notification)
            .subscribeOn(Schedulers.io())
            .subscribe({
                "SUCCESS added $it".logi()
                // The local broadcast is sent only after a successful insert so that listeners
                // reload data that already contains the new row.
                sendBroadcast()
            }, {
                "ERROR: ${it.localizedMessage}".logi()
            }))
    }

    private fun appNotificationsEnabled() = notificationManager.areNotificationsEnabled()

    private fun forCurrentAccount(notification: NotificationEntity) =
        notification.msisdn == sharedPreferences.getMasterPhoneNumber()

    private fun createDispatcherIntent(
        notification: NotificationEntity,
        actionCode: Int,
        map: Map<String, String>
    ): PendingIntent {
        val intent = Intent(this, NotificationServiceActivity::class.java)
            .putExtra("notificationId", notification.id)
            .putExtra("notification_code", notification.pushCode)
            .putExtra("phoneNumber", notification.msisdn)
            .putExtra("msisdnSlave", notification.msisdnSlave)
        // Map entries are added after the fixed extras, so a map key with the same name replaces
        // that extra.
        map.forEach { entity ->
            intent.putExtra(entity.key, entity.value)
        }
        // Cantor pairing of the id hash h and actionCode, computed in Int arithmetic, keeps
        // PendingIntents for different actions of one notification apart. Example: h = 10 and
        // actionCode 1 give 11*12/2 + 1 = 67.
        val requestCode =
            (notification.id.hashCode() + actionCode) * (notification.id.hashCode() + actionCode + 1) / 2 + actionCode
        "intent to receiver with action code $actionCode and requestCode $requestCode".logi()

        // Opens NotificationServiceActivity with these extras; the one-shot flag makes the
        // PendingIntent usable only once.
        return PendingIntent.getActivity(
            this,
            requestCode,
            intent,
            getOneShotPendingIntentFlag()
        )
    }

    /**
     * Tapping the notification body defaults to action code 1.
     */
    private fun createPushContentDispatcherIntent(
        notification: NotificationEntity,
        actionCode: Int = 1,
        map: Map<String, String>
    ) =
        createDispatcherIntent(notification, actionCode, map)

    private fun trackAnalyticEvent(notification: NotificationEntity) {
        // Only app_check messages produce this event, which reports whether the user is logged in
        // or out when the push arrives.
        if (notification.type == "app_check") {
            analytics.trackEvent(
                UserActivityEvent(
                    actionName = "App check",
                    userMSISDN = sharedPreferences.getUserPhoneNumber(),
                    fcmToken = sharedPreferences.getNewFcmToken(),
                    params = mapOf(
                        "actionResult" to if (sharedPreferences.isUserLogin())
                            "Logged in"
                        else
                            "Logged out"
                    )
                )
            )
        }
    }

    private fun getOneShotPendingIntentFlag() =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_ONE_SHOT
        }

    private fun createDispatcherIntent(
        context: Context, id: String, action: String, actionCode: Int,
        pushCode: String?,
        pushType: String?
    ): PendingIntent {
        val intent = Intent(context, NotificationDispatcherReceiver::class.java)
            .putExtra("id", id)
            .putExtra("pushCode", pushCode)
            .putExtra("action", action)
            .putExtra("pushType", pushType)
        // Same pairing as the activity intent. Example: the delete action with h = 0 and
        // actionCode 4 gives 4*5/2 + 4 = 14.
        val requestCode =
            (id.hashCode() + actionCode) * (id.hashCode() + actionCode + 1) / 2 + actionCode
        "intent to receiver with action $action and requestCode $requestCode".logi()

        return PendingIntent.getBroadcast(
            context,
            requestCode,
            intent,
            getOneShotPendingIntentFlag()
        )
    }

    private fun sendBroadcast() {
        // Listeners registered for "notification_action" use this signal to learn that a
        // notification was stored.
        broadcastManager.sendBroadcast(Intent("notification_action"))
    }

    private fun sendToNotificationCenter(id: Int, androidNotification: android.app.Notification) {
        // Posting with an id already on screen updates that notification instead of adding a new
        // one.
        notificationManager.notify(
            id, androidNotification
        )
    }

}
