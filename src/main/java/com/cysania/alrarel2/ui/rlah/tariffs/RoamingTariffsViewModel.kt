/*
 * Loads a roaming country's tariff and puts it into screen state, mapped together with a
 * dark-theme flag, and turns user actions into navigation or the payment screen. The country code
 * comes from the navigation route, or from shared preferences when the route has none. A progress
 * bar is shown while the tariff loads.
 */
package com.cysania.alrarel2.ui.rlah.tariffs

import android.app.Application
import android.content.SharedPreferences
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.cysania.alrarel2.domain.entities.rlah.RoamingTariffsEntity.Companion.mapToEntity
import com.cysania.alrarel2.mvp.commons.NavigationEvent
import com.cysania.alrarel2.redesign.domain.use_case.rlah.GetRoamingCountryTariffUseCase
import com.cysania.alrarel2.ui.payments.PayActivity
import com.cysania.alrarel2.ui.rlah.RLAHNavigationScreen
import com.cysania.alrarel2.utils.extensions.getCurrentTheme
import com.cysania.alrarel2.utils.extensions.getRoamingCountry
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import ua.alrarel.android.base.BaseActionViewModel

@HiltViewModel
class RoamingTariffsViewModel @Inject constructor(
    private var context: Application,
    private val getRoamingCountryTariffUseCase: GetRoamingCountryTariffUseCase,
    private val sharedPreferences: SharedPreferences,
    savedStateHandle: SavedStateHandle,
) : BaseActionViewModel<RoamingTariffsState, RoamingTariffsAction>(
    initialState = RoamingTariffsState(),
    context = context,
) {

    /**
     * Decoded from the saved state arguments of the route that opened this screen, once, when the
     * view model is built.
     */
    val params = savedStateHandle.toRoute<RLAHNavigationScreen.RoamingTariffsScreenRoute>()

    override fun observeInitialData() {
        viewModelScope.launch {
            showProgressBar()
            // When the route carries no country code, the roaming country stored in shared
            // preferences is requested instead.
            getRoamingCountryTariffUseCase.invoke(params.countryCode.ifEmpty {
                sharedPreferences.getRoamingCountry()
            }).onSuccess { info ->
                updateState { copy(tariff = info.mapToEntity(checkIsDarkTheme())) }
            }
            // Runs whether or not the call succeeded; a failure only skips the state update and
            // leaves the previous tariff in place.
            hideProgressBar()
        }
    }

    /**
     * Follow-system mode reads the night bits of the current configuration, the explicit night and
     * day modes map directly, and any other stored mode counts as light.
     */
    private fun checkIsDarkTheme(): Boolean {
        return when (sharedPreferences.getCurrentTheme()) {
            AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM -> {
                // Masking uiMode keeps only its night bits, so an undefined night setting falls
                // through to false.
                when (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                    Configuration.UI_MODE_NIGHT_YES -> true
                    Configuration.UI_MODE_NIGHT_NO -> false
                    else -> false
                }

            }

            AppCompatDelegate.MODE_NIGHT_YES -> true
            AppCompatDelegate.MODE_NIGHT_NO -> false

            else -> false
        }
    }

    override fun onAction(action: RoamingTariffsAction) {
        when (action) {
            RoamingTariffsAction.OnNavigateToCountrySearch -> navigateToCountrySearchScreen()
            // The new-task flag goes with the call because the context passed is the Application
            // rather than an Activity.
            RoamingTariffsAction.OnNavigateToTopUp -> PayActivity.start(context, flagNewTask = true)
        }
    }

    private fun navigateToCountrySearchScreen() {
        viewModelScope.launch {
            // Emitted as an event on the channel, from a coroutine because send suspends, so the
            // screen performs the actual navigation.
            eventChannel.send(NavigationEvent.OnNavigationEvent(RLAHNavigationScreen.RoamingCountrySearchRoute))
        }
    }
}
