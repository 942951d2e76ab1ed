/*
 * Checks under Robolectric that the app's screens open from the routes that lead to them: the
 * deep-link handlers from deeplinkHandleManager, the activities' own start functions and the
 * result contracts' createIntent. Each route yields an Intent, and the test builds the activity
 * that Intent names, runs the main looper through ScreenRoutes.idle, and counts the activity as
 * opened if it is finishing or its decor view is shown. Failures are collected as strings keyed by
 * route rather than thrown, so one run reports every broken route through a single assertEquals
 * against an empty list. Every test starts from signIn. The remaining tests check single screens:
 * which fragment they hold, which server path they call, what text they show, where a button
 * leads, and how many fragments they hold after being recreated.
 */
package com.cysania.alrarel2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.view.View
import com.alrarel.deeplink_shared_library.handlers.BaseLinkHandler
import com.cysania.alrarel2.domain.deeplinks.deeplinkHandleManager
import com.cysania.alrarel2.domain.deeplinks.handlers.links.home.HomeEsimLinkHandler
import com.cysania.alrarel2.domain.deeplinks.handlers.links.home.myRewards.campus.HomeMyRewardsPrivilegesCampusLinkHandler
import com.cysania.alrarel2.domain.deeplinks.handlers.links.settings.SettingsNotificationLinkHandler
import com.cysania.alrarel2.ui.activity.AboutActivity
import com.cysania.alrarel2.ui.activity.AllTariffsNoLoginActivity
import com.cysania.alrarel2.ui.activity.LocationChooseActivity
import com.cysania.alrarel2.ui.activity.BalancesSettingsActivity
import com.cysania.alrarel2.ui.activity.CallMeBackActivity
import com.cysania.alrarel2.ui.activity.ChangeThemeActivity
import com.cysania.alrarel2.ui.activity.MobileCareActivity
import com.cysania.alrarel2.ui.activity.NotificationsInfoActivity
import com.cysania.alrarel2.ui.activity.RefillRequestActivity
import com.cysania.alrarel2.ui.activity.TariffsActivity
import androidx.fragment.app.FragmentActivity
import com.cysania.alrarel2.ui.activity.LteReadLinesActivity
import com.cysania.alrarel2.ui.activity.ManageDailyActivity
import com.cysania.alrarel2.ui.activity.MessageRatingActivity
import com.cysania.alrarel2.ui.activity.NotificationsSettingsActivity
import com.cysania.alrarel2.ui.activity.OtherSettingActivity
import com.cysania.alrarel2.ui.activity.SignInActivity
import com.cysania.alrarel2.ui.activity.SuperPassActivity
import com.cysania.alrarel2.ui.activity.WebShopActivity
import com.cysania.alrarel2.ui.activity.WidgetAddingActivity
import com.cysania.alrarel2.ui.activity.WidgetBalancesActivity
import com.cysania.alrarel2.ui.activity.WidgetSettingsActivity
import com.cysania.alrarel2.ui.autopay.AutoPayActivity
import com.cysania.alrarel2.ui.payments.PayActivity
import com.cysania.alrarel2.ui.campus.CampusActivity
import com.cysania.alrarel2.ui.card_picker.CardPickerActivityContract
import com.cysania.alrarel2.ui.compose.card_saving.CardSavingComposeActivity
import com.cysania.alrarel2.ui.contacts.ContactsActivityContract
import com.cysania.alrarel2.ui.diya.DiiaActivity
import com.cysania.alrarel2.ui.email.SaveEmailActivityContract
import com.cysania.alrarel2.ui.esim.buy_esim.BuyEsimActivityContract
import com.cysania.alrarel2.ui.esim.choosing_esim.ChoosingEsimActivity
import com.cysania.alrarel2.ui.multiAccount.AccountSettingsActivity
import com.cysania.alrarel2.ui.multiAccount.controlBalances.ControlBalancesActivity
import com.cysania.alrarel2.ui.multiAccount.limitAccount.controlLimitInfo.ControlLimitInfoActivity
import com.cysania.alrarel2.ui.multiAccount.limitAccount.controlLimitNotificationSettings.ControlLimitNotificationSettingsActivity
import com.cysania.alrarel2.ui.multiAccount.limitAccount.controlLimitProfile.ControlLimitProfileActivity
import com.cysania.alrarel2.ui.multiAccount.migration.MigrationMultiAccountActivity
import com.cysania.alrarel2.ui.multiSim.MultiSimActivityContract
import com.cysania.alrarel2.ui.onboarding.choose_language.ChooseLanguageActivity
import com.cysania.alrarel2.ui.onboarding.main.MainOnBoardingActivity
import com.cysania.alrarel2.ui.payments.refillGift.RefillGiftActivity
import com.cysania.alrarel2.ui.profile.activity.BlockingSimActivity
import com.cysania.alrarel2.ui.profile.activity.SecretWordActivity
import com.cysania.alrarel2.ui.profile.activity.SecurityActivity
import com.cysania.alrarel2.ui.profile.activity.TwoStepVerificationActivity
import com.cysania.alrarel2.ui.profile.activity.UpdateProfileNameActivity
import com.cysania.alrarel2.ui.profile.activity.UpdateProfileNicknameActivity
import com.cysania.alrarel2.ui.select_account_phone.SelectPhoneActivityContract
import com.cysania.alrarel2.ui.sso.OmoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.cysania.alrarel2.ScreenRoutes.MSISDN
import com.cysania.alrarel2.ScreenRoutes.app
import com.cysania.alrarel2.ScreenRoutes.fragments
import com.cysania.alrarel2.ScreenRoutes.idle
import com.cysania.alrarel2.ScreenRoutes.open
import com.cysania.alrarel2.ScreenRoutes.requested
import com.cysania.alrarel2.ScreenRoutes.signIn
import com.cysania.alrarel2.ScreenRoutes.texts
import androidx.preference.PreferenceManager

