package com.cysania.alrarel2.ui.compose

import android.app.Activity
import android.hardware.biometrics.BiometricManager
import android.content.Intent
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.alrarel.deeplink_shared_library.handlers.BaseLinkHandler
import com.cysania.alrarel2.R
import com.cysania.alrarel2.ScreenRoutes.MSISDN
import com.cysania.alrarel2.ScreenRoutes.app
import com.cysania.alrarel2.ScreenRoutes.idle
import com.cysania.alrarel2.ScreenRoutes.open
import com.cysania.alrarel2.ScreenRoutes.signIn
import com.cysania.alrarel2.UserSteps
import com.cysania.alrarel2.domain.deeplinks.handlers.links.referral.ReferralLinkHandler
import com.cysania.alrarel2.domain.deeplinks.handlers.links.rlah.RlahLinkHandler
import com.cysania.alrarel2.domain.deeplinks.handlers.links.settings.SettingsLinkHandler
import com.cysania.alrarel2.ui.activity.AboutActivity
import com.cysania.alrarel2.ui.activity.AppNotificationsSettingsActivity
import com.cysania.alrarel2.ui.activity.BalancesSettingsActivity
import com.cysania.alrarel2.ui.activity.ChangeThemeActivity
import com.cysania.alrarel2.ui.activity.LanguageActivity
import com.cysania.alrarel2.ui.activity.NotificationSettingsActivity
import com.cysania.alrarel2.ui.activity.SettingsActivity
import com.cysania.alrarel2.ui.contract.SettingsActivityContract
import com.cysania.alrarel2.ui.compose.referral.ReferralActivityContract
import com.cysania.alrarel2.ui.compose.referral.ReferralComposeActivity
import com.cysania.alrarel2.ui.compose.referral.ReferralInput
import com.cysania.alrarel2.ui.compose.settings.biometric.BiometricComposeActivity
import com.cysania.alrarel2.ui.gifts.dataCollection.GiftDataCollectionActivity
import com.cysania.alrarel2.ui.rlah.RLAHActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import androidx.startup.InitializationProvider
import androidx.work.WorkManager
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowToast
import com.kyleduo.switchbutton.SwitchButton
import com.cysania.alrarel2.ui.compose.card_saving.CardSavingComposeActivity
import org.junit.Before
import androidx.room.Room
import com.cysania.alrarel2.mvp.model.room.MultiAccountsDB
import com.cysania.alrarel2.mvp.model.room.entity.MultiAccountEntity
import com.cysania.alrarel2.ui.multiAccount.selectionAccountType.AccountType
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.RobolectricTestRunner
import selfcare.SelfCareServer
import ua.alrarel.android.nodes
import ua.alrarel.android.texts

/**
 * The Compose screens opened as the app opens them (result contract, deep-link handlers), each
 * showing what its job fetched from the stand-in: the referral link and terms, the roaming country
 * search and thresholds, the line's passkey switches, the push switch's toasts.
 */
@RunWith(RobolectricTestRunner::class)
class ComposeScreensFromTheirRoutesTest {

    private val line get() = SelfCareServer.shared().store.line(MSISDN)!!

    @Before
    fun setUp() = signIn()

