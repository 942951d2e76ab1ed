/*
 * Builds signed requests for service actions and turns their results into calls on a
 * ServiceDescriptionView. Most public methods show progress, call one ServiceDescriptionApi
 * endpoint on the io scheduler, then branch on the response code on the main thread. Most private
 * builders follow the same steps: pick a language, read account values from SharedPreferences, let
 * addSlaveMsisdnToParams add the target number, then add a signature. Every subscription is added
 * to the shared CompositeDisposable, and onDispose clears it so pending responses are dropped. The
 * multi-account DAO's account count decides which account-related message the view is given.
 */
package com.cysania.alrarel2.mvp.presenter

import android.content.SharedPreferences
import com.cysania.alrarel2.data.ServiceMapper
import com.cysania.alrarel2.domain.analytics.AnalyticsHelper
import com.cysania.alrarel2.exceptions.TokenRefreshException
import com.cysania.alrarel2.mvp.commons.ASYNC_OPERATION_RESULT_ERROR
import com.cysania.alrarel2.mvp.commons.BaseMvpPresenter
import com.cysania.alrarel2.mvp.commons.INSUFFICIENT_FUNDS_ERROR
import com.cysania.alrarel2.mvp.commons.INTERNAL_ERROR
import com.cysania.alrarel2.mvp.commons.REORDER_TARIFF_IS_NOT_AVAILABLE
import com.cysania.alrarel2.mvp.commons.SERVICE_ORDERING_FUNDS_ERROR
import com.cysania.alrarel2.mvp.model.network.api.ServiceDescriptionApi
import com.cysania.alrarel2.mvp.model.network.response.ServiceAuthResponse
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoMultiAccount
import com.cysania.alrarel2.mvp.view.ServiceDescriptionView
import com.cysania.alrarel2.utils.addSlaveMsisdnToParams
import com.cysania.alrarel2.utils.buildLink
import com.cysania.alrarel2.utils.buildSignature
import com.cysania.alrarel2.utils.encryptString
import com.cysania.alrarel2.utils.getDeviceLanguage
import com.cysania.alrarel2.utils.extensions.getAppLanguage
import com.cysania.alrarel2.utils.extensions.getCurrentAccessKeyCode
import com.cysania.alrarel2.utils.extensions.getCurrentApplicationKey
import com.cysania.alrarel2.utils.extensions.getMasterPhoneNumber
import com.cysania.alrarel2.utils.extensions.getMasterToken
import com.cysania.alrarel2.utils.extensions.getUserPhoneNumber
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeoutException
import javax.inject.Inject

/**
 * Constructed by injection; the CompositeDisposable is owned here and emptied in onDispose, and
 * sharedPreferences supplies every account value, token and key used in the request maps.
 */
