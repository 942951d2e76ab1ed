/*
 * Named states a credit service can be reported in.
 */
package com.cysania.alrarel2.ui.credit_money

enum class CreditStatus {
    ERROR,
    ACTIVE,
    NOT_ACTIVE,
    ACTIVE_CANNOT_USED,
    ACTIVE_NOT_USED,
    ACTIVE_NOT_PAID,
    ACTIVE_AND_PAID,
    ACTIVE_AND_ENDED
}
