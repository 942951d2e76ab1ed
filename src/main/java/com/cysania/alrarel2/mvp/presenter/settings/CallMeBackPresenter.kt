/*
 * Sends a call-me-back request for a given phone number and reports the outcome to the view. The
 * request parameters are read from shared preferences and signed. The API call runs on the IO
 * scheduler, and its result is delivered on the Android main thread. The progress bar is shown
 * before the call and hidden on every outcome. Each subscription is added to the composite
 * disposable, so onDispose cancels any request that is still running.
 */
package com.cysania.alrarel2.mvp.presenter.settings

import android.content.Context
import android.content.SharedPreferences
import com.cysania.alrarel2.R
import com.cysania.alrarel2.exceptions.TokenRefreshException
import com.cysania.alrarel2.mvp.commons.BaseMvpPresenter
import com.cysania.alrarel2.mvp.model.network.api.SettingsApi
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoWidget
import com.cysania.alrarel2.mvp.view.CallMeBackView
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

class CallMeBackPresenter @Inject constructor(
    private val disposables: CompositeDisposable,
    private val settingsApi: SettingsApi,
    val sharedPreferences: SharedPreferences,
    private val roomDaoWidget: RoomDaoWidget,
    private val context: Context
) : BaseMvpPresenter<CallMeBackView>() {

    /**
     * The token default is evaluated on each call, so it reflects the master token stored at that
     * moment.
     */
    private fun getCallMeBackParams(phoneNumber : String, fromMaster: Boolean, token: String = sharedPreferences.getMasterToken()): Map<String, String> {
        // Languages other than "uk" and "en" fall back to "en"
        val languageIdRequest = when (sharedPreferences.getAppLanguage()) {
            "uk" -> sharedPreferences.getAppLanguage()
            "en" -> sharedPreferences.getAppLanguage()
            else -> "en"
        }
        // The map stays mutable because msisdn may be replaced and the signature is appended after
        // it is built.
        val params = mutableMapOf(
            "accessKeyCode" to sharedPreferences.getCurrentAccessKeyCode(),
            "msisdn" to sharedPreferences.getUserPhoneNumber(),
            "languageId" to languageIdRequest,
            "osType" to "ANDROID",
            "clientVersion" to "5.6.9",
            "token" to token,
            "msisdnB" to phoneNumber
        )
        // With fromMaster, msisdn becomes the master phone number; otherwise the user and master
        // numbers are handed to addSlaveMsisdnToParams to adjust the map.
        if (fromMaster) {
            params["msisdn"] = sharedPreferences.getMasterPhoneNumber()
        } else {
            params.addSlaveMsisdnToParams(sharedPreferences.getUserPhoneNumber(), sharedPreferences.getMasterPhoneNumber())
        }
        // The signature is computed last, from the "callMeBack" name and the final map, then
        // encrypted with the application key, so any entry changed afterwards would not be covered
        // by it.
        params["signature"] =
            encryptString(
                buildSignature("callMeBack", params),
                sharedPreferences.getCurrentApplicationKey()
            )
        return params
    }

    override fun onDispose() {
        // clear disposes the tracked subscriptions but leaves the composite reusable for later
        // requests.
        disposables.clear()
    }

    /**
     * phoneNumber is sent as msisdnB, the number passed as the call target.
     */
    fun requestCallMeBack(phoneNumber : String, fromMaster: Boolean) {
        viewState?.showProgressBar()
        val single =
            settingsApi.callMeBack(getCallMeBackParams(phoneNumber, fromMaster))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        disposables.add(
            single.subscribe(
                { response ->
                        if (response.responseCode == 0) {
                            viewState?.showSuccessMessage(
                                LocalHelper.getLocalizedString(context, R.string.call_me_back_success,
                                    sharedPreferences.getAppLanguage()))
                            viewState?.hideProgressBar()
                        } else {
                            viewState?.showErrorMessageByResponseCode(response.responseCode)
                            viewState?.hideProgressBar()
                        }
                },
                { error ->
                    if (error !is TokenRefreshException) {
                        viewState?.showErrorNoInternet()
                    }
                    viewState?.hideProgressBar()
                }
            )
        )
    }
}
