/*
 * Presenter for a notification detail screen. It loads a push notification by id, marks it read
 * and reports button actions back through PushRepository. It also turns a service or tariff code
 * from a notification into either a native screen or a web page. The service and tariff checks
 * fetch the full catalogue from AccountApi with a signed parameter map built from
 * SharedPreferences, look the code up, then choose how to open it. A tariff reorder sends a signed
 * changeTariff request and falls back to the top-up flow on insufficient funds. Every subscription
 * goes into one CompositeDisposable, which onDispose clears, and every view call is null-safe
 * because viewState may be absent.
 */
package com.cysania.alrarel2.mvp.presenter

import android.content.SharedPreferences
import com.cysania.alrarel2.domain.entities.ErrorEntity
import com.cysania.alrarel2.domain.entities.NotificationEntity
import com.cysania.alrarel2.domain.entities.Result
import com.cysania.alrarel2.domain.entities.ServiceEntity
import com.cysania.alrarel2.domain.repositories.ServicesRepository
import com.cysania.alrarel2.exceptions.TokenRefreshException
import com.cysania.alrarel2.mvp.commons.BaseMvpPresenter
import com.cysania.alrarel2.mvp.commons.INSUFFICIENT_FUNDS_ERROR
import com.cysania.alrarel2.mvp.commons.INTERNAL_ERROR
import com.cysania.alrarel2.mvp.commons.REORDER_TARIFF_IS_NOT_AVAILABLE
import com.cysania.alrarel2.mvp.commons.SERVICE_ACTIVATION_UNAVAILABLE
import com.cysania.alrarel2.mvp.commons.TARIFF_ACTIVATION_UNAVAILABLE
import com.cysania.alrarel2.mvp.model.network.api.AccountApi
import com.cysania.alrarel2.mvp.model.network.response.ServiceAuthResponse
import com.cysania.alrarel2.mvp.model.network.response.TariffAuthResponse
import com.cysania.alrarel2.mvp.model.network.response.getServiceByServiceCode
import com.cysania.alrarel2.mvp.model.network.response.getTariffByCode
import com.cysania.alrarel2.mvp.model.repository.push.PushRepository
import com.cysania.alrarel2.mvp.view.NotificationInfoView
import com.cysania.alrarel2.utils.addSlaveMsisdnToParams
import com.cysania.alrarel2.utils.buildLink
import com.cysania.alrarel2.utils.buildLinkTariff
import com.cysania.alrarel2.utils.buildSignature
import com.cysania.alrarel2.utils.encryptString
import com.cysania.alrarel2.utils.extensions.getAppLanguage
import com.cysania.alrarel2.utils.extensions.getCurrentAccessKeyCode
import com.cysania.alrarel2.utils.extensions.getCurrentApplicationKey
import com.cysania.alrarel2.utils.extensions.getCurrentTariff
import com.cysania.alrarel2.utils.extensions.getMasterPhoneNumber
import com.cysania.alrarel2.utils.extensions.getMasterToken
import com.cysania.alrarel2.utils.extensions.getUserPhoneNumber
import com.cysania.alrarel2.utils.extensions.isCardSavingAvailable
import com.cysania.alrarel2.utils.extensions.isFreeMigration
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Session data such as the phone numbers, tokens, keys, language and current tariff is read from
 * sharedPreferences each time a request map is built, so later changes to those values take effect
 * on the next call.
 */
