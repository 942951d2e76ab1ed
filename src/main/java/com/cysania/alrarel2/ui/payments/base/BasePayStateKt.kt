/*
 * Mutates and returns the same state object; a null error leaves errorText unchanged.
 */
package com.cysania.alrarel2.ui.payments.base

fun BasePayState.copy(error: String? = null) : BasePayState {
    if (error != null) {
        this.errorText = error
    }
    return this
}
