/*
 * Mutable user record with nullable phone and name, both null by default.
 */
package com.cysania.alrarel2.domain.entities.referral

data class UsersEntity(
    var phone: String? = null,
    var name: String? = null,
)
