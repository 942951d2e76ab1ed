/*
 * Asks the server to change the push-notification language and updates the view from the response.
 * Parameters are built from preferences, the call runs on the IO scheduler, and results arrive on
 * the main thread. The view switches language only after a response code of 0. setLanguage
 * forwards to the view without any network call.
 */
package com.cysania.alrarel2.mvp.presenter.settings

import android.content.SharedPreferences
import com.cysania.alrarel2.exceptions.TokenRefreshException
import com.cysania.alrarel2.mvp.commons.BaseMvpPresenter
import com.cysania.alrarel2.mvp.model.network.api.LanguageApi
import com.cysania.alrarel2.mvp.view.LanguageAppView
import com.cysania.alrarel2.utils.addSlaveMsisdnToParams
import com.cysania.alrarel2.utils.extensions.getMasterPhoneNumber
import com.cysania.alrarel2.utils.extensions.getMasterToken
import com.cysania.alrarel2.utils.extensions.getSubscriberId
import com.cysania.alrarel2.utils.extensions.getUserPhoneNumber
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class LanguageAppPresenter @Inject constructor(
    val sharedPreferences: SharedPreferences,
    private val disposables: CompositeDisposable,
    private val languageApi: LanguageApi
) : BaseMvpPresenter<LanguageAppView>() {

    private fun getChangeLanguageParams(
        langCode: String,
        token: String = sharedPreferences.getMasterToken()
    ): Map<String, String> {
        // Unlike the call-me-back request, this map gets no signature; langCode is sent unchanged
        // as languageId.
        val params = mutableMapOf(
            "msisdn" to sharedPreferences.getUserPhoneNumber(),
            "subId" to sharedPreferences.getSubscriberId(),
            "languageId" to langCode,
            "token" to token
        )
        params.addSlaveMsisdnToParams(sharedPreferences.getUserPhoneNumber(),
            sharedPreferences.getMasterPhoneNumber()
        )
        return params
    }

    fun changeLanguageApp(languageCode: String) {
        viewState?.showProgressBar()
        // doFinally hides the progress bar after success, error or disposal, so neither callback
        // needs to hide it.
        val single = languageApi.changePushLanguage(getChangeLanguageParams(languageCode))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                viewState?.hideProgressBar()
            }

        disposables.add(
            single.subscribe(
                { response ->
                    if (response.responseCode == 0) {
                        // The same languageCode the caller passed is forwarded, so the view
                        // applies exactly what the server accepted.
                        viewState?.changeLanguageApp(languageCode)
                    } else {
                        viewState?.appLanguageErrorPopUp()
                    }
                },
                { er ->
                    if (er !is TokenRefreshException) {
                        viewState?.appLanguageErrorPopUp()
                    }
                }
            )
        )
    }

    override fun onDispose() {
        // Clearing cancels a pending language request, and doFinally still hides the progress bar.
        disposables.clear()
    }

    fun setLanguage() {
        viewState?.setLanguageApp()
    }

}