class ServiceDescriptionPresenter @Inject constructor(
    private val disposables: CompositeDisposable,
    val sharedPreferences: SharedPreferences,
    private val serviceDescriptionApi: ServiceDescriptionApi,
    private val multiAccountDao: RoomDaoMultiAccount
) : BaseMvpPresenter<ServiceDescriptionView>() {

    /**
     * Builds the signed map for activateDeactivateService. The token default is read from the
     * master token each time the method is called without one.
     */
    private fun getActivateServiceParams(
        action: String,
        serviceCode: String,
        msisdn: String,
        token: String = sharedPreferences.getMasterToken()
    ): MutableMap<String, String> {
        // Only "en" and "uk" pass through; any other stored value, for example "ru" or an empty
        // string, is sent as "en".
        val lang = when (sharedPreferences.getAppLanguage()) {
            "en" -> sharedPreferences.getAppLanguage()
            "uk" -> sharedPreferences.getAppLanguage()
            else -> "en"
        }

        val params = mutableMapOf(
            "accessKeyCode" to sharedPreferences.getCurrentAccessKeyCode(),
            "msisdn" to sharedPreferences.getMasterPhoneNumber(),
            "languageId" to lang,
            "osType" to "ANDROID",
            "token" to token,
            "clientVersion" to "5.6.9",
            "action" to action,
            "serviceCode" to serviceCode
        )
        // The target number falls back to the stored user number when the caller passes an empty
        // string. This runs before signing so the signature covers whatever this call adds.
        params.addSlaveMsisdnToParams(msisdn.ifEmpty { sharedPreferences.getUserPhoneNumber() }, sharedPreferences.getMasterPhoneNumber())

        // The signature is built from the method name and the finished map, then encrypted with
        // the application key. It is added last, so the signature entry itself is not part of the
        // signed content.
        params["signature"] =
            encryptString(buildSignature("activateDeactivateService", params), sharedPreferences.getCurrentApplicationKey())
        return params
    }

    /**
     * Same shape as the activation map but signed as "offerAction" and carrying offerCode instead
     * of action and serviceCode.
     */
    private fun getOfferActivationParams(
        code: String,
        msisdn: String,
        token: String = sharedPreferences.getMasterToken()
    ): MutableMap<String, String> {
        // Unlike the other builders, an empty app language falls back to the device language,
        // still limited to "en" or "uk". A device in "de" with no app language set therefore sends
        // "en".
        val lang = when (sharedPreferences.getAppLanguage().length) {
            // The device language is read again in the chosen branch rather than stored, so both
            // reads must agree for the value to be consistent.
            0 -> when (getDeviceLanguage()) {
                "en" -> getDeviceLanguage()
                "uk" -> getDeviceLanguage()
                else -> "en"
            }
            else -> when (sharedPreferences.getAppLanguage()) {
                "en" -> sharedPreferences.getAppLanguage()
                "uk" -> sharedPreferences.getAppLanguage()
                else -> "en"
            }
        }
        val params = mutableMapOf(
            "accessKeyCode" to sharedPreferences.getCurrentAccessKeyCode(),
            "msisdn" to sharedPreferences.getMasterPhoneNumber(),
            "languageId" to lang,
            "osType" to "ANDROID",
            "token" to token,
            "clientVersion" to "5.6.9",
            "offerCode" to code
        )
        params.addSlaveMsisdnToParams(msisdn.ifEmpty { sharedPreferences.getUserPhoneNumber() }, sharedPreferences.getMasterPhoneNumber())

        params["signature"] =
            encryptString(buildSignature("offerAction", params), sharedPreferences.getCurrentApplicationKey())

        return params
    }

    /**
     * Unlike the other builders, the "msisdn" entry here is the target number itself rather than
     * the master number, and there is no empty-number fallback inside; getOplataLink resolves the
     * number first.
     */
    private fun getOplataLinkParams(
        serviceCode: String,
        productState: String,
        productType: String,
        msisdn: String,
        token: String = sharedPreferences.getMasterToken()
    ): MutableMap<String, String> {
        val lang = when (sharedPreferences.getAppLanguage()) {
            "en" -> sharedPreferences.getAppLanguage()
            "uk" -> sharedPreferences.getAppLanguage()
            else -> "en"
        }

        val params = mutableMapOf(
            "accessKeyCode" to sharedPreferences.getCurrentAccessKeyCode(),
            "msisdn" to msisdn,
            "token" to token,
            "serviceCode" to serviceCode,
            "productState" to productState,
            "productType" to productType,
            "languageId" to lang
        )
        // Called with the target number and the master number; the map is signed as
        // "getOplataLink" afterwards.
        params.addSlaveMsisdnToParams(msisdn, sharedPreferences.getMasterPhoneNumber())

        params["signature"] =
            encryptString(buildSignature("getOplataLink", params), sharedPreferences.getCurrentApplicationKey())

        return params
    }

    /**
     * Minimal signed map for removeFromPreProcessing: no language, OS type or client version is
     * sent.
     */
    private fun getRemoveFromPreprocessingParams(
        serviceCode: String,
        msisdn: String,
        token: String = sharedPreferences.getMasterToken()
    ): MutableMap<String, String> {

        val params = mutableMapOf(
            "accessKeyCode" to sharedPreferences.getCurrentAccessKeyCode(),
            "msisdn" to sharedPreferences.getMasterPhoneNumber(),
            "serviceCode" to serviceCode,
            "token" to token
        )
        params.addSlaveMsisdnToParams(msisdn.ifEmpty { sharedPreferences.getUserPhoneNumber() }, sharedPreferences.getMasterPhoneNumber())

        params["signature"] =
            encryptString(buildSignature("removeFromPreProcessing", params), sharedPreferences.getCurrentApplicationKey())
        return params
    }

    /**
     * The token comes first and has a default, so callers must name msisdn, as getServicesSource
     * does.
     */
    private fun getServicesOptions(
        token: String = sharedPreferences.getMasterToken(), msisdn: String
    ): MutableMap<String, String> {
        val lang = when (sharedPreferences.getAppLanguage()) {
            "en" -> sharedPreferences.getAppLanguage()
            "uk" -> sharedPreferences.getAppLanguage()
            else -> "en"
        }

        val params = mutableMapOf(
            "accessKeyCode" to sharedPreferences.getCurrentAccessKeyCode(),
            "msisdn" to sharedPreferences.getMasterPhoneNumber(),
            "languageId" to lang,
            "osType" to "ANDROID",
            "token" to token,
            "clientVersion" to "5.6.9"
        )

        // Slave number is added before the signature is computed, matching the order in the other
        // builders.
        params.addSlaveMsisdnToParams(msisdn.ifEmpty { sharedPreferences.getUserPhoneNumber() }, sharedPreferences.getMasterPhoneNumber())
        params["signature"] =
            encryptString(buildSignature("getServicesNew", params), sharedPreferences.getCurrentApplicationKey())
        return params
    }

    /**
     * Requests the full service list for a number; the io/main scheduler pair is applied here, so
     * loadServices only adds progress handling.
     */
    private fun getServicesSource(msisdn: String) = serviceDescriptionApi
        .getServiceAuth(getServicesOptions(msisdn = msisdn))
        .subscribeOn(Schedulers.io())
        .toFlowable()
        .observeOn(AndroidSchedulers.mainThread())

    /**
     * Returns only msisdn, token and language; this map gets no accessKeyCode and no signature
     * entry.
     */
    private fun getVoLteServiceParams(msisdn: String, token: String = sharedPreferences.getMasterToken()): MutableMap<String, String> {
        val lang = when (sharedPreferences.getAppLanguage()) {
            "en" -> sharedPreferences.getAppLanguage()
            "uk" -> sharedPreferences.getAppLanguage()
            else -> "en"
        }
        return mutableMapOf(
            "msisdn" to msisdn,
            "token" to token,
            "languageId" to lang
        )
    }

    /**
     * Sends an activate or deactivate action. name is only passed back to the view, while state,
     * type and oplata only decide whether the insufficient-funds path applies.
     */
    fun activateDeactivateService(
        action: String,
        name: String,
        serviceCode: String,
        state: String,
        type: String,
        oplata: String,
        phoneNumber: String
    ) {
        viewState?.showProgressBar()
        val phone = phoneNumber.ifEmpty { sharedPreferences.getUserPhoneNumber() }

        serviceDescriptionApi.activateDeactivateService(getActivateServiceParams(action, serviceCode, phone))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The analytics event is sent for every response, before the code is examined, so
                // failures are recorded too.
                AnalyticsHelper.getInstance().sendActivationServiceEvent(phone, serviceCode, it.responseCode, action)
                when {
                    // Each branch hides progress itself, because no doFinally is attached to this
                    // chain.
                    it.responseCode == 0 -> {
                        viewState?.serviceActivatedSuccess(it.responseCode, name, action)
                        viewState?.hideProgressBar()
                    }
                    (it.responseCode == SERVICE_ORDERING_FUNDS_ERROR || it.responseCode == INSUFFICIENT_FUNDS_ERROR) && oplata == "1" && state == "inactive" -> {
                        viewState?.onInsufficientFundsService(serviceCode, type, state)
                        viewState?.hideProgressBar()
                    }
                    else -> if (it.resultText.isNotEmpty()) {
                        viewState?.showErrorDialog(it.resultText)
                        viewState?.hideProgressBar()
                    } else {
                        viewState?.showErrorMessageByResponseCode(it.responseCode)
                        viewState?.hideProgressBar()
                    }
                }
            }, { e: Throwable ->
                if (e !is TokenRefreshException)
                    viewState?.showErrorDialog(e.toString())
                viewState?.hideProgressBar()
            }).run { disposables.add(this) }
    }

    /**
     * Tells the view whether more than one account is stored; a DAO failure is treated as a single
     * account.
     */
    fun checkAccounts() {
        multiAccountDao.getAllAccounts()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                viewState?.showPopUpChangingService(it.size > 1)
            }, {
                viewState?.showPopUpChangingService(false)
            }).apply { disposables.add(this) }
    }

    /**
     * Requests a payment link for a service; the service object is only mapped to an entity and
     * handed to the view with a successful response.
     */
    fun getOplataLink(serviceCode: String, productState: String, productType: String, phoneNumber: String, service: ServiceAuthResponse.Services) {
        viewState?.showProgressBar()
        val phone = phoneNumber.ifEmpty { sharedPreferences.getUserPhoneNumber() }

        serviceDescriptionApi.getOplataLink(getOplataLinkParams(serviceCode, productState, productType, phone))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                when (it.responseCode) {
                    0 -> {
                        // This branch does not call hideProgressBar; the view receives the link
                        // while progress is still shown.
                        viewState?.receiveOplataLink(it, ServiceMapper.mapToEntity(service))
                    }
                    REORDER_TARIFF_IS_NOT_AVAILABLE -> {
                        viewState?.hideProgressBar()
                        // REORDER_TARIFF_IS_NOT_AVAILABLE gets its own pop-up, called with an
                        // empty string, instead of the generic code message.
                        viewState?.showReorderErrorPopUp("")
                    }
                    else -> {
                        viewState?.hideProgressBar()
                        viewState?.showErrorMessageByResponseCode(it.responseCode)
                    }
                }
            }, {
                viewState?.hideProgressBar()
                if (it !is TokenRefreshException)
                    // Any error other than a TokenRefreshException is shown as INTERNAL_ERROR
                    // rather than the exception text.
                    viewState?.showErrorMessageByResponseCode(INTERNAL_ERROR)
                it.localizedMessage
                it.printStackTrace()
            }).run { disposables.add(this) }
    }

    /**
     * Displays only the response code through showOkServiceDialog; any code, including non-zero
     * ones, goes to that dialog.
     */
    fun getVoLteStatus(msisdn: String) {
        viewState?.showProgressBar()

        serviceDescriptionApi.getVoLteStatus(getVoLteServiceParams(msisdn))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                viewState?.hideProgressBar()
                viewState?.showOkServiceDialog(it.responseCode)
            }, {
                if (it !is TokenRefreshException)
                    viewState?.showErrorDialog(it.toString())
                viewState?.hideProgressBar()
            }).run { disposables.add(this) }
    }

    /**
     * Progress is tied to the subscription through doOnSubscribe and doFinally, so it is hidden
     * once after success or error and the callbacks below never hide it.
     */
    fun loadServices(serviceCode: String, msisdn: String) {
        getServicesSource(msisdn)
            .doOnSubscribe { viewState?.showProgressBar() }
            .doFinally { viewState?.hideProgressBar() }
            .subscribe({
                if (it.responseCode == 0) {
                    // findService matches on service id, so serviceCode must be the id from the
                    // service list.
                    val service = findService(serviceCode, it)

                    // The state string is "0" for preprocessing, active or grace, "1" for
                    // inactive, and empty for any other state.
                    service?.let { service ->

                        val state = when (service.serviceState) {
                            "preprocessing",
                            "active",
                            "grace" -> "0"
                            "inactive" -> "1"
                            else -> ""
                        }

                        when { // handle webview case && handle default case
                            // An empty webviewUrl means the service is shown natively; otherwise a
                            // web page is opened.
                            service.webviewUrl.isEmpty() -> viewState?.receiveService(service, state)
                            else -> {
                                val url = StringBuilder().apply {
                                    append(
                                        buildLink(service.webviewUrl, state,
                                            service.code, service.type, "ANDROID")
                                    )
                                    // Extra query parts are added only for oplata "1" in grace or
                                    // preprocessing. For a grace service the link ends with
                                    // "&oplata=1&state=grace".
                                    if (service.oplata == "1" &&
                                        (service.serviceState == "grace" || service.serviceState == "preprocessing")
                                    ) {
                                        append("&oplata=1")
                                        append("&state=")
                                        append(service.serviceState)
                                    }
                                }
                                viewState?.openWebActivity(service.name, url.toString(), service.webviewUrl)
                            }
                        }
                    } ?: checkAccounts({
                        // When the id is not found, the view is told whether several accounts
                        // exist; the error callback defaults to a no-op, so a DAO failure shows
                        // nothing.
                        viewState?.showUnavailableService(it)
                    })
                } else viewState?.showErrorMessageByResponseCode(it.responseCode)
            }, {
                if (it !is TokenRefreshException)
                    viewState?.showErrorMessageByResponseCode(INTERNAL_ERROR)
                it.localizedMessage
                it.printStackTrace()
            }).run { disposables.add(this) }
    }

    /**
     * Orders an offer; name is only used in the success callback to the view.
     */
    fun offerActivation(code: String, phoneNumber: String, name: String) {
        viewState?.showProgressBar()
        val phone = phoneNumber.ifEmpty { sharedPreferences.getUserPhoneNumber() }

        serviceDescriptionApi.offerActivation(getOfferActivationParams(code, phone))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                AnalyticsHelper.getInstance().sendOfferOrderEvent(phone, code, it.responseCode)

                when (it.responseCode) {
                    // ASYNC_OPERATION_RESULT_ERROR is handled exactly like code 0 and reported as
                    // a successful activation.
                    0, ASYNC_OPERATION_RESULT_ERROR -> {
                        viewState?.hideProgressBar()
                        viewState?.offerActivatedSuccess(it.responseCode, name)
                    }
                    // For SERVICE_ORDERING_FUNDS_ERROR the server's resultText is passed to the
                    // view together with the code.
                    SERVICE_ORDERING_FUNDS_ERROR -> {
                        viewState?.showOkOfferDialog(it.responseCode, it.resultText)
                        viewState?.hideProgressBar()
                    }
                    else -> {
                        viewState?.showFailedDialog(it.resultText)
                        viewState?.hideProgressBar()
                    }
                }

            }, { e: Throwable ->
                if (e is TimeoutException) {
                    viewState?.showErrorMessageByResponseCode(INTERNAL_ERROR)
                } else if (e !is TokenRefreshException)
                    viewState?.showErrorDialog(e.toString())
                viewState?.hideProgressBar()
            }).run { disposables.add(this) }
    }

    /**
     * clear disposes every pending subscription but leaves the CompositeDisposable usable, so
     * methods called afterwards can still add to it.
     */
    override fun onDispose() {
        disposables.clear()
    }

    /**
     * Checks the code against three fixed roaming booking codes; a null code returns false.
     */
    private fun isRoamingService(serviceCode: String?): Boolean {
        val roamingServices = listOf(
            "O_ROAM_BOOKING_7DAYS",
            "O_ROAM_BOOKING_14DAYS",
            "O_ROAM_BOOKING_21DAYS"
        )

        return roamingServices.contains(serviceCode)
    }

    /**
     * Removes a service from preprocessing; the response code is passed to
     * serviceDeactivatedSuccess only when it is 0.
     */
    fun removeFromPreprocessing(serviceCode: String, phoneNumber: String, name: String) {
        viewState?.showProgressBar()
        val phone = phoneNumber.ifEmpty { sharedPreferences.getUserPhoneNumber() }

        serviceDescriptionApi.removeFromPreprocessing(getRemoveFromPreprocessingParams(serviceCode, phone))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                when (it.responseCode) {
                    0 -> {
                        viewState?.serviceDeactivatedSuccess(it.responseCode, name)
                        viewState?.hideProgressBar()
                    }
                    else -> {
                        viewState?.showErrorMessageByResponseCode(it.responseCode)
                        viewState?.hideProgressBar()
                    }
                }
            }, {
                // Progress is hidden first for every error; only a TokenRefreshException skips the
                // INTERNAL_ERROR message.
                viewState?.hideProgressBar()
                if (it !is TokenRefreshException)
                    viewState?.showErrorMessageByResponseCode(INTERNAL_ERROR)
            }).run { disposables.add(this) }
    }

    /**
     * Searches groups and services in list order and returns the first service whose id equals
     * serviceCode, or null when none match or the lists are empty.
     */
    private fun findService(serviceCode: String, it: ServiceAuthResponse): ServiceAuthResponse.Services? {
        for (group in it.serviceGroupsList) {
            for (service in group.services) {
                if (service.id == serviceCode) {
                    return service
                }
            }
        }
        return null
    }

    /**
     * Callback form of checkAccounts: success gets true only for two or more stored accounts, and
     * error receives no details about the failure.
     */
    fun checkAccounts(success: (Boolean) -> Unit, error: () -> Unit = {}) {
        multiAccountDao.getAllAccounts()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ list ->
                success(list.size > 1)
            }, {
                error()
            }).apply { disposables.add(this) }
    }
}
