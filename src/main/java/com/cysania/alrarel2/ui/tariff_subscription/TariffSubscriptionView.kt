/*
 * Declares the screen contract for tariff subscriptions: callers push results, errors, cashback
 * promo, payment links and a bad-token signal through the abstract callbacks, which every
 * implementing screen must supply. The four display methods with bodies pass the view itself to
 * TariffSubscriptionViewHelper, so a screen may override them or inherit them unchanged.
 */
package com.cysania.alrarel2.ui.tariff_subscription

import com.cysania.alrarel2.domain.entities.ServiceEntity
import com.cysania.alrarel2.domain.entities.ServiceOplataEntity
import com.cysania.alrarel2.mvp.commons.BaseView

interface TariffSubscriptionView : BaseView {
    fun showFailedDialog(resultText: String, responseCode: Int)
    fun showOkOfferDialog(resultText: String)
    fun showInfo(textRes: Int)
    fun showCashbackPromo(available: Boolean, cashbackSize: String)
    fun showActivateSubscriptionInfo(subscription: ServiceEntity)
    /**
     * msisdnB is nullable, so implementations must handle a missing value.
     */
    fun showOplataLight(oplataLink: ServiceOplataEntity, serviceEntity: ServiceEntity, msisdnB: String?)
    fun badToken()

    fun showForOthersInfo(title: String) {
        TariffSubscriptionViewHelper.showForOthersInfo(this, title)
    }

    fun showForYourselfInfo(title: String) {
        TariffSubscriptionViewHelper.showForYourselfInfo(this, title)
    }

    fun showOrderTariffSubsForOthers(subscription: ServiceEntity) {
        TariffSubscriptionViewHelper.showOrderTariffSubsForOthers(this, subscription)
    }

    fun showTariffSubscriptions(subs: List<ServiceEntity>, isSubscriptionAvailable: Boolean) {
        TariffSubscriptionViewHelper.showTariffSubscriptions(this, subs, isSubscriptionAvailable)
    }
}
