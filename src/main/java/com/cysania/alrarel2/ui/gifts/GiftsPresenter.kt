/*
 * Decides whether the view shows the rewards or an unavailability error, picks the content
 * language and reports rewards-tab analytics. Each of these goes through the injected
 * SharedPreferences on every call, so nothing is cached between calls. Every analytics event
 * carries the stored phone number and FCM token alongside a fixed category and label. The only
 * resource the presenter holds is the CompositeDisposable, which onDispose empties.
 */
package com.cysania.alrarel2.ui.gifts

import android.content.SharedPreferences
import com.cysania.alrarel2.domain.alrarel_analytics.AlrarelAnalytics
import com.cysania.alrarel2.domain.alrarel_analytics.events.MyRewardsEvent
import com.cysania.alrarel2.mvp.commons.BaseMvpPresenter
import com.cysania.alrarel2.utils.getDeviceLanguage
import com.cysania.alrarel2.utils.extensions.getAppLanguage
import com.cysania.alrarel2.utils.extensions.getNewFcmToken
import com.cysania.alrarel2.utils.extensions.getUserPhoneNumber
import com.cysania.alrarel2.utils.extensions.isGiftsAvailable
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class GiftsPresenter @Inject constructor(
    private val disposables: CompositeDisposable,
    private val sharedPreferences: SharedPreferences,
    private val analytics: AlrarelAnalytics
) : BaseMvpPresenter<GiftsView>() {

    /**
     * The view is optional: if viewState is null, neither screen is requested.
     */
    fun checkRewardsAbility() {
        if (sharedPreferences.isGiftsAvailable()) {
            viewState?.showRewards()
        } else {
            viewState?.showUnavailableError()
        }
    }

    /**
     * A stored app language takes precedence over the device language, and either one is kept only
     * when it is "en" or "uk". For example, a stored "de" gives "en", while an empty stored value
     * with device language "uk" gives "uk".
     */
    fun getLanguage() : String =
        if (sharedPreferences.getAppLanguage().isNullOrEmpty()) {
                when (getDeviceLanguage()) {
                    "en" -> getDeviceLanguage()
                    "uk" -> getDeviceLanguage()
                    else -> "en"
                }
            } else {
                when (sharedPreferences.getAppLanguage()) {
                    "en" -> sharedPreferences.getAppLanguage()
                    "uk" -> sharedPreferences.getAppLanguage()
                    else -> "en"
                }
            }

    override fun onDispose() {
        // clear() disposes the held subscriptions but leaves the container able to accept new
        // ones.
        disposables.clear()
    }

    fun trackHistoryClick() {
        analytics.trackEvent(
            MyRewardsEvent(
                "Rewards",
                "History tab",
                sharedPreferences.getUserPhoneNumber(),
                sharedPreferences.getNewFcmToken(),
                emptyMap()
            )
        )
    }

    fun trackTabSelectedEvent(tab: Int) {
        // Index 0 reports the rewards tab and 1 the privileges tab; any other index sends no
        // event.
        when(tab) {
            0 -> {
                analytics.trackEvent(
                    MyRewardsEvent(
                        "Rewards",
                        "Rewards tab",
                        sharedPreferences.getUserPhoneNumber(),
                        sharedPreferences.getNewFcmToken(),
                        emptyMap()
                    )
                )
            }

            1 -> {
                analytics.trackEvent(
                    MyRewardsEvent(
                        "Rewards",
                        "Privileges tab",
                        sharedPreferences.getUserPhoneNumber(),
                        sharedPreferences.getNewFcmToken(),
                        emptyMap()
                    )
                )
            }
        }
    }
}
