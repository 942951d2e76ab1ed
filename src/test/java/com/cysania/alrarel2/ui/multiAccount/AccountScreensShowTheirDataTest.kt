package com.cysania.alrarel2.ui.multiAccount

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.compose.ui.node.RootForTest
import androidx.core.os.bundleOf
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import com.cysania.alrarel2.R
import com.cysania.alrarel2.ScreenRoutes.app
import com.cysania.alrarel2.ScreenRoutes.fragments
import com.cysania.alrarel2.ScreenRoutes.idle
import com.cysania.alrarel2.ScreenRoutes.MSISDN
import com.cysania.alrarel2.ScreenRoutes.open
import com.cysania.alrarel2.ScreenRoutes.requested
import com.cysania.alrarel2.ScreenRoutes.signIn
import com.cysania.alrarel2.ScreenRoutes.texts
import com.cysania.alrarel2.data.push.PushMessagingService
import com.cysania.alrarel2.domain.deeplinks.handlers.links.home.evnoRia.HomeEvnoRiaLinkHandler
import com.cysania.alrarel2.domain.deeplinks.handlers.links.home.simagotchi.HomeSimagotchiSimagotchiLinkHandler
import com.cysania.alrarel2.domain.deeplinks.handlers.links.profile.ProfileLineInfoLinkHandler
import com.cysania.alrarel2.mvp.model.result.AddAccountResult
import com.cysania.alrarel2.mvp.model.room.MultiAccountsDB
import com.cysania.alrarel2.mvp.model.room.entity.MultiAccountEntity
import com.cysania.alrarel2.ui.activity.WebActivity
import com.cysania.alrarel2.ui.contacts.ContactsActivityContract
import com.cysania.alrarel2.ui.multiAccount.controlBalances.ControlBalancesActivity
import com.cysania.alrarel2.ui.multiAccount.limitAccount.controlLimitProfile.ControlLimitProfileActivity
import com.cysania.alrarel2.ui.select_account_phone.SelectPhoneActivityContract
import com.cysania.alrarel2.ui.activity.SimagotchiItemActivity
import com.cysania.alrarel2.ui.esim.info.InfoActivity
import com.cysania.alrarel2.ui.esim.install.SuccessESimActivity
import com.cysania.alrarel2.ui.esim.my_esim.MyESimActivity
import com.cysania.alrarel2.ui.esim.transfer_esim.TransferEsimActivity
import com.cysania.alrarel2.ui.esim.transfer_esim.TransferEsimActivityContract
import com.cysania.alrarel2.ui.evnoRia.EvnoRiaActivity
import com.cysania.alrarel2.ui.notification.NotificationServiceActivity
import com.cysania.alrarel2.ui.profile.activity.EmailActivity
import com.cysania.alrarel2.ui.profile.activity.ProfileActivity
import com.cysania.alrarel2.ui.profile.activity.WhoManageProfileActivity
import com.cysania.alrarel2.ui.simagotchi.SimagotchiActivityNew
import com.cysania.alrarel2.utils.extensions.simagotchiAbility
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import okhttp3.OkHttpClient
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import selfcare.SelfCareServer
import ua.alrarel.android.texts as composeTexts

/**
 * The account screens opened as the app reaches them (links, start functions, result contracts, taps on the
 * screen that opens them, a push's tap) show what their job fetched from the stand-in: the lines, the profile,
 * the e-mail, the curator, the charges, the loyalty status and gifts, the eSIM's number and QR page.
 */
@RunWith(RobolectricTestRunner::class)
class AccountScreensShowTheirDataTest {

    private val store get() = SelfCareServer.shared().store
    private lateinit var host: Activity

