/*
 * Looks up one service by its code for a ManageDailyView. loadService sends a signed request for
 * the services of a given phone number on an IO thread. On the main thread it flattens all service
 * groups and passes the matching service, or null, to serviceLoaded. Each request stays in
 * disposables until onDispose clears them.
 */
package com.cysania.alrarel2.mvp.presenter

import android.content.SharedPreferences
import com.cysania.alrarel2.mvp.commons.BaseMvpPresenter
import com.cysania.alrarel2.mvp.model.network.api.ServiceDescriptionApi
import com.cysania.alrarel2.mvp.model.network.response.ServiceAuthResponse
import com.cysania.alrarel2.mvp.view.ManageDailyView
import com.cysania.alrarel2.utils.addSlaveMsisdnToParams
import com.cysania.alrarel2.utils.buildSignature
import com.cysania.alrarel2.utils.encryptString
import com.cysania.alrarel2.utils.extensions.getAppLanguage
import com.cysania.alrarel2.utils.extensions.getCurrentAccessKeyCode
import com.cysania.alrarel2.utils.extensions.getCurrentApplicationKey
import com.cysania.alrarel2.utils.extensions.getMasterPhoneNumber
import com.cysania.alrarel2.utils.extensions.getMasterToken
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class ManageDailyPresenter @Inject constructor(
    private val serviceDescriptionApi: ServiceDescriptionApi,
    val sharedPreferences: SharedPreferences,
    private val disposables: CompositeDisposable
) :
    BaseMvpPresenter<ManageDailyView>() {
    override fun onDispose() {
        disposables.clear()
    }


    /**
     * Builds the signed request map. The msisdn comes from the phoneNumber argument, and the token
     * defaults to the master token read at call time.
     */
    private fun getServicesOptions(
        phoneNumber: String,
        token: String = sharedPreferences.getMasterToken()
    ): Map<String, String> {
        // Only "en" and "uk" pass through unchanged. Any other language is sent as "en".
        val lang = when (sharedPreferences.getAppLanguage()) {
            "en" -> sharedPreferences.getAppLanguage()
            "uk" -> sharedPreferences.getAppLanguage()
            else -> "en"
        }
        val option = mutableMapOf(
            "accessKeyCode" to sharedPreferences.getCurrentAccessKeyCode(),
            "msisdn" to phoneNumber,
            "languageId" to lang,
            "osType" to "ANDROID",
            "token" to token,
            "clientVersion" to "5.6.9"
        )

        option.addSlaveMsisdnToParams(phoneNumber,
            sharedPreferences.getMasterPhoneNumber()
        )

        // Signing comes last so the signature covers every entry added above, including any from
        // the slave number step. It is built for the method name getServicesNew.
        option["signature"] =
            encryptString(buildSignature("getServicesNew", option), sharedPreferences.getCurrentApplicationKey())
        return option
    }

    fun loadService(code: String, phoneNumber: String) {
        val subscribe = serviceDescriptionApi.getServiceAuth(getServicesOptions(phoneNumber))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({ res ->
                val listServices = ArrayList<ServiceAuthResponse.Services>()
                // Services are appended group by group in list order. Groups [A: x, y] and [B: z]
                // give x, y, z, so if two services share a code, the one in the earlier group is
                // picked.
                res.serviceGroupsList.forEach {
                    listServices.addAll(it.services)
                }
                // The first service with a matching code wins. The view receives null when no
                // service matches or the request fails.
                viewState?.serviceLoaded(listServices.firstOrNull { it.code == code })
            }, { viewState?.serviceLoaded(null) })
        disposables.add(subscribe)
    }
}
