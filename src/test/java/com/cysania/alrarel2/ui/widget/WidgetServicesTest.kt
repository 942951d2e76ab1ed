/*
 * Runs each widget size's update JobIntentService directly, without the app's Hilt graph, against
 * the ScreensTestSupport server and Room databases. It checks what the service hands its provider
 * through the provider's static balancesList. setUp makes Rx synchronous, resets the server,
 * stores one main account and empties every provider's list, so each test sees only what its own
 * run drew. run seeds the widget's balance rows if it has none, binds the widget id to the
 * provider, sets the service's injected fields by reflection and invokes onHandleWork. The
 * remaining tests drive the choose-balances and settings presenters and check the rows they store
 * in Room.
 */
package com.cysania.alrarel2.ui.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import androidx.core.app.JobIntentService
import com.cysania.alrarel2.mvp.model.data.BalanceMapModel
import com.cysania.alrarel2.mvp.model.network.api.AccountApi
import com.cysania.alrarel2.mvp.model.network.api.WebApi
import com.cysania.alrarel2.mvp.model.network.response.BalancesResponse
import com.cysania.alrarel2.mvp.presenter.FakeView
import com.cysania.alrarel2.mvp.presenter.widget.WidgetChooseBalancesPresenter
import com.cysania.alrarel2.mvp.presenter.widget.WidgetSettingsPresenter
import com.cysania.alrarel2.mvp.view.WidgetSettingsView
import com.cysania.alrarel2.mvp.view.WidgetChooseBalancesView
import com.cysania.alrarel2.mvp.model.room.DBRoom
import com.cysania.alrarel2.mvp.model.room.MultiAccountsDB
import com.cysania.alrarel2.mvp.model.room.entity.MultiAccountEntity
import com.cysania.alrarel2.mvp.model.room.entity.WidgetMultiEntity
import com.cysania.alrarel2.mvp.presenter.ScreensTestSupport
import com.cysania.alrarel2.mvp.presenter.ScreensTestSupport.MSISDN
import com.cysania.alrarel2.mvp.presenter.ScreensTestSupport.api
import com.cysania.alrarel2.mvp.presenter.ScreensTestSupport.context
import com.cysania.alrarel2.mvp.presenter.ScreensTestSupport.server
import com.cysania.alrarel2.ui.multiAccount.selectionAccountType.AccountType
import com.cysania.alrarel2.ui.widget_1x1.Widget1x1Provider
import com.cysania.alrarel2.ui.widget_1x1.Widget1x1Service
import com.cysania.alrarel2.ui.widget_2x1.Widget2x1Provider
import com.cysania.alrarel2.ui.widget_2x1.Widget2x1Service
import com.cysania.alrarel2.ui.widget_3x1.Widget3x1Provider
import com.cysania.alrarel2.ui.widget_3x1.Widget3x1Service
import com.cysania.alrarel2.ui.widget_4x1.Widget4x1Provider
import com.cysania.alrarel2.ui.widget_4x1.Widget4x1Service
import com.cysania.alrarel2.ui.widget_5x1.Widget5x1Provider
import com.cysania.alrarel2.ui.widget_5x1.Widget5x1Service
import io.reactivex.disposables.CompositeDisposable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job "home-screen widgets": each size's update service reads the line's balances from the server
 * and hands its provider the balances chosen for that widget (its rows in Room), with their amounts.
 */
@RunWith(RobolectricTestRunner::class)
class WidgetServicesTest {

    /**
     * Every test uses this one widget id; run passes it to the service as the Uri path "/7".
     */
    private val widgetId = 7
    private val widgets = ScreensTestSupport.database<DBRoom>()
    private val accounts = ScreensTestSupport.database<MultiAccountsDB>()

