/*
 * Tells the view whether to show the cashback promo and how large the cashback is, using values
 * from shared preferences, and passes service clicks straight on to the view.
 */
package com.cysania.alrarel2.mvp.presenter.offer

import android.content.SharedPreferences
import com.cysania.alrarel2.mvp.commons.BaseMvpPresenter
import com.cysania.alrarel2.mvp.model.network.response.ServiceAuthResponse
import com.cysania.alrarel2.mvp.view.OfferActivationGroupView
import com.cysania.alrarel2.utils.extensions.getMobileCareCashbackSize
import com.cysania.alrarel2.utils.extensions.isMobileCareCashbackPromoAvailable
import javax.inject.Inject

/**
 * Service group id for which the cashback promo stays hidden even when preferences say it is
 * available.
 */
const val OTT_GROUP = "6"

class OfferActivationGroupPresenter @Inject constructor(val sharedPreferences: SharedPreferences) : BaseMvpPresenter<OfferActivationGroupView>() {
  /**
   * The cashback size is passed even when the flag is false.
   */
  fun checkCashbackPromo(serviceGroupId: String) {
    viewState?.showCashbackPromo(
      sharedPreferences.isMobileCareCashbackPromoAvailable() && serviceGroupId != OTT_GROUP,
      sharedPreferences.getMobileCareCashbackSize()
    )
  }

  override fun onDispose() = Unit

  fun onServiceClicked(service: ServiceAuthResponse.Services) {
    viewState?.onServiceClicked(service)
  }
}
