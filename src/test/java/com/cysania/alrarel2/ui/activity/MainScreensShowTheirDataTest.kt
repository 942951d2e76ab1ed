/*
 * Robolectric tests that open the main screens through deep-link handlers, start functions and
 * taps, and check the data those screens fetch from SelfCareServer's store. setUp signs in before
 * every test. `link` runs a handler and captures the intent it produces, `started` takes the
 * intent a start function records on the host, and `opened` launches that intent's class and waits
 * for it. Many tests first edit the shared store, the accounts database or the default preferences
 * to set up their case, then open a screen and assert on the texts it shows, the intents it starts
 * or the requests the server receives.
 */
package com.cysania.alrarel2.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Parcelable
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import androidx.viewpager.widget.ViewPager
import com.alrarel.deeplink_shared_library.handlers.BaseLinkHandler
import com.cysania.alrarel2.R
import com.cysania.alrarel2.ScreenRoutes.MSISDN
import com.cysania.alrarel2.ScreenRoutes.app
import com.cysania.alrarel2.ScreenRoutes.idle
import com.cysania.alrarel2.ScreenRoutes.open
import com.cysania.alrarel2.ScreenRoutes.pushInApp
import com.cysania.alrarel2.ScreenRoutes.signIn
import com.cysania.alrarel2.ScreenRoutes.texts
import com.cysania.alrarel2.UserSteps
import com.cysania.alrarel2.domain.deeplinks.Links
import com.cysania.alrarel2.domain.deeplinks.handlers.links.account.AccountLinkHandler
import com.cysania.alrarel2.domain.deeplinks.handlers.links.account.balances.AccountBalancesLinkHandler
import com.cysania.alrarel2.domain.deeplinks.handlers.links.account.promo.AccountPromoCompanyLinkHandler
import com.cysania.alrarel2.domain.deeplinks.handlers.links.home.services.HomeServicesLinkHandled
import com.cysania.alrarel2.domain.deeplinks.handlers.links.home.tariffs.HomeTariffsLinkHandler
import com.cysania.alrarel2.domain.deeplinks.handlers.links.account.notifications.AccountNotificationsNewLinkHandler
import com.cysania.alrarel2.mvp.model.room.AlrarelDBLegacy
import com.cysania.alrarel2.ui.fragment.balances.BonusesBalanceFragment
import com.cysania.alrarel2.ui.fragment.main.HomeLoginFragment
import com.cysania.alrarel2.ui.gifts.GiftsActivity
import com.cysania.alrarel2.ui.fragment.balances.SMSBalanceFragment
import com.cysania.alrarel2.mvp.model.room.MultiAccountsDB
import com.cysania.alrarel2.mvp.model.room.entity.NotificationDBEntity
import com.cysania.alrarel2.mvp.model.room.entity.MultiAccountEntity
import com.cysania.alrarel2.ui.esim.buy_esim.BuyEsimActivity
import com.cysania.alrarel2.ui.esim.transfer_esim.TransferEsimActivity
import com.cysania.alrarel2.ui.multiAccount.selectionAccountType.AccountType
import com.cysania.alrarel2.ui.multiSim.MultiSimActivity
import com.cysania.alrarel2.utils.rxbus.RxBus
import com.google.android.material.tabs.TabLayout
import io.reactivex.disposables.Disposable
import io.reactivex.plugins.RxJavaPlugins
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowView
import selfcare.SelfCareServer

