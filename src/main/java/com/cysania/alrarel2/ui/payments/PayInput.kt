/*
 * Holds the parameters a payment screen is launched with, as mutable properties that can be set
 * one at a time.
 */
package com.cysania.alrarel2.ui.payments

import com.cysania.alrarel2.domain.entities.ServiceEntity
import com.cysania.alrarel2.ui.payments.PayActivity.PayFlow
import com.cysania.alrarel2.ui.payments.PayActivity.PayType

/**
 * Every field has a default, so PayInput() gives a TOP_UP payment with DEFAULT flow and nothing
 * else set.
 */
data class PayInput(
    var payType: PayType = PayType.TOP_UP,
    var orderId: String? = null,
    var offerName: String? = null,
    var offerDescription: String? = null,
    var serviceEntity: ServiceEntity? = null,
    var payFlow: PayFlow? = PayFlow.DEFAULT,
    var phoneNumber: String? = null,
    var price: Int? = null,
    var refLinkOwner: String? = null
)
