package com.cysania.alrarel2.ui.payments

import com.cysania.alrarel2.ui.payments.PayActivity.PayFlow

/**
 * showTopUp with its defaults filled in: amount 200, no number (the user's own), the DEFAULT flow.
 */
fun PayMainView.showTopUpDefaults(amount: Int = 200, message: String = "", payFlow: PayFlow = PayFlow.DEFAULT) =
    showTopUp(amount, message, payFlow)
