/*
 * Runs two offer flows for the view. offerActivation signs a parameter map, sends it through
 * ServiceDetailApi and turns the numeric response code into view callbacks. getOplataLink asks
 * ServicesRepository for a top-up link for another subscriber and turns its Result into view
 * callbacks. Both requests run on the io scheduler, deliver on the main thread, hide the progress
 * bar in doFinally and are held in the injected CompositeDisposable, which onDispose clears.
 */
package com.cysania.alrarel2.mvp.presenter.offer

import android.content.SharedPreferences
import com.cysania.alrarel2.data.ServiceMapper
import com.cysania.alrarel2.domain.entities.ErrorEntity
import com.cysania.alrarel2.domain.entities.Result
import com.cysania.alrarel2.domain.repositories.ServicesRepository
import com.cysania.alrarel2.exceptions.TokenRefreshException
import com.cysania.alrarel2.mvp.commons.BaseMvpPresenter
import com.cysania.alrarel2.mvp.commons.INTERNAL_ERROR
import com.cysania.alrarel2.mvp.commons.REORDER_TARIFF_IS_NOT_AVAILABLE
import com.cysania.alrarel2.mvp.commons.SERVICE_ORDERING_FUNDS_ERROR
import com.cysania.alrarel2.mvp.model.network.api.ServiceDetailApi
import com.cysania.alrarel2.mvp.model.network.response.ServiceAuthResponse
import com.cysania.alrarel2.mvp.view.OfferActivationView
import com.cysania.alrarel2.utils.addSlaveMsisdnToParams
import com.cysania.alrarel2.utils.buildSignature
import com.cysania.alrarel2.utils.encryptString
import com.cysania.alrarel2.utils.extensions.getAppLanguage
import com.cysania.alrarel2.utils.extensions.getCurrentAccessKeyCode
import com.cysania.alrarel2.utils.extensions.getCurrentApplicationKey
import com.cysania.alrarel2.utils.extensions.getMasterPhoneNumber
import com.cysania.alrarel2.utils.extensions.getMasterToken
import com.cysania.alrarel2.utils.extensions.getUserPhoneNumber
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class OfferActivationPresenter @Inject constructor(
  val sharedPreferences: SharedPreferences,
  private val serviceDetailApi: ServiceDetailApi,
  private val disposables: CompositeDisposable,
  private val servicesRepository: ServicesRepository,
) :
  BaseMvpPresenter<OfferActivationView>() {

  /**
   * Builds the activation request. msisdnB is the number the offer is for, and token defaults to
   * the stored master token unless a caller passes another.
   */
  private fun getOfferActivationParams(
    offerCode: String,
    activationMsisdn: String,
    fromMaster: Boolean,
    token: String = sharedPreferences.getMasterToken(),
  ): MutableMap<String, String> {
    val params = mutableMapOf(
      "accessKeyCode" to sharedPreferences.getCurrentAccessKeyCode(),
      "msisdn" to sharedPreferences.getUserPhoneNumber(),
      "languageId" to sharedPreferences.getAppLanguage(),
      "osType" to "ANDROID",
      "token" to token,
      "msisdnB" to activationMsisdn,
      "clientVersion" to "5.6.9",
      "offerCode" to offerCode
    )

    // With fromMaster the sender number becomes the master number; otherwise the map goes to
    // addSlaveMsisdnToParams with the user and master numbers before it is signed.
    if (fromMaster) {
      params["msisdn"] = sharedPreferences.getMasterPhoneNumber()
    } else {
      params.addSlaveMsisdnToParams(
        sharedPreferences.getUserPhoneNumber(),
        sharedPreferences.getMasterPhoneNumber()
      )
    }

    // Signs the action name and the map as it stands, encrypted with the current application key.
    // The signature goes in last, so an entry added after this point would not be covered by it.
    val signature =
      encryptString(buildSignature("offerAction", params), sharedPreferences.getCurrentApplicationKey())
    params["signature"] = signature
    return params
  }

  fun getOplataLink(
    serviceGroup: ServiceAuthResponse.ServiceGroup,
    service: ServiceAuthResponse.Services,
    msisdn: String,
    fromMaster: Boolean,
  ) {
    // Held in disposables so onDispose can cancel it; the progress bar shows on subscribe.
    disposables.add(
      servicesRepository.getOplataLightForAnotherSubscriber(
        service.code,
        service.serviceState,
        service.type,
        msisdn,
        fromMaster
      )
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe { viewState?.showProgressBar() }
        .doFinally { viewState?.hideProgressBar() }
        .subscribe(
          { result ->
            when (result) {
              is Result.Success -> {
                // The group and service become one entity whose type is overwritten before it goes
                // to showTopUp with the link data and msisdn.
                val entity = ServiceMapper.mapToEntity(serviceGroup, service)
                entity.type = "OFFER_FOR_ANOTHER_SUBSCRIBER"
                viewState?.showTopUp(result.data, entity, msisdn)
              }
              is Result.Error -> {
                viewState?.hideProgressBar()
                // Token refresh errors trigger SSO logout. A business error with
                // REORDER_TARIFF_IS_NOT_AVAILABLE opens the reorder popup with empty text, and
                // other business codes show their coded message. Any other error shows its own
                // message in a dialog.
                when (result.error) {
                  is ErrorEntity.TokenRefresh -> viewState?.showSsoLogout()
                  is ErrorEntity.BusinessLogic -> {
                    if (result.error.baseEntity.code == REORDER_TARIFF_IS_NOT_AVAILABLE) {
                      viewState?.showReorderErrorPopUp("")
                    } else {
                      viewState?.showErrorMessageByResponseCode(result.error.baseEntity.code)
                    }
                  }
                  else -> viewState?.showErrorDialog(result.error.message)
                }
              }
            }
          },
          {
            // Reached when the stream itself fails rather than returning Result.Error.
            viewState?.showErrorMessageByResponseCode(INTERNAL_ERROR)
            viewState?.hideProgressBar()
            it.printStackTrace()
          }
        )
    )
  }

  fun offerActivation(
    code: String,
    msisdnB: String,
    fromMaster: Boolean
  ) {
    // Shown before the request is built; doFinally hides it.
    viewState?.showProgressBar()

    disposables.add(
      serviceDetailApi.offerActivation(getOfferActivationParams(code, msisdnB, fromMaster))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doFinally { viewState?.hideProgressBar() }
        .subscribe(
          {
            // Code 0 is success, and SERVICE_ORDERING_FUNDS_ERROR goes to the insufficient funds
            // callback with msisdnB and fromMaster. Every other code goes to
            // onInvalidResponseCode, except for the platinum club preorder offer, which has its
            // own callback.
            when (it.responseCode) {
              0 -> viewState?.offerSuccessful(msisdnB)
              SERVICE_ORDERING_FUNDS_ERROR -> viewState?.onInsufficientFundsService(
                msisdnB,
                fromMaster
              )
              else -> {
                if (code == "O_OTF_VAS_CLUB_PLATINUM_GIFT_PREORDER") viewState?.onInvalidResponseCodePlatinumClub(
                  it.responseCode,
                  msisdnB
                )
                else viewState?.onInvalidResponseCode(it.responseCode, msisdnB)
              }
            }
          },
          {
            // A TokenRefreshException shows no message here; other failures show the message for
            // code -2.
            if (it !is TokenRefreshException) viewState?.showErrorMessageByResponseCode(
              -2
            )
            it.localizedMessage
            it.printStackTrace()
          }
        )
    )
  }

  /**
   * clear disposes pending requests but keeps the container usable for later calls.
   */
  override fun onDispose() {
    disposables.clear()
  }
}
