/*
 * Extends BaseView with a cashback promo callback that has the same signature as the one in
 * MobileCareView, and a callback that passes a clicked service.
 */
package com.cysania.alrarel2.mvp.view

import com.cysania.alrarel2.mvp.commons.BaseView
import com.cysania.alrarel2.mvp.model.network.response.ServiceAuthResponse

interface OfferActivationGroupView: BaseView {
    fun showCashbackPromo(available: Boolean, cashbackSize: String)
    fun onServiceClicked(service: ServiceAuthResponse.Services)
}
