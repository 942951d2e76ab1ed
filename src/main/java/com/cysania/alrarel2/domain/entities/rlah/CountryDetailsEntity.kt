/*
 * Immutable country record of four strings, each empty unless supplied.
 */
package com.cysania.alrarel2.domain.entities.rlah

data class CountryDetailsEntity(
    val title: String = "",
    val slug: String = "",
    val description: String = "",
    val descriptionForApp: String = "",
)
