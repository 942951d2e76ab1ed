/*
 * Groups a tariff's display details with its list of TariffBundleEntity bundles, which defaults to
 * empty.
 */
package com.cysania.alrarel2.domain.entities.rlah

data class TariffInfoEntity(
    val id: Int = 0,
    val name: String = "",
    val image: String = "",
    val shortDescription: String = "",
    val description: String = "",
    val bundles: List<TariffBundleEntity> = listOf()
)
