/*
 * Broadcast receiver that turns actions on a notification into callbacks to the push backend.
 * onReceive reads the id, push code and action from the intent extras, then routes "delete" and
 * "noInterest" to helpers that call sendCallback. sendCallback posts through PushRepository on the
 * IO scheduler. Hilt injects the notification manager, repository and preferences inside the
 * generated base class's onReceive, which is why super.onReceive must run before any injected
 * field is used.
 */
package com.cysania.alrarel2.utils.notifications

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import androidx.core.app.NotificationManagerCompat
import com.cysania.alrarel2.mvp.commons.SUCCESSFULY_PERFORMED
import com.cysania.alrarel2.mvp.model.repository.push.PushRepository
import com.cysania.alrarel2.utils.addSlaveMsisdnToParams
import com.cysania.alrarel2.utils.getDeviceInfo
import com.cysania.alrarel2.utils.extensions.getAppLanguage
import com.cysania.alrarel2.utils.extensions.getLastTokenByNumber
import com.cysania.alrarel2.utils.extensions.getMasterPhoneNumber
import com.cysania.alrarel2.utils.extensions.getUserPhoneNumber
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class NotificationDispatcherReceiver : Hilt_NotificationDispatcherReceiver() {

    @Inject
    lateinit var notificationManager: NotificationManagerCompat

    @Inject
    lateinit var pushRepository: PushRepository

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        // Without an id nothing is sent, and any action other than the two below falls through the
        // when untouched.
        val notificationId = intent.getStringExtra("id")
        // A missing push code, and below a missing push type or action_type, becomes an empty
        // string rather than null.
        val campaignId = intent.getStringExtra("pushCode") ?: ""
        notificationId?.let {
            when (intent.getStringExtra("action")) {
                "delete" -> {
                    deleteAction(
                        it,
                        campaignId,
                        intent.getStringExtra("pushType") ?: ""
                    )
                }

                "noInterest" -> {
                    noInterestAction(
                        it,
                        campaignId,
                        intent.getStringExtra("action_type") ?: "",
                        intent.getStringExtra("pushType") ?: ""
                    )
                }
            }
        }
    }

    /**
     * Reports SWIPED only; unlike noInterestAction it cancels no notification.
     */
    private fun deleteAction(notificationId: String, pushCode: String, type: String) {
        sendCallback(
            SWIPED,
            notificationId,
            pushCode,
            type
        )
    }

    private fun noInterestAction(
        notificationId: String,
        pushCode: String,
        actionType: String,
        type: String
    ) {
        // The callback's action is the action_type extra, not the fixed "noInterest" action name.
        sendCallback(
            actionType,
            notificationId,
            pushCode,
            type
        )
        // Cancels by the id string's hashCode, so it matches only a notification posted with that
        // same integer id.
        notificationManager.cancel(notificationId.hashCode())
    }

    /**
     * msisdn defaults to the stored user phone number, read at each call. The subscription is not
     * kept, so the result never reaches the caller, and errors are only printed.
     */
    private fun sendCallback(action: String, notificationId: String, pushCode: String, type: String, msisdn: String = sharedPreferences.getUserPhoneNumber()) {
        pushRepository.sendCallback(action, notificationId, pushCode, type, msisdn)
            .subscribeOn(Schedulers.io())
            .subscribe({
                if (it.responseCode != SUCCESSFULY_PERFORMED) {
                    it.responseCode
                }
            }, {
                it.localizedMessage
                it.printStackTrace()
            })
    }

    /**
     * The token defaults to the last token stored for this msisdn.
     */
    private fun getCallbackOptions(action: String, msisdn: String, subId: String, notificationId : String, pushCode: String, tocken: String = sharedPreferences.getLastTokenByNumber(msisdn)): MutableMap<String, String> {
        val options = mutableMapOf<String, String>().apply {
            put("msisdn", msisdn)
            put("osType", "ANDROID")
            put("token", tocken)
            put("subId", subId)
            put("languageId", sharedPreferences.getAppLanguage())
            put("actionType", action)
            // Pattern letter kk is the hour in the range 1 to 24, so midnight is written as 24,
            // not 00.
            put("actionTime", SimpleDateFormat("dd.MM.yyyy kk:mm:ss", Locale("ru")).format(Date()))
            put("notificationId", notificationId)
            put("device", getDeviceInfo())
            put("pushCode", pushCode)
        }
        options.addSlaveMsisdnToParams(sharedPreferences.getUserPhoneNumber(), sharedPreferences.getMasterPhoneNumber())
        return options
    }
}