/**
 * Every screen opened from its route, signed in (and the links that open signed out): each handler the
 * application hands to the deep-link manager is followed, and the screens the callers open with the
 * screens' own start functions or result contracts are started likewise; the activity is created, started
 * and shown (its screen's own code runs against the stand-in server for a while) without failing. The screens
 * that inject themselves through dagger-android (the application's injector) also do their first work.
 */
@RunWith(RobolectricTestRunner::class)
class ScreensFromTheirRoutesTest {

    /**
     * Runs before each test, so every test starts with the shared SelfCareServer reset and MSISDN
     * signed in through the preferences, including the signed-out test, which clears them itself.
     */
    @Before
    fun setUp() = signIn()

    @Test
    fun everyLinkOpensItsScreen() {
        // Walks every handler of the signed-in link set. Only Intents that name a component are
        // built, so handlers that hand back anything else are skipped rather than failed.
        val (opened, failures) = followAll(deeplinkHandleManager().authorizedHandlers)
        // The expected value is an empty list, so a failure prints every failing deeplinkPath with
        // its exception, not just the first.
        assertEquals(emptyList<String>(), failures)
        // Skipped handlers count neither as opened nor as failed, so an empty or mostly skipped
        // handler list would otherwise pass; more than 50 must actually open.
        assertTrue(opened > 50)
    }

    @Test
    fun everySignedOutLinkOpensItsScreen() {
        // Wipes what signIn wrote, including USER_IS_LOGIN and the tokens, and then writes back
        // only the ONBOARDING_MULTI_ACCOUNTS flag, which stays false.
        PreferenceManager.getDefaultSharedPreferences(app).edit().clear().putBoolean("ONBOARDING_MULTI_ACCOUNTS", false).commit()
        val (opened, failures) = followAll(deeplinkHandleManager().unauthorizedHandlers)
        assertEquals(emptyList<String>(), failures)
        // The signed-out set is smaller, so the only requirement is that at least one link really
        // opened a screen.
        assertTrue(opened > 0)
    }

