/*
 * Pairs a country with a roaming flag; both default to null, so either may be absent.
 */
package com.cysania.alrarel2.domain.entities.rlah

data class RoamingCountryEntity(
    val country: String? = null,
    val inRoaming: Boolean? = null,
)
