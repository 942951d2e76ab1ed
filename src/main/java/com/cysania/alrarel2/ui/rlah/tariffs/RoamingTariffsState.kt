/*
 * Holds the roaming tariffs screen state: the country tariff info, empty by default, and a search
 * input built from a string resource.
 */
package com.cysania.alrarel2.ui.rlah.tariffs

import com.cysania.alrarel2.R
import ua.alrarel.android.base.BaseState
import ua.alrarel.android.ui.uiElements.model.InputTextState
import ua.alrarel.android.utils.getStringResource

data class RoamingTariffsState(
    val tariff: RoamingCountryInfoUI = RoamingCountryInfoUI(),
    val searchInput: InputTextState = InputTextState(getStringResource(R.string.rlah_roaming_tariffs_search_text)),
) : BaseState()
