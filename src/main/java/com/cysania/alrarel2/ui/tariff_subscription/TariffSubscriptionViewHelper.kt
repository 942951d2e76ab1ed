/*
 * Backs the four defaulted TariffSubscriptionView methods: each show method passes its arguments
 * unchanged to the matching validate method, whose body is empty. Because every path ends in an
 * empty method, these calls have no effect on the view, and a screen gets behaviour only by
 * overriding the interface method.
 */
package com.cysania.alrarel2.ui.tariff_subscription

import com.cysania.alrarel2.domain.entities.ServiceEntity

// Default implementations for the optional view callbacks; they do nothing.
object TariffSubscriptionViewHelper {
    fun showForYourselfInfo(view: TariffSubscriptionView, title: String) {
        validateForYourselfInfo(view, title)
    }

    fun showForOthersInfo(view: TariffSubscriptionView, title: String) {
        validateForOthersInfo(view, title)
    }

    fun showOrderTariffSubsForOthers(view: TariffSubscriptionView, subscription: ServiceEntity) {
        validateOrderTariffSubs(view, subscription)
    }

    fun showTariffSubscriptions(
        view: TariffSubscriptionView, subs: List<ServiceEntity>,
        isSubscriptionAvailable: Boolean
    ) {
        validateTariffSubscriptions(view, subs, isSubscriptionAvailable)
    }

    /**
     * Receives the view and subscription but reads neither.
     */
    fun validateOrderTariffSubs(view: TariffSubscriptionView, subscription: ServiceEntity) {
    }

    fun validateForYourselfInfo(view: TariffSubscriptionView, title: String) {
    }

    fun validateForOthersInfo(view: TariffSubscriptionView, title: String) {
    }

    fun validateTariffSubscriptions(view: TariffSubscriptionView, subs: List<ServiceEntity>, isSubscriptionAvailable: Boolean) {
    }
}
