/*
 * Declares the display calls for the payment screen on top of PayView: the title, tariff or offer
 * details, donation choices with their totals and the phone number, plus show and hide pairs for
 * the offer details, donation details and orders. The interface holds no state, and each call
 * carries the values it displays.
 */
package com.cysania.alrarel2.ui.payments.oplata_light

import androidx.annotation.StringRes
import com.cysania.alrarel2.domain.entities.DonateCostEntity
import com.cysania.alrarel2.ui.payments.base.PayView

interface OplataLightView : PayView {
    /**
     * Two overloads let the title come either from a string resource or from text built at
     * runtime.
     */
    fun showTitle(@StringRes stringRes: Int)

    fun showTitle(title: String)

    fun showTariff(
        name: String,
        servicePeriod: String,
        servicePrice: String,
        tariffMigration: Boolean
    )

    fun showTariffForAnotherSubscriber(
        proposalDescription: String,
        servicePeriod: String,
        servicePrice: String
    )

    fun showOffer(
        proposalName: String,
        proposalDescription: String,
        icon: Int,
        servicePeriod: String,
        servicePrice: String
    )

    fun showDonate(costs: List<DonateCostEntity>, defPrice: Int)

    fun showCosts(totalCost: Int, donateCost: Int)

    fun showPhoneNumber(userPhoneNumber: String)

    fun showInsufficientFundsCard(isVisible: Boolean)

    fun changePhoneTitle(forYourself: Boolean = true)

    fun showOfferDetails()

    fun hideOfferDetails()

    fun setMoreInfoContainer(proposalDescription: String)

    fun expandDonateDetails()

    fun collapseDonateDetails()

    fun showOrders()

    fun hideOrders()
}
