/*
 * Loads the details of a gift for the current user and orders a chosen gift option, passing
 * results to a GiftDetailsView. Each request builds a parameter map from SharedPreferences, runs
 * on the IO scheduler and maps the response code to a view call on the main thread. Every
 * subscription goes into the shared CompositeDisposable, which onDispose clears. The refill gift
 * config is read once, when the presenter is built.
 */
package com.cysania.alrarel2.ui.gifts.details

import android.content.Context
import android.content.SharedPreferences
import com.cysania.alrarel2.R
import com.cysania.alrarel2.data.repositories.RefillGiftAbility
import com.cysania.alrarel2.domain.analytics.AnalyticsHelper
import com.cysania.alrarel2.domain.alrarel_analytics.AlrarelAnalytics
import com.cysania.alrarel2.domain.alrarel_analytics.events.MyRewardsEvent
import com.cysania.alrarel2.domain.repositories.FeatureAbilityRepository
import com.cysania.alrarel2.exceptions.TokenRefreshException
import com.cysania.alrarel2.mvp.commons.BaseMvpPresenter
import com.cysania.alrarel2.mvp.model.network.api.HomeLoginApi
import com.cysania.alrarel2.mvp.model.network.api.ServiceDetailApi
import com.cysania.alrarel2.mvp.model.network.response.gifts.GiftDetailsResponse
import com.cysania.alrarel2.utils.addSlaveMsisdnToParams
import com.cysania.alrarel2.utils.buildSignature
import com.cysania.alrarel2.utils.encryptString
import com.cysania.alrarel2.utils.getDeviceLanguage
import com.cysania.alrarel2.utils.extensions.getAppLanguage
import com.cysania.alrarel2.utils.extensions.getCurrentAccessKeyCode
import com.cysania.alrarel2.utils.extensions.getCurrentApplicationKey
import com.cysania.alrarel2.utils.extensions.getMasterPhoneNumber
import com.cysania.alrarel2.utils.extensions.getMasterToken
import com.cysania.alrarel2.utils.extensions.getNewFcmToken
import com.cysania.alrarel2.utils.extensions.getUserPhoneNumber
import com.cysania.alrarel2.utils.extensions.isNetworkAvailable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import javax.inject.Inject

