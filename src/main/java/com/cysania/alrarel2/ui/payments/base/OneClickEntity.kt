/*
 * Mutable data holder for a one-click payment: card link, phone number, optional offer, cost
 * parts, and optional order id, bearer token and CVV.
 */
package com.cysania.alrarel2.ui.payments.base

import com.cysania.alrarel2.domain.entities.TopUpOfferEntity

data class OneClickEntity(
        var cardLink: String,
        var topUpOfferEntity: TopUpOfferEntity?,
        var totalCost: Int,
        var topUpCost: Int,
        var donateCost: Int,
        var phoneNumber: String,
        var orderOplataLightId: String?,
        var bearerToken: String?  = null,
        var cvv: String? = null)
