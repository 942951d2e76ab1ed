/*
 * Builds the balances presenters on BalancesRepositoryImpl and the legacy Room database, attaches
 * FakeViews and checks what they report. Rx runs synchronously except for the computation
 * scheduler. The server is reset per test, so changes a test makes to the line's balances do not
 * carry over. One test binds an InternetBalanceAdapter row directly to check that a day-off
 * balance's greyed look is fully undone when the row is reused. The settings tests check grouping
 * by kind, saving the chosen balances for the line, and refusing a fifth choice.
 */
package com.cysania.alrarel2.mvp.presenter

import android.view.LayoutInflater
import android.view.ContextThemeWrapper
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.ItemBalanceGeneralBinding
import com.cysania.alrarel2.ui.adapter.balances.InternetBalanceAdapter
import com.cysania.alrarel2.mvp.model.network.api.AccountApi
import com.cysania.alrarel2.mvp.model.network.api.HomeLoginApi
import com.cysania.alrarel2.mvp.model.network.response.BalancesResponse
import com.cysania.alrarel2.mvp.model.repository.balances.BalancesRepositoryImpl
import com.cysania.alrarel2.mvp.model.room.AlrarelDBLegacy
import com.cysania.alrarel2.mvp.model.room.MultiAccountsDB
import com.cysania.alrarel2.mvp.presenter.ScreensTestSupport.MSISDN
import com.cysania.alrarel2.mvp.presenter.ScreensTestSupport.api
import com.cysania.alrarel2.mvp.presenter.ScreensTestSupport.context
import com.cysania.alrarel2.mvp.presenter.ScreensTestSupport.server
import com.cysania.alrarel2.mvp.presenter.balances.AllBalancesPresenter
import com.cysania.alrarel2.mvp.presenter.balances.BalancesSettingsPresenter
import com.cysania.alrarel2.mvp.presenter.balances.InternetBalancePresenter
import com.cysania.alrarel2.mvp.view.AllBalancesView
import com.cysania.alrarel2.mvp.view.BalancesSettingsView
import com.cysania.alrarel2.mvp.view.BaseBalanceView
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.plugins.RxJavaPlugins
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs "balances by type" (all balances, the internet page) and "choose which balances to show". */
@RunWith(RobolectricTestRunner::class)
class BalancesScreensTest {

    private val db = ScreensTestSupport.database<AlrarelDBLegacy>()
    /**
     * Lazy, so the preferences are first built when a test uses them, after setUp has reset the
     * server.
     */
    private val prefs by lazy { ScreensTestSupport.signedInPrefs() }

    @Before
    fun setUp() {
        ScreensTestSupport.synchronousRx()
        // The balance calls time out on the computation scheduler: a real one, so the timer waits elsewhere.
        RxJavaPlugins.setComputationSchedulerHandler(null)
        server.reset()
    }

    @After
    fun tearDown() = ScreensTestSupport.resetRx()

    /**
     * A new repository for each presenter, all on the same preferences and database.
     */
    private fun repository() = BalancesRepositoryImpl(api<HomeLoginApi>(), prefs, db.getRoomDao())

    @Test
    fun allBalancesTellWhetherTheLineHasBonuses() {
        val view = fakeView<AllBalancesView>()
        val presenter = AllBalancesPresenter(CompositeDisposable(), repository(), db.getRoomDao(), context)
        presenter.attach(view.view)

        presenter.checkBonuses(MSISDN)
        // Emptying the bonus balance on the server makes the second check report false.
        server.store.line(MSISDN)!!.balance("Line_Bonus").amount = 0.0
        presenter.checkBonuses(MSISDN)

        assertEquals(listOf(listOf<Any?>(true), listOf<Any?>(false)), view.calls.filter { it.first == "getCheckedBonuses" }.map { it.second })
    }

    @Test
    fun theInternetPageShowsOnlyByteBalances() {
        val view = fakeView<BaseBalanceView>()
        val presenter = InternetBalancePresenter(CompositeDisposable(), repository(), db.getRoomDao(), prefs)
        presenter.attach(view.view)

        // From all the line's balances, only the one measured in Bytes reaches the view.
        presenter.getBalances(MSISDN, isFirstLoading = true)

        @Suppress("UNCHECKED_CAST")
        val shown = view.args("onBalanceReceived")[0] as List<BalancesResponse.BalanceDetails>
        assertEquals(listOf("Bundle_Gprs_All_CMS"), shown.map { it.code })
    }

