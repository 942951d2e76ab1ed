/*
 * Holds the immutable UI state for the roaming country search: matching countries, the search
 * field with its resource-based initial text, and the loading and error flags.
 */
package com.cysania.alrarel2.ui.rlah.roaming_country_seach

import com.cysania.alrarel2.R
import ua.alrarel.android.base.BaseState
import ua.alrarel.android.ui.uiElements.model.InputTextState
import ua.alrarel.android.utils.getStringResource

data class RoamingCountrySearchState(
    val countries: List<RoamingCountry> = emptyList(),
    val searchInput: InputTextState = InputTextState(getStringResource(R.string.rlah_roaming_tariffs_search_text)),
    val isSearchLoading: Boolean = false,
    val isSearchError: Boolean = false
) : BaseState()