    /** Follows each handler and opens the activity its intent names: how many opened, and what failed. */
    private fun followAll(handlers: List<BaseLinkHandler>): Pair<Int, List<String>> {
        // Both accumulators live outside runCatching, so a handler that throws partway still
        // leaves the earlier counts intact.
        val failures = mutableListOf<String>()
        var opened = 0
        handlers.forEach { handler ->
            var target: Parcelable? = null
            // runCatching turns any throwable from the handler, the activity's lifecycle or the
            // assertion into a value, so one broken route does not stop the loop.
            val failure = runCatching {
                // The callback only records what the handler hands over. It may arrive later
                // through the main looper, which is why the looper runs before target is read.
                handler.onAction(hashMapOf("utm_campaign" to "SERVICE_GB_5")) { target = it } // a campaign link names a service
                idle(200)
                // runCatching is inline, so return@forEach leaves this handler's iteration
                // outright: neither opened nor failure changes when the result is not an Intent.
                val intent = target as? Intent ?: return@forEach
                // An implicit Intent, one with no component, is skipped the same way, since there
                // is no class to build.
                val screen = intent.component?.className ?: return@forEach
                @Suppress("UNCHECKED_CAST")
                val activity = Robolectric.buildActivity(Class.forName(screen) as Class<Activity>, intent).setup().get()
                idle(300)
                // A screen that finishes itself at once, for example by forwarding somewhere else,
                // counts as opened just like one that is shown.
                assertTrue("$screen not shown", activity.isFinishing || activity.window.decorView.isShown)
                opened++
            }.exceptionOrNull()
            // Each failure reads as path, exception class and at most the first 200 characters of
            // its message; a null message prints as "null".
            failure?.let { failures += "${handler.deeplinkPath}: ${it.javaClass.simpleName} ${it.message?.take(200)}" }
        }
        return opened to failures
    }

    /**
     * Each start function runs against a plain host activity. Robolectric records the started
     * Intent instead of launching it, and openAll builds that Intent's activity.
     */
    @Test
    fun eachScreenOpensFromItsStart() {
        val starts: List<Pair<String, (Context) -> Unit>> = listOf(
            "about" to { c -> AboutActivity.start(c) },
            "tariffs signed out" to { c -> AllTariffsNoLoginActivity.start(c) },
            "location" to { c -> LocationChooseActivity.start(c) },
            "LTE" to { c -> LteReadLinesActivity.start(c) },
            "daily services" to { c -> ManageDailyActivity.start(c, MSISDN) },
            "message rating" to { c -> MessageRatingActivity.start(c) },
            "other settings" to { c -> OtherSettingActivity.start(c) },
            "sign in" to { c -> SignInActivity.start(c) },
            "super pass" to { c -> SuperPassActivity.start(c) },
            "web shop" to { c -> WebShopActivity.start(c) },
            "widget adding" to { c -> WidgetAddingActivity.start(c) },
            "widget balances" to { c -> WidgetBalancesActivity.start(c, 1, 1) },
            "widget settings" to { c -> WidgetSettingsActivity.start(c, 1, 1, MSISDN, "Olena") },
            "auto-pay" to { c -> AutoPayActivity.start(c) },
            "card saving" to { c -> CardSavingComposeActivity.start(c) },
            "Diia" to { c -> DiiaActivity.start(c, "POSSIBILITY_DIYA_IDENTIFICATION") },
            "account settings" to { c -> AccountSettingsActivity.start(c) },
            "lines' balances" to { c -> ControlBalancesActivity.start(c) },
            "limited line info" to { c -> ControlLimitInfoActivity.start(c, "380630000002") },
            "limited line notifications" to { c -> ControlLimitNotificationSettingsActivity.start(c, "380630000002") },
            "limited line profile" to { c -> ControlLimitProfileActivity.start(c, "380630000002") },
            "lines' migration" to { c -> MigrationMultiAccountActivity.start(c) },
            "language" to { c -> ChooseLanguageActivity.start(c) },
            "onboarding" to { c -> MainOnBoardingActivity.start(c) },
            "SIM blocking" to { c -> BlockingSimActivity.start(c) },
            "secret word" to { c -> SecretWordActivity.start(c) },
            "security" to { c -> SecurityActivity.start(c) },
            "two-step verification" to { c -> TwoStepVerificationActivity.start(c) },
            "profile name" to { c -> UpdateProfileNameActivity.start(c) },
            "profile nickname" to { c -> UpdateProfileNicknameActivity.start(c) },
            "OMO" to { c -> OmoActivity.start(c) },
        )
        // The adapter runs inside openAll's runCatching, so if a start function starts nothing,
        // the !! on nextStartedActivity becomes a NullPointerException recorded under that route's
        // name rather than ending the test.
        assertEquals(emptyList<String>(), openAll(starts.map { (name, start) -> name to { host: Activity -> start(host); shadowOf(host).nextStartedActivity!! } }))
    }

