/*
 * Mutable sign-in record whose four string fields all default to empty.
 */
package com.cysania.alrarel2.domain.entities.referral

data class SignInEntity(
    var token: String = "",
    var subId: String = "",
    var msisdn: String = "",
    var uniqId: String = "",
)
