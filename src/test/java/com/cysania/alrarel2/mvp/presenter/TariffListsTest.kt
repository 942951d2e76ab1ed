/*
 * Covers the tariff lists for a guest and for a signed-in line, and the region search. Guest tests
 * reset the default preferences to hold only the app language "uk". Signed-in tests use the shared
 * signed-in preferences. Each presenter is attached to a fake view, and the tests check the tariff
 * response passed to the view and the parameters of the matching server request. Rx is synchronous
 * during each test and reset afterwards. The region search needs no view, because it returns its
 * result as a stream that the test reads directly.
 */
package com.cysania.alrarel2.mvp.presenter

import com.cysania.alrarel2.mvp.model.network.api.HomeLoginApi
import com.cysania.alrarel2.mvp.model.network.api.HomeNoLoginApi
import com.cysania.alrarel2.mvp.model.network.api.LocationApi
import com.cysania.alrarel2.mvp.model.network.response.TariffAuthResponse
import com.cysania.alrarel2.mvp.model.network.response.TariffsResponse
import com.cysania.alrarel2.mvp.model.room.MultiAccountsDB
import com.cysania.alrarel2.mvp.presenter.ScreensTestSupport.api
import com.cysania.alrarel2.mvp.presenter.ScreensTestSupport.context
import com.cysania.alrarel2.mvp.presenter.ScreensTestSupport.server
import com.cysania.alrarel2.mvp.presenter.main.HomeNoLoginPresenter
import com.cysania.alrarel2.mvp.view.AllTariffsNoLoginView
import com.cysania.alrarel2.mvp.view.AllTariffsView
import com.cysania.alrarel2.mvp.view.HomeNoLoginView
import io.reactivex.disposables.CompositeDisposable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs "home, guest" (its tariffs), "tariff list, guest" and "tariff list, signed in". */
@RunWith(RobolectricTestRunner::class)
class TariffListsTest {

    /**
     * A new multi-account database for each test, because JUnit 4 makes a new instance per test
     * method.
     */
    private val accounts = ScreensTestSupport.database<MultiAccountsDB>()

    @Before
    fun setUp() {
        ScreensTestSupport.synchronousRx()
        server.reset()
    }

    @After
    fun tearDown() = ScreensTestSupport.resetRx()

    /**
     * Clears every stored value, so no signed-in state is left, and keeps only APP_LANGUAGE "uk".
     * commit writes synchronously, so the presenter sees the value at once.
     */
    private fun guestPrefs() = androidx.preference.PreferenceManager.getDefaultSharedPreferences(context)
        .apply { edit().clear().putString("APP_LANGUAGE", "uk").commit() }

    @Test
    fun theGuestHomeShowsTheTariffsInTheAppLanguage() {
        val view = fakeView<HomeNoLoginView>()
        HomeNoLoginPresenter(CompositeDisposable(), api<HomeNoLoginApi>(), guestPrefs(), accounts.getMultiAccountsDao(), context)
            .apply { attach(view.view) }.getTariffs()

        val shown = view.args("receivedTariffs")[0] as TariffsResponse
        // Compared as sets, so the order in which the server lists the tariffs does not matter.
        assertEquals(setOf("TARIFF_SMART", "TARIFF_MAX", "TARIFF_START"), shown.tariffs.map { it.code }.toSet())
        // The language sent comes from APP_LANGUAGE in guestPrefs.
        assertEquals("uk", server.requests.last { it.name == "getTariffsNotAuthorized" }.param("languageId"))
    }

    @Test
    fun theGuestTariffListShowsEveryTariffAndHidesTheProgress() {
        val view = fakeView<AllTariffsNoLoginView>()
        AllTariffsNoLoginPresenter(CompositeDisposable(), api<HomeNoLoginApi>(), guestPrefs(), accounts.getMultiAccountsDao())
            .apply { attach(view.view) }.getTariffs()

        assertEquals(3, (view.args("receiveTariffs")[0] as TariffsResponse).tariffs.size)
        // Hiding the progress must be the last thing the view is told.
        assertEquals("hideProgressBar", view.names().last())
    }

    @Test
    fun theSignedInListOffersTheOtherTariffsForTheChosenRegion() {
        val view = fakeView<AllTariffsView>()
        // "42" is the chosen region and is sent as alrarelId.
        AllTariffsPresenter(CompositeDisposable(), ScreensTestSupport.signedInPrefs(), api<HomeLoginApi>(), context)
            .apply { attach(view.view) }.getTariffs("42")

        val shown = view.args("receiveTariffs")[0] as TariffAuthResponse
        // TARIFF_SMART is missing from the set. The signed-in line starts on TARIFF_SMART, as
        // TariffsPresenterTest asserts, so only the other tariffs are offered.
        assertEquals(setOf("TARIFF_MAX", "TARIFF_START"), shown.tariffs.map { it.code }.toSet())
        assertEquals("42", server.requests.last { it.name == "getAvailableTariffsNew" }.param("alrarelId"))
    }

    @Test
    fun aSignedInListWhoseSessionEndedShowsNoTariffs() {
        val prefs = ScreensTestSupport.signedInPrefs()
        // Expiring the tokens after sign-in makes the server refuse the signed-in request.
        server.store.expireTokens()
        val view = fakeView<AllTariffsView>()
        AllTariffsPresenter(CompositeDisposable(), prefs, api<HomeLoginApi>(), context).apply { attach(view.view) }.getTariffs("")

        val shown = view.calls.filter { it.first == "receiveTariffs" }.map { (it.second[0] as TariffAuthResponse).tariffs.size }
        // all is also true for an empty list. The test passes whether the view gets only empty
        // lists or no receiveTariffs call at all, as long as the progress is hidden last.
        assertTrue(shown.all { it == 0 })
        assertEquals("hideProgressBar", view.names().last())
    }

    @Test
    fun theRegionPickerFindsTheRegionsByTheTypedName() {
        val presenter = LocationChoosePresenter(api<LocationApi>(), guestPrefs(), CompositeDisposable())

        // blockingFirst waits for the first emission of the search stream and returns it.
        val found = presenter.searchLocationByName("Ky").blockingFirst().locationItems

        // The list comparison also checks the order in which the server returns the regions.
        assertEquals(listOf("Kyiv", "Bila Tserkva"), found.map { it.locationName })
        assertEquals(listOf("1", "4"), found.map { it.alrarelId })
    }
}