    @Test
    fun eachScreenOpensFromItsResultContract() {
        // Each contract is configured the way its builder allows and then asked for its Intent
        // with Unit as the input, exactly as registerForActivityResult would ask for it.
        val intents: List<Pair<String, (Activity) -> Intent>> = listOf(
            "contacts" to { c -> ContactsActivityContract.Builder().actionBtn(R.string.next_button_text).build().createIntent(c, Unit) },
            "phone selection" to { c -> SelectPhoneActivityContract.Builder().titleRes(R.string.select_phone_page_title).currentPhone(MSISDN).build().createIntent(c, Unit) },
            "e-mail" to { c -> SaveEmailActivityContract.Builder().titleRes(R.string.email).subTitle(c.getString(R.string.enter_email)).build().createIntent(c, Unit) },
            "card picker" to { c -> CardPickerActivityContract.Builder().titleRes(R.string.autopay_setup)
                .additionalTitleRes(R.string.autopay_select_card_title).actionButtonTextRes(R.string.save).build().createIntent(c, Unit) },
            "MultiSIM" to { c -> MultiSimActivityContract().createIntent(c, Unit) },
            "eSIM purchase" to { c -> BuyEsimActivityContract().createIntent(c, Unit) },
        )
        assertEquals(emptyList<String>(), openAll(intents))
    }