class NotificationInfoPresenter @Inject constructor(
    val sharedPreferences: SharedPreferences,
    private val disposables: CompositeDisposable,
    private val accountApi: AccountApi,
    private val servicesRepository: ServicesRepository,
    private val pushRepository: PushRepository
) : BaseMvpPresenter<NotificationInfoView>() {


    /**
     * Starts the top-up flow after a reorder fails for lack of funds. The repository returns a
     * pair: a tariff in first and payment parameters in second. The tariff is wrapped as a
     * ServiceEntity of type "TARIFF" with oplata "active", and the view gets that entity together
     * with the orderId from the parameters. The progress bar is shown on subscribe and hidden in
     * doFinally, whatever the outcome.
     */
    private fun getOplataLink() {
        disposables.add(servicesRepository.getTariffOplataLight()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewState?.showProgressBar() }
            .doFinally { viewState?.hideProgressBar() }
            .subscribe({ responseResult ->
                when (responseResult) {
                    is Result.Success -> {
                        val tariff = responseResult.data.first
                        val params = responseResult.data.second

                        val service = ServiceEntity(
                            code = tariff.code,
                            name = tariff.name,
                            type = "TARIFF",
                            oplata = "active",
                            servicePrice = tariff.price,
                            servicePeriod = tariff.period
                        )
                        viewState?.showTopUp(
                            orderId = params.orderId,
                            tariffPeriod = tariff.period,
                            serviceEntity = service
                        )
                    }
                    is Result.Error -> {
                        viewState?.hideProgressBar()
                        // Error mapping: TokenRefresh leads to an SSO logout. A BusinessLogic
                        // error with the reorder-unavailable code gets the reorder popup, and any
                        // other business code gets the message for that code. Every other error
                        // kind shows a dialog with the error's own message.
                        when (responseResult.error) {
                            is ErrorEntity.TokenRefresh -> {
                                viewState?.showSsoLogout()
                            }
                            is ErrorEntity.BusinessLogic -> {
                                when (responseResult.error.baseEntity.code) {
                                    REORDER_TARIFF_IS_NOT_AVAILABLE -> {
                                        viewState?.showReorderErrorPopUp("")
                                    }
                                    else -> {
                                        viewState?.showErrorMessageByResponseCode(
                                            responseResult.error.baseEntity.code
                                        )
                                    }
                                }
                            }
                            else -> {
                                viewState?.showErrorDialog(
                                    message = responseResult.error.message
                                )
                            }
                        }
                    }
                }
            }, { throwable ->
                viewState?.showErrorMessageByResponseCode(INTERNAL_ERROR)
                viewState?.hideProgressBar()
                throwable.printStackTrace()
            })
        )
    }

    /**
     * Builds the signed parameters for the "changeTariff" call. newTariffCode is the user's
     * current tariff, so the request reorders the tariff already in use. The token default is
     * evaluated at each call, so it takes the master token stored at that moment.
     */
    private fun getReorderParams(
        token: String = sharedPreferences.getMasterToken()
    ): MutableMap<String, String> {
        // Only "en" and "uk" pass through unchanged; any other stored language, for example "de",
        // is sent as "en".
        val language = when (sharedPreferences.getAppLanguage()) {
            "en" -> sharedPreferences.getAppLanguage()
            "uk" -> sharedPreferences.getAppLanguage()
            else -> "en"
        }
        val params = mutableMapOf(
            "accessKeyCode" to sharedPreferences.getCurrentAccessKeyCode(),
            "msisdn" to sharedPreferences.getUserPhoneNumber(),
            "languageId" to language,
            "osType" to "ANDROID",
            "token" to token,
            "clientVersion" to "5.6.9",
            "newTariffCode" to sharedPreferences.getCurrentTariff(),
            "action" to "Reorder"
        )
        // The slave msisdn entry is added before the signature step, so it is part of the map
        // handed to buildSignature.
        params.addSlaveMsisdnToParams(
            msisdn = sharedPreferences.getUserPhoneNumber(),
            msisdnMaster = sharedPreferences.getMasterPhoneNumber()
        )
        // The signature is computed from the map as it stands here, under the method name
        // "changeTariff". Every entry added earlier goes into buildSignature, while an entry added
        // after this line would not. The result is encrypted with the current application key and
        // stored under "signature".
        params["signature"] = encryptString(buildSignature(
            methodName = "changeTariff",
            data = params
        ), sharedPreferences.getCurrentApplicationKey())
        return params
    }

    /**
     * Same construction as getReorderParams, for "getServicesNew": it adds "TAB_TYPE" as "GENERAL"
     * and has no action or tariff code entries.
     */
    private fun getServicesOptions(
        token: String = sharedPreferences.getMasterToken()
    ): MutableMap<String, String> {
        val language = when (sharedPreferences.getAppLanguage()) {
            "en" -> sharedPreferences.getAppLanguage()
            "uk" -> sharedPreferences.getAppLanguage()
            else -> "en"
        }
        val params = mutableMapOf(
            "accessKeyCode" to sharedPreferences.getCurrentAccessKeyCode(),
            "msisdn" to sharedPreferences.getUserPhoneNumber(),
            "languageId" to language,
            "osType" to "ANDROID",
            "token" to token,
            "TAB_TYPE" to "GENERAL",
            "clientVersion" to "5.6.9"
        )
        params.addSlaveMsisdnToParams(
            msisdn = sharedPreferences.getUserPhoneNumber(),
            msisdnMaster = sharedPreferences.getMasterPhoneNumber()
        )
        params["signature"] = encryptString(buildSignature(
            methodName = "getServicesNew",
            data = params
        ), sharedPreferences.getCurrentApplicationKey())
        return params
    }

    /**
     * Same construction again, for "getAvailableTariffsNew", with an "alrarelId" entry; the method
     * name passed to buildSignature must match the API call that uses the map.
     */
    private fun getTariffOptions(
        token: String = sharedPreferences.getMasterToken()
    ): MutableMap<String, String> {
        val language: String = when (sharedPreferences.getAppLanguage()) {
            "en" -> sharedPreferences.getAppLanguage()
            "uk" -> sharedPreferences.getAppLanguage()
            else -> "en"
        }
        val params = mutableMapOf(
            "accessKeyCode" to sharedPreferences.getCurrentAccessKeyCode(),
            "msisdn" to sharedPreferences.getUserPhoneNumber(),
            "languageId" to language,
            "osType" to "ANDROID",
            "token" to token,
            "clientVersion" to "5.6.9",
            "alrarelId" to ""
        )
        params.addSlaveMsisdnToParams(
            msisdn = sharedPreferences.getUserPhoneNumber(),
            msisdnMaster = sharedPreferences.getMasterPhoneNumber()
        )
        params["signature"] = encryptString(buildSignature(
            methodName = "getAvailableTariffsNew",
            data = params
        ), sharedPreferences.getCurrentApplicationKey())
        return params
    }

    private fun openService(service: ServiceAuthResponse.Services) {
        // "0" for services treated as active, "1" for inactive ones, "" for unknown states
        val serviceStatus = when (service.serviceState) {
            "active" -> "0"
            "inactive" -> "1"
            "preprocessing" -> "0"
            "grace" -> "0"
            else -> ""
        }

        when {
            // With no web URL, the native service screen opens and receives the mapped status as
            // its action.
            service.webviewUrl.isEmpty() -> {
                viewState?.openService(
                    service = service,
                    action = serviceStatus
                )
            }
            else -> {

                // The link is built from the web URL, the status code, the service code and type,
                // and the OS name.
                var servicesOptions = buildLink(service.webviewUrl, serviceStatus,
                        service.code,
                        service.type,
                        "ANDROID")

                // Payment extras are appended only when oplata is "1" and the state is "grace" or
                // "preprocessing". A grace service gets "&oplata=1&state=grace" added to the link,
                // while an active service with oplata "1" gets nothing.
                if (service.oplata == "1"){
                    if (service.serviceState == "grace" || service.serviceState == "preprocessing") {
                        servicesOptions += "&oplata=1"
                        servicesOptions += "&state="
                        servicesOptions += service.serviceState
                    }
                }

                viewState?.openWebActivity(service.name, servicesOptions, service.webviewUrl)
            }
        }
    }

    /**
     * Opens a tariff either natively or as a web page. The action is "0" when the tariff code
     * equals the stored current tariff and "1" for any other tariff.
     */
    private fun openTariff(tariff: TariffAuthResponse.Tariffs) {
        val serviceStatus = if (sharedPreferences.getCurrentTariff() == tariff.code) {
            "0"
        } else {
            "1"
        }
        when {
            tariff.webview_url.isEmpty() -> {
                viewState?.openTariff(
                    tariff = tariff,
                    action = serviceStatus
                )
            }
            else -> {
                // The migration cost becomes "00.00" when the free-migration flag is set and the
                // tariff's own cost otherwise. isCurrentTariff repeats the same comparison used
                // for the action.
                val tariffInfo = buildLinkTariff(tariff, action = serviceStatus,
                    migrationCost = if (sharedPreferences.isFreeMigration()) {"00.00"} else {  tariff.cost },
                    isCurrentTariff = sharedPreferences.getCurrentTariff() == tariff.code)
                viewState?.openWebActivity(tariff.name, tariffInfo, tariff.webview_url)
            }
        }
    }

    /**
     * A null or empty service code is rejected before any request, with
     * SERVICE_ACTIVATION_UNAVAILABLE.
     */
    fun checkActivationService(serviceCode: String?) {
        if (serviceCode.isNullOrEmpty()) {
            viewState?.showErrorMessageByResponseCode(SERVICE_ACTIVATION_UNAVAILABLE)
            return
        }
        // The progress bar is shown here, before subscribing, and hidden in doFinally, so it
        // closes after success and after error.
        viewState?.showProgressBar()
        disposables.add(
            accountApi.getAvailableServices(getServicesOptions())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    viewState?.hideProgressBar()
                }.subscribe(
                    {
                        // Only responseCode 0 counts as success; any other server code is reported
                        // as SERVICE_ACTIVATION_UNAVAILABLE instead of the server's own code.
                        if (it.responseCode == 0) {
                            val service =
                                getServiceByServiceCode(it.serviceGroupsList, serviceCode)
                            // If no service in any group has this code, the view is told the
                            // option is not available.
                            if (service != null) {
                                openService(service)
                            } else {
                                viewState?.showNotAvailableOption()
                            }
                        } else {
                            viewState?.showErrorMessageByResponseCode(SERVICE_ACTIVATION_UNAVAILABLE)
                        }

                    },
                    {
                        // Network or parsing failures end here and show INTERNAL_ERROR.
                        viewState?.showErrorMessageByResponseCode(INTERNAL_ERROR)
                    }
                )
        )
    }

    /**
     * Tariff counterpart of checkActivationService. The code is non-null by type, so only the
     * empty check is needed, and failures map to TARIFF_ACTIVATION_UNAVAILABLE.
     */
    fun checkActivationTariff(tariffCode: String) {
        if (tariffCode.isEmpty()) {
            viewState?.showErrorMessageByResponseCode(TARIFF_ACTIVATION_UNAVAILABLE)
            return
        }
        viewState?.showProgressBar()
        disposables.add(
            accountApi.getAvailableTariffs(options = getTariffOptions())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    viewState?.hideProgressBar()
                }
                .subscribe(
                    {
                        if (it.responseCode == 0) {
                            val tariff =
                                getTariffByCode(it.tariffs, tariffCode)
                            if (tariff != null) {
                                openTariff(tariff)
                            } else {
                                viewState?.showNotAvailableOption()
                            }
                        } else {
                            viewState?.showErrorMessageByResponseCode(TARIFF_ACTIVATION_UNAVAILABLE)
                        }

                    }, {
                        viewState?.showErrorMessageByResponseCode(INTERNAL_ERROR)
                    }
                )
        )
    }

    /**
     * Picks where the buttons come from. For the "detail" action they come from the parsed params
     * JSON, and for any other action from the buttons JSON. A null parse result becomes an empty
     * list, so showCvmPush always receives a list.
     */
    fun handleCvmNotification(notification: NotificationEntity) {
        val buttons: List<NotificationEntity.NotificationButton> = when {
            notification.action == "detail" -> {
                NotificationEntity.paramsFromJson(notification.params)?.buttons.orEmpty()
            }
            else -> {
                NotificationEntity.buttonsFromJson(notification.buttons).orEmpty()
            }
        }
        viewState?.showCvmPush(buttons)
    }

    fun isCardSavingAvailable(): Boolean = sharedPreferences.isCardSavingAvailable()

    /**
     * There is no doFinally here, so each branch hides the progress bar itself before its other
     * view call.
     */
    fun loadNotification(id: String) {
        viewState?.showProgressBar()
        disposables.add(pushRepository.getNotificationById(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    viewState?.hideProgressBar()
                    viewState?.receiveNotification(it)
                },
                {
                    viewState?.hideProgressBar()
                    viewState?.showErrorMessageByResponseCode(INTERNAL_ERROR)
                }
            )
        )
    }

    /**
     * clear disposes every pending subscription but leaves the container usable, so results that
     * arrive later never reach the view.
     */
    override fun onDispose() {
        disposables.clear()
    }

    /**
     * Marks a notification as read. The view is informed only on success, and failures produce no
     * feedback.
     */
    fun readNotification(id: String) {
        disposables.add(
            pushRepository.readNotificationById(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { viewState?.onNotificationRead() },
                    { }
                )
        )
    }

    /**
     * Sends the signed reorder request without a progress bar of its own. Only the
     * insufficient-funds path goes on to getOplataLink, which shows one.
     */
    fun reorderTariff() {
        disposables.add(
            accountApi.changeTariff(options = getReorderParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        when (it.responseCode) {
                            // Lack of funds is not shown as an error; it switches to the top-up
                            // flow.
                            INSUFFICIENT_FUNDS_ERROR -> {
                                getOplataLink()
                            }
                            0 -> {
                                viewState?.tariffReordered()
                            }
                            else -> {
                                // Any other code is handed to the view together with the user's
                                // phone number.
                                viewState?.onInvalidResponseCode(
                                    it.responseCode,
                                    sharedPreferences.getUserPhoneNumber()
                                )
                            }
                        }
                    },
                    {
                        // A TokenRefreshException shows no message; every other failure shows
                        // INTERNAL_ERROR.
                        if (it !is TokenRefreshException) {
                            viewState?.showErrorMessageByResponseCode(INTERNAL_ERROR)
                        }
                        it.localizedMessage
                    }
                )
        )
    }

    /**
     * Fire-and-forget report of a notification action. There is no observeOn, so the result is
     * handled on an io thread, and neither branch touches the view. msisdn defaults to the stored
     * user number, evaluated per call.
     */
    fun sendCallback(
        action: String,
        notification: NotificationEntity,
        msisdn: String = sharedPreferences.getUserPhoneNumber()
    ) {
        disposables.add(
            pushRepository.sendCallback(action, msisdn, notification)
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {
                        // Code 0 has an empty branch and other codes match nothing, so the
                        // response code never leads to any action.
                        when (it.responseCode) {
                            0 -> {
                                // nothing to do
                            }
                        }
                    },
                    {
                        it.localizedMessage
                        it.printStackTrace()
                    }
                )
        )
    }
}
