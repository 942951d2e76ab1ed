/*
 * Holds one tariff bundle's display text, icon variants, price, amount, bundle type and internet
 * unit.
 */
package com.cysania.alrarel2.domain.entities.rlah

/**
 * With no arguments, it is an INTERNET bundle with unit NONE.
 */
data class TariffBundleEntity(
    val id: Int = 0,
    val name: String = "",
    val description: String = "",
    val icon: String = "",
    val iconAppLight: String = "",
    val iconAppDark: String = "",
    val price: Double = 0.0,
    val amount: Int = 0,
    val bundleType: RoamingBundleType = RoamingBundleType.INTERNET,
    val internetUnit: InternetUnit = InternetUnit.NONE
)
