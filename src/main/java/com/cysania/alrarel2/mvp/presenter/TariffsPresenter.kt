/*
 * Sends a signed tariff-change request for the current user and reports the outcome to
 * TariffsView. changeTariff builds the parameter map through getChangeTariffParams, runs the API
 * call on the IO scheduler and handles the result on the main thread. Each subscription is held in
 * the injected CompositeDisposable, so onDispose can cancel pending requests.
 */
package com.cysania.alrarel2.mvp.presenter

import android.content.SharedPreferences

import com.cysania.alrarel2.exceptions.TokenRefreshException
import com.cysania.alrarel2.mvp.commons.ASYNC_OPERATION_RESULT_ERROR
import com.cysania.alrarel2.mvp.commons.BaseMvpPresenter
import com.cysania.alrarel2.mvp.model.network.api.TariffsApi
import com.cysania.alrarel2.mvp.view.TariffsView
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

class TariffsPresenter @Inject constructor(
    private val disposables: CompositeDisposable,
    val sharedPreferences: SharedPreferences,
    private val tariffApi: TariffsApi
) : BaseMvpPresenter<TariffsView>() {

    /**
     * The token default is read from preferences at each call, so it is the master token stored at
     * that moment.
     */
    private fun getChangeTariffParams(
        code: String,
        token: String = sharedPreferences.getMasterToken()
    ): MutableMap<String, String> {
        val params = mutableMapOf(
            "accessKeyCode" to sharedPreferences.getCurrentAccessKeyCode(),
            "msisdn" to sharedPreferences.getUserPhoneNumber(),
            "languageId" to sharedPreferences.getAppLanguage(),
            "osType" to "ANDROID",
            "token" to token,
            "clientVersion" to "5.6.9",
            "newTariffCode" to code
        )
        // This runs before signing so that any field it adds is covered by the signature.
        params.addSlaveMsisdnToParams(sharedPreferences.getUserPhoneNumber(),
            sharedPreferences.getMasterPhoneNumber()
        )
        // The signature covers every field but itself. It is then encrypted with the current
        // application key and stored last, because adding it earlier would change the signed
        // input.
        val signature = buildSignature("asyncChangeTariff", params)
        params["signature"] =
            encryptString(signature, sharedPreferences.getCurrentApplicationKey())
        return params
    }

    fun changeTariff(code: String) {
        // The progress bar stays up until one of the branches below hides it.
        viewState?.showProgressBar()
        disposables.add(
            tariffApi.asyncChangeTariff(getChangeTariffParams(code))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        viewState?.apply {
                            // ASYNC_OPERATION_RESULT_ERROR is handled the same as 0. In this
                            // branch the presenter does not hide the progress bar, and
                            // receiveMigrationResponse runs only when the view invokes the
                            // callback.
                            if (response.responseCode == 0 || response.responseCode == ASYNC_OPERATION_RESULT_ERROR) {
                                showAsyncOperationSuccessResponse(response.responseCode) {
                                    receiveMigrationResponse()
                                }
                            } else {
                                showErrorMessageByResponseCode(response.responseCode)
                                hideProgressBar()
                            }
                        }
                    },
                    { error ->
                        viewState?.apply {
                            // A timeout is passed to the response-code message as -2, a
                            // TokenRefreshException shows nothing, and any other error is shown as
                            // its toString text; every case then hides the progress bar.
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
        // clear cancels pending requests but leaves the container usable, so changeTariff still
        // works after onDispose.
        disposables.clear()
    }
}