    @Before
    fun setUp() {
        signIn()
        host = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    /** Texts in views and in Compose. */
    private fun shown(screen: Activity): List<String> = texts(screen) + compose(screen.window.decorView)

    private fun compose(v: View): List<String> = when {
        v is RootForTest -> v.composeTexts()
        v is ViewGroup -> (0 until v.childCount).flatMap { compose(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The screen [from] started last, opened. */
    private fun <T : Activity> next(from: Activity, screen: Class<T>): T = open(shadowOf(from).nextStartedActivity!!, screen)

    /** Scrolls the lists in [v] to their last rows, as the user does to see them. */
    private fun scrollLists(v: View) {
        if (v is RecyclerView) v.scrollToPosition((v.adapter?.itemCount ?: 1) - 1)
        if (v is ViewGroup) (0 until v.childCount).forEach { scrollLists(v.getChildAt(it)) }
        idle(100)
    }

    /** Taps the shown text [text] as the user does (on the view that listens for it), scrolling the lists to it if need be. */
    private fun tap(screen: Activity, text: String) {
        fun find(v: View): View? = when {
            !v.isShown -> null
            v is TextView && v.text.toString().trim() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        var v: View? = find(screen.window.decorView) ?: scrollLists(screen.window.decorView).let { find(screen.window.decorView) }
            ?: error("\"$text\" not in ${shown(screen)}")
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        v!!.performClick()
        idle(500)
    }

    private fun assertShows(screen: Activity, vararg expected: String) =
        assertTrue(shown(screen).toString(), shown(screen).containsAll(expected.toList()))

    /** The signed-in line (and [others]) in the app's lines table, as the sign-in (and adding them) leaves it. */
    private fun linesOnThePhone(vararg others: MultiAccountEntity) =
        Room.databaseBuilder(app, MultiAccountsDB::class.java, "multi_accounts_db").allowMainThreadQueries().build().apply {
            getMultiAccountsDao().addAccounts(listOf(MultiAccountEntity(name = "Olena", phoneNumber = MSISDN, status = "master",
                addingDate = "01.12.2026 10:00:00", isMain = true, subId = "1001",
                token = PreferenceManager.getDefaultSharedPreferences(app).getString("MASTER_TOKEN", "")!!)) + others)
            close()
        }

    @Test
    fun theLinesOfTheAccountAreListed() {
        linesOnThePhone()
        AccountSettingsActivity.start(host)
        assertShows(next(host, AccountSettingsActivity::class.java), "Taras") // from the server's hierarchy
    }

    @Test
    fun theScreensOfTheOtherLinesShowThem() {
        linesOnThePhone(MultiAccountEntity(name = "Taras", phoneNumber = "380630000002", status = "limit", addingDate = "01.12.2026 10:00:00"),
            MultiAccountEntity(name = "Iryna", phoneNumber = "380630000003", status = "full", addingDate = "02.12.2026 10:00:00"))
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS) // the contact picker lists once it may read contacts
        // route -> the line it shows (the line picker offers no line of limited access)
        val routes: List<Triple<String, (Activity) -> Intent, String>> = listOf(
            Triple("lines' balances", { c -> ControlBalancesActivity.start(c); shadowOf(c).nextStartedActivity }, "Taras"),
            Triple("limited line profile", { c -> ControlLimitProfileActivity.start(c, "380630000002"); shadowOf(c).nextStartedActivity }, "Taras"),
            Triple("line picker", { c -> SelectPhoneActivityContract.Builder().titleRes(R.string.select_phone_page_title).currentPhone(MSISDN).build()
                .createIntent(c, Unit) }, "Iryna"),
            Triple("contacts", { c -> ContactsActivityContract.Builder().actionBtn(R.string.next_button_text).build().createIntent(c, Unit) }, "Taras"),
        )
        val missing = routes.mapNotNull { (name, route, line) ->
            val intent = route(host)
            @Suppress("UNCHECKED_CAST")
            val screen = open(intent, Class.forName(intent.component!!.className) as Class<Activity>)
            if (line !in shown(screen)) scrollLists(screen.window.decorView)
            shown(screen).takeIf { line !in it }?.let { "$name: $it" }
        }
        assertEquals(emptyList<String>(), missing)
    }

    @Test
    fun theProfileShowsNameAndEmailAndOpensTheEmailAndCuratorScreens() {
        ProfileActivity.start(host, MSISDN, "MASTER") // as the account tab opens it, from the lines' hierarchy
        val profile = next(host, ProfileActivity::class.java)
        assertShows(profile, "Olena", "olena@mail.example")

        profile.findViewById<View>(R.id.typeEmail).performClick()
        assertShows(next(profile, EmailActivity::class.java), "olena@mail.example")

        profile.findViewById<View>(R.id.whoControlBtn).performClick()
        assertShows(next(profile, WhoManageProfileActivity::class.java), MSISDN)
    }

    @Test
    fun theChargesOfThePeriodAreListed() {
        store.charges += Triple(MSISDN, "Extra 5 GB", 50.0)
        assertShows(open(HomeEvnoRiaLinkHandler().intent as Intent, EvnoRiaActivity::class.java), "-50.00 ₴")
    }

    @Test
    fun theLoyaltyStatusShowsTheCashbackAndTheGiftScreenTheGiftsLeft() {
        store.line(MSISDN)!!.apply { services["S_VAS_SIMAGOTCHI"] = "active"; cashback = 37.5 }
        PreferenceManager.getDefaultSharedPreferences(app).simagotchiAbility = true // as the home screen sets it from the line's summary
        val status = open(HomeSimagotchiSimagotchiLinkHandler().intent as Intent, SimagotchiActivityNew::class.java)
        assertTrue(shown(status).toString(), shown(status).any { it.contains("37.5") })

        SimagotchiItemActivity.start(host, "gift", "5", "2")
        val gifts = next(host, SimagotchiItemActivity::class.java)
        assertShows(gifts, "50 minutes")
        assertTrue(shown(gifts).toString(), "1 GB" !in shown(gifts)) // already received
    }

    @Test
    fun anEsimLinesInfoLeadsToItsQrCode() {
        store.line(MSISDN)!!.esim = true
        val info = open(ProfileLineInfoLinkHandler().intent as Intent, InfoActivity::class.java)
        tap(info, app.getString(R.string.my_esim))
        val mine = next(info, MyESimActivity::class.java)
        tap(mine, app.getString(R.string.qr_code))

        assertTrue(fragments(mine).toString(), "QRCodeFragment" in fragments(mine))
        assertTrue(requested("getMyESim"))
    }

    @Test
    fun theBoughtEsimsNumberIsShownAfterThePurchase() {
        SuccessESimActivity.start(host, eSimMsisdn = "380630000101", token = "t", msisdn = MSISDN)
        val success = next(host, SuccessESimActivity::class.java)
        assertTrue(shown(success).toString(), shown(success).any { it.filter(Char::isDigit).endsWith("630000101") })
    }

    @Test
    fun theTransferToEsimAsksForATopUpOnlyWhenTheBalanceIsShort() {
        val topUp = app.getString(R.string.top_up_esim)
        val asked = listOf(10.0, 120.5).map { balance ->
            val intent = TransferEsimActivityContract().createIntent(host, TransferEsimActivityContract.TransferEsimParams(balance, false))
            topUp in shown(open(intent, TransferEsimActivity::class.java))
        }
        assertEquals(listOf(true, false), asked)
    }

    @Test
    fun theWebSignInShowsTheSsoPageAndHandsBackTheCodeItRedirectsTo() {
        val page = "https://auth.telecom.example/auth/realms/telecom/protocol/openid-connect/auth?client_id=selfcare&response_type=code" +
            "&redirect_uri=alrarel.sso%3A%2F%2Foauth2redirect&login_hint=$MSISDN&state=s1"
        val signIn = Robolectric.buildActivity(ComponentActivity::class.java).setup().get() // as the sign-in screen launches it
        WebActivity.startSignInForResult(signIn.activityResultRegistry.register("sso", AddAccountResult()) {}, "Sign in", page)
        val web = next(signIn, WebActivity::class.java)
        val view = web.findViewById<WebView>(R.id.webView)
        assertEquals(page, shadowOf(view).lastLoadedUrl)

        // The page, its form sent, redirects to the app with the code the sign-in exchanges.
        val redirect = OkHttpClient.Builder().followRedirects(false).build().newCall(okhttp3.Request.Builder().url("$page&password=1111").build())
            .execute().use { it.header("Location")!! }
        shadowOf(view).webViewClient.shouldOverrideUrlLoading(view, object : WebResourceRequest {
            override fun getUrl() = Uri.parse(redirect)
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })

        assertTrue(redirect, redirect.startsWith("alrarel.sso://oauth2redirect?code="))
        assertEquals(Activity.RESULT_OK to redirect, shadowOf(web).resultCode to shadowOf(web).resultIntent.data.toString())
    }

    @Test
    fun aPushOfferTappedOpensThatServicesPage() {
        val push = Robolectric.buildService(PushMessagingService::class.java).create().get()
        push.onMessageReceived(RemoteMessage(bundleOf("notificationId" to "p1", "type" to "CVM_push", "msisdn" to MSISDN,
            "title" to "5 GB", "shortText" to "Short", "longText" to "Long", "action" to "openService",
            "params" to "{\"value\":\"SERVICE_GB_5\",\"buttons\":[]}")))
        idle(200)
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val tapped = shadowOf(shadowOf(manager).allNotifications.single().contentIntent).savedIntent

        val router = open(tapped, NotificationServiceActivity::class.java)
        assertShows(next(router, WebActivity::class.java), "Extra 5 GB") // the service's page, under its name
    }
}
