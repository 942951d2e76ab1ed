/*
 * Loads the tariffs a logged-in user can get for one location and delivers them to AllTariffsView.
 * getTariffs first checks connectivity and builds a signed parameter map in setUpTariffParams. It
 * then calls HomeLoginApi on the io scheduler, sorts the response there and reports on the main
 * thread. Code 0 is passed through, and any other code yields an empty TariffAuthResponse. Errors
 * other than TokenRefreshException show the INTERNAL_ERROR message.
 */
package com.cysania.alrarel2.mvp.presenter

import android.content.Context
import android.content.SharedPreferences
import com.cysania.alrarel2.exceptions.TokenRefreshException
import com.cysania.alrarel2.mvp.commons.BaseMvpPresenter
import com.cysania.alrarel2.mvp.commons.INTERNAL_ERROR
import com.cysania.alrarel2.mvp.model.network.api.HomeLoginApi
import com.cysania.alrarel2.mvp.model.network.response.TariffAuthResponse
import com.cysania.alrarel2.mvp.view.AllTariffsView
import com.cysania.alrarel2.utils.addSlaveMsisdnToParams
import com.cysania.alrarel2.utils.buildSignature
import com.cysania.alrarel2.utils.encryptString
import com.cysania.alrarel2.utils.extensions.getAppLanguage
import com.cysania.alrarel2.utils.extensions.getCurrentAccessKeyCode
import com.cysania.alrarel2.utils.extensions.getCurrentApplicationKey
import com.cysania.alrarel2.utils.extensions.getLastAlrarelId
import com.cysania.alrarel2.utils.extensions.getLastLocationName
import com.cysania.alrarel2.utils.extensions.getMasterPhoneNumber
import com.cysania.alrarel2.utils.extensions.getMasterToken
import com.cysania.alrarel2.utils.extensions.getUserPhoneNumber
import com.cysania.alrarel2.utils.extensions.isNetworkAvailable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class AllTariffsPresenter @Inject constructor(
    private val disposables: CompositeDisposable,
    val sharedPreferences: SharedPreferences,
    private val homeLoginApi: HomeLoginApi,
    private val context : Context
) : BaseMvpPresenter<AllTariffsView>() {
    /**
     * Empty fallback sent to the view when the server returns a nonzero code.
     */
    private var tariffAuthResponse: TariffAuthResponse = TariffAuthResponse()

    /**
     * The default is read from preferences on each call, so it follows the last stored alrarel
     * id.
     */
    fun getTariffs(locationId: String = sharedPreferences.getLastAlrarelId()) {
        // Without a network, no request is built or sent; the progress bar is hidden and the
        // no-connection state is reported.
        if (!context.isNetworkAvailable()) {
            viewState?.hideProgressBar()
            viewState?.receiveNoConnection()
            return
        }
        disposables.add(
            homeLoginApi.getTariffsAuth(setUpTariffParams(locationId))
                .subscribeOn(Schedulers.io())
                .map {
                    it.sortAuth()
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    viewState?.showProgressBar()
                }
                .doFinally {
                    viewState?.hideProgressBar()
                }
                .subscribe({ it ->
                    val location = sharedPreferences.getLastLocationName()

                        when (it.responseCode) {
                            0 -> {
                                viewState?.receiveTariffs(it)
                            }
                            else -> {
                                viewState?.receiveTariffs(tariffAuthResponse)
                            }
                        }

                }, {
                    // A TokenRefreshException shows no message here, while any other failure shows
                    // the generic internal error. The stack trace is printed in both cases.
                    if (it !is TokenRefreshException) {
                        viewState?.showErrorMessageByResponseCode(INTERNAL_ERROR)
                    }
                    it.localizedMessage
                    it.printStackTrace()
                })
        )
    }

    override fun onDispose() {
        disposables.clear()
    }

    /**
     * Builds the request map for getAvailableTariffsNew. The token defaults to the master token
     * read at call time, and alrarelId receives the location passed to getTariffs.
     */
    private fun setUpTariffParams(
        alrarelId: String,
        token: String = sharedPreferences.getMasterToken()
    ): MutableMap<String, String> {
        // Only "en" or "uk" pass through, and any other stored value, including empty, becomes
        // "en". Unlike the no-login presenter, the device language is never consulted.
        var lang = "en"
        if (sharedPreferences.getAppLanguage() == "en") {
            lang = sharedPreferences.getAppLanguage()
        } else if (sharedPreferences.getAppLanguage() == "uk") {
            lang = sharedPreferences.getAppLanguage()
        }
        val params = mutableMapOf(
            "accessKeyCode" to sharedPreferences.getCurrentAccessKeyCode(),
            "msisdn" to sharedPreferences.getUserPhoneNumber(),
            "languageId" to lang,
            "osType" to "ANDROID",
            "token" to token,
            "clientVersion" to "5.6.9",
            "alrarelId" to alrarelId
        )
        // This runs before signing, so anything it adds is already in the map when the map goes to
        // buildSignature.
        params.addSlaveMsisdnToParams(sharedPreferences.getUserPhoneNumber(),
            sharedPreferences.getMasterPhoneNumber()
        )
        // Signs the method name plus the map as filled so far, encrypted with the current
        // application key. Because it is put in last, the signature entry does not cover itself.
        params["signature"] =
            encryptString(
                buildSignature("getAvailableTariffsNew", params),
                sharedPreferences.getCurrentApplicationKey()
            )
            return params
    }

    fun onLocationTabClicked(){
        viewState?.onLocationTabClicked()
    }

}
