/*
 * Drives the home-screen widgets end to end under Robolectric. The update broadcast reaches each
 * size's provider, the job it enqueues runs that size's service, and the grid service fills the
 * widget's cells. A custom JobSchedulerImpl shadow records each enqueued job with its work, so
 * update can replay that work on a worker thread while the main looper is idled. Drawn widgets are
 * placed in a host activity at the launcher's cell size, so layout and window positions can be
 * measured. Other tests press the widget's buttons and open the activities they start, checking
 * the configuration screens and what those save in Room.
 */
package com.cysania.alrarel2.ui.widget

import com.cysania.alrarel2.UserSteps
import android.app.job.JobInfo
import android.app.job.JobWorkItem
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.preference.PreferenceManager
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.FrameLayout
import android.widget.GridView
import android.widget.RemoteViewsService
import android.widget.TextView
import androidx.core.app.JobIntentService
import androidx.room.Room
import com.cysania.alrarel2.R
import com.cysania.alrarel2.ScreenRoutes.MSISDN
import com.cysania.alrarel2.ScreenRoutes.app
import com.cysania.alrarel2.ScreenRoutes.idle
import com.cysania.alrarel2.ScreenRoutes.open
import com.cysania.alrarel2.ScreenRoutes.signIn
import com.cysania.alrarel2.ScreenRoutes.texts
import com.cysania.alrarel2.mvp.model.room.DBRoom
import com.cysania.alrarel2.mvp.model.room.MultiAccountsDB
import com.cysania.alrarel2.mvp.model.room.entity.MultiAccountEntity
import com.cysania.alrarel2.mvp.model.room.entity.WidgetMultiEntity
import com.cysania.alrarel2.ui.activity.WidgetAccountSelectionActivity
import com.cysania.alrarel2.ui.activity.WidgetAddingActivity
import com.cysania.alrarel2.ui.activity.WidgetBalancesActivity
import com.cysania.alrarel2.ui.activity.WidgetSettingsActivity
import selfcare.SelfCareServer
import com.cysania.alrarel2.ui.payments.PayActivity
import android.app.Activity
import com.cysania.alrarel2.ui.multiAccount.selectionAccountType.AccountType
import com.cysania.alrarel2.ui.widget_1x1.Widget1x1GridService
import com.cysania.alrarel2.ui.widget_1x1.Widget1x1Provider
import com.cysania.alrarel2.ui.widget_1x1.Widget1x1Service
import com.cysania.alrarel2.ui.widget_2x1.Widget2x1GridService
import com.cysania.alrarel2.ui.widget_2x1.Widget2x1Provider
import com.cysania.alrarel2.ui.widget_2x1.Widget2x1Service
import com.cysania.alrarel2.ui.widget_3x1.Widget3x1GridService
import com.cysania.alrarel2.ui.widget_3x1.Widget3x1Provider
import com.cysania.alrarel2.ui.widget_3x1.Widget3x1Service
import com.cysania.alrarel2.ui.widget_4x1.Widget4x1GridService
import com.cysania.alrarel2.ui.widget_4x1.Widget4x1Provider
import com.cysania.alrarel2.ui.widget_4x1.Widget4x1Service
import com.cysania.alrarel2.ui.widget_5x1.Widget5x1GridService
import com.cysania.alrarel2.ui.widget_5x1.Widget5x1Provider
import com.cysania.alrarel2.ui.widget_5x1.Widget5x1Service
import com.cysania.alrarel2.utils.extensions.setAppLanguage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowJobScheduler
import kotlin.concurrent.thread

