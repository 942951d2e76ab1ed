/*
 * Builds the roaming view models over RLAHRepositoryImpl on the self-care host, signing in inside
 * each test. The state is read from uiState after StandIn.await. The search test also moves the
 * main looper's clock so the wait after typing runs out.
 */
package com.cysania.alrarel2.ui.rlah

import android.app.Application
import com.cysania.alrarel2.mvp.model.network.api.RLAHApi
import com.cysania.alrarel2.redesign.data.repositories.RLAHRepositoryImpl
import com.cysania.alrarel2.redesign.domain.use_case.rlah.RLAHUseCase
import com.cysania.alrarel2.redesign.domain.use_case.rlah.SearchRoamingTariffsUseCase
import com.cysania.alrarel2.ui.payments.StandIn
import com.cysania.alrarel2.ui.rlah.my_roaming.MyRoamingViewModel
import com.cysania.alrarel2.ui.rlah.roaming_country_seach.RoamingCountrySearchAction
import com.cysania.alrarel2.ui.rlah.roaming_country_seach.RoamingCountrySearchViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Roaming: my roaming info lists the countries, and the search offers the countries matching what is typed. */
@RunWith(RobolectricTestRunner::class)
class RoamingTest {

    /**
     * The view models take an Application, and Robolectric's context is one.
     */
    private val app get() = StandIn.context as Application

    @Test
    fun myRoamingListsTheCountriesAndTheirTerms() {
        val prefs = StandIn.signIn()
        val model = MyRoamingViewModel(app, RLAHUseCase(RLAHRepositoryImpl(StandIn.selfCare(RLAHApi::class.java), prefs)), prefs)

        model.getRoamingInfo()
        StandIn.await { model.uiState.value.roamingGroups.isNotEmpty() }

        val countries = model.uiState.value.roamingGroups.single().segments
        // One group holding three countries, in the order the server lists them.
        assertEquals(listOf("PL", "DE", "TR"), countries.map { it.code })
    }

    @Test
    fun theSearchWaitsForTheTypingThenOffersTheMatchingCountries() {
        val prefs = StandIn.signIn()
        val model = RoamingCountrySearchViewModel(app, SearchRoamingTariffsUseCase(RLAHRepositoryImpl(StandIn.selfCare(RLAHApi::class.java), prefs)))

        model.onAction(RoamingCountrySearchAction.OnSearchInputChanged("Ger"))
        model.onAction(RoamingCountrySearchAction.OnSearchInputChanged("Germ"))
        // Runs the main looper's tasks due in the next 400 ms, so the search's wait after the last
        // input ends before the test awaits its result.
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS)
        StandIn.await { model.uiState.value.countries.isNotEmpty() }

        assertEquals(listOf("Germany"), model.uiState.value.countries.map { it.name })
        // Two inputs led to a single getRoamingTariffs request.
        assertEquals(1, StandIn.requests("getRoamingTariffs").size)
    }
}