    private fun roots(view: View): List<RootForTest> = listOfNotNull(view as? RootForTest) +
        ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList())

    private fun shown(screen: Activity) = roots(screen.window.decorView).flatMap { it.texts() }

    private fun link(handler: BaseLinkHandler): Intent {
        var target: Parcelable? = null
        handler.onAction(hashMapOf()) { target = it }
        return target as Intent
    }

    private fun nodes(screen: Activity) = roots(screen.window.decorView).flatMap { it.nodes() }

    /** Taps [text] as the user does: the deepest clickable node under the text's middle. */
    private fun tap(screen: Activity, text: String) {
        val at = nodes(screen).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }.boundsInRoot.center
        nodes(screen).last { it.config.contains(SemanticsActions.OnClick) && it.boundsInRoot.contains(at) }.config[SemanticsActions.OnClick].action!!()
        idle(1500)
    }

    /** The text [id] with [numbers] in it, each of them shown. */
    private fun filled(id: Int, vararg numbers: Any) = app.getString(id, *numbers).also { text -> numbers.forEach { assertTrue(text, "$it" in text) } }

    @Test
    fun theSettingsMenuOpensEachOfItsSixRowsOnAPhone() {
        val screen = open(SettingsActivityContract().createIntent(app, null), SettingsActivity::class.java, 3000) // as the accounts' list opens it
        val opened = listOf(R.string.balances to BalancesSettingsActivity::class.java, R.string.notifications_settings_title to NotificationSettingsActivity::class.java,
            R.string.app_theme to ChangeThemeActivity::class.java, R.string.app_language to LanguageActivity::class.java, R.string.about_app to AboutActivity::class.java)

        for ((row, next) in opened) {
            UserSteps.tap(screen, app.getString(row))
            assertEquals(next.name, shadowOf(screen).nextStartedActivity?.component?.className)
        }
        UserSteps.tap(screen, app.getString(R.string.app_security))

        UserSteps.waitFor(screen, app.getString(R.string.settings_security_biometric_title))
    }

    @Test
    fun theReferralPageFromItsContractShowsTheLinesInviteLinkAndTheBonusOfItsTerms() {
        val screen = open(ReferralActivityContract().createIntent(app, ReferralInput()), ReferralComposeActivity::class.java, 3000)
        assertTrue(shown(screen).toString(), "https://invite.example/1001" in shown(screen))
        // The stand-in's bonus for each activated friend (getReferralParams' singleActivationBonus).
        assertTrue(shown(screen).toString(), shown(screen).any { it.startsWith(app.getString(R.string.referral_terms) + " + 50 " + app.getString(R.string.common_grivna)) })
        // No friend activated yet: the most the invitations bring (10 friends, 50 each) and its two factors.
        assertTrue(shown(screen).toString(), shown(screen).containsAll(listOf(filled(R.string.how_to_referral, 500), filled(R.string.how_to_referral_2, 10, 50))))
    }

    @Test
    fun theRoamingTariffLinksCountryFieldSearchesTheTypedCountryWhosePickShowsItsTariff() {
        val screen = open(link(RlahLinkHandler.RlahCountryTariffHandler), RLAHActivity::class.java, 3000)
        tap(screen, app.getString(R.string.rlah_roaming_tariffs_search_text)) // the country field, by its label
        fun type(text: String) {
            nodes(screen).first { it.config.contains(SemanticsActions.SetText) }.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
            idle(2000)
        }
        type("Xyz")
        assertTrue(shown(screen).toString(), app.getString(R.string.rlah_roaming_tariffs_search_empty_text) in shown(screen))
        type("Ger")
        assertTrue(SelfCareServer.shared().requests.any { it.name == "getRoamingTariffs" && it.param("countryInput") == "Ger" })
        assertTrue(shown(screen).toString(), "Germany" in shown(screen) && "Poland" !in shown(screen))

        tap(screen, "Germany")
        assertTrue(shown(screen).toString(), "Germany" in shown(screen) && "Roam like at home" in shown(screen))
        // A country outside roam-like-at-home lists its bundles with their amounts and prices.
        tap(screen, app.getString(R.string.rlah_roaming_tariffs_search_text))
        type("Tur")
        tap(screen, "Turkey")
        val uah = " " + app.getString(R.string.uah_symbol)
        assertTrue(shown(screen).toString(), shown(screen).containsAll(listOf(app.getString(R.string.rlah_gigabytes_price_and_duration_text, "1", "45$uah"),
            app.getString(R.string.rlah_calls_price_and_duration_text, "1", "9$uah"), app.getString(R.string.rlah_sms_price_and_duration_text, "1", "4.50$uah"))))
    }

    @Test
    fun myRoamingsCountriesGroupShowsNoBlankButton() {
        val screen = open(Intent(app, RLAHActivity::class.java), RLAHActivity::class.java, 3000) // RLAHActivity.start's intent
        assertTrue(shown(screen).toString(), shown(screen).containsAll(listOf("Countries", "Turkey")))
        // The countries' rows and the back arrow; no group button without a word.
        assertEquals(3 + 1, nodes(screen).count { it.config.contains(SemanticsActions.OnClick) })
    }

    @Test
    fun theReferralLinkOpensTheSignInPageWithTheOwnersBonus() {
        // Android creates the app's content providers (work-runtime's initializer, which starts WorkManager) as it starts the app; Robolectric doesn't.
        if (!WorkManager.isInitialized()) Robolectric.setupContentProvider(InitializationProvider::class.java)
        var target: Parcelable? = null
        ReferralLinkHandler.ReferralHandler.onAction(hashMapOf(ReferralLinkHandler.REF_LINK_OWNER to "380630000003")) { target = it }
        val screen = open(target as Intent, ReferralComposeActivity::class.java, 3000)
        assertTrue(shown(screen).toString(), java.lang.String.format(app.getString(R.string.received_bonuses_count), 50) in shown(screen))
        assertTrue(shown(screen).toString(), filled(R.string.starter_package_2, 50) in shown(screen))
        // Signed in already: the sheet asks whether to take part with the line's own number.
        UserSteps.tap(screen, app.getString(R.string.autopay_promo_action))
        UserSteps.waitFor(screen, filled(R.string.referral_program_login_message, MSISDN))
    }

    @Test
    fun aSignedInInviteeWhoKeepsTheirNumberChoosesATariffOnceTheDataIsSent() {
        if (!WorkManager.isInitialized()) Robolectric.setupContentProvider(InitializationProvider::class.java)
        Room.databaseBuilder(app, MultiAccountsDB::class.java, "multi_accounts_db").allowMainThreadQueries().build().apply {
            getMultiAccountsDao().addAccounts(listOf(MultiAccountEntity(phoneNumber = MSISDN, status = AccountType.MASTER.id, isMain = true)))
        }.close()
        var target: Parcelable? = null
        ReferralLinkHandler.ReferralHandler.onAction(hashMapOf(ReferralLinkHandler.REF_LINK_OWNER to "380630000003")) { target = it }
        val screen = open(target as Intent, ReferralComposeActivity::class.java, 3000)
        UserSteps.tap(screen, app.getString(R.string.autopay_promo_action))
        UserSteps.tap(screen, app.getString(R.string.continue_txt)) // with the line's own number

        // The data form opens; sent back, the stand-in's line (it meets the programme's conditions) gets its bonus now.
        val form = shadowOf(screen).nextStartedActivity
        assertEquals(GiftDataCollectionActivity::class.java.name, form?.component?.className)
        shadowOf(screen).receiveResult(form, Activity.RESULT_OK, Intent())
        idle(3000)
        UserSteps.waitFor(screen, app.getString(R.string.choose_tariff))
    }

    @Test
    fun anInviteeWhoseBonusIsActivatedSeesTheBonusesOfInvitingFriends() {
        if (!WorkManager.isInitialized()) Robolectric.setupContentProvider(InitializationProvider::class.java)
        // The master line in the lines table, as the sign-in leaves it.
        Room.databaseBuilder(app, MultiAccountsDB::class.java, "multi_accounts_db").allowMainThreadQueries().build().apply {
            getMultiAccountsDao().addAccounts(listOf(MultiAccountEntity(phoneNumber = MSISDN, status = AccountType.MASTER.id, isMain = true)))
        }.close()
        // As the home screen's referral dialog opens it for a line whose state is ACTIVATED.
        val input = ReferralInput("ACTIVATED", refLinkOwner = "380630000003")
        val screen = open(ReferralActivityContract().createIntent(app, input), ReferralComposeActivity::class.java, 3000)
        // At most 10 friends, 50 each.
        UserSteps.waitFor(screen, filled(R.string.referral_bonuses_by_inviting_activate, 10, 500))
    }

    /**
     * The referral and roaming texts say what their numbers are: the page's terms and share button, the onboarding's first
     * title, the bonuses an invitee who activates later can get, a tariff's cost, a roaming threshold's details.
     */
    private fun theReferralAndRoamingTextsSayWhatTheirNumbersAre(terms: String, share: String, title: String, later: String, details: String) {
        if (!WorkManager.isInitialized()) Robolectric.setupContentProvider(InitializationProvider::class.java) // as Android starts the app
        val page = open(ReferralActivityContract().createIntent(app, ReferralInput()), ReferralComposeActivity::class.java, 3000)
        assertTrue(shown(page).toString(), shown(page).containsAll(listOf(terms, share)))
        UserSteps.tap(page, terms)
        UserSteps.waitFor(page, title)
        // The master line in the lines table, as the sign-in leaves it; an invitee's states open their pages.
        Room.databaseBuilder(app, MultiAccountsDB::class.java, "multi_accounts_db").allowMainThreadQueries().build().apply {
            getMultiAccountsDao().addAccounts(listOf(MultiAccountEntity(phoneNumber = MSISDN, status = AccountType.MASTER.id, isMain = true)))
        }.close()
        fun invitee(state: String) = open(ReferralActivityContract().createIntent(app, ReferralInput(state, refLinkOwner = "380630000003")),
            ReferralComposeActivity::class.java, 3000)
        UserSteps.waitFor(invitee("WAITING"), later)
        val tariffs = invitee("FILLED_DATA") // its tariffs to choose from, each with its cost: the sum, then the currency
        val smart = SelfCareServer.shared().store.tariff("TARIFF_SMART")!!.price.toInt() // the seed's 150 UAH
        assertTrue(shown(tariffs).toString(), UserSteps.await { shown(tariffs).any { Regex("$smart[.,]00 UAH").matches(it) } })
        val roaming = open(link(SettingsLinkHandler.RoamingSettingsNotificationLinkHandler), NotificationSettingsActivity::class.java, 3000)
        assertTrue(shown(roaming).toString(), details in shown(roaming))
    }

    @Test
    fun theReferralAndRoamingTextsSayWhatTheirNumbersAre() =
        theReferralAndRoamingTextsSayWhatTheirNumbersAre("Referral terms + 50 UAH/ month (up to 24 months) for each invited friend", "Share the link",
            "Invite friends and get 50 bonuses", "Bonuses for invitations can be activated later: up to 10 friends bring you up to 500 bonuses",
            "Notify me when roaming spending reaches 80 UAH")

    @Test
    @Config(qualifiers = "uk")
    fun theReferralAndRoamingTextsSayWhatTheirNumbersAreInUkrainian() =
        theReferralAndRoamingTextsSayWhatTheirNumbersAre("Умови програми запрошень + 50 грн/ місяць (до 24 місяців) за кожного запрошеного друга",
            "Поділитися посиланням", "Запрошуйте друзів і отримуйте 50 бонусів",
            "Бонуси за запрошення можна активувати пізніше: до 10 друзів принесуть вам до 500 бонусів",
            "Повідомити, коли витрати в роумінгу сягнуть 80 грн")

    /** Settings, Notification settings, App notifications: each press on the push row stores the switch, then the toast says what is on. */
    private fun thePushSwitchsToastsSayWhatIsNowOn(push: String, sms: String) {
        val settings = open(SettingsActivityContract().createIntent(app, null), SettingsActivity::class.java, 3000)
        UserSteps.tap(settings, app.getString(R.string.notifications_settings_title))
        val notifications = open(shadowOf(settings).nextStartedActivity, NotificationSettingsActivity::class.java, 3000)
        UserSteps.tap(notifications, app.getString(R.string.app_notifications))
        val screen = open(shadowOf(notifications).nextStartedActivity, AppNotificationsSettingsActivity::class.java, 3000)
        repeat(2) {
            UserSteps.tap(screen, app.getString(R.string.notifications_push))
            idle(1000)
            assertEquals(if (UserSteps.view<SwitchButton>(screen, R.id.switcherPush).isChecked) push else sms, ShadowToast.getTextOfLatestToast())
        }
    }

    @Test
    fun thePushSwitchsToastsSayWhatIsNowOn() = thePushSwitchsToastsSayWhatIsNowOn("Push notifications are on", "SMS notifications are on")

    @Test
    @Config(qualifiers = "uk")
    fun thePushSwitchsToastsSayWhatIsNowOnInUkrainian() = thePushSwitchsToastsSayWhatIsNowOn("Push-сповіщення увімкнено", "SMS-сповіщення увімкнено")

    @Test
    fun theRoamingLinkOpensTheRoamingNotificationsWithTheLinesThresholds() {
        val screen = open(link(SettingsLinkHandler.RoamingSettingsNotificationLinkHandler), NotificationSettingsActivity::class.java, 3000)
        assertTrue(shown(screen).toString(), shown(screen).containsAll(
            listOf("80", "100", "160").map { app.getString(R.string.fin_threshold_title, it) }))
    }

    @Test
    fun theBiometricLinkOpensThePasskeySwitchesOnceTheLinesStateArrives() {
        line.biometric = true
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        val screen = open(link(SettingsLinkHandler.SettingsBiometricLinkHandler), BiometricComposeActivity::class.java, 3000)
        // The switches are drawn once the line's state is in (a progress bar until then); the app's own only where the device has biometrics.
        assertTrue(SelfCareServer.shared().requests.any { it.name == "getWebauthnPermission" })
        assertTrue(shown(screen).toString(), shown(screen).containsAll(listOf(
            R.string.settings_security_biometric_text, R.string.settings_security_biometric_web_text).map(app::getString)))
    }

    @Test
    fun theAddCardScreenFromItsStartOffersTheCardColours() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        CardSavingComposeActivity.start(host)
        val screen = open(shadowOf(host).nextStartedActivity, CardSavingComposeActivity::class.java, 3000)
        val lists = roots(screen.window.decorView).flatMap { it.nodes() }
            .filter { it.config.getOrNull(SemanticsProperties.CollectionInfo) != null }.map { it.children.size }
        assertTrue(lists.toString(), SelfCareServer.shared().requests.any { it.name == "getPaymentDictCardColors" })
        assertTrue(lists.toString(), 2 in lists)
    }
}
