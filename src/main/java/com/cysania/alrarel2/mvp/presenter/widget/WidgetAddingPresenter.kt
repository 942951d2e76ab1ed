/*
 * Loads the balances shown by a widget. getWidgetBalancesOptions builds a signed parameter map
 * from values kept in SharedPreferences. getAvailableBalances sends that map through AccountApi on
 * the IO scheduler and hands a successful response to the view on the main thread. The progress
 * bar is shown before the request and hidden on every outcome. Each subscription goes into the
 * injected CompositeDisposable, which onDispose clears.
 */
package com.cysania.alrarel2.mvp.presenter.widget

import android.content.SharedPreferences
import com.cysania.alrarel2.mvp.commons.BaseMvpPresenter
import com.cysania.alrarel2.mvp.model.network.api.AccountApi
import com.cysania.alrarel2.mvp.view.WidgetAddingView
import com.cysania.alrarel2.utils.addSlaveMsisdnToParams
import com.cysania.alrarel2.utils.buildSignature
import com.cysania.alrarel2.utils.encryptString
import com.cysania.alrarel2.utils.getDeviceLanguage
import com.cysania.alrarel2.utils.extensions.getCurrentAccessKeyCode
import com.cysania.alrarel2.utils.extensions.getCurrentApplicationKey
import com.cysania.alrarel2.utils.extensions.getMasterPhoneNumber
import com.cysania.alrarel2.utils.extensions.getMasterToken
import com.cysania.alrarel2.utils.extensions.getUserPhoneNumber
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class WidgetAddingPresenter @Inject constructor(
    val disposables: CompositeDisposable,
    val sharedPreferences: SharedPreferences,
    var accountApi: AccountApi
) : BaseMvpPresenter<WidgetAddingView>() {

    private fun getWidgetBalancesOptions(
        token: String = sharedPreferences.getMasterToken()
    ): Map<String, String> {
        // Only "en" and "uk" pass through unchanged; any other device language falls back to "en",
        // so "de" is sent as "en".
        val language = when (getDeviceLanguage()) {
            "en" -> getDeviceLanguage()
            "uk" -> getDeviceLanguage()
            else -> "en"
        }

        val options = mutableMapOf(
            "accessKeyCode" to sharedPreferences.getCurrentAccessKeyCode(),
            "msisdn" to sharedPreferences.getUserPhoneNumber(),
            "languageId" to language,
            "token" to token,
            "clientVersion" to "5.6.9",
        )

        // This runs before the signature is built, so whatever it adds to the map is part of the
        // signed input.
        options.addSlaveMsisdnToParams(
                sharedPreferences.getUserPhoneNumber(),
                sharedPreferences.getMasterPhoneNumber()
            )

        // The signature covers the method name "getBalances" and every option added so far, and is
        // encrypted with the current application key. It is inserted last, so it is not part of
        // its own input.
        options["signature"] = encryptString(buildSignature("getBalances", options), sharedPreferences.getCurrentApplicationKey())
        return options
    }

    fun getAvailableBalances() {
        viewState?.showProgressBar()
        // No token is passed, so the default master token from SharedPreferences is used.
        disposables.add(accountApi.getWidgetBalances(getWidgetBalancesOptions())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Only response code 0 delivers balances to the view; any other code just hides
                // the progress bar and shows nothing.
                if (it.responseCode == 0) {
                    viewState?.receiveBalances(it)
                    viewState?.hideProgressBar()
                } else {
                    viewState?.hideProgressBar()
                }
            }, {
                viewState?.hideProgressBar()
            })
        )
    }

    override fun onDispose() {
        // clear() cancels the running subscriptions but leaves the container usable for later
        // add() calls.
        disposables.clear()
    }

}
