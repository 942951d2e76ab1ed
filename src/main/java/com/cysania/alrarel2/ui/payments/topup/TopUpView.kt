/*
 * Defines what the top-up screen must display: the order list, offer groups, the total and
 * per-option top-up and donation costs, donation details expand/collapse, the refill gift,
 * recommended offers and the phone number. It also opens sign-in. It extends PayView and
 * re-declares showCostError from it.
 */
package com.cysania.alrarel2.ui.payments.topup

import com.cysania.alrarel2.domain.entities.DonateCostEntity
import com.cysania.alrarel2.domain.entities.TopUpOfferEntity
import com.cysania.alrarel2.domain.entities.TopUpOfferGroupEntity
import com.cysania.alrarel2.ui.payments.base.PayView

interface TopUpView: PayView {

    fun showOrder(orderList: List<TopUpOrderItem>)
    fun showOffers(topUpOffers: List<TopUpOfferGroupEntity>)
    fun hideOffers()
    fun showTotalCost(totalCost: Int)
    fun showTopUpCosts(costs: List<TopUpCost>, defPrice: Int)
    fun showDonateCosts(costs: List<DonateCostEntity>, defPrice: Int)
    override fun showCostError(show: Boolean)
    fun showPhoneNumber(userPhoneNumber: String)
    fun expandDonateDetails()
    fun collapseDonateDetails()
    fun showRefillGiftCost(differenceCost: Int)
    fun showRefillGift(isRefillGiftAvailable: Boolean)
    fun showRecommendedOffers(list: List<TopUpOfferEntity>, description: String?)
    fun roundTopUpCost(cost: String)
    fun hideRecommendedOffers()
    fun openSignIn()
}
