/*
 * Formats an amount in cents as a two-decimal string.
 */
package com.cysania.alrarel2.ui.payments.base

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Divides by PaymentsUtil.CENTS, so 12345L gives "123.45" and -5L gives "-0.05".
 */
fun Long.centsToString(): String {
    return BigDecimal(this)
            .divide(PaymentsUtil.CENTS)
            .setScale(2, RoundingMode.HALF_EVEN)
            .toString()
}
