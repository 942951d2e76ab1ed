/*
 * Renders the country search UI as a preview from a fixed state of four placeholder countries. It
 * needs no data source, and the action callback does nothing.
 */
package com.cysania.alrarel2.ui.rlah.roaming_country_seach

import androidx.compose.runtime.Composable

/**
 * The object only holds the preview lambda, and that lambda builds a new list and state each time
 * it is composed because nothing is remembered.
 */
@Suppress("ClassName")
object ComposableSingletonsRoamingCountrySearchScreen {
    // Sample search screen with four placeholder countries and a no-op action handler
    val previewContent: @Composable (() -> Unit) = {
        val list = listOf(
            RoamingCountry(code = "1", name = "Country 1"),
            RoamingCountry(code = "2", name = "Country 2"),
            RoamingCountry(code = "3", name = "Country 3"),
            RoamingCountry(code = "4", name = "Country 4")
        )
        val state = RoamingCountrySearchState(list)
        RoamingCountrySearchUI(state, {})
    }
}
