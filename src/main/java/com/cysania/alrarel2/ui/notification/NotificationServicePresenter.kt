/*
 * Handles a tap on a push notification: checkAction reads the extras bundle, reports the tap
 * through PushRepository, marks the stored notification read where a branch asks for it, routes
 * the view to a screen, and then cancels the system notification. For service and tariff actions
 * it fetches the available list from AccountApi with a signed parameter map and looks up the entry
 * by code. Depending on whether that entry has a web URL, it opens either a native screen or a web
 * page with a built link. Network and database calls run on the io scheduler, and results that
 * touch the view come back on the main thread. The service and tariff requests are held in the
 * injected CompositeDisposable, which onDispose disposes; SharedPreferences supplies the number,
 * token, language and keys those requests carry.
 */
package com.cysania.alrarel2.ui.notification

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.webkit.URLUtil
import androidx.core.app.NotificationManagerCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.cysania.alrarel2.mvp.commons.BaseMvpPresenter
import com.cysania.alrarel2.mvp.model.network.api.AccountApi
import com.cysania.alrarel2.mvp.model.network.response.ServiceAuthResponse
import com.cysania.alrarel2.mvp.model.network.response.getServiceByServiceCode
import com.cysania.alrarel2.mvp.model.network.response.TariffAuthResponse
import com.cysania.alrarel2.mvp.model.network.response.getTariffByCode
import com.cysania.alrarel2.mvp.model.repository.push.PushRepository
import com.cysania.alrarel2.mvp.model.room.dao.RoomDao
import com.cysania.alrarel2.utils.addSlaveMsisdnToParams
import com.cysania.alrarel2.utils.buildLink
import com.cysania.alrarel2.utils.buildLinkTariff
import com.cysania.alrarel2.utils.buildSignature
import com.cysania.alrarel2.utils.encryptString
import com.cysania.alrarel2.utils.getDeviceInfo
import com.cysania.alrarel2.utils.extensions.getAppLanguage
import com.cysania.alrarel2.utils.extensions.getCurrentAccessKeyCode
import com.cysania.alrarel2.utils.extensions.getCurrentApplicationKey
import com.cysania.alrarel2.utils.extensions.getCurrentTariff
import com.cysania.alrarel2.utils.extensions.getLastTokenByNumber
import com.cysania.alrarel2.utils.extensions.getMasterPhoneNumber
import com.cysania.alrarel2.utils.extensions.getMasterToken
import com.cysania.alrarel2.utils.extensions.getUserPhoneNumber
import com.cysania.alrarel2.utils.extensions.isFreeMigration
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * Presenter for NotificationServiceView. Every view call goes through the nullable viewState, so a
 * result that arrives while no view is attached is silently skipped.
 */
