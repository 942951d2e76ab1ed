/*
 * Carries a completion flag and three order strings, defaulting to false and empty so a fresh
 * instance reads as not complete.
 */
package com.cysania.alrarel2.domain.entities.referral

data class ReferralChangeTariffEntity(
    var isChangingComplete: Boolean = false,
    var oplataLightOrderId: String = "",
    var orderItemLocName: String = "",
    var orderItemLocDesc : String = ""
)
