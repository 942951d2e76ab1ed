/*
 * Defines the two events the country search screen reports, which are a change to the search text
 * and the choice of a country.
 */
package com.cysania.alrarel2.ui.rlah.roaming_country_seach

import ua.alrarel.android.base.BaseAction

sealed interface RoamingCountrySearchAction : BaseAction {
    data class OnSearchInputChanged(val input: String) : RoamingCountrySearchAction
    /**
     * A selection is identified only by the country's code string.
     */
    data class OnSelectCountry(val code: String) : RoamingCountrySearchAction
}
