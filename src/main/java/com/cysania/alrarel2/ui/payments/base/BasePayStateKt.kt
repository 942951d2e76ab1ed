package com.cysania.alrarel2.ui.payments.base

/**
 * Mutates and returns the same instance rather than a new one. A null argument keeps the current
 * text.
 */
fun BasePayState.copy(errorText: String? = null) : BasePayState {
    if (errorText != null) {
        this.errorText = errorText
    }
    return this
}