/**
 * The home-screen widgets as Android drives them: the system's update broadcast reaches each size's
 * provider, the update job it enqueues runs its service (injected by the app's graph), and the widget
 * drawn shows, through its grid service, the balances the stand-in holds for the line; its taps open
 * the configuration screens, which show the lines and balances.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [WidgetsFromTheirRoutesTest.JobsWithTheirWork::class])
class WidgetsFromTheirRoutesTest {

    /** Robolectric's job scheduler drops the work a JobIntentService is enqueued with; this one keeps it. */
    @Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
    class JobsWithTheirWork : ShadowJobScheduler.ShadowJobSchedulerImpl() {
        /**
         * super still schedules the job; the call only adds the job and its work to enqueued as
         * well.
         */
        @Implementation
        override fun enqueue(job: JobInfo, work: JobWorkItem): Int = super.enqueue(job, work).also { enqueued += job to work }

        /**
         * A static list shared by every test: setUp clears it, and update takes only the newest
         * entries for its own service.
         */
        companion object { val enqueued = mutableListOf<Pair<JobInfo, JobWorkItem>>() }
    }

    /**
     * Ties one widget width n to its provider, its update service and its grid service.
     */
    private class Size(val n: Int, val provider: Class<out AppWidgetProvider>, val service: Class<out JobIntentService>,
                       val grid: Class<out RemoteViewsService>)

    private val sizes = listOf(
        Size(1, Widget1x1Provider::class.java, Widget1x1Service::class.java, Widget1x1GridService::class.java),
        Size(2, Widget2x1Provider::class.java, Widget2x1Service::class.java, Widget2x1GridService::class.java),
        Size(3, Widget3x1Provider::class.java, Widget3x1Service::class.java, Widget3x1GridService::class.java),
        Size(4, Widget4x1Provider::class.java, Widget4x1Service::class.java, Widget4x1GridService::class.java),
        Size(5, Widget5x1Provider::class.java, Widget5x1Service::class.java, Widget5x1GridService::class.java),
    )

    // The databases the app's graph opens, by their file names.
    private val widgets by lazy { Room.databaseBuilder(app, DBRoom::class.java, "db_widget_multi").allowMainThreadQueries().build() }
    /**
     * allowMainThreadQueries lets tests insert and read rows directly on the test thread.
     */
    private val accounts by lazy { Room.databaseBuilder(app, MultiAccountsDB::class.java, "multi_accounts_db").allowMainThreadQueries().build() }
    private val line get() = SelfCareServer.shared().store.line(MSISDN)!!
    private val manager get() = AppWidgetManager.getInstance(app)

    @Before
    fun setUp() {
        signIn()
        // Clears jobs left over from earlier tests, so filters on service class do not pick up
        // their work.
        JobsWithTheirWork.enqueued.clear()
        accounts.getMultiAccountsDao().addAccounts(listOf(
            MultiAccountEntity(name = "Olena", phoneNumber = MSISDN, status = AccountType.MASTER.id, isMain = true)))
    }

    /** Places widgets [ids] of [size], sends them the system's update broadcast and runs the jobs it enqueues in one service, as Android does; the first one's view. */
    private fun update(size: Size, vararg ids: Int): View {
        ids.forEach { shadowOf(manager).bindAppWidgetId(it, ComponentName(app, size.provider)) }
        // A launcher applies each update inside its host view; Robolectric reapplies it to a detached view.
        shadowOf(manager).setAlwaysRecreateViewsDuringUpdate(true)
        // The broadcast names the provider's component, so only this size receives it, and all ids
        // travel in a single intent.
        app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(ComponentName(app, size.provider))
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids))
        // Lets the provider handle the broadcast and enqueue its jobs before they are collected.
        idle(100)
        // create() runs the service's onCreate, so its fields come from the app's graph and are
        // not set by hand.
        val service = Robolectric.buildService(size.service).create().get()
        // The jobs run on a thread of their own, as JobIntentService runs them, while the main thread serves their callbacks.
        val jobs = thread { JobsWithTheirWork.enqueued.filter { it.first.service.className == size.service.name }.takeLast(ids.size).forEach { (_, work) ->
            JobIntentService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java).apply { isAccessible = true }
                .invoke(service, work.intent)
        } }
        // The job thread may post work to the main looper and wait for it, so the main thread is
        // idled in 20 ms steps until the thread ends.
        while (jobs.isAlive) idle(20)
        // A longer idle lets the remaining view updates settle before the widget's view is read.
        idle(2000)
        // Only the first id's view is returned; tests read the other ids through getViewFor.
        return place(size, shadowOf(manager).getViewFor(ids[0]))
    }

    /** What [seen] finds on widget [id] of [size] updated with the network on, then off (or what it threw). */
    private fun onlineThenOffline(size: Size, id: Int, seen: (View) -> Any): List<Any> {
        // The current network info is kept so it can be restored after the offline run.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val network = connectivity.activeNetworkInfo
        // Updates once with the network and once with null, keeping an exception as that run's
        // result, so an offline crash shows up in the compared list instead of stopping the test.
        return listOf(network, null).map { shadowOf(connectivity).setActiveNetworkInfo(it); runCatching { seen(update(size, id)) }.getOrElse { e -> e } }
            .also { shadowOf(connectivity).setActiveNetworkInfo(network) }
    }

    /** The launcher shows [widget] in the cells it takes: one row, its provider's minimum size. */
    private fun place(size: Size, widget: View): View = widget.also {
        // The width is (70n − 30) dp by 40 dp, converted to pixels; a 3x1 widget, for example,
        // gets 180 × 40 dp.
        val dp = app.resources.displayMetrics.density
        home.setContentView(FrameLayout(home).apply {
            addView(widget, FrameLayout.LayoutParams(((70 * size.n - 30) * dp).toInt(), (40 * dp).toInt())) })
        idle(100)
    }

    /**
     * One host activity serves every placement; each setContentView replaces the widget shown
     * before.
     */
    private val home by lazy { Robolectric.buildActivity(Activity::class.java).setup().get() }

    /**
     * Searches depth first and returns this view if it matches, otherwise the first match among
     * its children in order, or null.
     */
    private fun <T : View> View.find(type: Class<T>): T? = if (type.isInstance(this)) type.cast(this)
        else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).find(type) } }

    /** The cells the widget's grid shows: its grid service's views, from the adapter intent the widget holds. */
    private fun cellViews(widget: View, size: Size): List<View> {
        // The widget must hold a list or grid with a remote adapter, or !! throws.
        val adapter = widget.find(AbsListView::class.java)!!.adapter!!
        // The adapter's service intent is read by reflection.
        val intent = adapter.javaClass.getMethod("getRemoteViewsServiceIntent").invoke(adapter) as Intent
        // The widget's grid must be served by this size's own grid service.
        assertEquals(size.grid.name, intent.component!!.className)
        // As the launcher's adapter does once it binds the grid service: a new factory loads its data.
        val factory = Robolectric.buildService(size.grid, intent).create().get().onGetViewFactory(intent).apply { onCreate(); onDataSetChanged() }
        // Each cell's RemoteViews is applied into a fresh FrameLayout, which inflates it into a
        // real view whose text can be read.
        return (0 until factory.count).map { factory.getViewAt(it)!!.apply(app, FrameLayout(app)) }
    }

    /** The amounts the widget's grid shows. */
    private fun cells(widget: View, size: Size): List<String> =
        cellViews(widget, size).map { it.findViewById<TextView>(R.id.tvAmount).text.toString() }

    /** Where [v] lies in its window. */
    private fun bounds(v: View) = IntArray(2).also(v::getLocationInWindow).let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }

    @Test
    fun eachSizeUpdatedByTheSystemShowsTheBalancesChosenForIt() {
        // Widget ids 71 to 75, one for each size, each holding a bonus row and a minutes row.
        val shown = sizes.associate { size ->
            val id = 70 + size.n
            listOf("Line_Bonus", "Bundle_Voice_Onnet").forEachIndexed { i, code ->
                widgets.getRoomDaoWidget().insertOneWidgetItem(WidgetMultiEntity(
                    widgetSystemId = id, phone_number = MSISDN, widget_type = size.n, code = code, position = i, theme = "dark"))
            }
            // A failure becomes a set holding the exception, so the assertion shows which size
            // failed and why.
            size.n to runCatching { cells(update(size, id), size).map { it.toDouble() }.toSet() }.getOrElse { setOf(it) }
        }
        // The seed's 10 UAH bonus and 18000 seconds (300 minutes) of calls (the wider sizes keep the amount's decimals).
        assertEquals(sizes.associate { it.n to setOf(10.0, 300.0) }, shown)
    }

    @Test
    fun eachSizeShowsTheBalancesOfALineWithNoNameOnlineAndOffline() {
        // The main account is replaced by one with no name for the same number.
        accounts.getMultiAccountsDao().removeAccounts()
        accounts.getMultiAccountsDao().addAccounts(listOf(
            MultiAccountEntity(name = "", phoneNumber = MSISDN, status = AccountType.MASTER.id, isMain = true)))
        val shown = sizes.associate { size ->
            val id = 120 + size.n
            widgets.getRoomDaoWidget().insertOneWidgetItem(WidgetMultiEntity(
                widgetSystemId = id, phone_number = MSISDN, widget_type = size.n, code = "Line_Bonus", position = 0, theme = "dark"))
            size.n to onlineThenOffline(size, id) { cells(it, size).map(String::toDouble) }
        }
        // The seed's 10 UAH bonus, fetched and then redrawn from the last fetch.
        assertEquals(sizes.associate { it.n to listOf(listOf(10.0), listOf(10.0)) }, shown)
    }

    @Test
    fun theWiderSizesOfflineStillShowTheMainBalanceTheyLastShowed() {
        // Only the 3x1, 4x1 and 5x1 sizes have a main-balance field; their ids are 133 to 135.
        val shown = sizes.drop(2).associate { size ->
            val id = 130 + size.n
            widgets.getRoomDaoWidget().insertOneWidgetItem(WidgetMultiEntity(
                widgetSystemId = id, phone_number = MSISDN, widget_type = size.n, code = "Line_Bonus", position = 0, theme = "dark"))
            // The field's id is looked up by name, for example tvMainBalances3x1; a missing id
            // gives null from findViewById, and the resulting error is kept as that run's result.
            val main = app.resources.getIdentifier("tvMainBalances${size.n}x1", "id", app.packageName)
            size.n to onlineThenOffline(size, id) { it.findViewById<TextView>(main).text.toString() }
        }
        // Both the online and the offline draw must show the seeded main amount as Double.toString
        // writes it.
        val main = line.balance("Line_Main").amount.toString()
        assertEquals(sizes.drop(2).associate { it.n to listOf(main, main) }, shown)
    }

    @Test
    fun widgetsOfTwoLinesUpdatedTogetherEachShowTheirOwnLinesBalances() {
        val slave = "380630000002"
        accounts.getMultiAccountsDao().addAccounts(listOf(MultiAccountEntity(name = "Taras", phoneNumber = slave, status = AccountType.FULL.id)))
        val shown = sizes.drop(2).associate { size ->
            val ids = listOf(MSISDN, slave).mapIndexed { i, phone -> (90 + 2 * size.n + i).also { id ->
                widgets.getRoomDaoWidget().insertOneWidgetItem(WidgetMultiEntity(
                    widgetSystemId = id, phone_number = phone, widget_type = size.n, code = "Bundle_Gprs_All_CMS", position = 0, theme = "dark")) } }
            val first = cells(update(size, *ids.toIntArray()), size)
            // Both widgets are updated in one broadcast; the second one's view is read through
            // getViewFor and then placed before its cells are read.
            size.n to listOf(first, cells(place(size, shadowOf(manager).getViewFor(ids[1])), size)).map { it.map(String::toDouble) }
        }
        // Olena's 10 GB and Taras's 1 GB of internet, each on the widget chosen for that line.
        assertEquals(sizes.drop(2).associate { it.n to listOf(listOf(10.0), listOf(1.0)) }, shown)
    }

    @Test
    fun oneByOneWidgetsOfTwoLinesUpdatedTogetherEachShowTheirOwnLinesBalance() {
        val slave = "380630000002"
        accounts.getMultiAccountsDao().addAccounts(listOf(MultiAccountEntity(name = "Taras", phoneNumber = slave, status = AccountType.FULL.id)))
        // Ids 96 for the main line and 97 for the second line, both 1x1 widgets showing internet.
        val ids = listOf(MSISDN, slave).mapIndexed { i, phone -> (96 + i).also { id ->
            widgets.getRoomDaoWidget().insertOneWidgetItem(WidgetMultiEntity(
                widgetSystemId = id, phone_number = phone, widget_type = 1, code = "Bundle_Gprs_All_CMS", position = 0, theme = "dark")) } }
        val first = cells(update(sizes[0], *ids.toIntArray()), sizes[0])
        val second = cells(place(sizes[0], shadowOf(manager).getViewFor(ids[1])), sizes[0])
        // Olena's 10 GB and Taras's 1 GB of internet, each on the widget chosen for that line.
        assertEquals(listOf(listOf(10.0), listOf(1.0)), listOf(first, second).map { it.map(String::toDouble) })
    }

    @Test
    fun aFourByOneWidgetRefreshedOfflineKeepsItsLinesInitial() {
        widgets.getRoomDaoWidget().insertOneWidgetItem(WidgetMultiEntity(
            widgetSystemId = 77, phone_number = MSISDN, widget_type = 4, code = "Line_Bonus", position = 0, theme = "dark"))
        // The first update runs online, so the offline update that follows works from the last
        // fetch.
        update(sizes[3], 77)
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)

        // "O" is the first letter of the line's name, Olena.
        assertEquals("O", update(sizes[3], 77).findViewById<TextView>(R.id.tvFirstLetterName4x1).text.toString())
    }

    @Test
    fun aWidgetsUpdateJobEndsOnlyOnceItsWidgetShowsItsBalances() {
        widgets.getRoomDaoWidget().insertOneWidgetItem(WidgetMultiEntity(
            widgetSystemId = 78, phone_number = MSISDN, widget_type = 4, code = "Line_Bonus", position = 0, theme = "dark"))
        shadowOf(manager).bindAppWidgetId(78, ComponentName(app, Widget4x1Provider::class.java))
        val service = Robolectric.buildService(Widget4x1Service::class.java).create().get()

        // onHandleWork is called directly on a thread of its own, and no idle follows except
        // place's short one, so the widget must already be drawn when the job ends.
        val job = thread { service.onHandleWork(Intent().setData(Uri.parse("/78"))) }
        while (job.isAlive) idle(20)

        assertEquals(listOf(10.0), cells(place(sizes[3], shadowOf(manager).getViewFor(78)), sizes[3]).map(String::toDouble))
    }

    @Test
    fun eachSizeShowsInternetCountedInMegabytesInGigabytesAndFromTheLimitAsUnlimited() {
        line.balance("Bundle_Gprs_All_CMS").apply { measure = "Megabytes"; amount = 5120.0 }
        line.balance("Bundle_Gprs_Unlim").apply { name = "Unlimited"; measure = "Megabytes"; amount = 500000.0 }
        // The 1x1 size is left out; ids 122 to 125, each widget showing the two internet balances.
        val shown = sizes.drop(1).associate { size ->
            val id = 120 + size.n
            listOf("Bundle_Gprs_All_CMS", "Bundle_Gprs_Unlim").forEachIndexed { i, code ->
                widgets.getRoomDaoWidget().insertOneWidgetItem(WidgetMultiEntity(
                    widgetSystemId = id, phone_number = MSISDN, widget_type = size.n, code = code, position = i, theme = "dark"))
            }
            // A cell with its infinity icon visible counts as null, meaning unlimited; any other
            // cell counts as its amount.
            size.n to cellViews(update(size, id), size).map { c -> if (c.findViewById<View>(R.id.ivInfinity).visibility == View.VISIBLE) null
                else c.findViewById<TextView>(R.id.tvAmount).text.toString().toDouble() }
        }
        // 5120 MB are 5 GB; 500000 MB are past the 5E11 bytes of the unlimited limit.
        assertEquals(sizes.drop(1).associate { it.n to listOf(5.0, null) }, shown)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the words measured as a phone draws them
    fun eachSizeShowsItsBalancesAndWordsWholeInTheCellsALauncherGivesIt() {
        // Problems are collected rather than asserted one by one, so a single run reports every
        // size that fails.
        val problems = mutableListOf<String>()
        // As many balances as each holds (the choice's limit): the 1x1 one, ..., the 5x1 five.
        line.balance("SMS").apply { name = "SMS"; measure = "SMS"; amount = 50.0 }
        // Internet and minutes without limit, as the stand-in sends them: amounts at the app's limits (5E11 bytes, 480000 seconds).
        line.balance("Bundle_Gprs_All_CMS").amount = 5E11
        line.balance("Bundle_Voice_Onnet").amount = 480000.0
        (1..5).forEach { n ->
            val id = 100 + n
            // Size n takes the first n codes, so the two unlimited balances come first and
            // minOf(n, 2) cells must show the infinity icon.
            listOf("Bundle_Gprs_All_CMS", "Bundle_Voice_Onnet", "Line_Bonus", "SMS", "Line_Main").take(n).forEachIndexed { i, code ->
                widgets.getRoomDaoWidget().insertOneWidgetItem(WidgetMultiEntity(
                    widgetSystemId = id, phone_number = MSISDN, widget_type = n, code = code, position = i, theme = "dark"))
            }
            val widget = update(sizes[n - 1], id)
            val grid = widget.find(GridView::class.java)!!
            val cells = cellViews(widget, sizes[n - 1]).onEach {
                // Each cell is measured at exactly one column's width with unbounded height, then
                // laid out at its measured size.
                it.measure(View.MeasureSpec.makeMeasureSpec(grid.width / grid.numColumns, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
                it.layout(0, 0, it.measuredWidth, it.measuredHeight)
            }
            // Each balance's amount (an unlimited one's icon) and unit on one line in its column, the grid's rows inside the grid.
            val words = cells.flatMap { c -> listOf(R.id.tvAmount, R.id.tvCurrency).map { c.findViewById<TextView>(it) } }.filter { it.visibility == View.VISIBLE }
            val unlimited = cells.count { it.findViewById<View>(R.id.ivInfinity).visibility == View.VISIBLE }
            // Adds up the tallest cell of each row; five cells in three columns, for example, make
            // two rows.
            val rows = cells.chunked(grid.numColumns).sumOf { row -> row.maxOf { it.height } }
            if (cells.size != n || unlimited != minOf(n, 2) || rows > grid.height || words.any { it.lineCount != 1 })
                problems += "${n}x1: $unlimited unlimited, ${words.map { "${it.text}/${it.lineCount}" }} in ${grid.numColumns} columns, $rows of ${grid.width} x ${grid.height}"
        }
        // Widget 105 gets a bonus row added to the rows from the loop, and is updated again so its
        // top bar can be checked.
        widgets.getRoomDaoWidget().insertOneWidgetItem(WidgetMultiEntity(
            widgetSystemId = 105, phone_number = MSISDN, widget_type = 5, code = "Line_Bonus", position = 0, theme = "dark"))
        val wide = update(sizes[4], 105)
        // The window positions of the update time and the top-up icon; they must not overlap.
        val (time, topUp) = listOf(R.id.tvUpdateTime5x1, R.id.ivTopUp5x1).map { bounds(wide.findViewById(it)) }
        if (Rect.intersects(time, topUp)) problems += "5x1: the update time $time under the top-up $topUp"
        // With no balance chosen yet, the 1x1 and the 2x1 ask for their settings in a word on one line, in English and Ukrainian.
        listOf("en", "uk").forEach { language ->
            PreferenceManager.getDefaultSharedPreferences(app).setAppLanguage(language)
            // Widgets 110 and 111 have no rows, so the 1x1 and 2x1 sizes show their settings
            // prompt.
            listOf(R.id.tvSettings1x1, R.id.tvSettings2x1).forEachIndexed { i, label ->
                val settings = update(sizes[i], 110 + i).findViewById<TextView>(label)
                if (settings.lineCount != 1) problems += "${i + 1}x1: \"${settings.text}\" on ${settings.lineCount} lines"
            }
        }
        assertEquals(emptyList<String>(), problems)
    }

    @Test
    fun eachSizesRefreshTapAsksItsServiceAgainAndTheWiderOnesTopUpOpensThePayment() {
        val taps = sizes.associate { size ->
            val id = 80 + size.n
            widgets.getRoomDaoWidget().insertOneWidgetItem(WidgetMultiEntity(
                widgetSystemId = id, phone_number = MSISDN, widget_type = size.n, code = "Line_Bonus", position = 0, theme = "dark"))
            val widget = update(size, id)
            // Buttons are found by a name with the size appended, for example ivUpdate3x1.
            fun button(name: String) = widget.findViewById<View>(app.resources.getIdentifier("$name${size.n}x1", "id", app.packageName))
            // Clearing the list makes only the job enqueued by the tap count.
            JobsWithTheirWork.enqueued.clear()
            UserSteps.press(button("ivUpdate"))
            idle(200)
            // The tap counts as a refresh only if a job for this size's service carries this
            // widget's "/id".
            val refreshed = JobsWithTheirWork.enqueued.any { (job, work) -> job.service.className == size.service.name && work.intent.dataString == "/$id" }
            // Only sizes 3x1 and wider have a top-up button; the narrower ones record null.
            val topUp = if (size.n >= 3) {
                UserSteps.press(button("ivTopUp"))
                idle(200)
                // nextStartedActivity takes the intent the tap started, if there is one.
                shadowOf(app).nextStartedActivity?.component?.className
            } else null
            size.n to (refreshed to topUp)
        }
        assertEquals(sizes.associate { it.n to (true to if (it.n >= 3) PayActivity::class.java.name else null) }, taps)
    }

    @Test
    fun aWidgetOfSeveralLinesOpensTheirSelectionWhichListsThem() {
        accounts.getMultiAccountsDao().addAccounts(listOf(
            MultiAccountEntity(name = "Taras", phoneNumber = "380630000002", status = AccountType.FULL.id)))

        // Widget 73 has no rows; with a second line stored, its settings tap must lead to choosing
        // a line.
        val widget = update(sizes[2], 73)
        UserSteps.press(widget.findViewById<View>(R.id.llSettingBig3x1))
        val route = shadowOf(app).nextStartedActivity!!

        val screen = open(route, WidgetAccountSelectionActivity::class.java)
        // On failure, the message lists every text the screen shows.
        assertTrue(texts(screen).toString(), texts(screen).containsAll(listOf("Olena", MSISDN, "Taras", "380630000002")))
    }

    @Test
    fun aWidgetsBalancesOpenTheirChoiceWhoseSavingOpensTheSettingsShowingThem() {
        widgets.getRoomDaoWidget().insertOneWidgetItem(WidgetMultiEntity(
            widgetSystemId = 74, phone_number = MSISDN, widget_type = 4, code = "Line_Bonus", position = 0, theme = "dark"))

        val widget = update(sizes[3], 74)
        UserSteps.press(widget.findViewById<View>(R.id.ivSettings4x1))
        // The intent the settings tap started is opened as the balances choice screen.
        val choice = open(shadowOf(app).nextStartedActivity!!, WidgetBalancesActivity::class.java)
        val balances = line.balances.map { it.name }
        assertTrue(texts(choice).toString(), texts(choice).containsAll(balances))
        // Only the kind the line lacks (SMS) says it has none; the kinds listed don't.
        val none = listOf(R.string.balances_money_null, R.string.balances_internet_null, R.string.balances_minutes_null, R.string.balances_sms_null)
        assertEquals(listOf(app.getString(R.string.balances_sms_null)), none.map(app::getString).filter { it in texts(choice) })

        // Each row's check box stands on its name's line; Save follows the lists it saves.
        val row = choice.findViewById<ViewGroup>(R.id.recyclerViewInternet).getChildAt(0)
        val (box, name) = listOf(R.id.cbSelect, R.id.tvBalanceName).map { bounds(row.findViewById(it)) }
        assertTrue("$box $name", box.top < name.bottom && name.top < box.bottom)
        assertTrue(bounds(choice.findViewById(R.id.btnSave)).top > bounds(row).bottom)
        // The internet row ticked beside the stored bonus: both are saved, not only the money balances.
        UserSteps.press(choice.findViewById<ViewGroup>(R.id.recyclerViewInternet).getChildAt(0))
        UserSteps.press(choice.findViewById<View>(R.id.btnSave))
        // Gives the save time to reach Room and to start the settings screen.
        idle(1000)
        assertEquals(setOf("Line_Bonus", "Bundle_Gprs_All_CMS"), widgets.getRoomDaoWidget().getWidgetMultiById(74).blockingGet().map { it.code }.toSet())
        // The settings screen is started by the choice screen, not by the widget.
        val settings = open(shadowOf(choice).nextStartedActivity!!, WidgetSettingsActivity::class.java)
        assertTrue(texts(settings).toString(), texts(settings).containsAll(listOf("Bonus", "Internet")))

        UserSteps.press(settings.findViewById<View>(R.id.rbLight)) // the light theme picked, then saved
        UserSteps.press(settings.findViewById<View>(R.id.saveWidgetBtn))
        idle(1000)
        // distinct must leave only "light", so every row of the widget took the saved theme.
        assertEquals(listOf("light"), widgets.getRoomDaoWidget().getWidgetMultiById(74).blockingGet().map { it.theme }.distinct())
    }

    @Test
    fun theChoiceShowsEachAmountsUnitAndTheSettingsLabelTheSliderAndDeleteEachBalanceOnItsLine() {
        widgets.getRoomDaoWidget().insertOneWidgetItem(WidgetMultiEntity(
            widgetSystemId = 75, phone_number = MSISDN, widget_type = 4, code = "Line_Bonus", position = 0, theme = "dark"))
        val widget = update(sizes[3], 75)
        // For each language, the choice screen must show the main balance of 120.5 and the 18000
        // seconds of calls as 300 minutes, and the settings screen the slider's label.
        mapOf("en" to listOf("120.5 UAH", "300 min", "Transparency"), "uk" to listOf("120.5 грн", "300 хв", "Прозорість")).forEach { (language, words) ->
            PreferenceManager.getDefaultSharedPreferences(app).setAppLanguage(language)
            UserSteps.press(widget.findViewById<View>(R.id.ivSettings4x1))
            val choice = open(shadowOf(app).nextStartedActivity!!, WidgetBalancesActivity::class.java)
            // Waits until each amount appears before saving, because the balances load
            // asynchronously.
            words.take(2).forEach { UserSteps.waitFor(choice, it) }
            UserSteps.press(choice.findViewById<View>(R.id.btnSave))
            idle(1000)
            val settings = open(shadowOf(choice).nextStartedActivity!!, WidgetSettingsActivity::class.java)
            val header = settings.findViewById<ViewGroup>(R.id.linearHeaderTransperensy)
            assertEquals(words[2], (header.getChildAt(0) as TextView).text.toString())
            // The header's bottom must equal the slider's top, so the label sits directly above it
            // with no gap.
            assertEquals(bounds(header).bottom, bounds(settings.findViewById(R.id.seekBar)).top) // right above the slider
            val row = settings.findViewById<ViewGroup>(R.id.recyclerView).getChildAt(0)
            val (delete, name) = listOf(R.id.ivDelete, R.id.tvName).map { bounds(row.findViewById(it)) }
            assertTrue("$delete $name", delete.top < name.bottom && name.top < delete.bottom)
        }
    }

    @Test
    fun theAddingScreenFromItsStartListsTheLinesBalances() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The screen is opened from the intent that start() issues from the host activity.
        WidgetAddingActivity.start(host)
        val screen = open(shadowOf(host).nextStartedActivity!!, WidgetAddingActivity::class.java)
        // The first sections (internet, minutes) fill the screen.
        assertTrue(texts(screen).toString(), texts(screen).containsAll(line.balances.filter { it.measure in setOf("Bytes", "Seconds") }.map { it.name }))
    }

    @Test
    fun backFromTheBalancesChoiceReopensTheSettingsWithTheLinesName() {
        widgets.getRoomDaoWidget().insertOneWidgetItem(WidgetMultiEntity(
            widgetSystemId = 76, phone_number = MSISDN, widget_type = 4, code = "Line_Bonus", position = 0, theme = "dark"))
        val widget = update(sizes[3], 76)
        UserSteps.press(widget.findViewById<View>(R.id.ivSettings4x1))
        val choice = open(shadowOf(app).nextStartedActivity!!, WidgetBalancesActivity::class.java)
        // Going back from the choice must start the settings screen with the line's name, Olena,
        // as its "name" extra.
        choice.onBackPressed() // the phone's Back
        val settings = shadowOf(choice).nextStartedActivity!!
        assertEquals(WidgetSettingsActivity::class.java.name, settings.component!!.className)
        assertEquals("Olena", settings.getStringExtra("name"))
    }
}
