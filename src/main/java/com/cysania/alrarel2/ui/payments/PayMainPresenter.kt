/*
 * Picks which payment screen the view shows based on the payment type, and releases the
 * presenter's Rx subscriptions when it is disposed.
 */
package com.cysania.alrarel2.ui.payments

import android.content.Context
import android.content.SharedPreferences

import com.cysania.alrarel2.domain.entities.ServiceEntity
import com.cysania.alrarel2.mvp.commons.BaseMvpPresenter
import com.cysania.alrarel2.ui.payments.PayActivity.PayFlow
import com.cysania.alrarel2.ui.payments.PayActivity.PayType

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class PayMainPresenter @Inject constructor(
    private val context: Context,
    private val sharedPreferences: SharedPreferences
) : BaseMvpPresenter<PayMainView>() {

    /**
     * Subscriptions added here are released together in onDispose; after that, RxJava disposes
     * anything newly added at once.
     */
    val disposables = CompositeDisposable()

    fun launchPay(payType: PayType, orderId: String, offerName: String, offerDescription: String,
                  service: ServiceEntity?, price: Int,
                  msisdn: String, payFlow: PayFlow, refLinkOwner: String) {

        // Each type passes on only what its screen takes: TOP_UP drops the order and offer data,
        // and OPLATA_LIGHT drops the price.
        when (payType) {
            // If no view is attached, viewState is null and nothing is shown.
            PayType.TOP_UP -> viewState?.showTopUp(price, msisdn, payFlow)
            PayType.OPLATA_LIGHT -> viewState?.showOplataLight(orderId, offerName, offerDescription, service,
                msisdn, payFlow, refLinkOwner)
        }
    }
    override fun onDispose() {
        disposables.dispose()
    }
}
