/*
 * Wraps a date string as the parent's mfPaymentDate and prints only that date.
 */
package com.cysania.alrarel2.domain.entities

class CashbackDate(date: String = "") : SimagotchiCashbackEntity(mfPaymentDate = date) {
    override fun toString(): String {
        return "CashbackDate(date: $mfPaymentDate)"
    }
}
