/*
 * Plain value holder for a country's title, slug and description, each of which may be left at its
 * default.
 */
package com.cysania.alrarel2.ui.rlah.tariffs

data class CountryDetails(
	val title: String = "",
	val slug: String = "",
	val description: String = "",
)
