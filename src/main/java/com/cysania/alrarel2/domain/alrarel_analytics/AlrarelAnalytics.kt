/*
 * Sends analytics events to the backend through AnalyticsApi.sendMyRewardsStatistic. trackEvent
 * builds a signed parameter map from the phone number, language and token stored in
 * SharedPreferences, turns the event into JSON, and subscribes on the IO scheduler. The
 * subscription is added to the injected CompositeDisposable, so whoever owns that container can
 * cancel pending sends. Success and error results are both ignored, so a failed send is dropped
 * with no retry or report.
 */
package com.cysania.alrarel2.domain.alrarel_analytics

import android.content.SharedPreferences
import com.cysania.alrarel2.domain.alrarel_analytics.events.BaseAppEvent
import com.cysania.alrarel2.domain.alrarel_analytics.events.toJsonElement
import com.cysania.alrarel2.mvp.model.network.api.AnalyticsApi
import com.cysania.alrarel2.utils.buildSignature
import com.cysania.alrarel2.utils.encryptString
import com.cysania.alrarel2.utils.extensions.getCurrentApplicationKey
import com.cysania.alrarel2.utils.extensions.getLangId
import com.cysania.alrarel2.utils.extensions.getUserPhoneNumber
import com.cysania.alrarel2.utils.extensions.getUserToken
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class AlrarelAnalytics @Inject constructor(
    private val api: AnalyticsApi,
    private val disposables: CompositeDisposable,
    private val sharedPreferences: SharedPreferences
) {

    /**
     * The signature is built only from msisdn, languageId and token, because the "signature" key
     * is added afterwards. The token defaults to the stored user token but can be passed in by the
     * caller.
     */
    private fun getEventParams(token: String = sharedPreferences.getUserToken()): Map<String, String> {
        val paramsHash = mutableMapOf(
            "msisdn" to sharedPreferences.getUserPhoneNumber(),
            "languageId" to sharedPreferences.getLangId(),
            "token" to token
        )
        // The signature covers the parameters above and is encrypted with the current application key
        paramsHash["signature"] = encryptString(
            buildSignature("sendMyRewardsStatistic", paramsHash),
            sharedPreferences.getCurrentApplicationKey()
        )
        return paramsHash
    }

    fun <T : BaseAppEvent> trackEvent(event: T) {
        // The parameters are rebuilt for every call, so a changed token or language applies to the
        // next event. The empty error callback keeps failures out of RxJava's global error
        // handler.
        disposables.add(api.sendMyRewardsStatistic(getEventParams(), event.toJsonElement())
            .subscribeOn(Schedulers.io())
            .subscribe({ }, { }))
    }
}
