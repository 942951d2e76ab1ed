/*
 * Describes one searchable country, and every field defaults to an empty string.
 */
package com.cysania.alrarel2.ui.rlah.roaming_country_seach

data class RoamingCountry(
    val code: String = "",
    val name: String = "",
    val emoji: String = ""
)
