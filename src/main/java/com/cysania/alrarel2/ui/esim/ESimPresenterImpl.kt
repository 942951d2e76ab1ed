/*
 * Requests an eSim activation link or the user's own eSim from the eSim API and passes the mapped
 * result to the attached view. Each request sends a parameter map carrying language, msisdn and
 * token, plus a signature that is built from those entries and encrypted with the current
 * application key. Network work runs on the io scheduler, and results are delivered on the Android
 * main thread. Every subscription goes into the shared CompositeDisposable, which onDispose
 * clears.
 */
package com.cysania.alrarel2.ui.esim

import android.content.Context
import android.content.SharedPreferences

import androidx.annotation.RequiresApi

import com.cysania.alrarel2.R
import com.cysania.alrarel2.mvp.commons.BaseMvpPresenter
import com.cysania.alrarel2.mvp.model.network.api.ESimApi
import com.cysania.alrarel2.mvp.model.network.response.esim.mapToModel
import com.cysania.alrarel2.utils.LocalHelper
import com.cysania.alrarel2.utils.buildSignature
import com.cysania.alrarel2.utils.encryptString
import com.cysania.alrarel2.utils.getDeviceLanguage
import com.cysania.alrarel2.utils.extensions.getAppLanguage
import com.cysania.alrarel2.utils.extensions.getCurrentApplicationKey
import com.cysania.alrarel2.utils.extensions.getLangId
import com.cysania.alrarel2.utils.extensions.getMasterToken
import com.cysania.alrarel2.utils.extensions.getUserPhoneNumber
import com.cysania.alrarel2.utils.extensions.putTemporaryESim

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

open class ESimPresenterImpl @Inject constructor(
    private val eSimApi: ESimApi,
    private val disposables: CompositeDisposable,
    val sharedPreferences: SharedPreferences,
    private val context: Context,
) : BaseMvpPresenter<ESimView>(), ESimPresenter {

    /**
     * The token defaults to the stored master token, but downloadESimActivationLink always passes
     * its own. The signature is computed before the "signature" entry is added, so it covers only
     * the four other entries.
     */
    private fun getESimParams(msisdnEsim: String,
                              token: String = sharedPreferences.getMasterToken(),
                              msisdn: String,): Map<String, String> {
        val params = mutableMapOf<String, String>()
        params["msisdnEsim"] = msisdnEsim
        params["languageId"] = sharedPreferences.getLangId()
        params["msisdn"] = msisdn
        params["token"] = token
        val signature = buildSignature("getBanners", params)
        params["signature"] = encryptString(signature, sharedPreferences.getCurrentApplicationKey())
        return params
    }

    /**
     * Only "en" and "uk" pass through; any other value falls back to "en". An app language of "uk"
     * gives "uk", "de" gives "en". If the app language is empty, the device language is used, so
     * an empty app language on a "uk" device gives "uk". The result only localizes the progress
     * text.
     */
    private fun getLangId(): String {
        return if (sharedPreferences.getAppLanguage().isNotEmpty()) {
            when (sharedPreferences.getAppLanguage()) {
                "en" -> {
                    sharedPreferences.getAppLanguage()
                }
                "uk" -> {
                    sharedPreferences.getAppLanguage()
                }
                else -> "en"
            }
        } else {
            when (getDeviceLanguage()) {
                "en" -> {
                    getDeviceLanguage()
                }
                "uk" -> {
                    getDeviceLanguage()
                }
                else -> "en"
            }
        }
    }

    /**
     * Unlike getESimParams, the msisdn comes from the stored user phone number, not from a caller.
     */
    private fun getMyESimParams(token: String = sharedPreferences.getMasterToken()): Map<String, String> {
        val params = mutableMapOf<String, String>()
        params["languageId"] = sharedPreferences.getLangId()
        params["msisdn"] = sharedPreferences.getUserPhoneNumber()
        params["token"] = token
        val signature = buildSignature("getBanners", params)
        params["signature"] = encryptString(signature, sharedPreferences.getCurrentApplicationKey())
        return params
    }

    @RequiresApi(28)
    override fun downloadESimActivationLink(eSimMsisdn: String, token: String, msisdn: String) {
        // The eSim msisdn is stored before the request starts, so it stays saved even if the call
        // fails.
        sharedPreferences.putTemporaryESim(eSimMsisdn)
        // On failure the view gets back the same three arguments, so it can repeat the call
        // unchanged.
        val disposable = eSimApi
            .getESim(getESimParams(eSimMsisdn, token, msisdn))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ successResponse ->
                viewState?.eSimActivationLinkSuccess(successResponse.mapToModel())
            }, { error ->
                viewState?.eSimActivationLinkTryAgain(eSimMsisdn, token, msisdn)
                val errorText = error.localizedMessage
            })
        disposables.add(disposable)
    }

    override fun downloadMyESim() {
        // The progress dialog shows on subscribe and is hidden in doFinally after success, error
        // or disposal.
        val disposable = eSimApi
            .getMyESim(getMyESimParams())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewState?.showProgressDialog(LocalHelper.getLocalizedString(context, R.string.please_wait, getLangId())) }
            .doFinally { viewState?.hideProgressDialog() }
            .subscribe({
                viewState?.getMyESimSuccess(it.mapToModel())
            }, { error ->
                print(error.message)
            })
        disposables.add(disposable)
    }

    /**
     * This disposes every request still in flight, so no callback reaches the view afterwards.
     */
    override fun onDispose() {
        disposables.dispose()
    }
}
