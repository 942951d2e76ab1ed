/*
 * Describes one roaming bundle for display: identity, texts, icon, price, amount, bundle type and
 * internet unit, each with an empty or zero default.
 */
package com.cysania.alrarel2.ui.rlah.tariffs

import com.cysania.alrarel2.domain.entities.rlah.InternetUnit
import com.cysania.alrarel2.domain.entities.rlah.RoamingBundleType

data class TariffBundleUI(
    val id: Int = 0,
    val name: String = "",
    val description: String = "",
    val icon: String = "",
    val price: Double = .0,
    val amount: Int = 0,
    val bundleType: RoamingBundleType = RoamingBundleType.INTERNET,
    val internetUnit: InternetUnit = InternetUnit.NONE,
)
