/*
 * Turns a service on or off for the current user through a signed asynchronous request and reports
 * the result to TurboServiceView. activateDeactivateService records the requested action and code,
 * builds parameters with getActivateServiceParams, runs the call on the IO scheduler and handles
 * the response on the main thread. Every response is sent to AnalyticsHelper before the view is
 * updated. Requests are held in a CompositeDisposable that onDispose disposes.
 */
package com.cysania.alrarel2.mvp.presenter

import android.content.SharedPreferences

import com.cysania.alrarel2.domain.analytics.AnalyticsHelper
import com.cysania.alrarel2.exceptions.TokenRefreshException
import com.cysania.alrarel2.mvp.commons.ASYNC_OPERATION_RESULT_ERROR
import com.cysania.alrarel2.mvp.commons.BaseMvpPresenter
import com.cysania.alrarel2.mvp.commons.SERVICE_ORDERING_FUNDS_ERROR
import com.cysania.alrarel2.mvp.model.network.api.ServiceDescriptionApi
import com.cysania.alrarel2.mvp.view.TurboServiceView
import com.cysania.alrarel2.utils.addSlaveMsisdnToParams
import com.cysania.alrarel2.utils.buildSignature
import com.cysania.alrarel2.utils.encryptString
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

class TurboServicePresenter @Inject constructor(
    private val disposables: CompositeDisposable,
    private val serviceDetailApi: ServiceDescriptionApi,
    val sharedPreferences: SharedPreferences
) :
    BaseMvpPresenter<TurboServiceView>() {
    private fun getActivateServiceParams(
        action: String,
        serviceCode: String,
        token: String = sharedPreferences.getMasterToken()
    ): MutableMap<String, String> {
        // Only uk and en are passed through; any other stored language, such as ru, is sent as en.
        val language =
            if (sharedPreferences.getAppLanguage() == "uk") sharedPreferences.getAppLanguage() else if (sharedPreferences.getAppLanguage() == "en") sharedPreferences.getAppLanguage() else "en"
        val params = mutableMapOf(
            "accessKeyCode" to sharedPreferences.getCurrentAccessKeyCode(),
            "msisdn" to sharedPreferences.getUserPhoneNumber(),
            "languageId" to language,
            "osType" to "ANDROID",
            "token" to token,
            "clientVersion" to "5.6.9",
            "action" to action,
            "serviceCode" to serviceCode
        )
        // This runs before signing so that fields it adds are part of the signed input; the
        // signature is added afterwards and is not part of it.
        params.addSlaveMsisdnToParams(sharedPreferences.getUserPhoneNumber(),
            sharedPreferences.getMasterPhoneNumber()
        )
        // The signature is built under the asyncActivateDeactivateService operation name and
        // encrypted with the current application key before it is stored.
        val signature = buildSignature("asyncActivateDeactivateService", params)
        params["signature"] =
            encryptString(signature, sharedPreferences.getCurrentApplicationKey())
        return params
    }

    /**
     * Overwritten on every activateDeactivateService call with the latest requested action and
     * service code.
     */
    var action: String? = null
    var code: String? = null
    fun activateDeactivateService(action: String, serviceCode: String) {
        this.action = action
        code = serviceCode
        viewState?.showProgressBar()
        disposables.add(
            serviceDetailApi.asyncActivateDeactivateService(
                getActivateServiceParams(
                    action, serviceCode
                )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        AnalyticsHelper.getInstance().sendActivationServiceEvent(
                            sharedPreferences.getUserPhoneNumber(),
                            serviceCode,
                            response.responseCode,
                            action
                        )
                        // Analytics has already been sent for this response, even when no view is
                        // attached, while failures in the error callback are never sent to
                        // analytics.
                        viewState?.apply {
                            when (response.responseCode) {
                                // A 0 or ASYNC_OPERATION_RESULT_ERROR code goes to the view's
                                // success handling, and navigateMain and hideProgressBar run only
                                // when the view invokes the callback.
                                ASYNC_OPERATION_RESULT_ERROR, 0 ->
                                    showAsyncOperationSuccessResponse(response.responseCode) {
                                        navigateMain()
                                        hideProgressBar()
                                    }

                                // SERVICE_ORDERING_FUNDS_ERROR gets its own status display instead
                                // of the generic response-code message.
                                SERVICE_ORDERING_FUNDS_ERROR -> {
                                    showChangeServiceStatus(response.responseCode)
                                    hideProgressBar()
                                }

                                else -> {
                                    showErrorMessageByResponseCode(response.responseCode)
                                    hideProgressBar()
                                }
                            }
                        }
                    },
                    { error ->
                        viewState?.apply {
                            // Timeouts become code -2, token refresh failures show nothing and
                            // other errors show their text, and every case then hides the progress
                            // bar.
                            when (error) {
                                is TimeoutException -> showErrorMessageByResponseCode(
                                    -2
                                )

                                is TokenRefreshException -> {
                                }

                                else -> showErrorDialog(error.toString())
                            }
                            hideProgressBar()
                        }
                    }
                )

        )
    }

    override fun onDispose() {
        // Unlike clear, dispose leaves the container disposed, so any request started after
        // onDispose is cancelled as soon as it is added.
        disposables.dispose()
    }
}
