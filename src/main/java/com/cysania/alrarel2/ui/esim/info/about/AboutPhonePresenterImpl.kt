/*
 * Loads summary data for a phone number and pushes it to an AboutPhoneView. getSummaryData builds
 * a signed parameter map from stored preferences through getSummaryParams, calls ProfileApi on the
 * io scheduler and delivers the result on the main thread, showing a progress bar until the call
 * ends. Each subscription is added to the shared CompositeDisposable, which onDispose clears.
 */
package com.cysania.alrarel2.ui.esim.info.about

import android.content.SharedPreferences
import com.cysania.alrarel2.exceptions.TokenRefreshException
import com.cysania.alrarel2.mvp.commons.BaseMvpPresenter
import com.cysania.alrarel2.mvp.model.network.api.ProfileApi
import com.cysania.alrarel2.utils.buildSignature
import com.cysania.alrarel2.utils.encryptString
import com.cysania.alrarel2.utils.extensions.addTo
import com.cysania.alrarel2.utils.extensions.getCurrentAccessKeyCode
import com.cysania.alrarel2.utils.extensions.getCurrentApplicationKey
import com.cysania.alrarel2.utils.extensions.getMasterPhoneNumber
import com.cysania.alrarel2.utils.extensions.getMasterToken
import com.cysania.alrarel2.utils.extensions.getUserLanguage
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class AboutPhonePresenterImpl @Inject constructor(
    private var disposables: CompositeDisposable,
    private val sharedPreferences: SharedPreferences,
    private val profileApi: ProfileApi
) : BaseMvpPresenter<AboutPhoneView>(), AboutPhonePresenter {

    /**
     * The token defaults to the stored master token; the map is signed only after all other keys,
     * including the optional msisdnSlave, are set, so the signature covers them.
     */
    private fun getSummaryParams(phone: String, token: String = sharedPreferences.getMasterToken()): Map<String, String> {
        val params = mutableMapOf(
            "accessKeyCode" to sharedPreferences.getCurrentAccessKeyCode(),
            "msisdn" to sharedPreferences.getMasterPhoneNumber(),
            "languageId" to sharedPreferences.getUserLanguage(),
            "osType" to "ANDROID",
            "clientVersion" to "5.6.9",
            "token" to token
        )
        // For the master number itself no msisdnSlave key is sent; any other number is added as
        // the slave.
        if (sharedPreferences.getMasterPhoneNumber() != phone)
            params["msisdnSlave"] = phone
        params["signature"] = encryptString(buildSignature("getSummaryData", params), sharedPreferences.getCurrentApplicationKey())
        return params
    }

    fun getSummaryData(phoneNumber: String) {
        viewState?.showProgressBar()

        profileApi.getSummaryData(getSummaryParams(phoneNumber))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { viewState?.hideProgressBar() }
            .subscribe(
                {
                    // A responseCode of 0 fills the view; any other code goes to the view's error
                    // display.
                    when (it.responseCode) {
                        0 -> viewState?.setData(it)
                        else -> viewState?.showErrorMessageByResponseCode(it.responseCode)
                    }
                },
                {
                    // A TokenRefreshException shows no message; every other failure passes -2.
                    if (it !is TokenRefreshException)
                        viewState?.showErrorMessageByResponseCode(-2)
                    it.localizedMessage
                }
            ).addTo(disposables)
    }

    override fun onDispose() {
        disposables.clear()
    }
}
