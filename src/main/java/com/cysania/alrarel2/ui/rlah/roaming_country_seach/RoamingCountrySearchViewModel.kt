/*
 * Turns search screen actions into state changes and navigation events. Each keystroke stores the
 * text, cancels the pending search and starts a 350 ms debounced coroutine. After the delay,
 * queries of three or more characters go to the use case, and its result replaces the country
 * list. Selecting a country sends a navigation event carrying its code.
 */
package com.cysania.alrarel2.ui.rlah.roaming_country_seach

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.cysania.alrarel2.mvp.commons.NavigationEvent
import com.cysania.alrarel2.redesign.domain.use_case.rlah.SearchRoamingTariffsUseCase
import com.cysania.alrarel2.ui.rlah.RLAHNavigationScreen
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ua.alrarel.android.base.BaseActionViewModel

@HiltViewModel
class RoamingCountrySearchViewModel @Inject constructor(
    context: Application,
    private val searchRoamingTariffsUseCase: SearchRoamingTariffsUseCase
) : BaseActionViewModel<RoamingCountrySearchState, RoamingCountrySearchAction>(
    RoamingCountrySearchState(), context
) {
    /**
     * Holds the latest debounce or request coroutine so the next keystroke can cancel it.
     * searchCountries replaces it with the request job once the delay has passed.
     */
    private var searchJob: Job? = null

    override fun onAction(action: RoamingCountrySearchAction) {
        when (action) {
            is RoamingCountrySearchAction.OnSearchInputChanged -> {
                updateOnSearchQueryChanged(action.input)
                searchJob?.cancel()
                // The spinner shows only for text that will actually be searched: "ab" sets it
                // false, "abc" sets it true before the delay ends.
                updateIsSearchLoading(action.input.length >= 3)

                // Debounce the search while the user is typing
                searchJob = viewModelScope.launch {
                    delay(350L)
                    searchCountries(action.input)
                }
            }

            is RoamingCountrySearchAction.OnSelectCountry -> {
                navigateToRoamingTariffsScreen(action.code)
            }
        }
    }

    private fun navigateToRoamingTariffsScreen(countryCode: String) {
        viewModelScope.launch {
            // send suspends, so it runs inside a coroutine rather than directly in onAction.
            eventChannel.send(
                NavigationEvent.OnNavigationEvent(
                    RLAHNavigationScreen.RoamingTariffsScreenRoute(
                        countryCode
                    )
                )
            )
        }
    }

    private fun searchCountries(input: String) {
        // Clear the list and return immediately if search length is less than 3
        if (input.length < 3) {
            updateSearchItems(emptyList())
            return
        }

        // Reassigning searchJob here means a keystroke arriving during the request cancels this
        // request coroutine, not the already finished debounce job.
        searchJob = viewModelScope.launch {
            updateIsSearchLoading(true)

            searchRoamingTariffsUseCase(input).onSuccess { list ->
                updateIsSearchError(false)
                // Each triple from the use case maps by position onto the three RoamingCountry
                // constructor arguments.
                updateSearchItems(list.map { RoamingCountry(it.first, it.second, it.third) })
            }.onFailure {
                updateIsSearchError(true)
                // A failed search sets the error flag with an empty list instead of keeping the
                // previous results.
                updateSearchItems(emptyList())
            }

            // Reached after either branch, so loading ends on success and on failure alike.
            updateIsSearchLoading(false)
        }
    }

    // region State Updaters
    private fun updateIsSearchError(isSearchError: Boolean) {
        updateState { it.copy(isSearchError = isSearchError) }
    }

    private fun updateIsSearchLoading(isSearchLoading: Boolean) {
        updateState { it.copy(isSearchLoading = isSearchLoading) }
    }

    private fun updateOnSearchQueryChanged(query: String) {
        updateState {
            it.copy(
                searchInput = it.searchInput.setText(query)
            )
        }
    }

    private fun updateSearchItems(items: List<RoamingCountry>) {
        updateState {
            it.copy(countries = items)
        }
    }
    // endregion
}
