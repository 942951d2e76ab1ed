/*
 * Declares two constants, SAVE_CARD and AUTO_PAY, carrying no fields or behaviour.
 */
package com.cysania.alrarel2.ui.payments.topup_success

enum class AuthState {
    SAVE_CARD,
    AUTO_PAY,
}