class GiftDetailsPresenter @Inject constructor (
    private val disposables: CompositeDisposable,
    private val homeLoginApi: HomeLoginApi,
    val sharedPreferences: SharedPreferences,
    private val offerApi: ServiceDetailApi,
    private val analytics: AlrarelAnalytics,
    val featureAbilityRepository: FeatureAbilityRepository,
    var context: Context
): BaseMvpPresenter<GiftDetailsView>() {
    /**
     * Read once at construction, so the code 0 and -21 branches of offerActivation compare against
     * this snapshot and do not see later repository changes.
     */
    private var refillGiftConfig: RefillGiftAbility? = featureAbilityRepository.getRefillGiftConfig()
    val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

    /**
     * Only "uk" and "en" pass through as languageId; any other app language, including none,
     * becomes "en", without the device-language fallback that the language property uses.
     */
    private fun getGiftRequestParams(
        token: String = sharedPreferences.getMasterToken(),
        giftCode: String
    ) = mutableMapOf(
        "msisdn" to sharedPreferences.getUserPhoneNumber(),
        "languageId" to if (sharedPreferences.getAppLanguage() in arrayOf("uk", "en"))
            sharedPreferences.getAppLanguage() else "en",
        "osType" to "ANDROID",
        "token" to token,
        "giftCode" to giftCode
    ).apply {
        addSlaveMsisdnToParams(
            sharedPreferences.getUserPhoneNumber(),
            sharedPreferences.getMasterPhoneNumber()
        )
    }

    /**
     * Checks run in order: no network shows the no-internet dialog and a null or empty code shows
     * a gift-not-found dialog, both without sending a request.
     */
    fun getGiftDetails(code: String?) {
        if (!context.isNetworkAvailable()) {
            viewState?.showErrorDialogNoInternet()
            return
        }
        if (code.isNullOrEmpty()) {
            viewState?.showErrorDialog(
                context.getString(R.string.gift_not_found),
                context.getString(R.string.try_again_later)
            )
            return
        }
        // The 10-second timeout starts at subscription; if it fires, the error lambda shows the
        // generic server error.
        homeLoginApi
            .getGiftDetails(getGiftRequestParams(giftCode = code))
            .subscribeOn(Schedulers.io())
            .timeout(10L, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                viewState?.showProgressView()
            }
            .doFinally{
                viewState?.hideProgressView()
            }
            .subscribe({ response ->
                when (response.responseCode) {
                    0 -> {
                        viewState?.showGiftDetails(response.gifts)
                    }
                    // A dedicated code for no available gifts shows the empty view instead of an
                    // error; every other non-zero code is handed to the view to pick its message.
                    GiftDetailsResponse.AVAILABLE_GIFTS_ARE_EMPTY_CODE -> {
                        viewState?.showEmptyView()
                    }
                    else -> {
                        viewState?.showErrorMessageByResponseCode(response.responseCode)
                    }
                }
            },
                { t ->
                    viewState?.showServerError()
                    t.printStackTrace()
                })
            .apply { disposables.add(this) }

    }

    /**
     * Unlike the details map, languageId comes from the language property, and extraParam carries
     * the gift's bonus size.
     */
    private fun getOfferActivationParams(
        giftInfo: GiftDetailsResponse.GiftInfo,
        token: String = sharedPreferences.getMasterToken()
    ) = mutableMapOf(
        "accessKeyCode" to sharedPreferences.getCurrentAccessKeyCode(),
        "msisdn" to sharedPreferences.getUserPhoneNumber(),
        "languageId" to language,
        "osType" to "ANDROID",
        "token" to token,
        "clientVersion" to "5.6.9",
        "offerCode" to giftInfo.giftProductCode,
        "extraParam" to giftInfo.bonusSize
    ).apply {
        addSlaveMsisdnToParams(
            sharedPreferences.getUserPhoneNumber(),
            sharedPreferences.getMasterPhoneNumber()
        )
        // The signature is computed last, over the map once every other entry, including any added
        // by addSlaveMsisdnToParams, is in place; an entry added after this line would not be seen
        // by buildSignature.
        this["signature"] = encryptString(
            buildSignature("offerAction", this),
            sharedPreferences.getCurrentApplicationKey()
        )
    }

    /**
     * Runs with no progress view or timeout operator of its own; the analytics order event goes
     * out for every response, with its code, before the code is examined.
     */
    fun offerActivation(giftInfo: GiftDetailsResponse.GiftInfo) {
        offerApi
            .offerActivation(getOfferActivationParams(giftInfo))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                AnalyticsHelper.getInstance().sendOfferOrderEvent(
                    sharedPreferences.getUserPhoneNumber(),
                    giftInfo.giftProductCode,
                    response.responseCode
                )
                // For code 0, a gift whose product code equals the configured gift offer id gets
                // the refill success dialog; any other gift reports bonus size and description,
                // e.g. 500 and "MB" give "500 MB".
                when (response.responseCode) {
                    0 -> {
                        if (giftInfo.giftProductCode == refillGiftConfig?.giftOfferId)
                            viewState?.showRefillGiftSuccessDialog()
                        else
                            viewState?.offerActivatedSuccess("${giftInfo.bonusSize} ${giftInfo.description}")
                    }
                    -21 -> {
                        // Code -21 shows the not-enough-money dialog with the server's result text
                        // only for the refill gift; for other gifts it goes to the view like any
                        // other code.
                        if (giftInfo.giftProductCode == refillGiftConfig?.giftOfferId)
                            viewState?.showNotEnoughMoneyDialog(response.resultText)
                        else
                            viewState?.showErrorMessageByResponseCode(response.responseCode)
                    }
                    else -> viewState?.showErrorMessageByResponseCode(response.responseCode)
                }
            }, {
                // A timeout is reported to the view as code -2, a TokenRefreshException produces
                // no view call at all, and any other error shows its toString text in a dialog.
                if (it is TimeoutException) {
                    viewState?.showErrorMessageByResponseCode(-2)
                } else if (it !is TokenRefreshException) {
                    viewState?.showErrorDialog(it.toString())
                }
            })
            .apply { disposables.add(this) }
    }

    fun orderGift(giftInfo: GiftDetailsResponse.GiftInfo) {
        offerActivation(giftInfo)
    }

    /**
     * Logs a "Gift option" event under "Gift details" with the gift and option codes, the user's
     * number and the FCM token.
     */
    fun trackGiftDetailsEvent(giftCode: String, optionCode: String) {
        analytics.trackEvent(
            MyRewardsEvent(
                "Gift details",
                "Gift option",
                sharedPreferences.getUserPhoneNumber(),
                sharedPreferences.getNewFcmToken(),
                mapOf(
                    "giftCode" to giftCode,
                    "optionCode" to optionCode
                )
            )
        )
    }

    /**
     * Same as trackGiftDetailsEvent, labelled as a confirmation and carrying the action string as
     * a third attribute.
     */
    fun trackGiftDetailsConfirmationEvent(giftCode: String, optionCode: String, action: String) {
        analytics.trackEvent(
            MyRewardsEvent(
                "Gift details",
                "Gift option confirmation",
                sharedPreferences.getUserPhoneNumber(),
                sharedPreferences.getNewFcmToken(),
                mapOf(
                    "giftCode" to giftCode,
                    "optionCode" to optionCode,
                    "action" to action
                )
            )
        )
    }

    /**
     * Clearing disposes the pending requests so their callbacks no longer run, while the container
     * stays usable for later calls, unlike dispose.
     */
    override fun onDispose() {
        disposables.clear()
    }
    /**
     * A non-empty app language wins: "uk" or "en" is used as is, and anything else, say "de",
     * becomes "en" even when the device is set to "uk".
     */
    val language: String
        get() {
            if (!sharedPreferences.getAppLanguage().isNullOrEmpty()) {
                return when (sharedPreferences.getAppLanguage()) {
                    "uk" -> sharedPreferences.getAppLanguage()
                    "en" -> sharedPreferences.getAppLanguage()
                    else -> "en"
                }
            }
            // Only with no app language stored does the device language decide, again limited to
            // "uk" or "en" with "en" as default.
            return when (getDeviceLanguage()) {
                "uk" -> getDeviceLanguage()
                "en" -> getDeviceLanguage()
                else -> "en"
            }
        }

}
