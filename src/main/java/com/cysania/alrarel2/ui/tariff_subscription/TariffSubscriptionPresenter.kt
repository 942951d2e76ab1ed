/*
 * Drives the tariff subscription screen, where a subscriber buys a long-term subscription for
 * themselves or as a gift for another number. initTariffSubscriptionAbility is the entry point: it
 * may load the discount config, reads a balance counter to decide whether selection is allowed,
 * then calls setSubscriptionType and getTariffSubscriptions in that order. The list step filters
 * group "9" services by the tab type that setSubscriptionType chose. It also adds localized price
 * and discount text to each service. subscribeOnTariff activates an offer and falls back to
 * getOplataLink for a payment link on certain errors. Every Rx subscription goes into disposables,
 * which onDispose clears.
 */
package com.cysania.alrarel2.ui.tariff_subscription

import android.content.Context
import android.content.SharedPreferences
import com.cysania.alrarel2.R
import com.cysania.alrarel2.data.repositories.TariffSubscriptionConfig
import com.cysania.alrarel2.domain.entities.ErrorEntity
import com.cysania.alrarel2.domain.entities.Result
import com.cysania.alrarel2.domain.entities.ServiceEntity
import com.cysania.alrarel2.domain.repositories.FeatureAbilityRepository
import com.cysania.alrarel2.domain.repositories.ServicesRepository
import com.cysania.alrarel2.mvp.commons.BaseMvpPresenter
import com.cysania.alrarel2.mvp.commons.showErrorDialogDefaults
import com.cysania.alrarel2.mvp.commons.showErrorMessageByResponseCodeDefaults
import com.cysania.alrarel2.mvp.commons.showReorderErrorPopUpDefaults
import com.cysania.alrarel2.mvp.model.repository.balances.BalancesRepository
import com.cysania.alrarel2.ui.tariff_subscription.TariffSubscriptionType.FOR_OTHERS
import com.cysania.alrarel2.ui.tariff_subscription.TariffSubscriptionType.FOR_YOURSELF
import com.cysania.alrarel2.utils.LocalHelper
import com.cysania.alrarel2.utils.getDeviceLanguage
import com.cysania.alrarel2.utils.extensions.getAppLanguage
import com.cysania.alrarel2.utils.extensions.getMobileCareCashbackSize
import com.cysania.alrarel2.utils.extensions.isAvailableTariffSubscriptionForOthers
import com.cysania.alrarel2.utils.extensions.isMobileCareCashbackPromoAvailable
import com.cysania.alrarel2.utils.extensions.toMoneySum
import com.cysania.alrarel2.utils.extensions.toDoubleOrZero
import com.cysania.alrarel2.utils.extensions.toPrice
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeoutException
import javax.inject.Inject
import kotlin.math.roundToInt

