/*
 * Fetches a shake-and-win gift and a shake animation through ShakeApi and delivers the results to
 * ShakeAndWinView on the main thread. Both requests use the same signed parameter map from
 * getShakeParams, which is signed for "getShakeAndWin" even when it is sent to getShakeAnimation.
 * Subscriptions are held in disposables, and onDispose clears them.
 */
package com.cysania.alrarel2.mvp.presenter

import android.content.SharedPreferences
import com.cysania.alrarel2.R
import com.cysania.alrarel2.mvp.commons.BaseMvpPresenter
import com.cysania.alrarel2.mvp.model.network.api.ShakeApi
import com.cysania.alrarel2.mvp.view.ShakeAndWinView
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

class ShakeAndWinPresenter @Inject constructor(
    val disposables: CompositeDisposable,
    val sharedPreferences: SharedPreferences,
    var shakeApi: ShakeApi
) : BaseMvpPresenter<ShakeAndWinView>() {
    /**
     * A response code of 0 shows the gift. Any other code, and any failure, clears the screen and
     * shows the internal-error dialog. The progress bar is hidden in every case, but this method
     * never shows it.
     */
    fun getShakeAndWin(){
        disposables.add(
            shakeApi.getShake(
                getShakeParams()
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    it.toString()
                    if (it.responseCode == 0) {
                        viewState?.showGiftResponse(it)
                    } else {
                        viewState?.clearScreenAfterError()
                        viewState?.showErrorDialog(R.string.response_code_internal_error)
                    }
                    viewState?.hideProgressBar()
                }, {
                    it.localizedMessage
                    viewState?.hideProgressBar()
                    viewState?.clearScreenAfterError()
                    viewState?.showErrorDialog(R.string.response_code_internal_error)
                })
        )
    }

    /**
     * The animation is updated only when the response code is 0. A null animation or URL is passed
     * on as "". Other codes and failures reach the view not at all, so the current animation stays
     * in place.
     */
    fun getShakeAnimation(){
        disposables.add(
            shakeApi.getShakeAnimation(
                getShakeParams()
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    it.toString()
                    if (it.responseCode == 0) {
                        viewState?.setNewAnimation(it.animation?.animationUrl?:"")
                    }
                }, {
                    it.localizedMessage
                })
        )

    }

    /**
     * Unlike the reorder parameters, languageId is sent exactly as stored, and the slave-number
     * helper always runs because there is no master/slave choice. The signature is added last so
     * that it covers all the other entries.
     */
    private fun getShakeParams(token: String = sharedPreferences.getMasterToken()): Map<String, String> {
        val params = mutableMapOf(
            "agent" to "5.6.9",
            "accessKeyCode" to sharedPreferences.getCurrentAccessKeyCode(),
            "msisdn" to sharedPreferences.getUserPhoneNumber(),
            "languageId" to sharedPreferences.getAppLanguage(),
            "osType" to "ANDROID",
            "token" to token)
        params.addSlaveMsisdnToParams(sharedPreferences.getUserPhoneNumber(), sharedPreferences.getMasterPhoneNumber())
        params["signature"] = encryptString(buildSignature("getShakeAndWin", params), sharedPreferences.getCurrentApplicationKey())
        return params
    }

    /**
     * Clears rather than disposes, so the presenter can still start new requests after this call.
     */
    override fun onDispose() {
        disposables.clear()
    }
}
