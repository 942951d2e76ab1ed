/*
 * Loads the service groups a user can order, filters and sorts them, and hands them to the view.
 * getServiceTypes builds a signed parameter map with getServiceOptions, calls getServiceAuth on
 * the io scheduler, and reshapes the reply there with handleGiftResponse. On the main thread it
 * drops group "9" and passes the list to the view, or reports that nothing is available. All
 * subscriptions go into the shared disposables container, which onDispose clears, and openDeeplink
 * maps fixed link strings to service ids.
 */
package com.cysania.alrarel2.mvp.presenter.offer

import android.content.SharedPreferences

import com.cysania.alrarel2.exceptions.TokenRefreshException
import com.cysania.alrarel2.mvp.commons.BaseMvpPresenter
import com.cysania.alrarel2.mvp.commons.INTERNAL_ERROR
import com.cysania.alrarel2.mvp.model.network.api.HomeLoginApi
import com.cysania.alrarel2.mvp.model.network.response.ServiceAuthResponse
import com.cysania.alrarel2.mvp.view.OfferActivationTypesView
import com.cysania.alrarel2.utils.addSlaveMsisdnToParams
import com.cysania.alrarel2.utils.buildSignature
import com.cysania.alrarel2.utils.encryptString
import com.cysania.alrarel2.utils.extensions.getAppLanguage
import com.cysania.alrarel2.utils.extensions.getCurrentAccessKeyCode
import com.cysania.alrarel2.utils.extensions.getCurrentApplicationKey
import com.cysania.alrarel2.utils.extensions.getMasterPhoneNumber
import com.cysania.alrarel2.utils.extensions.getMasterToken
import com.cysania.alrarel2.utils.extensions.getMobileCareCashbackSize
import com.cysania.alrarel2.utils.extensions.getUserPhoneNumber
import com.cysania.alrarel2.utils.extensions.isMobileCareCashbackPromoAvailable
import com.cysania.alrarel2.utils.extensions.isOfferActivationEnabled
import com.cysania.alrarel2.utils.extensions.toIntOrZero

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class OfferActivationTypesPresenter @Inject constructor(
    val sharedPreferences: SharedPreferences,
    val disposables: CompositeDisposable,
    private val homeLoginApi: HomeLoginApi
): BaseMvpPresenter<OfferActivationTypesView>() {

    /**
     * The signature is added in a second apply so that buildSignature sees every other entry,
     * including any slave msisdn. The signature itself is left out of what is signed. The default
     * token is read from preferences on each call.
     */
    private fun getServiceOptions(masterToken: String = sharedPreferences.getMasterToken()): MutableMap<String, String> =
        mutableMapOf<String, String>().apply {
            put("accessKeyCode", sharedPreferences.getCurrentAccessKeyCode())
            put("msisdn", sharedPreferences.getUserPhoneNumber())
            put("languageId", sharedPreferences.getAppLanguage())
            put("osType", "ANDROID")
            put("token", masterToken)
            put("TAB_TYPE", "GIFT")
            put("clientVersion", "5.6.9")
            put("newServicesGroup", "true")
            this.addSlaveMsisdnToParams(sharedPreferences.getUserPhoneNumber(),
                sharedPreferences.getMasterPhoneNumber())
        }.apply {
            put("signature", encryptString(buildSignature("getServicesNew", this), sharedPreferences.getCurrentApplicationKey()))
        }

    fun getServiceTypes() {
        viewState?.showProgressBar()
        val options = getServiceOptions()
        // subscribeOn is placed before map, so handleGiftResponse runs on the io thread. observeOn
        // follows map, so only the view callbacks run on the main thread.
        disposables.add(homeLoginApi.getServiceAuth(options)
            .subscribeOn(Schedulers.io()).map { response ->
                handleGiftResponse(response)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                // doFinally runs after both success and error, so the progress bar is always
                // hidden and the cashback promo always shown.
                viewState?.hideProgressBar()
                viewState?.showCashbackPromo(
                    sharedPreferences.isMobileCareCashbackPromoAvailable(),
                    sharedPreferences.getMobileCareCashbackSize()
                )
            }
            .subscribe({ serviceGroups ->
                if (serviceGroups.isEmpty()) viewState?.noAvailableServices()
                else {
                    // The empty check runs before group "9" is removed. A reply holding only that
                    // group therefore reaches onServiceGroupsLoaded as an empty list rather than
                    // noAvailableServices.
                    val serviceGroupsWithoutSubscription =
                        hideTariffSubscriptionServiceGroup(serviceGroups)
                    viewState?.onServiceGroupsLoaded(serviceGroupsWithoutSubscription)
                }
            }, { error ->
                if (error !is TokenRefreshException) {
                    // A TokenRefreshException shows no message; every other error shows the
                    // generic internal error.
                    viewState?.showErrorMessageByResponseCode(INTERNAL_ERROR)
                }
                error.localizedMessage
                error.printStackTrace()
            }))
    }

    /**
     * Groups without services are dropped, and the rest are ordered by ascending orderNo as
     * converted by toIntOrZero. For example, values "2", "x" and "1" become 2, 0 and 1, giving the
     * order "x", "1", "2". Inside each group with more than one service, the services are sorted
     * descending in place. This changes the response objects themselves, and onEach returns the
     * same list.
     */
    private fun handleGiftResponse(response: ServiceAuthResponse) =
        response.serviceGroupsList.filter { serviceGroup ->
            serviceGroup.services.isNotEmpty()
        }.sortedBy { it.orderNo.toIntOrZero() }.onEach { eachServiceGroup ->
            if (eachServiceGroup.services.size > 1)
                eachServiceGroup.services.sortByDescending { it.orderNo.toIntOrZero() }
        }

    fun checkAvailableService() {
        // Closes the screen only when offer activation is disabled; otherwise nothing happens.
        if (!sharedPreferences.isOfferActivationEnabled())
            viewState?.closeUnavailableService()
    }

    // Group with id "9" holds tariff subscriptions and is not shown here
    private fun hideTariffSubscriptionServiceGroup(serviceGroups: List<ServiceAuthResponse.ServiceGroup>) =
        serviceGroups.filter { it.id != "9" }

    fun navigateToGroup(serviceGroup: ServiceAuthResponse.ServiceGroup) {
        viewState?.navigateToGroup(serviceGroup)
    }

    override fun onDispose() {
        // clear disposes the running requests but keeps the container usable, so getServiceTypes
        // can add new ones afterwards.
        disposables.clear()
    }

    /**
     * Any string not listed is ignored. The last two links both open service "4".
     */
    fun openDeeplink(deeplinkNavigation: String) {
        when (deeplinkNavigation) {
            "app://www.alrarel.ua/multi_acc/mob_care/order_internet" -> {
                viewState?.openService("1")
            }
            "app://www.alrarel.ua/multi_acc/mob_care/order_sms" -> {
                viewState?.openService("2")
            }
            "app://www.alrarel.ua/multi_acc/mob_care/order_minutes" -> {
                viewState?.openService("3")
            }
            "app://www.alrarel.ua/multi_acc/mob_care/order_digital" -> {
                viewState?.openService("4")
            }
            "mylifecell://app/deeplinks/main/account/details/mobileCare/activateServicesForOtherSubscriber/digitalServices/platinumServiceFor365Days" -> {
                viewState?.openService("4")
            }
        }
    }
}
