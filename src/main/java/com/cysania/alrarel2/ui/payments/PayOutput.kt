/*
 * Immutable result carrying auth state, top-up amount and an optional phone number.
 */
package com.cysania.alrarel2.ui.payments

data class PayOutput(
    val isUserAuth: Boolean,
    val topUpAmount: Int,
    val phoneNumber: String? = null
)
