/*
 * Drives the splash screen's update prompt by asking the update endpoint whether this app version
 * is still allowed. The request runs on the IO scheduler, and its verdict reaches the caller on
 * the main thread through a callback. The subscription is kept in the shared disposables, which
 * onDispose clears.
 */
package com.cysania.alrarel2.mvp.presenter

import android.content.SharedPreferences
import com.cysania.alrarel2.mvp.commons.APP_VERSION_LOWER_ALLOWED_VERSION
import com.cysania.alrarel2.mvp.commons.BaseMvpPresenter
import com.cysania.alrarel2.mvp.model.network.api.SplashApi
import com.cysania.alrarel2.mvp.model.network.api.SplashTestApi
import com.cysania.alrarel2.mvp.model.network.api.UpdateAppApi
import com.cysania.alrarel2.mvp.view.SplashView
import com.cysania.alrarel2.utils.buildSignature
import com.cysania.alrarel2.utils.encryptString
import com.cysania.alrarel2.utils.extensions.getCurrentApplicationKey
import com.cysania.alrarel2.utils.extensions.isTodayAskingAboutUpdatingApp
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Named

class SplashPresenter @Inject constructor(
    val disposables: CompositeDisposable,
    val sharedPreferences: SharedPreferences,
    @Named("booster_prod") val splashApi: SplashApi,
    @Named("booster_test") val splashTestApi: SplashTestApi,
    var updateAppApi: UpdateAppApi,
) : BaseMvpPresenter<SplashView>() {

    fun navigateToHomeScreen(): Unit? = viewState?.navigateToHomeScreen()

    /**
     * The signature is computed while the map holds only version and osType, then stored under the
     * signature key, so it never covers itself; it is encrypted with the application key read from
     * preferences.
     */
    private fun getCheckMinAppVersionParams(): Map<String, String> {
        val params = mutableMapOf(
            "version" to "5.6.9",
            "osType" to "ANDROID"
        )
        params["signature"] =
            encryptString(buildSignature("checkMinAppVersion", params), sharedPreferences.getCurrentApplicationKey())
        return params
    }

    /**
     * onUpdate gets false when the server reports the version below the allowed minimum, and true
     * for response code 0 unless the user was already asked today. Any other code, or a network
     * error that is only printed, leaves it uncalled.
     */
    fun checkMinAppVersion(onUpdate: ((Boolean) -> Unit)) {
        disposables.add(
            updateAppApi.checkMinAppVersion(getCheckMinAppVersionParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ versions ->
                    when (versions.responseCode) {
                        // version is outdated, update is mandatory
                        APP_VERSION_LOWER_ALLOWED_VERSION -> {
                            onUpdate(false)
                        }
                        0 -> {
                            if (!sharedPreferences.isTodayAskingAboutUpdatingApp()) {
                                onUpdate(true)
                            }
                        }
                    }
                }, {
                    it.printStackTrace()
                })
        )
    }

    /**
     * clear cancels pending requests but keeps the composite usable for later subscriptions.
     */
    override fun onDispose() {
        disposables.clear()
    }
}
