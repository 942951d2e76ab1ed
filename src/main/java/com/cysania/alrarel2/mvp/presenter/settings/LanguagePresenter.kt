/*
 * Sends a change-of-language request to the server for the current user and reports the result to
 * a LanguageView. changeLanguage first stores the chosen code in SharedPreferences and shows a
 * progress bar. It then builds a signed parameter map in getChangeLanguageParams and runs the
 * LanguageApi call on the io scheduler, with results delivered on the main thread. The
 * subscription goes into a CompositeDisposable that onDispose clears.
 */
package com.cysania.alrarel2.mvp.presenter.settings

import android.content.SharedPreferences
import com.cysania.alrarel2.exceptions.TokenRefreshException
import com.cysania.alrarel2.mvp.commons.BaseMvpPresenter
import com.cysania.alrarel2.mvp.model.network.api.LanguageApi
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoWidget
import com.cysania.alrarel2.mvp.view.LanguageView
import com.cysania.alrarel2.utils.addSlaveMsisdnToParams
import com.cysania.alrarel2.utils.buildSignature
import com.cysania.alrarel2.utils.encryptString
import com.cysania.alrarel2.utils.extensions.getAppLanguage
import com.cysania.alrarel2.utils.extensions.getCurrentAccessKeyCode
import com.cysania.alrarel2.utils.extensions.getCurrentApplicationKey
import com.cysania.alrarel2.utils.extensions.getMasterPhoneNumber
import com.cysania.alrarel2.utils.extensions.getMasterToken
import com.cysania.alrarel2.utils.extensions.getUserPhoneNumber
import com.cysania.alrarel2.utils.extensions.setUserLanguage
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class LanguagePresenter @Inject constructor(
        var disposables: CompositeDisposable,
        var sharedPreferences: SharedPreferences,
        var languageApi: LanguageApi,
        var roomDaoWidget: RoomDaoWidget
) : BaseMvpPresenter<LanguageView>() {

    /**
     * The token default is read from the master token at each call, not once at construction.
     */
    private fun getChangeLanguageParams(langCode: String, token: String = sharedPreferences.getMasterToken()): MutableMap<String, String> {
        val requestParams = mutableMapOf<String, String>()
        val appLanguage = sharedPreferences.getAppLanguage()
        // Any language other than English or Ukrainian is sent as English
        var currentLanguage = "en"

        if (appLanguage == "en") {
            currentLanguage = sharedPreferences.getAppLanguage()
        } else if (appLanguage == "uk") {
            currentLanguage = sharedPreferences.getAppLanguage()
        }

        with(requestParams) {
            put("accessKeyCode", sharedPreferences.getCurrentAccessKeyCode())
            put("msisdn", sharedPreferences.getUserPhoneNumber())
            put("languageId", currentLanguage)
            put("osType", "ANDROID")
            put("token", token)
            put("clientVersion", "5.6.9")
            put("newLanguageId", langCode)
            // This runs before the signature is built, so anything it adds to the map is part of
            // the signed input.
            this.addSlaveMsisdnToParams(sharedPreferences.getUserPhoneNumber(), sharedPreferences.getMasterPhoneNumber())
            // The signature goes in last because it is built from the map as filled so far and
            // then encrypted with the current application key. A parameter put after this line
            // would not be covered by it.
            put("signature", encryptString(buildSignature("changeLanguage", this), sharedPreferences.getCurrentApplicationKey()))
        }

        return requestParams
    }

    fun changeLanguage(langCode: String) {
        // The language is saved locally before the request, and neither error branch below
        // restores the previous value.
        sharedPreferences.setUserLanguage(langCode)
        viewState?.showProgressBar()
        // doFinally hides the progress bar after success, after error and on disposal alike.
        disposables.add(languageApi.changeLanguages(getChangeLanguageParams(langCode))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { viewState?.hideProgressBar() }
                .subscribe(
                        {
                            // Only responseCode 0 counts as success; any other code shows the
                            // error popup.
                            if (it.responseCode == 0)
                                viewState?.successLanguagePopUp()
                            else
                                viewState?.errorPopUp()
                        },
                        {
                            // A TokenRefreshException shows no popup, but doFinally still hides
                            // the progress bar.
                            if (it is TokenRefreshException) return@subscribe
                            viewState?.errorPopUp()
                        }
                ))
    }

    override fun onDispose() {
        // clear() disposes the pending request but leaves the CompositeDisposable usable for later
        // calls.
        disposables.clear()
    }

    fun setLanguage() {
        viewState?.setLanguage()
    }

}
