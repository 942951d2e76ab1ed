/*
 * Pairs a state string with a tariffCode, and the companion names the state values as string
 * constants.
 */
package com.cysania.alrarel2.domain.entities.referral

data class ReferralStateEntity(
    var state: String,
    var tariffCode: String,
) {
    /**
     * Because state is a plain String, nothing restricts it to these constants, so checks must
     * match them exactly, as in state == ACTIVATED.
     */
    companion object {
        const val FROM_ESIM = "FROM_ESIM"
        const val NOT_DISTURB = "NOT_DISTURB"
        const val INVITED = "INVITED"
        const val ACTIVATED = "ACTIVATED"
        const val WAITING = "WAITING"
        const val VERIFIED = "VERIFIED"
        const val ACTIVATED_DISPLAYED = "ACTIVATED_DISPLAYED"
        const val FILLED_DATA = "FILLED_DATA"
        const val CHOSEN_TARIFF = "CHOSEN_TARIFF"
    }
}
