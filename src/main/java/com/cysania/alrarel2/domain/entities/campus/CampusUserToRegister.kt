/*
 * Registration input for a campus user, with seven required fields and the birthday held as a
 * String, unlike CampusUser's Long.
 */
package com.cysania.alrarel2.domain.entities.campus

data class CampusUserToRegister(
    val gender: String,
    val birthday: String,
    val givenName: String,
    val middleName: String,
    val familyName: String,
    val studentCardSeries: String,
    val studentCardNumber: String,
)
