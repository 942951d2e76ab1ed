/*
 * Changes the current subscriber's tariff and, when the account lacks funds, turns the request
 * into a top-up flow. reorderTariff checks the network, builds signed parameters with
 * getReorderParams and calls WebApi.changeTariff. The result is handled on the main thread and
 * sent to ReorderView. When the response code is INSUFFICIENT_FUNDS_ERROR, control passes to
 * getOplataLink, which asks ServicesRepository for a payment order and opens the view's top-up
 * screen. Every subscription is added to the shared CompositeDisposable, so onDispose cancels any
 * request still pending.
 */
package com.cysania.alrarel2.mvp.presenter

import android.content.Context
import android.content.SharedPreferences
import com.cysania.alrarel2.domain.entities.ErrorEntity
import com.cysania.alrarel2.domain.entities.Result
import com.cysania.alrarel2.domain.entities.ServiceEntity
import com.cysania.alrarel2.domain.entities.ServiceOplataEntity
import com.cysania.alrarel2.domain.repositories.ServicesRepository
import com.cysania.alrarel2.exceptions.TokenRefreshException
import com.cysania.alrarel2.mvp.commons.BaseMvpPresenter
import com.cysania.alrarel2.mvp.commons.INSUFFICIENT_FUNDS_ERROR
import com.cysania.alrarel2.mvp.commons.INTERNAL_ERROR
import com.cysania.alrarel2.mvp.commons.REORDER_TARIFF_IS_NOT_AVAILABLE
import com.cysania.alrarel2.mvp.model.network.api.WebApi
import com.cysania.alrarel2.mvp.view.ReorderView
import com.cysania.alrarel2.utils.addSlaveMsisdnToParams
import com.cysania.alrarel2.utils.buildSignature
import com.cysania.alrarel2.utils.encryptString
import com.cysania.alrarel2.utils.extensions.getAppLanguage
import com.cysania.alrarel2.utils.extensions.getCurrentAccessKeyCode
import com.cysania.alrarel2.utils.extensions.getCurrentApplicationKey
import com.cysania.alrarel2.utils.extensions.getCurrentTariff
import com.cysania.alrarel2.utils.extensions.getMasterPhoneNumber
import com.cysania.alrarel2.utils.extensions.getMasterToken
import com.cysania.alrarel2.utils.extensions.getMobileCareCashbackSize
import com.cysania.alrarel2.utils.extensions.getUserPhoneNumber
import com.cysania.alrarel2.utils.extensions.isMobileCareCashbackPromoAvailable
import com.cysania.alrarel2.utils.extensions.isNetworkAvailable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class ReorderPresenter @Inject constructor(
        private val disposables: CompositeDisposable,
        val sharedPreferences: SharedPreferences,
        private val api: WebApi,
        private val servicesRepository: ServicesRepository,
        private val context: Context
) : BaseMvpPresenter<ReorderView>() {

    /**
     * Asks the repository for a payment order for msisdn. The Boolean is passed on unchanged as
     * the repository's last argument, and reorderTariff supplies its fromMaster flag here.
     */
    private fun getOplataLink(msisdn: String,
                              boolean: Boolean) {
        val loadOplata = servicesRepository.getOplataLightForAnotherSubscriber(
                "\"",
                "active",
                "TARIFF",
                msisdn,
                boolean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        // doFinally hides the progress bar after success, error or disposal. This is what hides
        // the bar that reorderTariff showed, because its insufficient-funds branch leaves the bar
        // visible.
        disposables.add(loadOplata

                .doOnSubscribe { viewState?.showProgressBar() }
                .doFinally { viewState?.hideProgressBar() }
                .subscribe(
                        {
                            when (it) {
                                is Result.Success -> {
                                    val orderId = it.data.orderId
                                    // The view gets a ServiceEntity built here rather than one
                                    // from the server. Its type and state are fixed values, and
                                    // only the price comes from the payment response, so the
                                    // top-up screen knows the amount.
                                    val serviceEntity = ServiceEntity(type = "TARIFF_FOR_OTHER_SUBSCRIBER",
                                            serviceState = "active",
                                            servicePrice = it.data.price)
                                    viewState?.showTopUp(orderId,
                                            serviceEntity,
                                            msisdn)
                                }
                                is Result.Error -> {
                                    viewState?.hideProgressBar()
                                    when (it.error) {
                                        is ErrorEntity.TokenRefresh -> {
                                            viewState?.showSsoLogout()
                                        }
                                        is ErrorEntity.BusinessLogic -> {
                                            // This one business code gets its own popup, which is
                                            // given an empty message. Every other business-logic
                                            // code is turned into a message by its code.
                                            if (it.error.baseEntity.code == REORDER_TARIFF_IS_NOT_AVAILABLE) {
                                                viewState?.showReorderErrorPopUp("")
                                            } else {
                                                viewState?.showErrorMessageByResponseCode(it.error.baseEntity.code)
                                            }
                                        }
                                        else -> {
                                            viewState?.showErrorDialog(it.error.message)

                                        }
                                    }


                                }
                            }

                        },
                        {
                            // Handles failures that reach the error channel instead of arriving as
                            // Result.Error, such as exceptions in the stream. They are all
                            // reported as INTERNAL_ERROR.
                            viewState?.showErrorMessageByResponseCode(INTERNAL_ERROR)
                            viewState?.hideProgressBar()
                            it.printStackTrace()
                        }
                ))
    }


    /**
     * The token default is read from preferences on each call, not once when the object is built.
     * As a result, a token refreshed between calls is picked up.
     */
    private fun getReorderParams(msisdnB: String,
                                 fromMaster: Boolean,
                                 token: String = sharedPreferences.getMasterToken()): Map<String, String> {

        val params = mutableMapOf(
                "accessKeyCode" to sharedPreferences.getCurrentAccessKeyCode(),
                "msisdn" to sharedPreferences.getUserPhoneNumber(),
                "languageId" to if (sharedPreferences.getAppLanguage() == "en") {
                    sharedPreferences.getAppLanguage()
                } else if (sharedPreferences.getAppLanguage() == "uk") {
                    sharedPreferences.getAppLanguage()
                } else {
                    "en"
                },
                "osType" to "ANDROID",
                "token" to token,
                "clientVersion" to "5.6.9",
                "newTariffCode" to sharedPreferences.getCurrentTariff(),
                "action" to "Reorder",
                "msisdnB" to msisdnB)
        // Calls from the master send the master's number as msisdn. Otherwise the user's number
        // stays in place and addSlaveMsisdnToParams receives both the user's and the master's
        // numbers.
        if (fromMaster) {
            params["msisdn"] = sharedPreferences.getMasterPhoneNumber()
        } else {
            params.addSlaveMsisdnToParams(sharedPreferences.getUserPhoneNumber(), sharedPreferences.getMasterPhoneNumber())
        }
        // The signature must be computed last. buildSignature works on the map as it stands at
        // this point, so any entry added after this line would not be part of the signed input.
        params["signature"] = encryptString(buildSignature("changeTariff", params), sharedPreferences.getCurrentApplicationKey())
        return params
    }

    /**
     * Reads the promo flag and cashback size straight from preferences and passes them to the view
     * without any request.
     */
    fun checkCashbackPromo() {
        viewState?.showCashbackPromo(sharedPreferences.isMobileCareCashbackPromoAvailable(), sharedPreferences.getMobileCareCashbackSize())
    }

    /**
     * clear() disposes every pending subscription but leaves the container usable, so the
     * presenter can start new requests afterwards.
     */
    override fun onDispose() {
        disposables.clear()
    }

    fun reorderTariff(msisdn: String,
                      fromMaster: Boolean) {
        viewState?.showProgressBar()
        // The progress bar is shown before the check, so the offline path has to hide it again
        // before showing the no-internet dialog. No parameters are built and no request is sent in
        // that case.
        if (!context.isNetworkAvailable()) {
            viewState?.hideProgressBar()
            viewState?.showErrorDialogNoInternet()
            return
        }
        disposables.add(
                api.changeTariff(getReorderParams(msisdn, fromMaster))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ result ->
                            when (result.responseCode) {
                                // The progress bar is deliberately not hidden here. getOplataLink
                                // starts a new request, and its doFinally hides the bar when that
                                // request ends.
                                INSUFFICIENT_FUNDS_ERROR -> {
                                    // user get oplata
                                    getOplataLink(msisdn,
                                            fromMaster)

                                }
                                // A response code of 0 means the tariff was changed.
                                0 -> {
                                    viewState?.hideProgressBar()
                                    viewState?.tariffReordered()
                                }
                                else -> {
                                    viewState?.hideProgressBar()
                                    viewState?.onInvalidResponseCode(result.responseCode,
                                            msisdn)
                                }
                            }
                        }, {
                            viewState?.hideProgressBar()
                            // A TokenRefreshException hides the progress bar without any message.
                            // Every other failure is reported to the view as response code -2
                            // together with the target msisdn.
                            if (it !is TokenRefreshException) {
                                viewState?.onInvalidResponseCode(-2,
                                        msisdn)
                            }
                            it.localizedMessage
                        })
        )
    }
}
