/*
 * Loads the gifts on offer and applies the one the user picks, reporting to a GiftView. Both
 * actions build a signed parameter map, run the SimagotchiApi call on the IO scheduler and handle
 * the result on the main thread. doFinally hides the progress bar however the call ends. Errors
 * other than TokenRefreshException are shown as INTERNAL_ERROR. Subscriptions share one
 * CompositeDisposable, which onDispose clears.
 */
package com.cysania.alrarel2.mvp.presenter.simagotchi

import android.content.SharedPreferences

import com.cysania.alrarel2.exceptions.TokenRefreshException
import com.cysania.alrarel2.mvp.commons.BaseMvpPresenter
import com.cysania.alrarel2.mvp.commons.INTERNAL_ERROR
import com.cysania.alrarel2.mvp.model.network.api.SimagotchiApi
import com.cysania.alrarel2.mvp.model.network.response.simagotchi.getSimagotchiDateFromat
import com.cysania.alrarel2.mvp.view.GiftView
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

import java.util.Date

import javax.inject.Inject

class GiftPresenter @Inject constructor(val sharedPreferences: SharedPreferences,
                                        private val simagotchiApi: SimagotchiApi,
                                        private val disposables: CompositeDisposable) : BaseMvpPresenter<GiftView>() {

    /**
     * Builds the signed map for choosing a gift; productCode carries the gift code. languageId
     * passes any non-empty stored language unchanged and falls back to "en" when it is null or
     * empty. currentDate is formatted from the moment of the call.
     */
    private fun getChooseGiftParams(giftCode: String, token: String = sharedPreferences.getMasterToken()): Map<String, String> {
        val queryParams = mutableMapOf(
                "accessKeyCode" to sharedPreferences.getCurrentAccessKeyCode(),
                "msisdn" to sharedPreferences.getUserPhoneNumber(),
                "languageId" to (sharedPreferences.getAppLanguage()?.takeIf { it.isNotEmpty() } ?: "en"),
                "osType" to "ANDROID",
                "token" to token,
                "currentDate" to getSimagotchiDateFromat().format(Date()),
                "productCode" to giftCode,
                "clientVersion" to "5.6.9"
        )
        // Runs before the signature is built, so any entries it adds are part of the signed map.
        queryParams.addSlaveMsisdnToParams(sharedPreferences.getUserPhoneNumber(), sharedPreferences.getMasterPhoneNumber())
        queryParams["signature"] = encryptString(buildSignature("getSimaghotchiGiftChoi\u0441e", queryParams), sharedPreferences.getCurrentApplicationKey())
        return queryParams
    }

    /**
     * Same fields as the gift choice map minus productCode, signed under a different method name.
     */
    private fun getGiftsParams(token: String = sharedPreferences.getMasterToken()): Map<String, String> {
        val queryParams = mutableMapOf(
                "accessKeyCode" to sharedPreferences.getCurrentAccessKeyCode(),
                "msisdn" to sharedPreferences.getUserPhoneNumber(),
                "languageId" to (sharedPreferences.getAppLanguage()?.takeIf { it.isNotEmpty() } ?: "en"),
                "osType" to "ANDROID",
                "token" to token,
                "currentDate" to getSimagotchiDateFromat().format(Date()),
                "clientVersion" to "5.6.9"
        )
        queryParams.addSlaveMsisdnToParams(sharedPreferences.getUserPhoneNumber(), sharedPreferences.getMasterPhoneNumber())
        queryParams["signature"] = encryptString(buildSignature("getSimaghotchiAvailableGifts", queryParams), sharedPreferences.getCurrentApplicationKey())
        return queryParams
    }

    /**
     * Hides the progress bar through doFinally, which runs after success, after an error and on
     * disposal.
     */
    fun getGift(giftCode: String) {
        viewState?.showProgressBar()
        disposables.add(simagotchiApi.chooseGift(getChooseGiftParams(giftCode))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { viewState?.hideProgressBar() }
                .subscribe({
                    viewState?.onGiftApplied()
                }, {
                    // Any failure other than a token refresh is shown as INTERNAL_ERROR, whatever
                    // its real cause.
                    if (it !is TokenRefreshException) viewState?.showErrorMessageByResponseCode(INTERNAL_ERROR)
                    it.localizedMessage
                    it.printStackTrace()
                }))
    }

    fun loadGifts() {
        viewState?.showProgressBar()
        disposables.add(simagotchiApi.getAvailableGifts(getGiftsParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { viewState?.hideProgressBar() }
                .subscribe({
                    // Null entries in the gift list are dropped before the list reaches the view.
                    viewState?.onGiftsLoaded(it.gifts.filterNotNull())
                }, {
                    // As in getGift, every failure except a token refresh is shown to the view as
                    // INTERNAL_ERROR.
                    if (it !is TokenRefreshException) viewState?.showErrorMessageByResponseCode(INTERNAL_ERROR)
                    it.localizedMessage
                    it.printStackTrace()
                }))
    }

    /**
     * clear() keeps the CompositeDisposable usable for later getGift or loadGifts calls.
     */
    override fun onDispose() {
        disposables.clear()
    }
}