class NotificationServicePresenter @Inject constructor(
    private val disposables: CompositeDisposable,
    val sharedPreferences: SharedPreferences,
    private val notificationManager: NotificationManagerCompat,
    private val roomDao: RoomDao,
    private val broadcastManager: LocalBroadcastManager,
    private val accountApi: AccountApi,
    private val pushRepository: PushRepository,
) : BaseMvpPresenter<NotificationServiceView>() {

    private fun cancelNotification(id: String) {
        // The system notification is addressed by the hash of the string id, so this only cancels
        // a notification that was posted under that same hash value.
        notificationManager.cancel(id.hashCode())
    }

    private fun checkActivationService(code: String) {
        // An empty service code ends the flow by closing the screen, and no request is made.
        if (code.isEmpty()) {
            viewState?.closeActivity()
            return
        }

        viewState?.showProgressBar()
        disposables.add(
            accountApi.getAvailableServices(getServicesOptions())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { viewState?.hideProgressBar() }
                .subscribe({ response ->
                    if (response.responseCode == 0) {
                        // A responseCode of 0 is the only case that searches the groups; a missing
                        // code, a non-zero code and a network error all end in the same "not
                        // available" message.
                        val service = getServiceByServiceCode(response.serviceGroupsList, code)
                        if (service != null) {
                            openService(service)
                        } else {
                            viewState?.showNotAvailableOption()
                        }
                    } else {
                        viewState?.showNotAvailableOption()
                    }
                }, {
                    viewState?.showNotAvailableOption()
                })
        )
    }

    private fun checkActivationTariff(code: String) {
        if (code.isEmpty()) {
            // Unlike the service path, an empty tariff code shows a coded error message and leaves
            // the screen open.
            viewState?.showErrorMessageByResponseCode(
                responseCode = -33
            )
            return
        }

        viewState?.showProgressBar()
        disposables.add(
            accountApi.getAvailableTariffs(getTariffOptions())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { viewState?.hideProgressBar() }
                .subscribe({ response ->
                    if (response.responseCode == 0) {
                        val tariff = getTariffByCode(response.tariffs, code)
                        if (tariff != null) {
                            openTariff(tariff)
                        } else {
                            viewState?.showNotAvailableOption()
                        }
                    } else {
                        viewState?.showNotAvailableOption()
                    }
                }, {
                    viewState?.showNotAvailableOption()
                })
        )
    }

    /**
     * The token defaults to the last token stored for the given number rather than the master
     * token. actionTime uses the "kk" hour field, which counts 1 to 24, so half past midnight is
     * written as "24:30:00".
     */
    private fun getCallbackOptions(
        actionType: String,
        phoneNumber: String,
        subId: String,
        notificationId: String,
        pushCode: String,
        token: String = sharedPreferences.getLastTokenByNumber(phoneNumber)
    ): Map<String, String> {
        return mapOf(
            "msisdn" to phoneNumber,
            "osType" to "ANDROID",
            "token" to token,
            "subId" to subId,
            "languageId" to sharedPreferences.getAppLanguage(),
            "actionType" to actionType,
            "actionTime" to SimpleDateFormat(
                "dd.MM.yyyy kk:mm:ss",
                Locale("ru")
            ).format(Date()),
            "notificationId" to notificationId,
            "device" to getDeviceInfo(),
            "pushCode" to pushCode
        )
    }

    private fun getServicesOptions(token: String = sharedPreferences.getMasterToken()): Map<String, String> {
        // Only "en" and "uk" pass through unchanged; any other stored language, for example "ru",
        // is sent as "en".
        val language = when (sharedPreferences.getAppLanguage()) {
            "en" -> sharedPreferences.getAppLanguage()
            "uk" -> sharedPreferences.getAppLanguage()
            else -> "en"
        }

        val options = mutableMapOf(
            "accessKeyCode" to sharedPreferences.getCurrentAccessKeyCode(),
            "msisdn" to sharedPreferences.getUserPhoneNumber(),
            "languageId" to language,
            "osType" to "ANDROID",
            "token" to token,
            "TAB_TYPE" to "GENERAL",
            "clientVersion" to "5.6.9"
        )

        // The slave number is added before signing, so the signature covers it.
        options.addSlaveMsisdnToParams(
            msisdn = sharedPreferences.getUserPhoneNumber(),
            msisdnMaster = sharedPreferences.getMasterPhoneNumber()
        )
        // The signature is computed from the completed map and added only afterwards, so it is not
        // part of its own signed text; the method name must match the endpoint being called.
        val signature =
            encryptString(
                textToEncrypt = buildSignature(
                    methodName = "getServicesNew",
                    data = options
                ),
                applicationKey = sharedPreferences.getCurrentApplicationKey()
            )
        options["signature"] = signature
        return options
    }

    /**
     * Builds the same signed map as getServicesOptions, but without TAB_TYPE, with an extra
     * alrarelId entry, and signed under the tariff method name.
     */
    private fun getTariffOptions(token: String = sharedPreferences.getMasterToken()): Map<String, String> {
        val language = when (sharedPreferences.getAppLanguage()) {
            "en" -> sharedPreferences.getAppLanguage()
            "uk" -> sharedPreferences.getAppLanguage()
            else -> "en"
        }
        val options = mutableMapOf(
            "accessKeyCode" to sharedPreferences.getCurrentAccessKeyCode(),
            "msisdn" to sharedPreferences.getUserPhoneNumber(),
            "languageId" to language,
            "osType" to "ANDROID",
            "token" to token,
            "clientVersion" to "5.6.9",
            "alrarelId" to ""
        )

        options.addSlaveMsisdnToParams(
            msisdn = sharedPreferences.getUserPhoneNumber(),
            msisdnMaster = sharedPreferences.getMasterPhoneNumber()
        )

        val signature =
            encryptString(
                textToEncrypt = buildSignature(
                    methodName = "getAvailableTariffsNew",
                    data = options
                ),
                applicationKey = sharedPreferences.getCurrentApplicationKey()
            )
        options["signature"] = signature
        return options
    }

    private fun openService(service: ServiceAuthResponse.Services) {
        // Action code mapping: active, grace and preprocessing give "0", inactive gives "1", and
        // any other state leaves the code empty.
        var actionCode = ""
        when (service.serviceState) {
            "active" -> actionCode = "0"
            "inactive" -> actionCode = "1"
            "grace" -> actionCode = "0"
            "preprocessing" -> actionCode = "0"
        }

        // A service with no web URL opens natively and receives only the action code.
        if (service.webviewUrl.isEmpty()) {
            viewState?.openService(service, actionCode)
            return
        }

        val link = StringBuilder()
        link.append(
            buildLink(
                url = service.webviewUrl,
                action = actionCode,
                product_code = service.code,
                type = service.type,
                osType = "ANDROID"
            )
        )

        // Only a paid service in grace or preprocessing gets extra query text; for example, oplata
        // "1" with state "grace" appends "&oplata=1&state=grace" to the built link.
        if (service.oplata == "1" &&
            (service.serviceState == "grace" || service.serviceState == "preprocessing")
        ) {
            link.append("&oplata=1")
            link.append("&state=")
            link.append(service.serviceState)
        }

        val url = link.toString()
        // The unmodified webviewUrl is passed alongside the built link as oldLink.
        viewState?.openWebActivity(title = service.name, link = url, oldLink = service.webviewUrl)
    }

    private fun openTariff(tariff: TariffAuthResponse.Tariffs) {
        var actionCode = ""
        // The action is "0" when this tariff is the subscriber's current one and "1" otherwise.
        if (sharedPreferences.getCurrentTariff() == tariff.code) {
            actionCode = "0"
        } else {
            actionCode = "1"
        }
        if (tariff.webview_url.isEmpty()) {
            viewState?.openTariff(tariff, actionCode)
            return
        } else {
            // The migration cost is sent as "00.00" when free migration is set; otherwise the
            // tariff's own cost is used.
            val link = buildLinkTariff(
                tariff = tariff,
                action = actionCode,
                migrationCost = if (sharedPreferences.isFreeMigration()) "00.00" else tariff.cost,
                isCurrentTariff = sharedPreferences.getCurrentTariff() == tariff.code
            )
            viewState?.openWebActivity(title = tariff.name, link = link, oldLink = tariff.webview_url)
        }
    }

    private fun readNotification(id: String) {
        // After the row is marked read, a local broadcast with action "notification_action" lets
        // listeners refresh. A failure is swallowed and sends no broadcast. This subscription is
        // not added to disposables.
        roomDao.readNotificationById(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                broadcastManager.sendBroadcast(Intent("notification_action"))
            }, {
            })
    }

    private fun sendCallback(
        actionType: String,
        notificationId: String,
        pushCode: String,
        phoneNumber: String,
        pushType: String
    ) {
        // Fire-and-forget report: the response is ignored and errors are only printed. Nothing
        // here touches the view, so there is no observeOn.
        pushRepository
            .sendCallback(
                action = actionType,
                notificationId = notificationId,
                pushCode = pushCode,
                type = pushType,
                msisdn = phoneNumber
            )
            .subscribeOn(Schedulers.io())
            .subscribe({ response ->
                if (response.responseCode == 0) {
                    //do nothing
                } else {
                    //do nothing
                }
            }, { throwable ->
                throwable.printStackTrace()
            })
    }

    /**
     * Entry point from the screen that receives the notification tap; the bundle must carry the
     * push extras.
     */
    fun checkAction(bundle: Bundle) {
        // A missing extra becomes an empty string, so every later branch works on non-null values.
        val notificationId = bundle.getString("notificationId") ?: ""
        val notificationCode =
            bundle.getString("notification_code") ?: ""
        val action = bundle.getString("action") ?: ""
        val actionType = bundle.getString("action_type") ?: ""
        val phoneNumber = bundle.getString("phoneNumber") ?: ""
        val serviceType = bundle.getString("serviceType") ?: ""
        val oplataLight = bundle.getString("oplataLight") ?: ""
        val serviceCode = bundle.getString("serviceCode") ?: ""
        val phoneNumberSlave = bundle.getString("msisdnSlave")
        val params = bundle.getString("cvm_params_value") ?: ""
        val pushType = bundle.getString("pushType") ?: ""

        // The callback is sent before routing, for every action, including ones no branch handles.
        sendCallback(
            actionType = actionType,
            notificationId = notificationId,
            pushCode = notificationCode,
            pushType = pushType,
            phoneNumber = phoneNumber
        )

        // An unrecognised action opens nothing, but the callback is still sent and the
        // notification is still cancelled. The expcard, diia, info, detail, reorder and
        // operationResult branches do not mark the notification read.
        when (action) {
            "expcard" -> viewState?.openCardExpiredFlow(bundle = bundle)
            "diia" -> viewState?.openDiiaRegistrationFlow(bundle = bundle)
            "none" -> {
                readNotification(notificationId)
                viewState?.openMainActivity()
            }
            "info" -> viewState?.openNotificationsInfoActivity(id = notificationId)
            "detail" -> viewState?.openNotificationsInfoActivity(id = notificationId)
            "reorder" -> viewState?.openNotificationsInfoActivity(id = notificationId)
            "payForService" -> {
                readNotification(notificationId)
                viewState?.openWebBrowser(url = oplataLight)
            }
            "addService" -> {
                readNotification(notificationId)
                // The serviceType extra, not serviceCode, is what is passed as the service code
                // here.
                viewState?.openAllServicesActivity(serviceCode = serviceType)
            }
            "operationResult" -> viewState?.openMainActivity()
            "checkBalance" -> {
                readNotification(notificationId)
                viewState?.openBalance()
            }
            "openService" -> {
                readNotification(id = notificationId)
                // openService and openTariff take their code from cvm_params_value, while
                // activateService uses the serviceCode extra.
                checkActivationService(code = params)
            }
            "activateService" -> {
                readNotification(id = notificationId)
                checkActivationService(code = serviceCode)
            }
            "openTariff" -> {
                readNotification(id = notificationId)
                checkActivationTariff(code = params)
            }
            "noInterest" -> {
                readNotification(id = notificationId)
                viewState?.closeActivity()
            }
            "topUpBonuses" -> {
                readNotification(id = notificationId)
            }
            "topUp" -> {
                readNotification(id = notificationId)
                viewState?.showAsyncOperationSuccessResponse(0)
            }
            "autopay_reminder" -> {
                readNotification(notificationId)
                viewState?.openNotificationsInfoActivity(id = notificationId)
            }
            "openLink" -> {
                readNotification(id = notificationId)
                // Only a string that URLUtil accepts as a URL is opened; anything else shows the
                // "not available" message.
                if (URLUtil.isValidUrl(params)) {
                    viewState?.openLink(params)
                } else {
                    viewState?.showNotAvailableOption()
                }
            }
            "oplata" -> {
                readNotification(notificationId)
                // The amount is parsed leniently: "150" gives 150, while "" or "abc" gives null.
                viewState?.openTopUp(params.toIntOrNull())
            }
            "openDeeplink" -> {
                readNotification(notificationId)
                viewState?.openDeeplink(deeplink = params)
            }
        }
        // This runs right after routing, so for the service and tariff branches the notification
        // is removed while their request may still be in flight.
        cancelNotification(notificationId)
    }

    override fun onDispose() {
        // Cancels any pending service or tariff request. A disposed CompositeDisposable disposes
        // anything added later, so checkAction is not useful after this point.
        disposables.dispose()
    }
}
