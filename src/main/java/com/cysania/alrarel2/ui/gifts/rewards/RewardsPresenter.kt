/*
 * Loads the gifts available to the current account and hands the view a list sorted by priority,
 * an empty state or an error. It also routes a tapped gift to a view action chosen by its action
 * type and parameter, and saves a new email through the inherited updateProfileData. After a
 * successful email save it stores the email locally and reloads the gifts. The giftsAreLoaded flag
 * blocks overlapping loads, and each subscription goes into disposables, which onDispose clears.
 */
package com.cysania.alrarel2.ui.gifts.rewards

import android.content.Context
import android.content.SharedPreferences
import com.cysania.alrarel2.R
import com.cysania.alrarel2.domain.alrarel_analytics.AlrarelAnalytics
import com.cysania.alrarel2.domain.alrarel_analytics.events.MyRewardsEvent
import com.cysania.alrarel2.mvp.model.network.api.HomeLoginApi
import com.cysania.alrarel2.mvp.model.network.api.ProfileApi
import com.cysania.alrarel2.mvp.model.network.request.dataCollect.DataCollectRequest
import com.cysania.alrarel2.mvp.model.network.response.gifts.GiftsResponse
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoMultiAccount
import com.cysania.alrarel2.ui.gifts.dataCollection.GiftOutput
import com.cysania.alrarel2.ui.profile.fragment.EditProfilePresenter
import com.cysania.alrarel2.utils.addSlaveMsisdnToParams
import com.cysania.alrarel2.utils.extensions.getAccountEmail
import com.cysania.alrarel2.utils.extensions.getAppLanguage
import com.cysania.alrarel2.utils.extensions.getMasterPhoneNumber
import com.cysania.alrarel2.utils.extensions.getMasterToken
import com.cysania.alrarel2.utils.extensions.getNewFcmToken
import com.cysania.alrarel2.utils.extensions.getUserPhoneNumber
import com.cysania.alrarel2.utils.extensions.isNetworkAvailable
import com.cysania.alrarel2.utils.extensions.setAccountEmail
import com.cysania.alrarel2.utils.extensions.toIntOrZero
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class RewardsPresenter @Inject constructor(
    override var disposables: CompositeDisposable,
    private val homeLoginApi: HomeLoginApi,
    override var sharedPreferences: SharedPreferences,
    private val analytics: AlrarelAnalytics,
    override var multiAccount: RoomDaoMultiAccount,
    override var profileApi: ProfileApi,
    override var context: Context,
) : EditProfilePresenter<RewardsView>() {
    /**
     * Values of actionParameter that open native screens instead of generic in-app handling when
     * the action type is "APP".
     */
    companion object {
        const val GIFT_PLATINUM_SERVICE_ORDER = "app://www.alrarel.ua/platinumService"
        const val GIFT_DATA_COLLECT = "app://www.alrarel.ua/dataCollectionForm"
        const val GIFT_EMAIL_COLLECT = "app://www.alrarel.ua/emailEditForm"
    }

    /**
     * True only while a gifts request is running: it is set on subscribe and cleared in doFinally,
     * so a call made during that time does nothing.
     */
    var giftsAreLoaded: Boolean = false
    val email get() = sharedPreferences.getAccountEmail()

    private fun getGiftsRequestParams(
        token: String = sharedPreferences.getMasterToken()
    ): Map<String, String> {
        // Only "uk" and "en" pass through as they are; any other stored language, such as "de", is
        // sent as "en".
        val lang = when (sharedPreferences.getAppLanguage()) {
            "uk" -> sharedPreferences.getAppLanguage()
            "en" -> sharedPreferences.getAppLanguage()
            else -> "en"
        }

        val params = mutableMapOf(
            "msisdn" to sharedPreferences.getUserPhoneNumber(),
            "languageId" to lang,
            "osType" to "ANDROID",
            "token" to token
        )
        // params is mutable so the extension can work on it with the user's and master numbers
        // before the map is returned.
        params.addSlaveMsisdnToParams(
            sharedPreferences.getUserPhoneNumber(),
            sharedPreferences.getMasterPhoneNumber()
        )
        return params
    }

    /**
     * With no network, the view gets a network error and no request is made.
     */
    fun getAvailableGifts() {
        if (!context.isNetworkAvailable()) {
            viewState?.showNetworkError()
        } else if (!giftsAreLoaded) {
            homeLoginApi.getAvailableGifts(getGiftsRequestParams())
                .toFlowable()
                .subscribeOn(Schedulers.io())
                .timeout(30L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    viewState?.showProgressView()
                    giftsAreLoaded = true
                }.doFinally {
                    viewState?.hideProgressView()
                    // doFinally runs after success, error, the 30-second timeout or disposal, so
                    // the spinner and the flag are reset in every case.
                    giftsAreLoaded = false
                }
                .subscribe({ giftsResponse ->
                    if (giftsResponse.responseCode == 0) {
                        // Priorities are converted with toIntOrZero and sorted highest first, so
                        // converted values 5, 0 and 2 are shown in the order 5, 2, 0.
                        if (giftsResponse.gifts.isEmpty()) viewState?.showEmptyView()
                        else viewState?.showGifts(giftsResponse.gifts.sortedByDescending { it.priority.toIntOrZero() })
                    } else if (giftsResponse.responseCode == GiftsResponse.AVAILABLE_GIFTS_ARE_EMPTY_CODE) {
                        // -40 is treated as an empty gift list
                        viewState?.showEmptyView()
                    } else {
                        // Any other code is passed to the view so it can pick the matching
                        // message.
                        viewState?.showErrorMessageByResponseCode(giftsResponse.responseCode)
                    }
                }, {
                    // Transport failures and the timeout both end here as a generic server error.
                    viewState?.showServerError()
                    it.printStackTrace()
                }).let { disposables.add(it) }
        }
    }

    /**
     * An empty result is ignored. A result without an email is confirmed as a gift data update,
     * and one with an email as an email update.
     */
    fun giftDataCollected(resultData: GiftOutput) {
        if (!resultData.isEmpty()) {
            if (resultData.email.isNullOrEmpty()) {
                viewState?.giftDataIsUpdated()
            } else {
                viewState?.emailIsUpdated()
            }
        }
    }

    override fun onDispose() {
        disposables.clear()
    }

    fun openGift(gift: GiftsResponse.AvailableGift) {
        // A gift with an empty actionParameter never reaches the type dispatch and shows the
        // empty-link dialog instead.
        if (gift.actionParameter.isNotEmpty()) {
            when (gift.actionType) {
                "REDIRECT" -> {
                    when {
                        // REDIRECT parameters that contain this host open in custom tabs, and all
                        // others open in the in-app web view.
                        gift.actionParameter.contains(
                            "lifecamp.com.ua"
                        ) -> viewState?.showGiftInCustomTabs(
                            gift
                        )
                        else -> viewState?.showGiftInWebView(gift)
                    }
                }

                "LINK" -> viewState?.showGiftInBrowser(gift)
                "APP" -> {
                    // Exact string match against the companion constants; any other APP parameter
                    // goes to showGiftInApp.
                    when (gift.actionParameter) {
                        GIFT_PLATINUM_SERVICE_ORDER -> viewState?.showPlatinumServiceGift()
                        GIFT_DATA_COLLECT -> viewState?.showDataCollectGift()
                        GIFT_EMAIL_COLLECT -> viewState?.showEmailCollectGift()
                        else -> viewState?.showGiftInApp(gift)
                    }
                }

                "REDIRECT_DETAILS" -> viewState?.showGiftDetailsFragment(gift)
                else -> viewState?.showErrorDialog(
                    gift.name,
                    context.getString(R.string.try_again_later)
                )
            }
        } else {
            viewState?.showErrorDialog(gift.name, context.getString(R.string.gift_empty_link))
        }
    }

    fun sendEmail(email: String) {
        // Only the email field is filled; the other three fields are null.
        val dataCollect = DataCollectRequest(null, null, null, email, true)
        // This block is given to updateProfileData. It writes the email to preferences, then to
        // the account table for the current number, and only when that write succeeds does it
        // confirm to the view and reload.
        updateProfileData(dataCollect, "email") {
            sharedPreferences.setAccountEmail(email)
            multiAccount.updateProfileEmail(
                email,
                true,
                sharedPreferences.getUserPhoneNumber()
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    viewState?.emailIsUpdated()
                    // Reloading refreshes gifts that may depend on the email; if a load is already
                    // running, giftsAreLoaded makes this call do nothing.
                    getAvailableGifts()
                }, {
                    it.printStackTrace()
                })
                .let { disposables.add(it) }
        }
    }

    fun trackGiftCard(giftCode: String) {
        // Sends one event with fixed "Rewards"/"Gift card" labels, the current number, the FCM
        // token and the gift code.
        analytics.trackEvent(
            MyRewardsEvent(
                "Rewards",
                "Gift card",
                sharedPreferences.getUserPhoneNumber(),
                sharedPreferences.getNewFcmToken(),
                mapOf(
                    "giftCode" to giftCode
                )
            )
        )
    }
}
