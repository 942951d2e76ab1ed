/*
 * Sends a balance transfer request for a given phone number and reports the result to a
 * RefillRequestView. requestBalanceTransfer gets a signed parameter map from getRefillParams, runs
 * the SettingsApi call on the IO scheduler and handles the response on the main thread. A response
 * code of 0 shows a localized success message, and any other code goes to the view as an error
 * code. Each subscription is held in the injected CompositeDisposable, which onDispose clears.
 */
package com.cysania.alrarel2.mvp.presenter.settings

import android.content.Context
import android.content.SharedPreferences

import com.cysania.alrarel2.R
import com.cysania.alrarel2.exceptions.TokenRefreshException
import com.cysania.alrarel2.mvp.commons.BaseMvpPresenter
import com.cysania.alrarel2.mvp.model.network.api.SettingsApi
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoWidget
import com.cysania.alrarel2.mvp.view.RefillRequestView
import com.cysania.alrarel2.utils.LocalHelper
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

import javax.inject.Inject

class RefillRequestPresenter @Inject constructor(
    private val disposables: CompositeDisposable,
    private val settingsApi: SettingsApi,
    private val sharedPreferences: SharedPreferences,
    private val roomDaoWidget: RoomDaoWidget,
    private val context: Context
) : BaseMvpPresenter<RefillRequestView>() {

    /**
     * Builds the query map for the requestBalanceTransfer call, with the token defaulting to the
     * stored master token. languageId is sent only as "en" or "uk". Any other stored value, such
     * as "de", falls back to "en".
     */
    private fun getRefillParams(phoneNumber: String, fromMaster: Boolean, token: String = sharedPreferences.getMasterToken()): Map<String, String> {
        val queryParams = mutableMapOf(
            "accessKeyCode" to sharedPreferences.getCurrentAccessKeyCode(),
            "msisdn" to sharedPreferences.getUserPhoneNumber(),
            "languageId" to when (sharedPreferences.getAppLanguage()) {
                "en" -> sharedPreferences.getAppLanguage()
                "uk" -> sharedPreferences.getAppLanguage()
                else -> "en"
            },
            "osType" to "ANDROID",
            "clientVersion" to "5.6.9",
            "token" to token,
            "msisdnB" to phoneNumber
        )
        // When fromMaster is true the request goes out under the master phone number instead of
        // the user's. Otherwise addSlaveMsisdnToParams is given both the user and master numbers.
        if (fromMaster){
            queryParams["msisdn"] = sharedPreferences.getMasterPhoneNumber()
        } else {
            queryParams.addSlaveMsisdnToParams(sharedPreferences.getUserPhoneNumber(), sharedPreferences.getMasterPhoneNumber())
        }
        // Set after every other entry, so the map handed to buildSignature already holds the
        // msisdn chosen above. The signature string is then encrypted with the current application
        // key.
        queryParams["signature"] =
            encryptString(buildSignature("requestBalanceTransfer", queryParams), sharedPreferences.getCurrentApplicationKey())
        return queryParams
    }

    /**
     * clear() rather than dispose(), so the same CompositeDisposable can still take new
     * subscriptions after this call.
     */
    override fun onDispose() {
        disposables.clear()
    }

    /**
     * The progress bar shown here is hidden again in both response branches and in the error
     * handler.
     */
    fun requestBalanceTransfer(phoneNumber: String, fromMaster: Boolean) {
        viewState?.showProgressBar()
        disposables.add(
            settingsApi.requestBalanceTransfer(getRefillParams(phoneNumber, fromMaster))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        if (response.responseCode == 0) {
                            viewState?.showSuccessMessage(LocalHelper.getLocalizedString(context, R.string.refill_request_success, sharedPreferences.getAppLanguage()))
                            viewState?.hideProgressBar()
                        } else {
                            viewState?.showErrorMessageByResponseCode(response.responseCode)
                            viewState?.hideProgressBar()
                        }
                    },
                    { error ->
                        if (error !is TokenRefreshException) {
                            viewState?.showErrorDialog(error.toString())
                        }
                        // Runs for every error, including a TokenRefreshException, which shows no
                        // dialog.
                        viewState?.hideProgressBar()
                    }
                )
        )
    }
}
