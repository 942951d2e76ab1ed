/*
 * Holds the details of a finished top-up or payment (amounts, ids, card mask, pay flow, donation
 * result, button setup) in one mutable Serializable object, so it can be passed whole; every field
 * has a default, so it can be built empty and filled in.
 */
package com.cysania.alrarel2.ui.payments.topup_success

import com.cysania.alrarel2.domain.entities.DonateStatus
import com.cysania.alrarel2.ui.payments.PayActivity

import java.io.Serializable

data class TopUpSuccessData(
    var offerTitle: String = "",
    var msisdn: String = "",
    var topUpAmount: Double = 0.0,
    var donateAmount: Int = 0,
    var taskId: String = "",
    var transactionId: String = "",
    var cardMask: String = "",
    var fhCode: String = "",
    var isCardPayment: Boolean = false,
    var payFlow: PayActivity.PayFlow = PayActivity.PayFlow.DEFAULT,
    var donateStatus: DonateStatus? = null,
    var donateReceipt: String? = null,
    var isCardOneClickPayment: Boolean = false,
    var isTopUp: Boolean = false,
    var buttonText: String = "",
    var buttonAction: Int = BUTTON_ACTION_DEFAULT,
    var refLinkOwner: String = "",
) : Serializable {
    companion object {
        /**
         * Values for buttonAction; the constructor uses 0 when none is given.
         */
        const val BUTTON_ACTION_DEFAULT = 0
        const val BUTTON_ACTION_REFERRAL_PROGRAM = 1
    }
}