    @Before
    fun setUp() {
        // run reads the provider's list as soon as onHandleWork returns, which relies on the
        // service's Rx work having finished by then; tearDown restores Rx afterwards.
        ScreensTestSupport.synchronousRx()
        server.reset()
        // One MASTER main account for MSISDN; the no-line test removes it again to leave the app
        // without any line.
        accounts.getMultiAccountsDao().addAccounts(listOf(
            MultiAccountEntity(name = "Olena", phoneNumber = MSISDN, status = AccountType.MASTER.id, isMain = true)
        ))
        // balancesList is static, so it outlives a test; emptying it keeps a stale list from
        // passing for a run that drew nothing.
        Widget1x1Provider.balancesList = emptyList(); Widget2x1Provider.balancesList = emptyList()
        Widget3x1Provider.balancesList = emptyList(); Widget4x1Provider.balancesList = emptyList()
        Widget5x1Provider.balancesList = emptyList()
    }

    @After
    fun tearDown() = ScreensTestSupport.resetRx()

    /**
     * Stores two rows for the widget, the bonus at position 0 and internet at position 1, both
     * with the dark theme.
     */
    private fun chooseBalances(size: Int) {
        listOf("Line_Bonus", "Bundle_Gprs_All_CMS").forEachIndexed { i, code ->
            widgets.getRoomDaoWidget().insertOneWidgetItem(WidgetMultiEntity(
                widgetSystemId = widgetId, phone_number = MSISDN, widget_type = size, code = code, position = i, theme = "dark"
            ))
        }
    }

    /** Runs [service] of a [size]x1 widget showing the bonus and internet balances; returns what it drew. */
    private fun <S : JobIntentService> run(
        size: Int, service: Class<S>, provider: Class<out AppWidgetProvider>, drawn: () -> List<BalanceMapModel>?
    ): List<BalanceMapModel> {
        // Rows are seeded only when the widget has none, so rows a presenter saved earlier are
        // drawn instead, and a second run in the same test does not add duplicates.
        if (widgets.getRoomDaoWidget().getWidgetMultiById(widgetId).blockingGet().isEmpty()) chooseBalances(size)
        val prefs = ScreensTestSupport.signedInPrefs()
        // Binding the id to the size's provider lets AppWidgetManager accept the updates the
        // service sends for it.
        shadowOf(AppWidgetManager.getInstance(context)).bindAppWidgetId(widgetId, ComponentName(context, provider))
        // Built without onCreate (no Hilt graph in tests): the fields Hilt injects are set as it would.
        val s = Robolectric.buildService(service).get()
        // Each name must match a field declared on the service class itself: getDeclaredField
        // throws NoSuchFieldException for a renamed field and does not find inherited ones.
        mapOf(
            "appContext" to context, "disposables" to CompositeDisposable(), "accountApi" to api<AccountApi>(),
            "sharedPreferences" to prefs, "roomDaoWidget" to widgets.getRoomDaoWidget(),
            "roomDaoMultiAccount" to accounts.getMultiAccountsDao()
        ).forEach { (name, value) ->
            service.getDeclaredField(name).apply { isAccessible = true }.set(s, value)
        }

        // onHandleWork is protected, so it is called by reflection; the widget id travels only in
        // the Uri path.
        service.getDeclaredMethod("onHandleWork", Intent::class.java).apply { isAccessible = true }
            .invoke(s, Intent().setData(Uri.parse("/$widgetId")))

        // A null list from the provider counts as nothing drawn.
        return drawn().orEmpty()
    }

    /**
     * Compares code and amount pairs as a set, so order and duplicates do not matter. It also
     * requires a last getBalances request whose widgetId starts with "widgetCall": last throws if
     * no such request exists, and !! throws if the parameter is missing.
     */
    private fun List<BalanceMapModel>.shown(): Set<Pair<String, Double>> {
        val size = server.requests.last { it.name == "getBalances" }.param("widgetId")
        return map { it.code to it.amount.toDouble() }.toSet().also { assertEquals(true, size!!.startsWith("widgetCall")) }
    }

    /**
     * 10737418240 bytes is 10 × 1024³, which is 10 GB of internet next to the 10 UAH bonus.
     */
    private val chosen = setOf("Line_Bonus" to 10.0, "Bundle_Gprs_All_CMS" to 10737418240.0)