class TariffSubscriptionPresenter @Inject constructor(
        private val disposables: CompositeDisposable,
        val sharedPreferences: SharedPreferences,
        private val servicesRepository: ServicesRepository,
        private val balancesRepository: BalancesRepository,
        private val featureAbilityRepository: FeatureAbilityRepository,
        private val context: Context

) : BaseMvpPresenter<TariffSubscriptionView>() {

    /**
     * Stays null unless the feature flag was on when initTariffSubscriptionAbility ran. While it
     * is null, every text builder picks the "_old" string, which has no discount figures.
     */
    private var tariffSubscriptionConfig: TariffSubscriptionConfig? = null
    /**
     * Decides whether prices are shown in initTariffSubscriptionInfo and which screen
     * selectSubscription opens.
     */
    var tariffSubscriptionType: TariffSubscriptionType = FOR_YOURSELF
    /**
     * Starts true and becomes false only in the balance check in initTariffSubscriptionAbility. In
     * the shown code, only the switch to FOR_OTHERS sets it back to true.
     */
    var isSubscriptionAvailable: Boolean = true
    /**
     * Compared with ServiceEntity.tabType to filter the list. setSubscriptionType sets it to
     * "GENERAL" for FOR_YOURSELF and "GIFT" for FOR_OTHERS.
     */
    private var currentServicesTabType = "GENERAL"

    /**
     * Read once at construction, so later changes to the feature flag are not seen by this
     * presenter.
     */
    private var isTariffSubscriptionAvailable: Boolean = featureAbilityRepository.isTariffSubscriptionAvailable()

    // Only "en" and "uk" are supported; anything else falls back to "en"
    private fun getLangId(): String = when {
        // A non-empty stored app language takes precedence over the device language. For example,
        // app "de" with device "uk" gives "en", because the device language is consulted only when
        // the app language is empty.
        sharedPreferences.getAppLanguage().isNotEmpty() -> when (sharedPreferences.getAppLanguage()) {
            "en" -> sharedPreferences.getAppLanguage()
            "uk" -> sharedPreferences.getAppLanguage()
            else -> "en"
        }
        else -> when (getDeviceLanguage()) {
            "en" -> getDeviceLanguage()
            "uk" -> getDeviceLanguage()
            else -> "en"
        }
    }

    /**
     * Requests a payment link for the service. A null msisdnB means the current subscriber, and
     * the request passes "" and null in place of a number and master flag. Otherwise the request
     * targets msisdnB and forwards fromMaster.
     */
    private fun getOplataLink(serviceEntity: ServiceEntity, msisdnB: String?, fromMaster: Boolean) {
        val opertaionObservable = if (msisdnB == null) {
            servicesRepository.getServiceOplataLight(
                    serviceEntity.code,
                    serviceEntity.serviceState,
                    serviceEntity.type,
                    "",
                    null)
        } else {
            servicesRepository.getOplataLightForAnotherSubscriber(
                    serviceEntity.code,
                    serviceEntity.serviceState,
                    serviceEntity.type,
                    msisdnB,
                    fromMaster)
        }

        disposables.add(opertaionObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { viewState?.showProgressBar() }
                .subscribe({ result ->
                    when (result) {
                        is Result.Success -> {
                            // On success the data, the service and msisdnB go to the view, and the
                            // progress bar is not hidden here.
                            viewState?.showOplataLight(result.data, serviceEntity, msisdnB)
                        }
                        is Result.Error -> {
                            viewState?.hideProgressBar()
                            when (result.error) {
                                is ErrorEntity.BusinessLogic -> {
                                    // Business error code -95 gets the reorder pop-up. Any other
                                    // business code shows the server's resultText together with
                                    // its code.
                                    if (result.error.baseEntity.code == -95) {
                                        viewState?.showReorderErrorPopUpDefaults()
                                    } else {
                                        viewState?.showFailedDialog(result.error.baseEntity.resultText,
                                                result.error.baseEntity.code)
                                    }
                                }
                                is ErrorEntity.TokenRefresh -> {
                                    // A TokenRefresh error leads to an SSO logout instead of an
                                    // error dialog.
                                    viewState?.showSsoLogout()
                                }
                                else -> {
                                    viewState?.showErrorDialogDefaults(result.error.message)
                                }
                            }
                        }
                    }
                }, { e ->
                    viewState?.hideProgressBar()
                    // The second lambda handles stream failures, as opposed to Result.Error
                    // values, and shows the exception message.
                    e.printStackTrace()
                    viewState?.showErrorDialogDefaults(e.message)
                })
        )
    }

    /**
     * A passed type is used only for this check and does not change the stored
     * tariffSubscriptionType. The promo is marked available only for FOR_OTHERS with the
     * preference flag set, and cashbackSize is passed in every case.
     */
    fun checkCashbackPromo(tariffSubscriptionType: TariffSubscriptionType? = null) {
        val type = tariffSubscriptionType ?: this.tariffSubscriptionType
        viewState?.showCashbackPromo(
                available = type == FOR_OTHERS && sharedPreferences.isMobileCareCashbackPromoAvailable(),
                cashbackSize = sharedPreferences.getMobileCareCashbackSize()
        )
    }

    /**
     * No progress bar is shown here. The result is filtered and priced using
     * currentServicesTabType and tariffSubscriptionType as they are when the response arrives on
     * the main thread.
     */
    fun getTariffSubscriptions() {
        disposables.add(servicesRepository.getServicesByGroup("9")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    when (result) {
                        is Result.Success -> {
                            viewState?.showTariffSubscriptions(
                                    subs = initTariffSubscriptionInfo(result.data).toMutableList(),
                                    isSubscriptionAvailable = isSubscriptionAvailable
                            )
                        }
                        is Result.Error -> viewState?.showErrorDialogDefaults(result.error.message)
                    }
                }, { e ->
                    e.printStackTrace()
                    viewState?.showErrorDialogDefaults(e.message)
                })
        )
    }

    /**
     * Runs the setup sequence for the given type. Every path that gets past the first check ends
     * by showing the type headline and then loading the list.
     */
    fun initTariffSubscriptionAbility(tariffSubscriptionType: TariffSubscriptionType) {
        // Gifting that is disabled by preference stops here, so the config, counter and list are
        // not loaded.
        if (tariffSubscriptionType == FOR_OTHERS && !sharedPreferences.isAvailableTariffSubscriptionForOthers()) {
            viewState?.showAppLinkIsNotAvailable()
            return
        }
        // With the flag off, the config keeps its previous value, which is null unless it was
        // loaded earlier.
        if (isTariffSubscriptionAvailable) {
            tariffSubscriptionConfig = featureAbilityRepository.getTariffSubscriptionConfig()
        }
        tariffSubscriptionConfig.toString()
        disposables.add(balancesRepository.getBalanceByCode("Counter_Free_MonthlyFee")
                .subscribe({ balanceInfo ->
                    for (element in balanceInfo) {
                        // Each amount is rounded to the nearest whole number. For example, 2.4
                        // rounds to 2 and keeps selection allowed, while 2.5 rounds to 3 and
                        // disables it. One such element is enough.
                        if (element.amount.toFloat().roundToInt() > 2) {
                            isSubscriptionAvailable = false
                        }
                    }
                    // setSubscriptionType must run before getTariffSubscriptions so the tab filter
                    // and the config-based text match the chosen type.
                    setSubscriptionType(tariffSubscriptionType)
                    getTariffSubscriptions()
                }, { e ->
                    e.printStackTrace()
                    // If reading the counter fails, setup still continues and
                    // isSubscriptionAvailable keeps its current value.
                    setSubscriptionType(tariffSubscriptionType)
                    getTariffSubscriptions()
                })
        )
    }

    private fun initTariffSubscriptionInfo(tariffSubscriptions: List<ServiceEntity>): List<ServiceEntity> {
        val subscriptions = tariffSubscriptions.filter { it.tabType == currentServicesTabType }

        subscriptions.forEach { service ->
            val finalServicePrice = try {
                // Only FOR_YOURSELF shows a price. Gifts get "", and so does any price that fails
                // to parse, which leaves the info text without a price prefix.
                tariffSubscriptionType.let {
                    if (it == FOR_YOURSELF) {
                        service.servicePrice.toDouble().toMoneySum().toPrice(context)
                    } else ""
                }
            } catch (e: Exception) {
                ""
            }

            // Only these four codes get info and discount text. Other services on the tab keep
            // whatever values they already had.
            when (service.code) {
                "O_LTS_6M_GIFT", "O_LTS_6M" -> {
                    // With a price the result is "<price> / <6-month info>". Without one, only the
                    // info string is used.
                    service.tariffSubscriptionInfo = if (finalServicePrice.isEmpty()) {
                        LocalHelper.getLocalizedString(context, R.string.tariff_subs_6_months_info, getLangId())
                    } else {
                        "$finalServicePrice / ${LocalHelper.getLocalizedString(context, R.string.tariff_subs_6_months_info, getLangId())}"
                    }
                    // With a config the discount string is formatted with halfYearDiscount, or "-"
                    // when that value is null. Without a config the fixed old string is used.
                    service.tariffSubscriptionDiscount = if (tariffSubscriptionConfig != null) {
                        String.format(LocalHelper.getLocalizedString(context, R.string.tariff_subs_6_months_disound, getLangId()),
                                tariffSubscriptionConfig?.halfYearDiscount ?: "-")
                    } else {
                        LocalHelper.getLocalizedString(context, R.string.tariff_subs_6_months_disound_old, getLangId())
                    }
                }
                "O_LTS_12M", "O_LTS_12M_GIFT" -> {
                    service.tariffSubscriptionInfo = if (finalServicePrice.isEmpty()) {
                        LocalHelper.getLocalizedString(context, R.string.tariff_subs_12_months_info, getLangId())
                    } else {
                        "$finalServicePrice / ${LocalHelper.getLocalizedString(context, R.string.tariff_subs_12_months_info, getLangId())}"
                    }
                    // This case mirrors the 6-month case, using yearDiscount and the 12-month
                    // strings.
                    service.tariffSubscriptionDiscount = if (tariffSubscriptionConfig != null) {
                        String.format(LocalHelper.getLocalizedString(context, R.string.tariff_subs_12_months_disound, getLangId()),
                                tariffSubscriptionConfig?.yearDiscount ?: "-")
                    } else {
                        LocalHelper.getLocalizedString(context, R.string.tariff_subs_12_months_disound_old, getLangId())
                    }
                }
            }
        }
        return subscriptions.sortedBy { it.servicePrice.toDoubleOrZero() }
    }

    /**
     * Activates the offer for the current subscriber, or for msisdnB when it is given. The
     * progress bar appears on subscribe and is hidden on every path except the payment-link
     * fallback.
     */
    fun subscribeOnTariff(serviceEntity: ServiceEntity, msisdnB: String? = null, fromMaster: Boolean = false) {
        disposables.add(servicesRepository.offerActivation(serviceEntity.code, msisdnB, fromMaster)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { viewState?.showProgressBar() }
                .subscribe({ result ->
                    when (result) {
                        is Result.Success -> {
                            viewState?.hideProgressBar()
                            // The view receives the response code, and the lambda shows the OK
                            // dialog with the server text when the view invokes it.
                            viewState?.showAsyncOperationSuccessResponse(result.data.code) {
                                viewState?.showOkOfferDialog(result.data.resultText)
                            }
                        }
                        is Result.Error -> {
                            val error = result.error
                            when (error) {
                                is ErrorEntity.BusinessLogic -> {
                                    when {
                                        (error.baseEntity.code == -21 || error.baseEntity.code == -29)
                                                && serviceEntity.oplata == "1" -> {
                                            // Codes -21 or -29 on a service whose oplata is "1"
                                            // switch to the payment-link request. The progress bar
                                            // stays shown and getOplataLink shows it again.
                                            getOplataLink(serviceEntity, msisdnB, fromMaster)
                                        }
                                        else -> {
                                            viewState?.hideProgressBar()
                                            viewState?.showFailedDialog(error.baseEntity.resultText,
                                                    error.baseEntity.code)
                                        }
                                    }
                                }
                                is ErrorEntity.TokenRefresh -> {
                                    viewState?.hideProgressBar()
                                    viewState?.showSsoLogout()
                                }
                                else -> {
                                    viewState?.hideProgressBar()
                                    viewState?.showErrorDialogDefaults(result.error.message)
                                }
                            }
                        }
                    }
                }, { e ->
                    viewState?.hideProgressBar()
                    // A TimeoutException is shown as response code -2. Any other failure shows the
                    // exception's toString.
                    when (e) {
                        is TimeoutException -> viewState?.showErrorMessageByResponseCodeDefaults(-2)
                        else -> viewState?.showErrorDialogDefaults(e.toString())
                    }
                }))
    }

    override fun onDispose() {
        // clear disposes every pending request but keeps the container usable for later
        // subscriptions.
        disposables.clear()
    }

    fun selectSubscription(subscription: ServiceEntity) {
        // When selection is blocked, the view shows a not-available message whatever the type.
        if (isSubscriptionAvailable) {
            when (tariffSubscriptionType) {
                FOR_OTHERS -> viewState?.showOrderTariffSubsForOthers(subscription)
                else -> viewState?.showActivateSubscriptionInfo(subscription)
            }
        } else {
            viewState?.showInfo(R.string.tariff_subs_is_not_available)
        }
    }

    /**
     * Sets the type, the tab filter and the headline text, but does not reload the list. Callers
     * follow it with getTariffSubscriptions, as initTariffSubscriptionAbility does.
     */
    fun setSubscriptionType(tariffSubscriptionType: TariffSubscriptionType) {
        this.tariffSubscriptionType = tariffSubscriptionType
        when (tariffSubscriptionType) {
            FOR_YOURSELF -> {
                currentServicesTabType = "GENERAL"
                val forYourselfInfo = if (tariffSubscriptionConfig != null) {
                    // The config-based headline is formatted with two arguments in this order: the
                    // half-year discount, then the year discount.
                    String.format(LocalHelper.getLocalizedString(context, R.string.tariff_subs_to_yourself, getLangId()),
                            tariffSubscriptionConfig?.halfYearDiscount,
                            tariffSubscriptionConfig?.yearDiscount)
                } else {
                    LocalHelper.getLocalizedString(context, R.string.tariff_subs_to_yourself_old, getLangId())
                }
                viewState?.showForYourselfInfo(forYourselfInfo)
            }
            FOR_OTHERS -> {
                val forOthersInfo = if (tariffSubscriptionConfig != null) {
                    String.format(LocalHelper.getLocalizedString(context, R.string.tariff_subs_to_others, getLangId()),
                            tariffSubscriptionConfig?.halfYearDiscount,
                            tariffSubscriptionConfig?.yearDiscount)
                } else {
                    LocalHelper.getLocalizedString(context, R.string.tariff_subs_to_others_old, getLangId())
                }
                // Choosing gifting re-enables selection whatever the counter check found.
                // Switching back to FOR_YOURSELF does not restore the earlier value.
                isSubscriptionAvailable = true
                currentServicesTabType = "GIFT"
                viewState?.showForOthersInfo(forOthersInfo)
            }
        }
    }
}