/**
 * The main screens opened from their routes (the deep-link handlers' intents, the start functions and the
 * taps their callers use) show the data their jobs fetch from the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class MainScreensShowTheirDataTest {

    /**
     * A getter, so each read returns the shared server's current store; tests change services,
     * tariffs and balances through it before they open the screen that fetches them.
     */
    private val store get() = SelfCareServer.shared().store

    private val host by lazy { Robolectric.buildActivity(Activity::class.java).setup().get() }

    /**
     * Runs before every test. The guest tests later clear the default preferences and open their
     * own main screen on top of this sign-in.
     */
    @Before
    fun setUp() = signIn()

    /** The intent [handler] opens for a link with [params]. */
    private fun link(handler: BaseLinkHandler, vararg params: Pair<String, String>): Intent {
        // onAction hands its result to the callback. Only the last value passed is kept, and the
        // cast fails the test if the handler passed nothing or something other than an Intent.
        var target: Parcelable? = null
        handler.onAction(hashMapOf(*params)) { target = it }
        return target as Intent
    }

    /** The intent the caller's [start] asks for. */
    private fun started(start: (Activity) -> Unit): Intent = start(host).let { shadowOf(host).nextStartedActivity!! }

    /**
     * The intent must name an explicit component; its class is loaded by name and opened with a
     * 3000 wait.
     */
    private fun opened(intent: Intent) =
        @Suppress("UNCHECKED_CAST") open(intent, Class.forName(intent.component!!.className) as Class<Activity>, 3000)

    @Test
    fun eachScreenShowsWhatItsJobFetches() {
        // Each Triple is a label used in failure reports, a lambda that builds the intent only
        // when the route runs, and texts that must all appear on the opened screen.
        val routes: List<Triple<String, () -> Intent, List<String>>> = listOf(
            Triple("all tariffs (link)", { link(HomeTariffsLinkHandler.HomeTariffsHandler) }, listOf("Max", "250 ₴ / 30 days", "Start", "90 ₴ / 30 days")),
            Triple("balances settings (settings menu)", { started { BalancesSettingsActivity.start(it) } }, listOf("Internet", "10.00 GB", "Minutes", "300 Minutes")),
            Triple("internet balances (link)", { link(AccountBalancesLinkHandler.AccountBalancesInternetLinkHandler) }, listOf("Internet", "10.00 GB")),
            Triple("internet services (link)", { link(HomeServicesLinkHandled.HomeServicesInternetLinkHandler) }, listOf("Internet", "Extra 5 GB", "50 ₴ / 7 days")),
            Triple("service card (promo link)", {
                // This store change runs inside the route lambda, so it takes effect just before
                // the promo link is handled.
                store.service("SERVICE_GB_5")!!.webPage = false // a service without a web page has its native card
                link(AccountPromoCompanyLinkHandler.PromoCompanyCompanyLinkHandler, "utm_campaign" to "SERVICE_GB_5")
            }, listOf("Extra 5 GB", "5 GB for 7 days")),
            Triple("about (settings menu)", { started { AboutActivity.start(it) } },
                listOf("5.6.9", app.getString(R.string.privacy_policy_toolbar), app.getString(R.string.term_of_use_toolbar))),
            Triple("web shop (start)", { started { WebShopActivity.start(it) } }, listOf("Phones")),
        )
        // runCatching turns each route's failure into one line, cut to 300 characters, so one
        // failing route does not hide the others.
        val failures = routes.mapNotNull { (name, route, expected) ->
            runCatching {
                val shown = texts(opened(route()))
                // check throws an IllegalStateException whose message lists what the screen did
                // show.
                check(shown.containsAll(expected)) { "shows $shown" }
            }.exceptionOrNull()?.let { "$name: ${it.javaClass.simpleName} ${it.message?.take(300)}" }
        }
        // Compared with an empty list, so a failure prints every failing route at once.
        assertEquals(emptyList<String>(), failures)
    }

    /** As the sign-in leaves them: the line among the app's accounts, and the permissions the tabs ask for answered. */
    private fun signedInHome() {
        // Opens the accounts database under the file name "multi_accounts_db", adds the line and
        // closes it. allowMainThreadQueries is needed because the test runs the insert on its own
        // thread.
        Room.databaseBuilder(app, MultiAccountsDB::class.java, "multi_accounts_db").allowMainThreadQueries().build().apply {
            getMultiAccountsDao().addAccounts(listOf(MultiAccountEntity(phoneNumber = MSISDN, status = AccountType.MASTER.id)))
        }.close()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.POST_NOTIFICATIONS)
    }

    @Test
    fun theSectionLinksOpenTheTabsOnTheLinesData() {
        signedInHome()
        // Each entry is a section handler, the ViewPager page it must select, and texts the screen
        // must show.
        val routes = listOf(
            Triple(AccountBalancesLinkHandler.AccountBalancesSectionLinkHandler, 0, listOf(MSISDN, "120.50₴", "10.00 GB", "300 Minutes")),
            Triple(HomeTariffsLinkHandler.HomeTariffsSectionLinkHandler, 1, listOf(app.getString(R.string.location_not_found))),
        )
        routes.forEach { (handler, tab, expected) ->
            val screen = opened(link(handler))
            // The deep-link path is the assertion message, so a failure names the section whose
            // page was wrong.
            assertEquals(handler.deeplinkPath, tab, screen.findViewById<ViewPager>(R.id.vpMenuScreens).currentItem)
            check(texts(screen).containsAll(expected)) { "${handler.deeplinkPath} shows ${texts(screen)}" }
        }
    }

    @Test
    fun aRegionTypedAndPickedFromTheHomeTariffsCardReloadsItsTariffs() {
        signedInHome() // the device has no location fix, so the line's region isn't known
        val home = opened(link(HomeTariffsLinkHandler.HomeTariffsSectionLinkHandler))
        UserSteps.tap(home, app.getString(R.string.choose_btn))
        // Tapping the choose button starts the region picker; its recorded intent is then opened
        // as a screen of its own.
        val picker = opened(shadowOf(home).nextStartedActivity!!)
        val search = UserSteps.view<EditText>(picker, R.id.searchEditText)
        assertEquals(app.getString(R.string.location_search_hint), search.hint.toString())
        UserSteps.press(search) // above the places it finds and their Save
        // getGlobalVisibleRect returns false if no part of the field is visible; a visible height
        // equal to the field's own height means none of it is clipped.
        assertTrue(Rect().let { search.getGlobalVisibleRect(it) && it.height() == search.height }) // the whole field shows
        search.setText("Lv")
        // Typing "Lv" filters the places so that this row can be tapped.
        UserSteps.tap(picker, "Lviv (Lviv)")
        UserSteps.tap(picker, app.getString(R.string.save))

        // Polls the server's recorded requests until a tariffs request arrives whose alrarelId
        // parameter is "2".
        assertTrue(UserSteps.await { SelfCareServer.shared().requests.any { it.name == "getAvailableTariffsNew" && it.param("alrarelId") == "2" } })
        UserSteps.waitFor(home, "90 ₴ / 30 days")
        UserSteps.tap(home, app.getString(R.string.see_all_link))
        assertEquals(AllTariffsActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    @Test
    fun theHomesEsimRowsLieAboveAndBelowTheBannerAndCardsAndOpen() {
        // Marks the device as supporting an eUICC before the main screen is built.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_TELEPHONY_EUICC, true)
        signedInHome()
        // setup takes the activity through create, start and resume; the 3000 idle lets its tabs'
        // jobs finish.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { idle(3000) }
        val home = main.get()
        UserSteps.openTab(home, app.getString(R.string.home))
        UserSteps.tap(home, app.getString(R.string.transfer_esim_title)) // below the cards, the page scrolled to it
        assertEquals(TransferEsimActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        UserSteps.tap(home, app.getString(R.string.buy_esim))
        assertEquals(BuyEsimActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        // The signed-in main screen is taken down before the guest one opens.
        main.pause().stop().destroy()

        val guest = guestMain()
        UserSteps.tap(guest, "Transfer your number") // the first card, under the banner
        // The transfer card starts an intent whose data is the app's mnpLink string, not an
        // activity class.
        assertEquals(app.getString(R.string.mnpLink), shadowOf(guest).nextStartedActivity.dataString)
        UserSteps.tap(guest, app.getString(R.string.buy_esim))
        assertEquals(BuyEsimActivity::class.java.name, shadowOf(guest).nextStartedActivity.component!!.className)
    }

    @Test
    fun theHomesBonusTileShowsItsLabelAndOpensTheBonuses() {
        signedInHome()
        store.line(MSISDN)!!.balances.removeIf { it.code == "Bundle_Voice_Onnet" } // an odd count of tiles: the bonuses' own tile ends them
        val main = opened(link(AccountBalancesLinkHandler.AccountBalancesSectionLinkHandler))
        UserSteps.tap(main, app.getString(R.string.bonuses_balance))
        // The tile passes "Bonuses" in the "type" extra of the intent it starts.
        assertEquals("Bonuses", shadowOf(main).nextStartedActivity.getStringExtra("type"))
    }

    @Test
    fun theHomesGiftsCardOpensTheGiftsOnATapAndNotAgainWhenItIsBoundAgain() {
        signedInHome()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { idle(3000) }.get()
        UserSteps.openTab(main, app.getString(R.string.home))
        // nextStartedActivity returns null once the queue is empty, which ends the sequence. Each
        // call therefore drains every intent recorded so far and counts only those that start
        // GiftsActivity.
        fun giftsOpened() = generateSequence { shadowOf(main).nextStartedActivity }.count { it.component?.className == GiftsActivity::class.java.name }
        // The first call throws away whatever setup started, so the next count covers only the
        // tap.
        giftsOpened()
        UserSteps.tap(main, "Gifts")
        assertEquals(1, giftsOpened())
        // Looks one level down, in each fragment's child fragments; single throws if there is no
        // HomeLoginFragment there or more than one.
        val home = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<HomeLoginFragment>().single()
        home.binding.recyclerView.adapter!!.notifyDataSetChanged() // the cards' data come in: each card is bound again
        idle(500)
        // Zero means binding the cards again did not replay the earlier tap.
        assertEquals(0, giftsOpened())
    }

    @Test
    fun theSignedInHomesServicesCardListsTheHotProposals() {
        signedInHome()
        val home = opened(link(HomeTariffsLinkHandler.HomeTariffsSectionLinkHandler))
        UserSteps.tap(home, "Services")
        UserSteps.waitFor(home, "Extra 5 GB") // the highest hot-proposal priority first, inactive on the line
    }

    @Test
    fun aMultiSimProposalTappedOnTheHomeOpensTheMultiSimScreen() {
        signedInHome()
        store.service("S_VAS_DATASIM1")!!.hotPriority = "3" // offered, so it has no next payment date
        val home = opened(link(HomeTariffsLinkHandler.HomeTariffsSectionLinkHandler))
        UserSteps.tap(home, "Services")
        // The proposal must appear before the tap below can find it.
        UserSteps.waitFor(home, "MultiSIM")

        UserSteps.tap(home, "MultiSIM")

        assertEquals(MultiSimActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    @Test
    fun theInboxLinkListsTheLinesNewNotificationAndOpensIt() {
        // As a push leaves it in the app's database.
        Room.databaseBuilder(app, AlrarelDBLegacy::class.java, "alrarel_db").allowMainThreadQueries().build().apply {
            // blockingGet waits for the insert to finish before the database is closed, so the
            // inbox reads the row.
            getRoomDao().addNotifications(listOf(NotificationDBEntity(id = "n1", title = "Welcome", language = "uk", msisdn = MSISDN,
                shortText = "", longText = "Your tariff is Smart", description = "Smart: 20 GB, 300 minutes", type = "INFO", unread = "YES",
                date = System.currentTimeMillis()))).blockingGet()
        }.close()
        // The handler is created directly and its intent property is used, without going through
        // onAction.
        val inbox = opened(AccountNotificationsNewLinkHandler().intent as Intent)
        check(texts(inbox).containsAll(listOf("Welcome", "Your tariff is Smart"))) { texts(inbox).toString() }

        // This is the local tap, which presses the clickable view nearest the text.
        tap(inbox, "Welcome")

        val notification = opened(shadowOf(inbox).nextStartedActivity!!)
        assertEquals(NotificationsInfoActivity::class.java, notification.javaClass)
        check(texts(notification).containsAll(listOf("Welcome", "Smart: 20 GB, 300 minutes"))) { texts(notification).toString() }
    }

    @Test
    fun aTariffTappedInTheListOpensItsCard() {
        store.tariff("TARIFF_MAX")!!.webPage = false // a tariff without a web page has its native card
        val list = opened(link(HomeTariffsLinkHandler.HomeTariffsHandler))

        tap(list, "Max")

        val card = opened(shadowOf(list).nextStartedActivity!!)
        assertEquals(TariffsActivity::class.java, card.javaClass)
        check(texts(card).containsAll(listOf("Max", "Unlimited internet, 1000 minutes", "Tariff cost 250 ₴"))) { texts(card).toString() }

        // requestRectangleOnScreen asks the price's scrolling ancestors to bring its whole bounds
        // into view; the wait lets the scroll settle.
        card.findViewById<View>(R.id.tvPrice).run { requestRectangleOnScreen(Rect(0, 0, width, height), true); idle(100)
            assertTrue(height > 0 && getGlobalVisibleRect(Rect())) } // its price, scrolled to
        store.line(MSISDN)!!.balance("Line_Main").amount = 300.0 // enough for Max
        UserSteps.tap(card, app.getString(R.string.switch_tariff)) // below the tariff it switches to
        // The switch is confirmed by polling the store until the line's tariff becomes TARIFF_MAX.
        assertTrue(UserSteps.await { store.line(MSISDN)!!.tariff == "TARIFF_MAX" })
    }

    @Test
    fun theSmsBalancesTabWithNoneOrdersSome() {
        val balances = opened(link(AccountBalancesLinkHandler.AccountBalancesSMSLinkHandler))
        UserSteps.waitFor(balances, app.getString(R.string.no_balances_text)) // the line has none
        val sms = (balances as FragmentActivity).supportFragmentManager.fragments.single { it is SMSBalanceFragment } // the tab shown
        assertTrue(!sms.requireView().findViewById<View>(R.id.cvBalanceSettings).isShown) // no balances to choose among
        // Returns the view's vertical range in window coordinates, from its top to its top plus
        // its height.
        fun at(id: Int) = sms.requireView().findViewById<View>(id).let { v -> IntArray(2).also(v::getLocationInWindow)[1].let { it..it + v.height } }
        // The top of each order control must be at or below the bottom of orderService, and the
        // empty-state order button must start below the top of the no-balances text.
        assertTrue(listOf(R.id.layoutOrder, R.id.btnOrder).all { at(it).first >= at(R.id.orderService).last } && at(R.id.order_btn_on_empty).first > at(R.id.tv_no_balances).first) // each order under what it orders for
        UserSteps.press(sms.requireView().findViewById(R.id.order_btn_on_empty)) // its "Order", under the words that it has none
        UserSteps.waitFor(opened(shadowOf(balances).nextStartedActivity!!), "100 SMS")
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theBonusBalancesTabOffersNoOrder() {
        ShadowView.setUseRealDrawTraversals(true) // the windows drawn: the pull-down's spinner starts the refresh as its animation ends
        val balances = opened(link(AccountBalancesLinkHandler.AccountBalancesInternetLinkHandler))
        val tabs = UserSteps.view<TabLayout>(balances, R.id.tabs)
        // The tabs fill in asynchronously, so the test waits for all four before it presses the
        // fourth.
        UserSteps.await { tabs.tabCount == 4 }
        UserSteps.press(tabs.getTabAt(3)!!.view) // Bonus balance
        val bonuses = (balances as FragmentActivity).supportFragmentManager.fragments.single { it is BonusesBalanceFragment }.requireView()
        UserSteps.waitFor(balances, "10.0 bns")
        store.line(MSISDN)!!.balances.removeIf { it.code == "Line_Bonus" } // spent meanwhile
        // The touch starts at the horizontal centre of the bonuses view and 10 pixels below its
        // top, in window coordinates.
        val (x, y) = IntArray(2).also(bonuses::getLocationInWindow).let { it[0] + bonuses.width / 2f to it[1] + 10f }
        val start = SystemClock.uptimeMillis() // pulled down 300 dp
        // There is a 20 ms idle before each event. The y offset is min(i, 2) × 150 dp: for DOWN,
        // MOVE, MOVE and UP that is 0, 150, 300 and 300 dp, so at density 2 it is 0, 300, 600 and
        // 600 pixels.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP).forEachIndexed { i, action -> idle(20)
            MotionEvent.obtain(start, SystemClock.uptimeMillis(), action, x, y + minOf(i, 2) * 150 * app.resources.displayMetrics.density, 0).also { bonuses.rootView.dispatchTouchEvent(it) }.recycle() }
        // Real draw traversals are turned off again once the wait returns.
        val emptied = UserSteps.await { bonuses.findViewById<View>(R.id.tv_no_balances).isShown }.also { ShadowView.setUseRealDrawTraversals(false) }
        // Expects the empty state, none of the three order controls, and the old "10.0 bns" no
        // longer shown.
        assertEquals(listOf(true, false, false, false, false), listOf(emptied) + listOf(R.id.layoutOrder, R.id.btnOrder, R.id.order_btn_on_empty).map { bonuses.findViewById<View>(it).isShown } + ("10.0 bns" in UserSteps.shown(balances)))
    }

    @Test
    fun theGuestTariffListShowsEveryTariff() {
        // Clears the default preferences except for ONBOARDING_MULTI_ACCOUNTS set to false; commit
        // writes synchronously, before the screen reads them.
        PreferenceManager.getDefaultSharedPreferences(app).edit().clear().putBoolean("ONBOARDING_MULTI_ACCOUNTS", false).commit()
        // The guest home's "see all" card opens the list with a plain intent.
        val shown = texts(opened(Intent(host, AllTariffsNoLoginActivity::class.java)))
        check(shown.containsAll(listOf("Smart", "Max", "Start"))) { shown.toString() }
    }

    /** The signed-in and the guest main screens, once left, keep none of their tabs' bus subscriptions, so the bus holds none of them. */
    @Test
    fun theMainScreensLeftKeepNoBusSubscription() {
        // Reads RxBus's private static sSubject by reflection; get(null) works because the field
        // is static.
        val bus = RxBus::class.java.getDeclaredField("sSubject").apply { isAccessible = true }.get(null)
        val subscriptions = mutableListOf<Disposable>()
        // Records every observer subscribed directly to the bus subject and returns it unchanged.
        // The cast fails if such an observer is not a Disposable.
        RxJavaPlugins.setOnObservableSubscribe { source, observer -> observer.also { if (source === bus) subscriptions += it as Disposable } }
        fun openAndLeave() = Robolectric.buildActivity(MainActivity::class.java).setup().also { idle(3000) }.pause().stop().destroy()
        try {
            signedInHome()
            openAndLeave()
            PreferenceManager.getDefaultSharedPreferences(app).edit().clear().putBoolean("ONBOARDING_MULTI_ACCOUNTS", false).commit()
            openAndLeave() // a guest's
        } finally {
            // The hook is removed in finally so that later tests never run with it.
            RxJavaPlugins.setOnObservableSubscribe(null)
        }
        // A non-empty list proves the hook saw the bus subscriptions; otherwise the zero count
        // below would pass with nothing checked.
        assertTrue(subscriptions.isNotEmpty())
        assertEquals(0, subscriptions.count { !it.isDisposed })
    }

    /** The main screen of a guest, its permissions answered. */
    private fun guestMain(): Activity {
        PreferenceManager.getDefaultSharedPreferences(app).edit().clear().putBoolean("ONBOARDING_MULTI_ACCOUNTS", false).commit()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
        // The main screen is opened with a plain intent, not through a deep link.
        return opened(Intent(host, MainActivity::class.java))
    }

    @Test
    fun theSignInTabsPackageButtonOpensTheWebShopOnItsStarterPacks() {
        val signIn = guestMain()
        UserSteps.openTab(signIn, app.getString(R.string.account))
        UserSteps.tap(signIn, app.getString(R.string.buy_package_button))
        val shop = opened(shadowOf(signIn).nextStartedActivity!!)
        UserSteps.waitFor(shop, "Starter pack")
        assertTrue(app.getString(R.string.app_link_is_not_available) !in UserSteps.shown(shop))
        opensPage(shop, "Starter pack", "shop/start/pack")
        UserSteps.tap(shop, "Phones") // its card opened
        opensPage(shop, "Phone X", "shop/phone")
    }

    /** Taps [text] on [screen]: a web page opens at its own address, [path]. */
    private fun opensPage(screen: Activity, text: String, path: String) {
        UserSteps.tap(screen, text)
        // The web page's address travels in the LINK extra; the `!!` fails the test if the tap
        // started an intent without it.
        val link = shadowOf(screen).nextStartedActivity.getStringExtra(WebActivity.LINK)!!
        // Only the start of the address is checked, up to the query string; the message is the
        // full link.
        assertTrue(link, link.startsWith("https://www.operator.example/$path?"))
    }

    @Test
    fun theGuestHomesServicesCardListsTheServicesAndOpensTheirPages() {
        val home = guestMain()
        UserSteps.tap(home, "Services")
        // The store's last service is the one expected to show first on the card.
        val service = store.services.last()
        UserSteps.waitFor(home, service.name) // the highest priority first
        opensPage(home, service.name, "services/${service.code}")
    }

    @Test
    fun theGuestHomesShopAppsAndShakeCardsOpen() {
        val home = guestMain()
        UserSteps.tap(home, "Web shop")
        UserSteps.waitFor(home, "Phone X")
        assertTrue(UserSteps.shown(home).toString(), app.getString(R.string.try_again) !in UserSteps.shown(home)) // the card's error view stays hidden
        UserSteps.tap(home, "Apps")
        val apps = UserSteps.view<RecyclerView>(home, R.id.recyclerApplications)
        // Presses the image of the first app row; the intent's data must be PROTECT_MOBILE_LINK.
        UserSteps.press(apps.getChildAt(0).findViewById(R.id.imgApp))
        assertEquals(Links.PROTECT_MOBILE_LINK, shadowOf(home).nextStartedActivity.dataString)
        UserSteps.tap(home, "Shake and win")
        UserSteps.tap(home, app.getString(R.string.shake_button))
        UserSteps.waitFor(home, app.getString(R.string.sign_in_pop_up)) // a guest is asked to sign in first
    }

    @Test
    fun theAccountCardsShowTheirDataWithoutTheirErrorViews() {
        signedInHome()
        val routes = listOf(
            { link(AccountLinkHandler.AccountTariffsSectionLinkHandler) } to "Smart",
            { link(AccountLinkHandler.AccountServicesSectionLinkHandler) } to "Service active", // the line's roaming
        )
        routes.forEach { (route, data) ->
            val main = Robolectric.buildActivity(MainActivity::class.java, route()).setup().also { idle(3000) }
            val screen = main.get()
            screen.findViewById<RecyclerView>(R.id.recyclerAccount).scrollToPosition(3) // the account tab's list, down to its services card
            UserSteps.waitFor(screen, data)
            // Keeps whichever of the two error texts appear anywhere on the screen.
            val errors = listOf(R.string.try_again, R.string.load_error_title).map(app::getString).filter { it in texts(screen) }
            assertEquals("$data: ${texts(screen)}", emptyList<String>(), errors)
            main.pause().stop().destroy() // left, so its home tab no longer reacts to what later screens do
        }
    }

    @Test
    fun anInAppMessagePushedToTheOpenAppReadsFromItsTitleToItsButtons() {
        signedInHome()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { idle(3000) }.get()
        pushInApp()
        // pushInApp must have shown the sheet under this tag; requireView throws if it has no
        // view.
        val sheet = main.supportFragmentManager.findFragmentByTag("inAppBottomSheet")!!.requireView()
        val tops = listOf(R.id.tvTitle, R.id.tvText, R.id.btnSecond, R.id.btnFirst)
            .map { IntArray(2).also(sheet.findViewById<View>(it)::getLocationOnScreen)[1] }
        assertEquals(listOf("5 GB for you", "Extra 5 GB for 7 days", "Get it", "Later"),
            listOf(R.id.tvTitle, R.id.tvText, R.id.btnSecond, R.id.btnFirst).map { sheet.findViewById<TextView>(it).text.toString() })
        // Sorting and removing duplicates leaves the list unchanged only if the tops strictly
        // increase. For example, [100, 180, 260, 320] passes, while two equal tops shorten the
        // list and fail.
        assertEquals(tops.sorted().distinct(), tops)
    }

    @Test
    fun theRouteLinksScreenOpens() {
        // Nothing in the app starts it: Android starts it from its manifest entry alone.
        val screen = opened(Intent(host, RouteLinksActivity::class.java))
        // isShown on the decor view checks only that the window's root is visible.
        check(screen.window.decorView.isShown)
    }

    /** Taps the clickable view nearest the text [text] (a list row's card holds it or sits beside it). */
    private fun tap(screen: Activity, text: String) {
        // Depth-first search that returns the first shown TextView whose trimmed text equals the
        // target.
        fun find(view: View): View? = when {
            view is TextView && view.isShown && view.text.toString().trim() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        // Returns the view itself if it has a click listener, or else the first such view in its
        // subtree.
        fun clickable(view: View): View? = when {
            view.hasOnClickListeners() -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { clickable(view.getChildAt(it)) }
            else -> null
        }
        var view: View = find(screen.window.decorView) ?: error("$text not shown in ${texts(screen)}")
        // Climbs parents until one holds a clickable view. The cast throws when the climb passes
        // the decor view, whose parent is not a View.
        while (clickable(view) == null) view = view.parent as View
        // Presses the first clickable view in that ancestor's subtree, which may be a sibling of
        // the text rather than the text itself.
        UserSteps.press(clickable(view)!!)
        idle(200)
    }
}