    @Test
    fun theOneByOneWidgetShowsItsChosenBalances() {
        assertEquals(chosen, run(1, Widget1x1Service::class.java, Widget1x1Provider::class.java) { Widget1x1Provider.balancesList }.shown())
    }

    @Test
    fun anOfflineOneByOneWidgetShowsTheBalancesItLastFetched() {
        // The first run goes online and fetches the balances; the list is then emptied, so
        // whatever the second run draws must come from that fetch.
        run(1, Widget1x1Service::class.java, Widget1x1Provider::class.java) { Widget1x1Provider.balancesList }
        Widget1x1Provider.balancesList = emptyList()
        // A null network info means no active connection, so the service has to work offline.
        shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)

        assertEquals(chosen, run(1, Widget1x1Service::class.java, Widget1x1Provider::class.java) { Widget1x1Provider.balancesList }.shown())
    }

    @Test
    fun theTwoByOneWidgetShowsItsChosenBalances() {
        assertEquals(chosen, run(2, Widget2x1Service::class.java, Widget2x1Provider::class.java) { Widget2x1Provider.balancesList }.shown())
    }

    @Test
    fun theThreeByOneWidgetShowsItsChosenBalances() {
        assertEquals(chosen, run(3, Widget3x1Service::class.java, Widget3x1Provider::class.java) { Widget3x1Provider.balancesList }.shown())
    }

    @Test
    fun theFourByOneWidgetShowsItsChosenBalances() {
        assertEquals(chosen, run(4, Widget4x1Service::class.java, Widget4x1Provider::class.java) { Widget4x1Provider.balancesList }.shown())
    }

    @Test
    fun theFiveByOneWidgetShowsItsChosenBalances() {
        assertEquals(chosen, run(5, Widget5x1Service::class.java, Widget5x1Provider::class.java) { Widget5x1Provider.balancesList }.shown())
    }

    @Test
    fun theWiderWidgetsDrawALineWithNoNameOfflineAndNoMainBalanceOnline() {
        // Calls updateWidgetBalances of the 3x1, 4x1 and 5x1 providers directly, once offline with
        // main "10" and no name, and once online with no main balance and the name "Olena". Each
        // exception becomes "Provider: error", so one failing case does not hide the others, and
        // the test expects no failures at all.
        val manager = AppWidgetManager.getInstance(context)
        val list = listOf(BalanceMapModel(code = "Line_Bonus", amount = "10", measure = "UAH", theme = "dark"))
        val draws = mapOf<Class<out AppWidgetProvider>, (String?, String?, Boolean) -> Unit>(
            Widget3x1Provider::class.java to { main, name, on -> Widget3x1Provider.updateWidgetBalances(context, manager, widgetId, list, main, name, MSISDN, 1, on) },
            Widget4x1Provider::class.java to { main, name, on -> Widget4x1Provider.updateWidgetBalances(context, manager, widgetId, list, main, name, MSISDN, 1, on) },
            Widget5x1Provider::class.java to { main, name, on -> Widget5x1Provider.updateWidgetBalances(context, manager, widgetId, list, main, name, MSISDN, 1, on) },
        )
        val failures = draws.flatMap { (provider, draw) ->
            shadowOf(manager).bindAppWidgetId(widgetId, ComponentName(context, provider))
            listOf(runCatching { draw("10", null, false) }, runCatching { draw(null, "Olena", true) })
                .mapNotNull { it.exceptionOrNull()?.let { e -> "${provider.simpleName}: $e" } }
        }
        assertEquals(emptyList<String>(), failures)
    }

    @Test
    fun aWidgetWithNoLineInTheAppAsksTheServerNothing() {
        // With no account stored, the service must not send a single getBalances request.
        accounts.getMultiAccountsDao().removeAccounts()

        run(3, Widget3x1Service::class.java, Widget3x1Provider::class.java) { Widget3x1Provider.balancesList }

        assertEquals(0, server.requests.count { it.name == "getBalances" })
    }

    @Test
    fun choosingAWidgetsLineListsThatLinesBalancesAndSavesTheChoice() {
        // A second line with FULL status, next to the main account stored in setUp.
        val slave = "380630000002"
        accounts.getMultiAccountsDao().addAccounts(listOf(MultiAccountEntity(name = "Taras", phoneNumber = slave, status = AccountType.FULL.id)))
        val view = FakeView(WidgetChooseBalancesView::class.java)
        val presenter = WidgetChooseBalancesPresenter(CompositeDisposable(), ScreensTestSupport.signedInPrefs(), accounts.getMultiAccountsDao(),
            api<AccountApi>(), widgets.getRoomDaoWidget(), api<WebApi>()).apply { attach(view.view) }

        // Choosing the line makes the presenter deliver that line's balances to the view as a
        // BalancesResponse in balancesListReceived.
        presenter.selectItemByWidgetId(widgetId, slave, 3, "Taras")
        val offered = view.args("balancesListReceived")[0] as BalancesResponse
        // Every offered balance is saved as a 3x1 row for the second line.
        presenter.saveSelectedBalances(offered.balanceDetails.map {
            WidgetMultiEntity(widgetSystemId = widgetId, phone_number = slave, widget_type = 3, code = it.code)
        })

        assertEquals(listOf("Line_Main", "Bundle_Gprs_All_CMS"), offered.balanceDetails.map { it.code })
        assertEquals("navigateToWidgetSettingsScreen", view.names().last())
        val rows = widgets.getRoomDaoWidget().getWidgetMultiById(widgetId).blockingGet()
        // Besides the two saved codes, the widget holds a row with an empty code, written when the
        // line was chosen; the set also hides duplicate codes.
        assertEquals(setOf("", "Line_Main", "Bundle_Gprs_All_CMS"), rows.map { it.code }.toSet())
        assertTrue(rows.all { it.phone_number == slave })
    }

    @Test
    fun aWidgetsNewThemeAndOrderAreWhatItDrawsNext() {
        val view = FakeView(WidgetSettingsView::class.java)
        // The saved row carries the light theme, but the call passes transparency 60 and the dark
        // theme; the widget must draw dark with 60, so the theme argument wins over the row's own
        // field.
        WidgetSettingsPresenter(CompositeDisposable(), ScreensTestSupport.signedInPrefs(), accounts.getMultiAccountsDao(), api<AccountApi>(),
            widgets.getRoomDaoWidget(), api<WebApi>()).apply { attach(view.view) }.saveWidgetSettings(
            widgetId, listOf(WidgetMultiEntity(widgetSystemId = widgetId, phone_number = MSISDN, widget_type = 3, code = "Bundle_Voice_Onnet", theme = "light")),
            60, "dark", 3
        )

        // The settings save stored rows, so run keeps them and does not seed the bonus and
        // internet rows.
        val drawn = run(3, Widget3x1Service::class.java, Widget3x1Provider::class.java) { Widget3x1Provider.balancesList }

        assertTrue("onWidgetSettingsSaved" in view.names())
        assertEquals(listOf(Triple("Bundle_Voice_Onnet", "dark", 60)), drawn.map { Triple(it.code, it.theme, it.transperency) })
    }

    @Test
    fun anotherLineChosenForAWidgetReplacesItsOldBalances() {
        val slave = "380630000002"
        accounts.getMultiAccountsDao().addAccounts(listOf(MultiAccountEntity(name = "Taras", phoneNumber = slave, status = AccountType.FULL.id)))
        chooseBalances(3)
        val presenter = WidgetChooseBalancesPresenter(CompositeDisposable(), ScreensTestSupport.signedInPrefs(), accounts.getMultiAccountsDao(),
            api<AccountApi>(), widgets.getRoomDaoWidget(), api<WebApi>()).apply { attach(FakeView(WidgetChooseBalancesView::class.java).view) }

        presenter.selectItemByWidgetId(widgetId, slave, 3, "Taras")

        // Exactly one row remains and it belongs to the second line, so the two bonus and internet
        // rows for MSISDN were replaced.
        assertEquals(listOf(slave), widgets.getRoomDaoWidget().getWidgetMultiById(widgetId).blockingGet().map { it.phone_number })
    }
}
