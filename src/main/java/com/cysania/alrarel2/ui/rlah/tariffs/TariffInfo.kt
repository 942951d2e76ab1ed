/*
 * Tariff display data; every field defaults to zero, empty text or an empty list.
 */
package com.cysania.alrarel2.ui.rlah.tariffs

data class TariffInfo(
    val id: Int = 0,
    val name: String = "",
    val image: String = "",
    val shortDescription: String = "",
    val description: String = "",
    val bundles: List<TariffBundleUI> = listOf(),
)
