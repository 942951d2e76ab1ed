/*
 * Loads the user's services catalogue from ServiceDescriptionApi and hands it to an
 * AllServicesView. getServicesOptions builds and signs the request parameters, and
 * getServicesSource runs the call on the io scheduler, then reshapes the response in a fixed order
 * (sort, hot-offer group, mobile-care group) before switching to the main thread. loadServices
 * drives the progress bar, keeps the result in serviceGroups and turns failures into error codes.
 * Every subscription goes into the injected CompositeDisposable, which onDispose clears. getLangId
 * picks one language for both the request and the localized strings.
 */
package com.cysania.alrarel2.mvp.presenter

import android.content.Context
import android.content.SharedPreferences
import com.cysania.alrarel2.R
import com.cysania.alrarel2.exceptions.TokenRefreshException
import com.cysania.alrarel2.mvp.commons.BaseMvpPresenter
import com.cysania.alrarel2.mvp.commons.INTERNAL_ERROR
import com.cysania.alrarel2.mvp.model.network.api.ServiceDescriptionApi
import com.cysania.alrarel2.mvp.model.network.response.ServiceAuthResponse
import com.cysania.alrarel2.mvp.model.network.response.ServiceAuthResponse.ServiceGroup
import com.cysania.alrarel2.mvp.model.network.response.ServiceAuthResponse.Services
import com.cysania.alrarel2.mvp.view.AllServicesView
import com.cysania.alrarel2.utils.LocalHelper
import com.cysania.alrarel2.utils.addSlaveMsisdnToParams
import com.cysania.alrarel2.utils.buildSignature
import com.cysania.alrarel2.utils.encryptString
import com.cysania.alrarel2.utils.getDeviceLanguage
import com.cysania.alrarel2.utils.extensions.getAppLanguage
import com.cysania.alrarel2.utils.extensions.getCurrentAccessKeyCode
import com.cysania.alrarel2.utils.extensions.getCurrentApplicationKey
import com.cysania.alrarel2.utils.extensions.getMasterPhoneNumber
import com.cysania.alrarel2.utils.extensions.getMasterToken
import com.cysania.alrarel2.utils.extensions.getUserPhoneNumber
import com.cysania.alrarel2.utils.extensions.isCashbackPromoAvailable
import com.cysania.alrarel2.utils.extensions.toIntOrZero
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class AllServicesPresenter @Inject constructor(
    private val disposables: CompositeDisposable,
    val sharedPreferences: SharedPreferences,
    private val serviceDescriptionApi: ServiceDescriptionApi,
    val context: Context
) : BaseMvpPresenter<AllServicesView>() {

    /**
     * Null until the first response with code 0. After that it is the response's own list,
     * including the inserted hot-offer and mobile-care groups.
     */
    var serviceGroups: List<ServiceGroup>? = null

    /**
     * The signature is computed last, over the map as it stands at that point. Entries added to
     * register after it would not be part of what buildSignature received.
     */
    private fun getServicesOptions(token: String = sharedPreferences.getMasterToken()): Map<String, String> {
        val langId = getLangId()
        val register = mutableMapOf(
            "accessKeyCode" to sharedPreferences.getCurrentAccessKeyCode(),
            "msisdn" to sharedPreferences.getUserPhoneNumber(),
            "languageId" to langId,
            "osType" to "ANDROID",
            "token" to token,
            "clientVersion" to "5.6.9",
            "newServicesGroup" to "true"
        )
        // Runs before signing, so whatever this adds from the user and master numbers is covered
        // by the signature.
        register.addSlaveMsisdnToParams(
            sharedPreferences.getUserPhoneNumber(),
            sharedPreferences.getMasterPhoneNumber())
        register["signature"] =
            encryptString(buildSignature("getServicesNew", register), sharedPreferences.getCurrentApplicationKey())

        return register
    }

    /**
     * The order of the maps matters. Sorting runs first, so the hot-offer group inserted at index
     * 0 keeps its place. Mobile care is inserted at index 5 afterwards, so it counts the hot-offer
     * group when one exists. Exceptions thrown in any map reach the error branch of loadServices.
     */
    private fun getServicesSource(): Flowable<ServiceAuthResponse> = serviceDescriptionApi.getServiceAuth(getServicesOptions())
        .subscribeOn(Schedulers.io())
        .toFlowable()
        .map { sortServiceGroups(it) }
        .map { extractHotProposalGroup(it) }
        .map { addMobCareServiceGroup(it) }
        .observeOn(AndroidSchedulers.mainThread())

    private fun addMobCareServiceGroup(response: ServiceAuthResponse): ServiceAuthResponse {
        // Needs at least five groups at this point. With fewer, add throws
        // IndexOutOfBoundsException. Example: with a hot-offer group plus six groups, mobile care
        // becomes the sixth entry.
        response.serviceGroupsList.add(5, ServiceGroup(
            id = "-100",
            orderNo = "-1",
            name = getString(R.string.mobile_care),
            services = mutableListOf()
        ))
        return response
    }

    private fun extractHotProposalGroup(response: ServiceAuthResponse): ServiceAuthResponse {
        val serviceGroups = response.serviceGroupsList
        val services = mutableListOf<Services>()
        // map is used only for its side effect of gathering every service from every group. The
        // services also stay in their own groups.
        serviceGroups.map { group -> services.addAll(group.services) }

        // Hot offers that are not active yet, highest priority first
        var hotProposalGroups: List<Services>? = services.filter { it.isHotOffer() && it.isInactive() }
            .sortedByDescending { it.hotProposalPriority.toIntOrZero() }
        // An empty result becomes null so that no hot-offer group is inserted at all.
        if (hotProposalGroups?.isEmpty() == true) {
            hotProposalGroups = null
        }
        hotProposalGroups?.let {
            // The cap applies only when the cashback promo is unavailable. Example: 12 inactive
            // hot offers with the promo unavailable leave the 8 with the highest priority.
            if (!sharedPreferences.isCashbackPromoAvailable() && it.size > 8) {
                hotProposalGroups = it.subList(0, 8)
            }
            response.serviceGroupsList.add(
                0,
                ServiceGroup(
                    id = "0",
                    orderNo = "0",
                    name = "",
                    services = hotProposalGroups?.toMutableList() ?: mutableListOf()
                )
            )
        }
        return response
    }

    /**
     * Groups are sorted ascending by orderNo and services within each group descending. Example:
     * group orderNo "3","1","2" become 1,2,3.
     */
    private fun sortServiceGroups(response: ServiceAuthResponse): ServiceAuthResponse {
        val responseGroups = response.serviceGroupsList
        // Only the first group with each of these ids is dropped
        val firstIterator = responseGroups.iterator()
        while (firstIterator.hasNext()) {
            if (firstIterator.next().id == "8") {
                firstIterator.remove()
                break
            }
        }
        val secondIterator = responseGroups.iterator()
        while (secondIterator.hasNext()) {
            if (secondIterator.next().id == "9") {
                secondIterator.remove()
                break
            }
        }

        if (responseGroups.size > 1) {
            responseGroups.sortBy { it.orderNo.toIntOrZero() }
        }

        responseGroups.map { group ->
            val serv = group.services
            if (serv.size > 1) {
                serv.sortByDescending { it.orderNo.toIntOrZero() }
            }
        }
        return response
    }

    /**
     * A non-empty app language wins over the device language. Only "en" and "uk" pass through, and
     * anything else gives "en". Example: app language "de" gives "en" even when the device is
     * "uk", because the device language is not consulted.
     */
    fun getLangId(): String {
        return if (sharedPreferences.getAppLanguage().isNotEmpty()) {
            when (sharedPreferences.getAppLanguage()) {
                "en" -> sharedPreferences.getAppLanguage()
                "uk" -> sharedPreferences.getAppLanguage()
                else -> "en"
            }
        } else {
            when (getDeviceLanguage()) {
                "en" -> getDeviceLanguage()
                "uk" -> getDeviceLanguage()
                else -> "en"
            }
        }
    }

    /**
     * Uses the same language as the request, so inserted names such as mobile care match the
     * loaded data.
     */
    fun getString(stringRes: Int): String {
        return LocalHelper.getLocalizedString(context, stringRes, getLangId())
    }

    fun loadServices() {
        viewState?.showProgressBar()
        // doFinally hides the progress bar after success, error or disposal alike. Only
        // responseCode 0 updates serviceGroups and the view.
        getServicesSource()
            .doFinally { viewState?.hideProgressBar() }
            .subscribe(
                { response ->
                    if (response.responseCode == 0) {
                        serviceGroups = response.serviceGroupsList
                        viewState?.receiveAllServices(serviceGroups ?: listOf())
                    } else {
                        viewState?.showErrorMessageByResponseCode(response.responseCode)
                    }
                },
                { error ->
                    if (error !is TokenRefreshException)
                        // A TokenRefreshException shows no message here. The stack trace is still
                        // printed.
                        viewState?.showErrorMessageByResponseCode(INTERNAL_ERROR)
                    error.localizedMessage
                    error.printStackTrace()
                }).also { disposables.add(it) }
    }

    fun onServiceClicked(service: Services) {
        viewState?.onServiceClicked(service)
    }

    fun scrollToPosition(position: Int) {
        viewState?.scrollToPosition(position)
    }

    /**
     * clear disposes running loads but leaves the container usable for later loadServices calls.
     */
    override fun onDispose() {
        disposables.clear()
    }
}
