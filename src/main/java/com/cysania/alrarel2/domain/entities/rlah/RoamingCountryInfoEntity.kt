/*
 * Holds one roaming country's display and tariff data; every field has a default, so
 * RoamingCountryInfoEntity() builds a complete empty instance with default-constructed nested
 * country and tariff entities.
 */
package com.cysania.alrarel2.domain.entities.rlah

data class RoamingCountryInfoEntity (
    val id: Int = 0,
    val country: CountryDetailsEntity = CountryDetailsEntity(),
    val emoji: String = "",
    val code: String = "",
    val icon: String = "",
    val isPopular: Boolean = false,
    val tariff: TariffInfoEntity = TariffInfoEntity(),
    val internetType: String = "",
    val callsAvailable: Boolean = false,
    val isOpen: Boolean = false,
    val isVolteAvailable: Boolean = false,
    val isRlah: Boolean = false
        )