    @Test
    fun aLineWithNoInternetLeftGetsTheEmptyPage() {
        // Removes every balance measured in Bytes, leaving the internet page nothing to show.
        server.store.line(MSISDN)!!.balances.removeIf { it.measure == "Bytes" }
        val view = fakeView<BaseBalanceView>()
        val presenter = InternetBalancePresenter(CompositeDisposable(), repository(), db.getRoomDao(), prefs)
        presenter.attach(view.view)

        presenter.getBalances(MSISDN)

        // Among the view's on-calls, only onEmptyBalanceReceived is made, not onBalanceReceived.
        assertEquals(listOf("onEmptyBalanceReceived"), view.names().filter { it.startsWith("on") })
    }

    @Test
    fun aRowThatShowedADayOffBalanceShowsTheNextNormalOneUngreyed() {
        val presenter = InternetBalancePresenter(CompositeDisposable(), repository(), db.getRoomDao(), prefs)
        // The themed context lets the layout resolve the app theme's attributes while inflating.
        val binding = ItemBalanceGeneralBinding.inflate(LayoutInflater.from(ContextThemeWrapper(context, R.style.AppThemeSystem)))
        val row = InternetBalanceAdapter.InternetHolder(binding, presenter)
        // Captures every visible property a day-off bind can change: three text colours, the
        // progress tint, elevation, background and the unlimited icon.
        fun look() = with(binding) { listOf(balanceTitle.textColors, tvRemaining.textColors, tvNextUpdate.textColors,
            remainingProgress.progressTintList, balanceCard.elevation, balanceBg.background, ivUnlim.drawable) }
        fun balance(dayOff: String) = BalancesResponse.BalanceDetails(code = "Bundle_Gprs_All_CMS", amount = "1073741824",
            measure = "Bytes", name = "Internet", isDayOff = dayOff)
        // The row's look straight after inflating, before any bind.
        val normal = look()

        row.bind(balance("Yes")) // greyed
        row.bind(balance("No")) // the row scrolled back into use for a normal balance

        // After binding a normal balance, every captured property must equal its value from before
        // the greyed bind.
        assertEquals(normal, look())
    }

    private fun settings(view: FakeView<BalancesSettingsView>) = BalancesSettingsPresenter(
        CompositeDisposable(), prefs, api<AccountApi>(), db.getRoomDao(),
        ScreensTestSupport.database<MultiAccountsDB>().getMultiAccountsDao(),
        context
    ).apply { attach(view.view) }

    @Test
    fun chosenBalancesAreGroupedByKindAndSavedForTheLine() {
        val view = fakeView<BalancesSettingsView>()
        val presenter = settings(view)

        // The empty string is passed as the phone, yet the saved rows are found under MSISDN, the
        // signed-in line.
        presenter.getBalances("", isFirstLoading = true)
        // Passing view.calls as the message prints every recorded call if the internet list never
        // arrived.
        assertTrue(view.calls.toString(), "receiveInternet" in view.names())
        @Suppress("UNCHECKED_CAST")
        val internet = view.args("receiveInternet")[0] as List<BalancesResponse.BalanceDetails>
        @Suppress("UNCHECKED_CAST")
        val minutes = view.args("receiveMinutes")[0] as List<BalancesResponse.BalanceDetails>
        // single() also requires each kind to hold exactly one balance.
        presenter.onBalanceSelected(internet.single())
        presenter.onBalanceSelected(minutes.single())
        presenter.saveBalancesLocally("")

        assertEquals(listOf("Bundle_Gprs_All_CMS", "Bundle_Voice_Onnet"), internet.map { it.code } + minutes.map { it.code })
        // containsBalance counts matching rows; 1 means the chosen code was saved once for the
        // signed-in line.
        assertEquals(1, db.getRoomDao().containsBalance("Bundle_Voice_Onnet", MSISDN).blockingGet())
        assertEquals(1, db.getRoomDao().containsBalance("Bundle_Gprs_All_CMS", MSISDN).blockingGet())
    }

    @Test
    fun aFifthBalanceIsRefused() {
        val view = fakeView<BalancesSettingsView>()
        val presenter = settings(view)
        // Balances with only a code and type set, enough for the selection count.
        val balance = { code: String -> BalancesResponse.BalanceDetails().apply { this.code = code; type = "Bytes" } }

        (1..5).forEach { presenter.onBalanceSelected(balance("B$it")) }

        // The fifth selection is refused: four stay selected and the view is told once.
        assertEquals(4, presenter.savedBalancesAmount())
        assertEquals(1, view.names().count { it == "onMaxBalancesSelected" })
    }
}