    /** Opens the activity each route's intent names from a host activity: what failed, by route. */
    private fun openAll(routes: List<Pair<String, (Activity) -> Intent>>): List<String> {
        // One host serves every route. Reading nextStartedActivity removes that Intent from
        // Robolectric's record, so each route reads the Intent its own start produced.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        return routes.mapNotNull { (name, route) ->
            runCatching {
                val intent = route(host)
                @Suppress("UNCHECKED_CAST")
                val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
                idle(300)
                // check throws IllegalStateException, so a screen that is neither finishing nor
                // shown is reported as "name: IllegalStateException not shown".
                check(screen.isFinishing || screen.window.decorView.isShown) { "not shown" }
            }.exceptionOrNull()?.let { "$name: ${it.javaClass.simpleName} ${it.message?.take(200)}" }
        }
    }

    @Test
    fun campusAsksTheServerWhetherTheSubscriberStudies() {
        // open first asserts that the handler's Intent names CampusActivity, then builds it and
        // runs the looper for its default 2000 ms, so server calls started in onCreate have time
        // to arrive.
        val screen = open(HomeMyRewardsPrivilegesCampusLinkHandler().intent as Intent, CampusActivity::class.java)
        assertEquals(listOf("CampusFragment"), fragments(screen))
        // Matches any recorded request whose path, without a trailing slash, ends in getCampus.
        assertTrue(requested("getCampus"))
    }

    @Test
    fun notificationSettingsShowTheirSwitches() {
        val screen = open(SettingsNotificationLinkHandler().intent as Intent, NotificationsSettingsActivity::class.java)
        assertEquals(listOf("NotificationsSettingsFragment"), fragments(screen))
        // The shown texts are also the assertion message, so a failure prints what the screen did
        // show. Texts of hidden views are left out by ScreenRoutes.texts.
        assertTrue(texts(screen).toString(), app.getString(R.string.notifications_offers) in texts(screen))
    }

    @Test
    fun esimAsksTheServerForItsPage() {
        // The check of the ChoosingEsimFragment and of the getESimWebViewLink request only holds
        // if open's looper time let the fragment's first call go out.
        val screen = open(HomeEsimLinkHandler().intent as Intent, ChoosingEsimActivity::class.java)
        assertEquals(listOf("ChoosingEsimFragment"), fragments(screen))
        assertTrue(requested("getESimWebViewLink"))
    }

    @Test
    fun refillGiftsTopUpButtonOpensTheTopUp() {
        var target: Parcelable? = null // the registered handler of the refill-gift link
        // single throws if no registered handler, or more than one, has a path ending in
        // /home/campaignRefill. The empty map passes the link no parameters.
        deeplinkHandleManager().authorizedHandlers.single { it.deeplinkPath.endsWith("/home/campaignRefill") }.onAction(hashMapOf()) { target = it }
        val screen = open(target as Intent, RefillGiftActivity::class.java)

        UserSteps.press(screen.findViewById<View>(R.id.topUpButton))

        // The top-up must be started for a result. A plain startActivity leaves
        // nextStartedActivityForResult null, and the !! chain then throws.
        assertEquals(PayActivity::class.java.name, shadowOf(screen).nextStartedActivityForResult.intent.component!!.className)
    }

    @Test
    fun refillGiftListsItsBundles() {
        // Same route as the previous test, so the bundles below are checked on the screen as that
        // link opens it.
        var target: Parcelable? = null // the registered handler of the refill-gift link
        deeplinkHandleManager().authorizedHandlers.single { it.deeplinkPath.endsWith("/home/campaignRefill") }.onAction(hashMapOf()) { target = it }
        val screen = open(target as Intent, RefillGiftActivity::class.java)
        assertTrue(texts(screen).toString(), texts(screen).containsAll(
            listOf(R.string.bundle_1, R.string.bundle_2, R.string.bundle_3).map(app::getString)))
        // The bundles are expected to be on screen together with a hidden progress bar.
        assertTrue(!screen.findViewById<View>(R.id.progressBar).isShown) // nothing loads

        // The terms row is found by its visible text, so a change in that string resource moves
        // the tap.
        UserSteps.tap(screen, app.getString(R.string.refill_gift_full_terms))
        val terms = screen.findViewById<View>(R.id.collapsedBlock) // the block it opens, under it
        // The block must be laid out as well as visible: height stays 0 until a layout pass has
        // measured it.
        assertTrue(UserSteps.await { terms.isShown && terms.height > 0 })
        assertTrue(texts(terms).toString(), app.getString(R.string.terms_refill_gift_details) in texts(terms))
    }

    @Test
    fun aScreenRecreatedAfterARotationShowsItsFragmentOnce() {
        // Each of these screens is expected to hold exactly one fragment in R.id.container.
        val starts: List<Pair<String, (Context) -> Unit>> = listOf(
            "about" to { c -> AboutActivity.start(c) },
            "tariffs signed out" to { c -> AllTariffsNoLoginActivity.start(c) },
            "balances settings" to { c -> BalancesSettingsActivity.start(c, MSISDN) },
            "call me back" to { c -> CallMeBackActivity.start(c, MSISDN) },
            "theme" to { c -> ChangeThemeActivity.start(c) },
            "mobile care" to { c -> MobileCareActivity.start(c, MSISDN) },
            "notification" to { c -> NotificationsInfoActivity.start(c, "1") },
            "refill request" to { c -> RefillRequestActivity.start(c, MSISDN, false) },
            "super pass" to { c -> SuperPassActivity.start(c) },
            "tariff" to { c -> c.startActivity(Intent(c, TariffsActivity::class.java).putExtra("name", "Smart")) },
            "widget balances" to { c -> WidgetBalancesActivity.start(c, 1, 1) },
        )
        // A single host starts every screen in turn, and nextStartedActivity hands back each
        // start's Intent in order.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val stacked = starts.mapNotNull { (name, start) ->
            start(host)
            // This runs outside runCatching, so a start that starts nothing fails the whole test
            // at once with a NullPointerException.
            val intent = shadowOf(host).nextStartedActivity!!
            @Suppress("UNCHECKED_CAST")
            val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<FragmentActivity>, intent)
                .setup().recreate().get() // as Android rebuilds it after a rotation
            idle(300)
            // Reports any count other than 1, either none or duplicates, as "name: count", for
            // example "about: 2"; screens with exactly one fragment drop out through takeIf.
            screen.supportFragmentManager.fragments.count { it.id == R.id.container }.takeIf { it != 1 }?.let { "$name: $it" }
        }
        assertEquals(emptyList<String>(), stacked)
    }
}
