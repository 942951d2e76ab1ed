/*
 * Opens the account screens through the routes the app itself uses and asserts what they show or
 * send. The SelfCareServer store serves as the server side, and a shared Room file holds the lines
 * on the phone. The helpers do most of the work: shown() joins view texts with Compose texts;
 * tap() finds a shown text, scrolling the lists when needed, then climbs to the view that listens;
 * next() opens whatever a screen started last. linesOnThePhone() and signInAsTheManagedLine()
 * write the lines table before a screen reads it. Several tests recreate a screen to check its
 * saved state, and the crash checks first install a default uncaught handler.
 */
package com.cysania.alrarel2.ui.multiAccount

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import android.text.Spanned
import android.text.StaticLayout
import android.text.style.URLSpan
import androidx.compose.ui.node.RootForTest
import androidx.core.graphics.ColorUtils
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.cysania.alrarel2.R
import com.cysania.alrarel2.ScreenRoutes.app
import com.cysania.alrarel2.ScreenRoutes.fragments
import com.cysania.alrarel2.ScreenRoutes.idle
import com.cysania.alrarel2.ScreenRoutes.MSISDN
import com.cysania.alrarel2.ScreenRoutes.open
import com.cysania.alrarel2.ScreenRoutes.redirect
import com.cysania.alrarel2.ScreenRoutes.requested
import com.cysania.alrarel2.ScreenRoutes.signIn
import com.cysania.alrarel2.ScreenRoutes.signInOnTheSsoPage
import com.cysania.alrarel2.ScreenRoutes.ssoForm
import com.cysania.alrarel2.ScreenRoutes.texts
import com.cysania.alrarel2.data.push.PushMessagingService
import com.cysania.alrarel2.domain.deeplinks.handlers.links.home.evnoRia.HomeEvnoRiaLinkHandler
import com.cysania.alrarel2.domain.deeplinks.handlers.links.home.simagotchi.HomeSimagotchiSimagotchiLinkHandler
import com.cysania.alrarel2.domain.deeplinks.handlers.links.profile.ProfileLineInfoLinkHandler
import com.cysania.alrarel2.domain.deeplinks.handlers.links.account.AccountTariffsSectionLinkHandler
import com.cysania.alrarel2.mvp.model.room.MultiAccountsDB
import com.cysania.alrarel2.mvp.model.room.entity.MultiAccountEntity
import com.cysania.alrarel2.ui.activity.AllBalancesActivity
import com.cysania.alrarel2.ui.activity.AllNotificationsActivity
import com.cysania.alrarel2.ui.activity.BalancesSettingsActivity
import com.cysania.alrarel2.ui.activity.LteReadLinesActivity
import com.cysania.alrarel2.ui.activity.MainActivity
import com.cysania.alrarel2.ui.activity.WebActivity
import com.cysania.alrarel2.UserSteps
import com.cysania.alrarel2.mvp.presenter.ScreensTestSupport
import com.cysania.alrarel2.data.ContactsRepositoryTest
import com.cysania.alrarel2.ui.contacts.ContactsActivity
import com.cysania.alrarel2.ui.diya.DiiaActivity
import com.cysania.alrarel2.ui.diya.fragment.otp.DiiaOtpView
import com.cysania.alrarel2.ui.email.SaveEmailActivity
import com.cysania.alrarel2.ui.email.SaveEmailActivityContract
import com.cysania.alrarel2.ui.diya.OtpInputView
import com.cysania.alrarel2.ui.profile.activity.BlockingSimActivity
import com.cysania.alrarel2.ui.profile.activity.SecretWordActivity
import com.cysania.alrarel2.ui.profile.activity.UpdateProfileNameActivity
import com.cysania.alrarel2.ui.profile.activity.UpdateProfileNicknameActivity
import com.cysania.alrarel2.ui.sso.OmoActivity
import com.cysania.alrarel2.utils.PersonalDataView
import android.provider.ContactsContract
import android.widget.ImageView
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import selfcare.SelfCareApi
import com.cysania.alrarel2.ui.fragment.SignInFragment
import com.cysania.alrarel2.ui.fragment.main.AccountFragment
import com.cysania.alrarel2.ui.fragment.main.HomeLoginFragment
import com.cysania.alrarel2.ui.contacts.ContactsActivityContract
import com.cysania.alrarel2.ui.multiAccount.controlBalances.ControlBalancesActivity
import com.cysania.alrarel2.ui.multiAccount.selectionAccountType.AccountType
import com.cysania.alrarel2.ui.multiAccount.limitAccount.controlLimitProfile.ControlLimitProfileActivity
import com.cysania.alrarel2.ui.select_account_phone.SelectPhoneActivityContract
import com.cysania.alrarel2.ui.activity.SimagotchiItemActivity
import com.cysania.alrarel2.ui.esim.info.InfoActivity
import com.cysania.alrarel2.ui.esim.install.SuccessESimActivity
import com.cysania.alrarel2.ui.esim.my_esim.MyESimActivity
import com.cysania.alrarel2.ui.esim.transfer_esim.TransferEsimActivity
import com.cysania.alrarel2.ui.esim.transfer_esim.TransferEsimActivityContract
import com.cysania.alrarel2.ui.evnoRia.EvnoRiaActivity
import com.cysania.alrarel2.ui.evnoRia.EvnoRiaMainFragment
import com.cysania.alrarel2.ui.adapter.multiAccount.AccountBalancesValue
import com.cysania.alrarel2.ui.adapter.multiAccount.BalanceItem
import com.cysania.alrarel2.ui.adapter.multiAccount.ControlBalancesAdapter
import com.cysania.alrarel2.ui.notification.NotificationServiceActivity
import com.cysania.alrarel2.ui.profile.activity.EmailActivity
import com.cysania.alrarel2.ui.profile.activity.ProfileActivity
import com.cysania.alrarel2.ui.profile.activity.TwoStepVerificationActivity
import com.cysania.alrarel2.ui.profile.activity.WhoManageProfileActivity
import com.cysania.alrarel2.ui.contract.WhoManageProfileContract
import com.cysania.alrarel2.ui.simagotchi.SimagotchiActivityNew
import com.cysania.alrarel2.utils.extensions.simagotchiAbility
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.messaging.RemoteMessage
import com.kyleduo.switchbutton.SwitchButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import selfcare.SelfCareServer
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import ua.alrarel.android.texts as composeTexts

/**
 * The account screens opened as the app reaches them (links, start functions, result contracts, taps on the
 * screen that opens them, a push's tap) show what their job fetched from the stand-in: the lines, the profile,
 * the e-mail, the curator, the charges, the loyalty status and gifts, the eSIM's number and QR page.
 */
@RunWith(RobolectricTestRunner::class)
class AccountScreensShowTheirDataTest {

    /**
     * A getter onto the shared server's store, read again on each use so assertions see its latest
     * state.
     */
    private val store get() = SelfCareServer.shared().store
    /**
     * A bare activity set up before each test, from which the start functions and result contracts
     * launch the screens under test.
     */
    private lateinit var host: Activity

    @Before
    fun setUp() {
        signIn()
        host = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    /** Texts in views and in Compose. */
    private fun shown(screen: Activity): List<String> = texts(screen) + compose(screen.window.decorView)

    /**
     * Collects texts from each Compose root met in the tree. A root's children are not walked
     * further, because the first branch matches before the ViewGroup one. Views that are neither
     * add nothing.
     */
    private fun compose(v: View): List<String> = when {
        v is RootForTest -> v.composeTexts()
        v is ViewGroup -> (0 until v.childCount).flatMap { compose(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The screen [from] started last, opened. */
    private fun <T : Activity> next(from: Activity, screen: Class<T>): T = open(shadowOf(from).nextStartedActivity!!, screen)

    /** Scrolls the lists in [v] to their last rows, as the user does to see them. */
    private fun scrollLists(v: View) {
        // Scrolls to the last position, for example 4 for five rows; with no adapter the position
        // is 0.
        if (v is RecyclerView) v.scrollToPosition((v.adapter?.itemCount ?: 1) - 1)
        // Every child is visited, so nested lists scroll too, and a RecyclerView's rows are
        // visited after it has scrolled.
        if (v is ViewGroup) (0 until v.childCount).forEach { scrollLists(v.getChildAt(it)) }
        // idle runs once for every view visited, so a deep tree spends a long time here.
        idle(100)
    }

    /** Taps the shown text [text] as the user does (on the view that listens for it), scrolling the lists to it if need be. */
    private fun tap(screen: Activity, text: String) {
        // Unlike the tap in PressedControlsFromTheirRoutesTest, the view's text is trimmed before
        // the comparison, so a label padded with spaces still matches.
        fun find(v: View): View? = when {
            !v.isShown -> null
            v is TextView && v.text.toString().trim() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        // The screen is searched as it stands first; only if that fails are the lists scrolled to
        // their ends and the search repeated, and then the test fails with every shown text.
        var v: View? = find(screen.window.decorView) ?: scrollLists(screen.window.decorView).let { find(screen.window.decorView) }
            ?: error("\"$text\" not in ${shown(screen)}")
        // Climbs from the matched text to the first ancestor with a click listener, since the text
        // view itself may not listen; if none does, v ends null and v!! throws.
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        UserSteps.press(v!!)
        // Each tap ends with a short idle before the caller's next step.
        idle(500)
    }

    /**
     * containsAll needs each expected string to equal one whole shown text, not merely appear
     * inside one; the failure message lists everything shown.
     */
    private fun assertShows(screen: Activity, vararg expected: String) =
        assertTrue(shown(screen).toString(), shown(screen).containsAll(expected.toList()))

    /** The signed-in line (and [others]) in the app's lines table, as the sign-in (and adding them) leaves it. */
    private fun linesOnThePhone(vararg others: MultiAccountEntity) =
        Room.databaseBuilder(app, MultiAccountsDB::class.java, "multi_accounts_db").allowMainThreadQueries().build().apply {
            // The master row takes its token from the preferences the sign-in wrote, and the extra
            // lines are appended to it in one insert. The database is closed afterwards, so each
            // screen opens its own connection to the same file.
            getMultiAccountsDao().addAccounts(listOf(MultiAccountEntity(name = "Olena", phoneNumber = MSISDN, status = "master",
                addingDate = "01.12.2026 10:00:00", isMain = true, subId = "1001",
                token = PreferenceManager.getDefaultSharedPreferences(app).getString("MASTER_TOKEN", "")!!)) + others)
            close()
        }

    @Test
    fun theLinesOfTheAccountAreListed() {
        linesOnThePhone()
        // The start function launches from host; next() opens the activity it started.
        AccountSettingsActivity.start(host)
        assertShows(next(host, AccountSettingsActivity::class.java), "Taras") // from the server's hierarchy
    }

    @Test
    fun theScreensOfTheOtherLinesShowThem() {
        // Two more lines, one of limited and one of full access, so each route below has a line it
        // may show.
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
        // Each route builds its intent from host, and the activity class is taken from the
        // intent's component. A route passes when its expected name is shown, with the lists
        // scrolled once if it is not. Failing routes are collected, so one run names all of them.
        val missing = routes.mapNotNull { (name, route, line) ->
            val intent = route(host)
            @Suppress("UNCHECKED_CAST")
            val screen = open(intent, Class.forName(intent.component!!.className) as Class<Activity>)
            if (line !in shown(screen)) scrollLists(screen.window.decorView)
            // takeIf keeps the texts only when the name is absent, so a passing route becomes null
            // and mapNotNull drops it.
            shown(screen).takeIf { line !in it }?.let { "$name: $it" }
        }
        // An empty list means every route showed its line.
        assertEquals(emptyList<String>(), missing)
    }

    @Test
    fun theProfileShowsNameAndEmailAndOpensTheEmailScreen() {
        val main = mainScreen()
        UserSteps.press(tab<AccountFragment>(main.get()).binding.accountLogo.accountCard)
        UserSteps.await { shadowOf(main.get()).peekNextStartedActivity() != null } // once the lines' hierarchy came
        val profile = next(main.get(), ProfileActivity::class.java)
        main.pause().stop().destroy() // left, so it no longer reacts to what later screens do
        // The name and e-mail each appear as whole shown texts on the profile.
        assertShows(profile, "Olena", "olena@mail.example")
        // The rows the line has not filled in say what they hold, each with its icon.
        assertEquals(listOf(R.string.type_birthday_hint, R.string.type_gender_hint, R.string.type_nickname_hint).map(app::getString),
            listOf(R.id.typeBirthday, R.id.typeGender, R.id.typeNickname).map { profile.findViewById<PersonalDataView>(it).binding.run {
                // Asserted inside the map, so a row without an icon fails before the hint list is
                // compared.
                assertTrue(personalDataIcon.drawable != null); personalDataText.hint.toString() } })
        // The consent under the details links to the privacy policy.
        val consent = profile.findViewById<TextView>(R.id.personalDataConfirmation_tv)
        // Checks together that the consent is visible and that its only link points at the privacy
        // policy string.
        assertEquals(true to listOf(app.getString(R.string.privacy_policy_link)),
            consent.isShown to (consent.text as Spanned).getSpans(0, consent.text.length, URLSpan::class.java).map { it.url })
        UserSteps.press(profile.findViewById<View>(R.id.typeName))
        val name = next(profile, UpdateProfileNameActivity::class.java)
        assertTrue(texts(name.findViewById(R.id.changeProfileName)).contains("Olena")) // its card
        UserSteps.press(name.findViewById<View>(R.id.editIcon)) // the field and Save show only now, Save under the field
        name.findViewById<EditText>(R.id.etProfileName).setText("Olha")
        UserSteps.press(name.findViewById<View>(R.id.btnSaveChanges))
        // Waits for the server's copy of the name to change before asserting it.
        UserSteps.await { store.line(MSISDN)!!.name == "Olha" }
        assertEquals("Olha", store.line(MSISDN)!!.name)
        UserSteps.press(profile.findViewById<View>(R.id.typeNickname))
        val nickname = next(profile, UpdateProfileNicknameActivity::class.java).findViewById<View>(R.id.changeProfileNickname)
        assertEquals(true to app.getString(R.string.type_nickname_hint), // none yet: the card's field says what it holds
            nickname.isShown to nickname.findViewById<TextView>(R.id.nicknameText).hint.toString())

        UserSteps.press(profile.findViewById<View>(R.id.typeEmail))
        val email = next(profile, EmailActivity::class.java)
        assertShows(email, "olena@mail.example")
        UserSteps.press(email.findViewById(R.id.editIcon))
        email.findViewById<EditText>(R.id.etEmail).setText("olena.koval@mail.example")
        UserSteps.press(email.findViewById(R.id.btnSaveEmail)) // below the field it saves
        // await's result is asserted, so a timeout fails right here.
        assertTrue(UserSteps.await { store.line(MSISDN)!!.email == "olena.koval@mail.example" })
        assertFalse(profile.findViewById<View>(R.id.whoControlBtn).isShown) // nobody manages Olena's line
    }

    /** Block SIM: its button, under the screen's texts, asks first; a yes blocks the line, and only then "To the main screen" shows. */
    @Test
    fun blockingTheSimAsksFirstAndOnlyThenOffersTheWayBack() {
        linesOnThePhone() // the master line the block signs out
        BlockingSimActivity.start(host) // as the security screen opens it
        val screen = next(host, BlockingSimActivity::class.java)
        assertFalse(screen.findViewById<View>(R.id.btnToTheMain).isShown)
        UserSteps.tap(screen, app.getString(R.string.block_sim))
        UserSteps.tap(screen, app.getString(R.string.yes))
        // The store marks the line blocked only after the confirming yes.
        UserSteps.await { store.line(MSISDN)!!.blocked }
        assertTrue(store.line(MSISDN)!!.blocked)
        // The way back is waited for only after the block is in the store.
        UserSteps.waitFor(screen, app.getString(R.string.to_main_screen))
    }

    @Test
    fun theBirthdayAndGenderSavedOnTheProfileShowWhenItOpensAgain() {
        ProfileActivity.start(host, MSISDN, "MASTER")
        val profile = next(host, ProfileActivity::class.java)
        UserSteps.press(profile.findViewById<View>(R.id.typeBirthday))
        // The birthday is picked first, and the profile saves it before the gender dialog opens.
        UserSteps.pickDate(ShadowDialog.getLatestDialog(), 17, 3, 1994) // the year through the header
        idle(1500)
        UserSteps.press(profile.findViewById<View>(R.id.typeGender))
        ShadowDialog.getLatestDialog().run {
            UserSteps.press(findViewById<View>(R.id.female_radio))
            UserSteps.press(findViewById<View>(R.id.apply_date))
        }
        idle(1500)
        // The store keeps the birthday day first with dots and the gender as the letter F.
        assertEquals("17.03.1994" to "F", store.line(MSISDN)!!.let { it.birthday to it.gender })

        // Counts the profile requests made so far; the reopened screen must raise the count before
        // its rows are read.
        val asked = SelfCareServer.shared().requests.count { it.path.endsWith("getClientKnownCustomer") }
        ProfileActivity.start(host, MSISDN, "MASTER")
        val again = next(host, ProfileActivity::class.java)
        UserSteps.await { SelfCareServer.shared().requests.count { it.path.endsWith("getClientKnownCustomer") } > asked }
        idle(1000) // the profile's rows as the server answered them
        // The same birthday as the screen words it, with the month by name, next to the female
        // string.
        assertShows(again, "17 march 1994", app.getString(R.string.female))
    }

    @Test
    fun theWhoManagesScreenShowsItsRowsOnTheScreen() {
        val who = open(WhoManageProfileContract().createIntent(host, MSISDN to "LIMIT"), WhoManageProfileActivity::class.java) // as the profile's row asks for it
        val rows = who.findViewById<RecyclerView>(R.id.rvCuratorInfo)
        assertTrue(UserSteps.await { rows.childCount > 0 })
        assertTrue(rows.getChildAt(0).run { height > 0 && getGlobalVisibleRect(Rect()) }) // its first rule laid out inside the window
        // The refuse button too must have a laid-out height and a part inside the window.
        assertTrue(who.findViewById<View>(R.id.refuseCurator).run { height > 0 && getGlobalVisibleRect(Rect()) })
        // The first rule's text and the signed-in number each appear as a whole shown text.
        assertShows(who, app.getString(R.string.curator_info_1), MSISDN)
    }

    @Test
    fun theChargesOfThePeriodAreListed() {
        // A 50.0 charge for the signed-in line must show as a negative amount with two decimals
        // and the currency sign.
        store.charges += Triple(MSISDN, "Extra 5 GB", 50.0)
        assertShows(open(HomeEvnoRiaLinkHandler().intent as Intent, EvnoRiaActivity::class.java), "-50.00 ₴")
    }

    @Test
    fun theChargesAreRefreshedByAPullAfterTheScreenIsTurned() {
        store.charges += Triple(MSISDN, "Extra 5 GB", 50.0)
        // Built through a controller, so that recreate() can rebuild it below.
        val screen = Robolectric.buildActivity(EvnoRiaActivity::class.java, HomeEvnoRiaLinkHandler().intent as Intent).setup()
        idle(2000)
        screen.recreate() // the phone turned: the system restores the screen's fragments
        idle(2000)
        // single: after recreation exactly one main fragment must exist. The refresh listener is
        // then read from SwipeRefreshLayout's private mListener field and invoked directly, as a
        // pull would.
        val charges = screen.get().supportFragmentManager.fragments.filterIsInstance<EvnoRiaMainFragment>().single()
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(charges.requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        idle(2000)
        // The charge is shown again after the refresh on the recreated screen.
        assertShows(screen.get(), "-50.00 ₴")
    }

    @Test
    fun aBalancesRowThatShowedAWaitingLineShowsTheNextLineEnabledWithOnlyItsOwnBalances() {
        // Three lines in this order: limited with a byte balance, waiting with none, master with a
        // balance in hryvnias.
        val adapter = ControlBalancesAdapter().apply {
            setData(listOf(AccountBalancesValue("Taras", "380630000002", AccountType.LIMIT, listOf(BalanceItem("Bytes", "1073741824"))),
                AccountBalancesValue("Iryna", "380630000003", AccountType.WAITING, emptyList()),
                AccountBalancesValue("Olena", MSISDN, AccountType.MASTER, listOf(BalanceItem("UAH", "120.50")))))
        }
        // One view holder for every position, created under a RecyclerView that has a layout
        // manager, with view type 0; it is then bound to positions 0, 1 and 2 in turn.
        val row = adapter.createViewHolder(RecyclerView(host).apply { layoutManager = LinearLayoutManager(host) }, 0)
        (0..2).forEach { adapter.bindViewHolder(row, it) } // the list scrolls: one row shows each line in turn
        // After the third bind the row must keep nothing from the waiting line bound before it:
        // enabled again, with only the master's 120.50 balance, and the type label and the other
        // values empty.
        row.binding.apply {
            assertTrue(clContainer.isEnabled)
            assertEquals(listOf("", "120.50 ₴", "", ""), listOf(tvTypeAccount, tvFirstValue, tvSecondValue, tvThirdValue).map { it.text.toString() })
        }
    }

    @Test
    fun theLoyaltyStatusShowsTheCashbackAndTheGiftScreenTheGiftsLeft() {
        // The loyalty service is made active with a cashback of 37.5, set straight on the store.
        store.line(MSISDN)!!.apply { services["S_VAS_SIMAGOTCHI"] = "active"; cashback = 37.5 }
        PreferenceManager.getDefaultSharedPreferences(app).simagotchiAbility = true // as the home screen sets it from the line's summary
        val status = open(HomeSimagotchiSimagotchiLinkHandler().intent as Intent, SimagotchiActivityNew::class.java)
        assertTrue(shown(status).toString(), shown(status).any { it.contains("37.5") })

        // The three string arguments are passed as they stand.
        SimagotchiItemActivity.start(host, "gift", "5", "2")
        val gifts = next(host, SimagotchiItemActivity::class.java)
        assertShows(gifts, "50 minutes")
        assertTrue(shown(gifts).toString(), "1 GB" !in shown(gifts)) // already received
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the QR code's image is decoded as on a device
    fun anEsimLinesInfoLeadsToItsQrCode() {
        // Set before the info screen opens, so the My eSIM entry tapped below is reachable.
        store.line(MSISDN)!!.esim = true
        val info = open(ProfileLineInfoLinkHandler().intent as Intent, InfoActivity::class.java)
        tap(info, app.getString(R.string.my_esim))
        val mine = next(info, MyESimActivity::class.java)
        tap(mine, app.getString(R.string.qr_code))

        assertTrue(fragments(mine).toString(), "QRCodeFragment" in fragments(mine))
        assertEquals(PixelFormat.OPAQUE, mine.findViewById<View>(R.id.qRFragmentRoot).background?.opacity) // drawn over My eSIM, hiding it
        assertTrue(requested("getMyESim"))
        val code = mine.findViewById<ImageView>(R.id.qRCodeView)
        // The code image comes after the screen opens; await's result is asserted.
        assertTrue(UserSteps.await { code.drawable != null }) // the line's QR code
        idle(500)
        assertTrue(code.height >= code.drawable.intrinsicHeight) // drawn whole
        tap(mine, app.getString(R.string.share)) // below the code it shares
        // Share starts a send intent; only its action is checked.
        assertEquals(Intent.ACTION_SEND, shadowOf(mine).nextStartedActivity.action)
    }

    @Test
    fun theLineInfoAndAboutTheNumberStayWhenThePhoneTurns() {
        val info = Robolectric.buildActivity(InfoActivity::class.java, ProfileLineInfoLinkHandler().intent as Intent).setup()
        idle(2000)
        info.recreate() // the phone turned: the screen is made again from its saved state
        idle(2000)
        // Exactly one InfoFragment: restoring the screen must not stack a second one on the first.
        assertEquals(1, fragments(info.get()).count { it == "InfoFragment" })
        UserSteps.tap(info.get(), app.getString(R.string.about_phone))
        // A second turn while the number's details are open; the state row must come back from the
        // saved state.
        info.recreate()
        idle(2000)
        assertEquals(app.getString(R.string.lineStateValue), UserSteps.view<TextView>(info.get(), R.id.lineState).text.toString())
    }

    @Test
    fun myEsimOpensItsQrCodeAfterThePhoneTurns() {
        store.line(MSISDN)!!.esim = true
        MyESimActivity.start(host)
        // The started intent is given to a controller, so the screen can be recreated below.
        val mine = Robolectric.buildActivity(MyESimActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        idle(1000)
        mine.recreate() // the phone turned
        idle(1000)
        // As with the info screen, one fragment after recreation, not two.
        assertEquals(1, fragments(mine.get()).count { it == "MyESimFragment" })
        tap(mine.get(), app.getString(R.string.qr_code))
        assertTrue(fragments(mine.get()).toString(), "QRCodeFragment" in fragments(mine.get()))
    }

    @Test
    fun theCodeConfirmedAfterThePhoneTurnsMovesTheSimWithTheEmailGiven() {
        val network = app.getSystemService(ConnectivityManager::class.java) // on Wi-Fi, as the transfer asks
        shadowOf(network).setNetworkCapabilities(network.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) })
        // A balance of 120.5, for which the test below shows no top-up being asked; the second
        // parameter is passed as it stands.
        val transfer = Robolectric.buildActivity(TransferEsimActivity::class.java,
            TransferEsimActivityContract().createIntent(host, TransferEsimActivityContract.TransferEsimParams(120.5, false))).setup()
        idle(2000)
        UserSteps.tap(transfer.get(), app.getString(R.string.proceed))
        UserSteps.type(UserSteps.view(transfer.get(), R.id.emailEditText), "me@mail.ua")
        UserSteps.press(UserSteps.view(transfer.get(), R.id.acceptCheckBox)) // I agree to get the eSIM data by e-mail
        UserSteps.tap(transfer.get(), app.getString(R.string.next_button_text))
        UserSteps.tap(transfer.get(), app.getString(R.string.transfer))
        transfer.recreate() // the phone turned on the code's step
        idle(2000)
        // The OTP view's cells are its touchable EditTexts in order, and each one gets one digit
        // of the code.
        val cells = UserSteps.view<OtpInputView>(transfer.get(), R.id.otpView).touchables.filterIsInstance<EditText>()
        SelfCareApi.OTP.forEachIndexed { i, digit -> cells[i].setText(digit.toString()) } // the texted code, typed
        UserSteps.press(UserSteps.view(transfer.get(), R.id.btnConfirm))
        // Both must hold: the store's line now has an eSIM, and the code step's fragment is gone.
        assertTrue(UserSteps.await { store.line(MSISDN)!!.esim && "TransferEsimOtpFragment" !in fragments(transfer.get()) })
        idle(1000) // the code's step closes
        // The e-mail typed before the recreation reached the server with the change request.
        assertEquals("me@mail.ua", SelfCareServer.shared().requests.last { it.name == "changeSimToEsim" }.param("email"))
    }

    @Test
    fun theBoughtEsimsNumberIsShownAfterThePurchase() {
        // Started with a number other than the signed-in one, so the screen must show the bought
        // number.
        SuccessESimActivity.start(host, eSimMsisdn = "380630000101", token = "t", msisdn = MSISDN)
        val success = next(host, SuccessESimActivity::class.java)
        // Only the digits are compared, and only their tail, so spaces, a plus sign or the country
        // code do not matter.
        assertTrue(shown(success).toString(), shown(success).any { it.filter(Char::isDigit).endsWith("630000101") })
    }

    @Test
    fun theTransferToEsimAsksForATopUpOnlyWhenTheBalanceIsShort() {
        val words = listOf(R.string.top_up_esim, R.string.transfer_esim_balance_alert, R.string.wifi_alert).map(app::getString) // the button, the notices
        // Two balances: 10.0 must bring the top-up button and both notices, while 120.5 brings
        // only the Wi-Fi notice.
        val asked = listOf(10.0, 120.5).map { balance ->
            val intent = TransferEsimActivityContract().createIntent(host, TransferEsimActivityContract.TransferEsimParams(balance, false))
            open(intent, TransferEsimActivity::class.java).let { s -> words.map { it in shown(s) } }
        }
        assertEquals(listOf(listOf(true, true, true), listOf(false, false, true)), asked)

        val network = app.getSystemService(ConnectivityManager::class.java) // on Wi-Fi, as the transfer asks
        shadowOf(network).setNetworkCapabilities(network.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) })
        val transfer = open(TransferEsimActivityContract().createIntent(host, TransferEsimActivityContract.TransferEsimParams(120.5, false)),
            TransferEsimActivity::class.java)
        val notice = UserSteps.view<View>(transfer, R.id.wifiAlertView) // its words readable on its yellow card
        // The text colour against the card's colour must reach a contrast ratio of at least 4.5;
        // the card's background must be a plain ColorDrawable for the cast to work.
        assertTrue(ColorUtils.calculateContrast(notice.findViewById<TextView>(R.id.infoText).currentTextColor, (notice.findViewById<View>(R.id.cardView).background as ColorDrawable).color) >= 4.5)
        // In window coordinates, the view's top plus its height, which is its bottom edge, must
        // not pass the next button's top, so the view lies wholly above it.
        fun aboveTheButton(id: Int) = transfer.findViewById<View>(id).let { v -> IntArray(2).also(v::getLocationInWindow)[1] + v.height <= IntArray(2).also(transfer.findViewById<View>(R.id.nextButton)::getLocationInWindow)[1] }
        assertTrue(aboveTheButton(R.id.subTitleTransferEsim))
        UserSteps.tap(transfer, app.getString(R.string.proceed))
        assertEquals(PixelFormat.OPAQUE, transfer.supportFragmentManager.fragments.last().requireView().background?.opacity) // the e-mail step hides the first
        assertFalse(transfer.findViewById<View>(R.id.emailAlertView).isShown) // no blank notice
        UserSteps.press(UserSteps.view(transfer, R.id.emailEditText))
        assertEquals(app.getString(R.string.email_for_esim), UserSteps.view<TextInputLayout>(transfer, R.id.emailInputLayout).hint.toString())
        UserSteps.view<EditText>(transfer, R.id.emailEditText).setText("me@mail.ua")
        UserSteps.press(UserSteps.view(transfer, R.id.acceptCheckBox)) // I agree to get the eSIM data by e-mail
        UserSteps.tap(transfer, app.getString(R.string.next_button_text))
        // Waits until the last step's title shows before checking its position.
        UserSteps.waitFor(transfer, app.getString(R.string.ready_to_transfer))
        assertTrue(aboveTheButton(R.id.titleEsim)) // above TRANSFER
    }

    @Test
    fun backAndTheArrowOnTheLinesInnerStepsGoBackAStep() {
        linesOnThePhone()
        AccountSettingsActivity.start(host)
        val lines = next(host, AccountSettingsActivity::class.java)
        // The nav controller's current destination id, or null when there is none, read again on
        // each call.
        fun step() = (lines.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_account) as NavHostFragment).navController.currentDestination?.id
        UserSteps.press(lines.findViewById<View>(R.id.tvAddAccount))
        idle(500)
        UserSteps.tap(lines, app.getString(R.string.multiaccount_limit_access))
        assertEquals(R.id.addingAccountFragment, step())

        lines.onBackPressed() // the phone's Back
        idle(500)
        // Back pops one step, to the account type choice, and leaves the screen open.
        assertEquals(R.id.selectionAccountTypeFragment to false, step() to lines.isFinishing)
        val toolbar = lines.findViewById<ViewGroup>(R.id.containerToolbar)
        // The toolbar's only ImageButton is taken as its back arrow; single fails if there is none
        // or more than one.
        UserSteps.press((0 until toolbar.childCount).map(toolbar::getChildAt).single { it is ImageButton }) // the back arrow
        idle(500)
        // The arrow also goes back a single step, to the profile selection, without finishing the
        // screen.
        assertEquals(R.id.selectionProfile to false, step() to lines.isFinishing)
    }

    @Test
    fun aGuestSignsInOnTheSsoPageAndTheMainScreenShowsTheLine() {
        // Every preference is cleared, which signs out, leaving only the multi-account onboarding
        // flag set to false; commit writes before the main screen opens.
        PreferenceManager.getDefaultSharedPreferences(app).edit().clear().putBoolean("ONBOARDING_MULTI_ACCOUNTS", false).commit()
        permitted()
        val guest = open(Intent(host, MainActivity::class.java), MainActivity::class.java, 3000)
        UserSteps.openTab(guest, app.getString(R.string.account))
        UserSteps.press(tab<SignInFragment>(guest).binding.loginCardView.btnAction) // the sign-in tab's sign-in card
        idle(2000)
        // The number and code are entered on the SSO page started from the sign-in card.
        signInOnTheSsoPage(guest, MSISDN, "1111")

        // The main screen started after the sign-in shows the number and the main balance.
        assertShows(next(guest, MainActivity::class.java), MSISDN, "120.50₴")
        // Both the token request and the sso path reached the server.
        assertTrue(requested("openid-connect/token") && requested("sso"))
    }

    @Test
    fun aGuestWhoLeavesTheSsoPageCanSignInAgain() {
        PreferenceManager.getDefaultSharedPreferences(app).edit().clear().putBoolean("ONBOARDING_MULTI_ACCOUNTS", false).commit()
        permitted()
        val guest = open(Intent(host, MainActivity::class.java), MainActivity::class.java, 3000)
        UserSteps.openTab(guest, app.getString(R.string.account))
        val signIn = tab<SignInFragment>(guest).binding.loginCardView.btnAction
        UserSteps.press(signIn)
        idle(2000)
        // The SSO page is started for a result from the main screen.
        val request = shadowOf(guest).nextStartedActivityForResult
        val web = open(request.intent, WebActivity::class.java)
        web.onBackPressed() // the phone's Back
        // The result left by Back is delivered to the main screen with the original request.
        shadowOf(guest).receiveResult(request.intent, shadowOf(web).resultCode, shadowOf(web).resultIntent)
        idle(500)

        // The button found before leaving is still shown, so the sign-in card remains there to
        // press.
        assertTrue(signIn.isShown)
    }

    @Test
    fun aFullAccessLineSignedInOnTheSsoPageJoinsTheLines() {
        linesOnThePhone()
        AccountSettingsActivity.start(host)
        val lines = next(host, AccountSettingsActivity::class.java)
        UserSteps.press(lines.findViewById<View>(R.id.tvAddAccount))
        idle(500)
        UserSteps.press(lines.findViewById<View>(R.id.cvFullAccess))
        idle(2000)
        // A third line signs in on the SSO page from inside the lines screen.
        signInOnTheSsoPage(lines, "380630000003", "3333")
        lines.findViewById<EditText>(R.id.etUserName).setText("Iryna")
        UserSteps.press(lines.findViewById<View>(R.id.btnSendInvitation))
        idle(2000)

        assertShows(lines, "Iryna")
        // The server now records the signed-in line as that line's master.
        assertEquals(MSISDN, store.line("380630000003")!!.master)
        // A new connection to the app's lines file shows the added line stored with full access.
        val room = Room.databaseBuilder(app, MultiAccountsDB::class.java, "multi_accounts_db").allowMainThreadQueries().build()
        assertEquals(AccountType.FULL.id, room.getMultiAccountsDao().getAccountByPhoneBlocking("380630000003")!!.status)
        room.close()
    }

    /** The permissions the main screen asks for, answered as the user answers them. */
    private fun permitted() = shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)

    /** The signed-in main screen. */
    private fun mainScreen(): ActivityController<MainActivity> {
        linesOnThePhone()
        permitted()
        // Idles after setup, so the main screen's start-up requests are answered before the caller
        // uses it.
        return Robolectric.buildActivity(MainActivity::class.java).setup().also { idle(4000) }
    }

    /**
     * Looks only one level down, into each top fragment's children: a tab nested deeper, or a
     * matching top-level fragment, is not found, and single fails unless exactly one matches.
     */
    private inline fun <reified T> tab(main: Activity) =
        (main as MainActivity).supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<T>().single()

    @Test
    fun loggingOutOfTheProfileSignsTheLineOutAndOpensTheGuestMainScreen() {
        linesOnThePhone()
        permitted()
        val crashes = mutableListOf<Throwable>()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e } // on Android, what no thread catches ends the app
        ProfileActivity.start(host, MSISDN, "MASTER")
        val profile = next(host, ProfileActivity::class.java)
        UserSteps.press(profile.findViewById<View>(R.id.logOutButton))
        idle(300)
        // The dialog's close button is the logout action; its text is checked before it is
        // pressed.
        val logOut = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.closeButton)
        assertEquals(app.getString(R.string.profile_logout_popup_logout_button), logOut.text.toString())
        UserSteps.press(logOut)
        idle(1500)

        // Nothing was thrown on any thread during the logout.
        assertEquals(emptyList<Throwable>(), crashes)
        // The sign-out request was sent, and the store holds no session for the line.
        assertTrue(requested("signOut") && store.sessions.values.none { it.msisdn == MSISDN })
        // The default is true, so a missing key fails the check just as a true value does.
        assertEquals(false, PreferenceManager.getDefaultSharedPreferences(app).getBoolean("USER_IS_LOGIN", true))
        // The profile starts the main screen, which must hold the sign-in tab.
        assertTrue(tab<SignInFragment>(next(profile, MainActivity::class.java)).isAdded)
    }

    @Test
    fun theAccountTabsCardsShowTheirWordsAndPicturesAndTheFoldedNotificationsOpenOnATapToTheirSeeAll() {
        linesOnThePhone()
        permitted()
        // The account tab on its tariffs card, as the tariffs section's link opens it.
        val main = Robolectric.buildActivity(MainActivity::class.java, AccountTariffsSectionLinkHandler().intent as Intent).setup()
            .also { idle(4000) }.get()
        // The account tab attached for the tariffs link.
        val account = tab<AccountFragment>(main)
        account.binding.accountLogo.run { // the line's avatar: its first letter on a circle
            assertTrue(ivAvatar.height > 0 && ivAvatar.drawable != null && tvFirstSymbolMain.text.isNotEmpty())
        }
        // The tariff subscription beside the tariff (swiped to): its picture, though the answer gives none.
        UserSteps.await { main.findViewById<RecyclerView>(R.id.rvMyTariff)?.adapter?.itemCount == 3 } // tariff, subscription, all tariffs
        // The second item of three, the subscription, is brought into view.
        main.findViewById<RecyclerView>(R.id.rvMyTariff).scrollToPosition(1)
        // The details button's parent is taken as the subscription's card.
        val subscription = UserSteps.view<View>(main, R.id.detailsButton).parent as View
        assertTrue(subscription.findViewById<ImageView>(R.id.imgTariffs).run { height > 0 && drawable != null })
        // The folded notifications card shows its title and icon, and opens on a tap on its title.
        val cards = account.binding.recyclerAccount
        // The fifth entry of the account items array is the notifications card's title.
        val title = app.resources.getStringArray(R.array.item_account)[4]
        cards.scrollToPosition(cards.adapter!!.itemCount - 1) // the last card
        idle(200)
        // Only laid-out children are searched, so the scroll above must bring the card in; single
        // requires exactly one match.
        val folded = (0 until cards.childCount).map(cards::getChildAt).single { it.findViewById<TextView>(R.id.itemHeader)?.text == title }
        assertTrue(folded.findViewById<ImageView>(R.id.itemIcon).drawable != null)
        // press is given the card and the header inside it.
        UserSteps.press(folded, folded.findViewById(R.id.itemHeader))
        assertTrue(UserSteps.await { account.requireView().findViewById<View>(R.id.seeAllText)?.isShown == true }) // the opened card
        val seeAll = account.requireView().findViewById<View>(R.id.seeAll)
        assertEquals(listOf(title, app.getString(R.string.no_notifications), app.getString(R.string.see_all_link)), texts(seeAll.parent as View)) // none, no count
        UserSteps.press(seeAll)
        next(main, AllNotificationsActivity::class.java)
    }

    @Test
    fun theBalancesTickedInTheSettingsAreTheOnesTheAccountTabShows() {
        val main = mainScreen()
        BalancesSettingsActivity.start(main.get()) // as the settings menu opens it
        // The main screen is paused and stopped, as when another screen covers it.
        main.pause().stop()
        val settings = next(main.get(), BalancesSettingsActivity::class.java)
        // Whether the first row's checkbox in the given list is ticked.
        fun ticked(list: Int) = settings.findViewById<RecyclerView>(list).getChildAt(0).findViewById<CheckBox>(R.id.cbSelect).isChecked
        assertEquals(listOf(true, true), listOf(ticked(R.id.recyclerViewInternet), ticked(R.id.recyclerViewMinuts))) // as the tab shows them
        // Tapping Minutes unticks that balance.
        tap(settings, "Minutes")
        UserSteps.press(settings.findViewById<View>(R.id.btnSave))
        idle(500)
        // The settings screen is finished and the main screen brought back, so its tab is shown
        // again with the saved choice.
        settings.finish()
        main.restart().start().resume()
        idle(2000)

        val account = texts(tab<AccountFragment>(main.get()).requireView())
        // The internet balance is still shown; the minutes are gone.
        assertTrue(account.toString(), "10.00 GB" in account && "300 Minutes" !in account)
    }

    @Test
    fun aLinesRowInTheLinesBalancesOpensThatLinesBalances() {
        linesOnThePhone(MultiAccountEntity(name = "Taras", phoneNumber = "380630000002", status = "limit", addingDate = "01.12.2026 10:00:00"))
        ControlBalancesActivity.start(host)
        val balances = next(host, ControlBalancesActivity::class.java)
        tap(balances, "Taras")

        assertShows(next(balances, AllBalancesActivity::class.java), "1.00 GB") // Taras's internet, not the master's 10 GB
        // The balances request carries the other line's number as msisdnSlave in its query.
        assertTrue(SelfCareServer.shared().requests.any { it.name == "getBalancesNew" && it.query["msisdnSlave"] == "380630000002" })
    }

    /** Off, then on again: each change stored for the line, the toast says what two-step verification now is. */
    private fun switchingTwoStepVerificationOffTurnsItOffForTheLine(off: String, on: String) {
        // Two-step verification is set to force in the store before the screen reads it.
        store.line(MSISDN)!!.twoFactor = "force"
        TwoStepVerificationActivity.start(host) // as the settings menu opens it
        val screen = next(host, TwoStepVerificationActivity::class.java)
        val switch = screen.findViewById<CompoundButton>(R.id.activateSwitcher)
        assertTrue(switch.isChecked)
        // The title beside the switch is its label.
        val label = screen.findViewById<TextView>(R.id.activateTitle)
        // labelFor ties the title to the switch, and the title's only text is the verification
        // title.
        assertEquals(switch.id to listOf(app.getString(R.string.verification_title)), label.labelFor to texts(label))
        UserSteps.press(switch)
        idle(1000)

        // Off on the screen and OFF in the store, before the toast is checked.
        assertEquals(false to "OFF", switch.isChecked to store.line(MSISDN)!!.twoFactor)
        assertEquals(off, ShadowToast.getTextOfLatestToast())
        UserSteps.press(switch)
        idle(1000)
        // Back on: the switch is checked again, and the second toast says so.
        assertEquals(true to on, switch.isChecked to ShadowToast.getTextOfLatestToast())
    }

    /**
     * The shared flow with the English toasts.
     */
    @Test
    fun switchingTwoStepVerificationOffTurnsItOffForTheLine() =
        switchingTwoStepVerificationOffTurnsItOffForTheLine("Two-step verification is off", "Two-step verification is on")

    /**
     * The same flow under the uk qualifier, so the toasts come from the Ukrainian strings.
     */
    @Test
    @Config(qualifiers = "uk")
    fun switchingTwoStepVerificationOffTurnsItOffForTheLineInUkrainian() =
        switchingTwoStepVerificationOffTurnsItOffForTheLine("Двоетапну перевірку вимкнено", "Двоетапну перевірку увімкнено")

    /** The words of the fields and the title that lacked them: the repeated secret word, a short word's error, the contacts' search, the two-step title, whole. */
    private fun theFieldsAndTheTwoStepTitleSayWhatTheyAre(repeat: String, short: String, search: String, title: String, latin: String) {
        SecretWordActivity.start(host) // as the security screen opens it
        val word = next(host, SecretWordActivity::class.java)
        UserSteps.tap(word, app.getString(R.string.secret_word_change))
        assertEquals(repeat, UserSteps.view<TextInputLayout>(word, R.id.til_repeat_secret_word).hint.toString())
        // Both fields get the same three-letter word, so the length rule fails, not a mismatch;
        // the error reports the 3 characters typed.
        listOf(R.id.et_enter_secret_word, R.id.et_repeat_secret_word).forEach { word.findViewById<EditText>(it).setText("owl") }
        UserSteps.press(word.findViewById(R.id.btnSave))
        assertEquals(short, word.findViewById<TextInputLayout>(R.id.til_enter_secret_word).error.toString())
        // A longer word in Cyrillic letters: now the Latin-only rule fails.
        word.findViewById<EditText>(R.id.et_enter_secret_word).setText("калина")
        assertEquals(latin, word.findViewById<TextInputLayout>(R.id.til_enter_secret_word).error.toString())

        // Granted before the contacts screen opens.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        val contacts = open(ContactsActivityContract.Builder().actionBtn(R.string.next_button_text).build().createIntent(host, Unit), ContactsActivity::class.java)
        assertEquals(search, UserSteps.view<EditText>(contacts, R.id.searchEditText).hint.toString())

        TwoStepVerificationActivity.start(host) // as the settings menu opens it
        val bar = next(host, TwoStepVerificationActivity::class.java).findViewById<CollapsingToolbarLayout>(R.id.toolbarLayout)
        // The title as the bar draws it (its text helper's layout: cut with "…" where it doesn't fit).
        val helper = CollapsingToolbarLayout::class.java.getDeclaredField("collapsingTextHelper").apply { isAccessible = true }.get(bar)
        // The collapsing toolbar's title is read from private fields of its text helper, so a
        // title cut with an ellipsis differs from the full expected one.
        assertEquals(title, (helper.javaClass.getDeclaredField("textLayout").apply { isAccessible = true }.get(helper) as StaticLayout).text.toString())
    }

    /**
     * The English texts for each of the five checks.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the title measured as drawn
    fun theFieldsAndTheTwoStepTitleSayWhatTheyAre() =
        theFieldsAndTheTwoStepTitleSayWhatTheyAre("Repeat the secret word", "The secret word is too short (characters typed: 3)",
            "Name or phone number", "Two-step verification", "Use only Latin letters and digits")

    /**
     * The same checks under the uk qualifier, measured with native graphics.
     */
    @Test
    @Config(qualifiers = "uk")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theFieldsAndTheTwoStepTitleSayWhatTheyAreInUkrainian() =
        theFieldsAndTheTwoStepTitleSayWhatTheyAre("Повторіть секретне слово", "Секретне слово закоротке (введено символів: 3)",
            "Ім’я або номер телефону", "Двоетапна перевірка", "Використовуйте лише латинські літери та цифри")

    @Test
    fun theLteCheckFromTheHomeTabShowsWhatTheLinesSummaryTells() {
        val main = mainScreen().get()
        // navigateLte is called on the home tab directly, not through a tap.
        tab<HomeLoginFragment>(main).navigateLte()
        assertShows(next(main, LteReadLinesActivity::class.java), app.getString(R.string.lte_readiness_text_phone_yes_sim_yes))
    }

    @Test
    fun aPushOfferTappedOpensThatServicesPage() {
        // The push service is created outside any activity, and its handler is called with a
        // message built from a bundle.
        val push = Robolectric.buildService(PushMessagingService::class.java).create().get()
        // The message's data holds an openService action whose params give the service's code and
        // no buttons.
        push.onMessageReceived(RemoteMessage(bundleOf("notificationId" to "p1", "type" to "CVM_push", "msisdn" to MSISDN,
            "title" to "5 GB", "shortText" to "Short", "longText" to "Long", "action" to "openService",
            "params" to "{\"value\":\"SERVICE_GB_5\",\"buttons\":[]}")))
        idle(200)
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The single notification's content intent, unwrapped to the Intent saved in it.
        val tapped = shadowOf(shadowOf(manager).allNotifications.single().contentIntent).savedIntent

        // The router activity opens the service's web page next.
        val router = open(tapped, NotificationServiceActivity::class.java)
        assertShows(next(router, WebActivity::class.java), "Extra 5 GB") // the service's page, under its name
    }

    @Test
    fun aContactFromThePhoneBookIsInvitedAsALimitedLine() {
        linesOnThePhone()
        // Registers a phone-book provider under the contacts authority before the contacts screen
        // reads it.
        Robolectric.buildContentProvider(ContactsRepositoryTest.PhoneBook::class.java).create(ContactsContract.AUTHORITY)
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        AccountSettingsActivity.start(host)
        val lines = next(host, AccountSettingsActivity::class.java)
        UserSteps.press(lines.findViewById<View>(R.id.tvAddAccount))
        idle(500)
        UserSteps.tap(lines, app.getString(R.string.multiaccount_limit_access))
        assertEquals(listOf(R.string.campus_phone_number_text, R.string.type_name_hint).map(app::getString), // the form's two fields
            listOf(R.id.tiPhoneNumber, R.id.tiUserName).map { lines.findViewById<TextInputLayout>(it).hint.toString() })
        assertEquals(listOf(false, false), listOf(R.id.tvPhoneNumber, R.id.tvUserName).map { lines.findViewById<View>(it).isShown }) // not their tap-to-edit labels
        UserSteps.tap(lines, app.getString(R.string.my_contacts))
        val request = shadowOf(lines).nextStartedActivityForResult
        val contacts = open(request.intent, ContactsActivity::class.java)
        UserSteps.tap(contacts, "Ivan")
        UserSteps.tap(contacts, "0630000003") // one of his two numbers
        // The contacts screen's result is delivered to the lines screen with the request it was
        // started for.
        shadowOf(lines).receiveResult(request.intent, shadowOf(contacts).resultCode, shadowOf(contacts).resultIntent)
        idle(500)
        // The picked number, written with a leading 0, fills the field with 380 in front of the
        // same nine digits.
        assertEquals("380630000003", lines.findViewById<EditText>(R.id.etPhoneNumber).text.toString())
        assertTrue(lines.findViewById<View>(R.id.btnSendInvitation).isEnabled)
        UserSteps.tap(lines, app.getString(R.string.send_invitation))
        UserSteps.await { store.line("380630000003")!!.master != null }

        // The store records the signed-in line as master, with limited as the access type.
        assertEquals(MSISDN to "limited", store.line("380630000003")!!.let { it.master to it.slaveType })
        UserSteps.waitFor(lines, "Ivan") // among the lines
    }

    @Test
    fun aLimitedLinesDashboardShowsItsBalances() {
        store.line("380630000002")!!.slaveType = "limited" // as an invitation with limited access leaves it
        linesOnThePhone(MultiAccountEntity(name = "Taras", phoneNumber = "380630000002", status = "limit", addingDate = "01.12.2026 10:00:00"))
        val crashes = mutableListOf<Throwable>()
        // Any uncaught exception, on any thread, is collected; the list must stay empty.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e }
        AccountSettingsActivity.start(host)
        val lines = next(host, AccountSettingsActivity::class.java)
        UserSteps.await { requested("getMultiaccountHierarchy") }
        idle(1000) // his row as the hierarchy answers it
        UserSteps.tap(lines, "Taras")
        UserSteps.waitFor(lines, "1.00 GB")
        assertEquals(emptyList<Throwable>(), crashes)
        // The balances request, matched by its path, carries the limited line's number.
        assertTrue(SelfCareServer.shared().requests.any { "Balances" in it.path && it.param("msisdnSlave") == "380630000002" })
    }

    /** The toast says the line's offer notifications are now on. */
    private fun aLimitedLinesOffersSwitchTurnedOnIsStillOnWhenTheLinesScreenReopens(toast: String) {
        // The store's own line object, so its offers flag can be awaited after the tap.
        val taras = store.line("380630000002")!!.apply { slaveType = "limited" }
        linesOnThePhone(MultiAccountEntity(name = "Taras", phoneNumber = "380630000002", status = "limit", addingDate = "01.12.2026 10:00:00"))
        // Each call clears the server's request log, opens the lines screen afresh from host and
        // walks to the line's offers switch, so requested() sees only this opening's requests.
        fun offers(): Activity {
            SelfCareServer.shared().requests.clear()
            AccountSettingsActivity.start(host)
            val lines = next(host, AccountSettingsActivity::class.java)
            UserSteps.await { requested("getMultiaccountHierarchy") }
            idle(1000) // the hierarchy synced into the phone's lines
            UserSteps.tap(lines, "Taras")
            UserSteps.tap(lines, app.getString(R.string.setting))
            UserSteps.tap(lines, app.getString(R.string.notifications_offers))
            return lines
        }
        // A lambda, so the switch is looked up on whichever screen it is given.
        val switcher = { screen: Activity -> UserSteps.view<SwitchButton>(screen, R.id.switcher) }
        val first = offers()
        assertFalse(switcher(first).isChecked)
        UserSteps.tap(first, app.getString(R.string.notifications))
        // The store's offers flag for the line becomes true.
        assertTrue(UserSteps.await { taras.offers })
        idle(1000)
        assertEquals(toast, ShadowToast.getTextOfLatestToast())
        // A second, fresh opening must read the switch as on.
        assertTrue(switcher(offers()).isChecked)
    }

    @Test
    fun aLimitedLinesOffersSwitchTurnedOnIsStillOnWhenTheLinesScreenReopens() =
        aLimitedLinesOffersSwitchTurnedOnIsStillOnWhenTheLinesScreenReopens("Offer notifications are on for this number")

    @Test
    @Config(qualifiers = "uk")
    fun aLimitedLinesOffersSwitchTurnedOnIsStillOnWhenTheLinesScreenReopensInUkrainian() =
        aLimitedLinesOffersSwitchTurnedOnIsStillOnWhenTheLinesScreenReopens("Сповіщення про пропозиції для цього номера увімкнено")

    @Test
    fun aLimitedLinesNameIsSavedOnlyOnceANewOneIsTyped() {
        val taras = store.line("380630000002")!!.apply { slaveType = "limited" }
        linesOnThePhone(MultiAccountEntity(name = "Taras", phoneNumber = "380630000002", status = "limit", addingDate = "01.12.2026 10:00:00"))
        AccountSettingsActivity.start(host)
        val lines = next(host, AccountSettingsActivity::class.java)
        UserSteps.await { requested("getMultiaccountHierarchy") }
        idle(1000)
        UserSteps.tap(lines, "Taras")
        UserSteps.tap(lines, app.getString(R.string.profile))
        UserSteps.tap(lines, app.getString(R.string.profile_name))
        // Save starts disabled while the name is untouched.
        val save = UserSteps.view<View>(lines, R.id.btnSave)
        assertFalse(save.isEnabled) // the name untouched
        // The shown name is tapped before its field is typed into.
        UserSteps.tap(lines, "Taras")
        lines.findViewById<EditText>(R.id.etUserName).setText("Taras K")
        UserSteps.press(save)
        UserSteps.waitFor(lines, "Taras K")
        // The store's line object holds the new name.
        assertEquals("Taras K", taras.name)
    }

    @Test
    fun theSecretWordIsShownForTheSixDigitCodeTyped() {
        SecretWordActivity.start(host) // as the security screen opens it
        val screen = next(host, SecretWordActivity::class.java)
        UserSteps.tap(screen, app.getString(R.string.secret_word_remind))
        val cells = UserSteps.view<OtpInputView>(screen, R.id.otpView).touchables.filterIsInstance<EditText>()
        SelfCareApi.OTP.forEachIndexed { i, digit -> cells[i].setText(digit.toString()) } // the texted code, typed
        // Confirm is enabled once every cell holds a digit.
        assertTrue(screen.findViewById<View>(R.id.btnConfirm).isEnabled)
        UserSteps.tap(screen, app.getString(R.string.secret_word_otp_confirm))
        UserSteps.waitFor(screen, "sunflower")
    }

    /** Signs in as the managed line 380630000002, as the sign-in leaves the preferences and the phone's lines. */
    private fun signInAsTheManagedLine(): selfcare.Line {
        val taras = store.line("380630000002")!!
        // A new session token for that line, written into both the preferences and the lines
        // table.
        val token = store.newSession(taras)
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("USER_PHONE_NUMBER", taras.msisdn)
            .putString("MASTER_PHONE_NUMBER", taras.msisdn).putString("MASTER_TOKEN", token).commit()
        // The line is inserted as master with isMain true and the same token.
        Room.databaseBuilder(app, MultiAccountsDB::class.java, "multi_accounts_db").allowMainThreadQueries().build().apply {
            getMultiAccountsDao().addAccounts(listOf(MultiAccountEntity(name = "Taras", phoneNumber = taras.msisdn, status = "master",
                isMain = true, subId = "1002", token = token)))
        }.close()
        return taras
    }

    @Test
    fun theSecretWordsEntryOffersWhatALineWithAndWithoutAWordCanDo() {
        // The four entry actions by index: change, create, remind, and back to the main screen.
        val actions = listOf(R.string.secret_word_change, R.string.secret_word_create, R.string.secret_word_remind, R.string.to_the_main)
            .map(app::getString)
        fun entry(): Activity {
            SecretWordActivity.start(host) // as the security screen opens it
            return next(host, SecretWordActivity::class.java)
        }
        val withWord = entry()
        UserSteps.waitFor(withWord, app.getString(R.string.secret_word_existing_title))
        assertEquals(listOf(actions[0], actions[2]), UserSteps.shown(withWord).filter { it in actions }) // Change, Remind

        // The session is switched by rewriting the user, master and token preferences with a new
        // session for this line.
        val iryna = store.line("380630000003")!! // a line with no word
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("USER_PHONE_NUMBER", iryna.msisdn)
            .putString("MASTER_PHONE_NUMBER", iryna.msisdn).putString("MASTER_TOKEN", store.newSession(iryna)).commit()
        val without = entry()
        UserSteps.waitFor(without, app.getString(R.string.secret_word_new_title))
        assertEquals(listOf(actions[1]), UserSteps.shown(without).filter { it in actions }) // Create
        UserSteps.tap(without, actions[1])
        // Create opens the field for the new word.
        assertTrue(UserSteps.view<View>(without, R.id.til_enter_secret_word).isShown) // the new word's form
    }

    @Test
    fun aManagedLineSeesItsCuratorAndRefusesIt() {
        val taras = signInAsTheManagedLine()
        permitted()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle(4000) }
        UserSteps.press(tab<AccountFragment>(main).binding.accountLogo.accountCard)
        UserSteps.await { shadowOf(main).peekNextStartedActivity() != null } // once the lines' hierarchy came
        val profile = next(main, ProfileActivity::class.java)
        UserSteps.tap(profile, app.getString(R.string.who_manage))
        val who = next(profile, WhoManageProfileActivity::class.java)
        assertShows(who, MSISDN) // the curator
        UserSteps.tap(who, app.getString(R.string.refuse_curator))

        // Refusing clears the managed line's master in the store.
        assertTrue(UserSteps.await { taras.master == null })
    }

    /** Left while its refusal is on the way (a slow network), the curator's screen is gone when the answer comes: nothing crashes. */
    @Test
    fun theCuratorsScreenLeftBeforeTheRefusalIsAnsweredCrashesNothing() {
        ScreensTestSupport.resetRx() // the answer comes on the app's own threads, as on a phone
        signInAsTheManagedLine()
        val crashes = mutableListOf<Throwable>()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e } // on Android, what no thread catches ends the app
        val who = Robolectric.buildActivity(WhoManageProfileActivity::class.java,
            WhoManageProfileContract().createIntent(host, MSISDN to "LIMIT")).setup().also { idle(2000) }
        // The server holds the refusal's answer back for 3000 ms, so the screen can be destroyed
        // before it comes.
        SelfCareServer.shared().delays["removeMultiaccountSlave"] = 3000
        UserSteps.press(who.get().findViewById(R.id.refuseCurator))
        assertTrue(UserSteps.await { requested("removeMultiaccountSlave") }) // sent, the answer 3 s away
        assertFalse(who.get().isFinishing) // not answered yet
        who.pause().stop().destroy() // Back, before the answer
        // 4000 ms is longer than the 3000 ms delay, so the answer has come by the check below.
        idle(4000)
        assertEquals(emptyList<Throwable>(), crashes)
    }

    @Test
    fun aManagedLineRefusesItsCuratorFromTheLinesScreensProfile() {
        val taras = signInAsTheManagedLine()
        AccountSettingsActivity.start(host)
        val lines = next(host, AccountSettingsActivity::class.java)
        UserSteps.await { requested("getMultiaccountHierarchy") }
        idle(1000) // the hierarchy synced into the phone's lines
        // The profile entry of the lines screen is the signed-in managed line's own.
        UserSteps.tap(lines, app.getString(R.string.profile))
        val profile = next(lines, ProfileActivity::class.java)
        UserSteps.tap(profile, app.getString(R.string.who_manage))
        UserSteps.tap(next(profile, WhoManageProfileActivity::class.java), app.getString(R.string.refuse_curator))

        assertTrue(UserSteps.await { taras.master == null })
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp") // a common phone's window: the OMO screen's offers lie below 470 dp
    fun aNumberOfAnotherOperatorSignedInOnTheSsoPageReachesTheOmoScreen() {
        PreferenceManager.getDefaultSharedPreferences(app).edit().clear().putBoolean("ONBOARDING_MULTI_ACCOUNTS", false).commit()
        permitted()
        val guest = open(Intent(host, MainActivity::class.java), MainActivity::class.java, 3000)
        UserSteps.openTab(guest, app.getString(R.string.account))
        UserSteps.press(tab<SignInFragment>(guest).binding.loginCardView.btnAction)
        idle(2000)
        val request = shadowOf(guest).nextStartedActivityForResult
        val web = open(request.intent, WebActivity::class.java)
        // The URL the web view loaded last, which the form is submitted to.
        val page = shadowOf(web.findViewById<WebView>(R.id.webView)).lastLoadedUrl
        // The form is submitted for a number of another operator; use closes the response once its
        // Location header is read, and the web view is redirected there.
        redirect(web, ssoForm(page, "380671234567", "5555").use { it.header("Location")!! })
        shadowOf(guest).receiveResult(request.intent, shadowOf(web).resultCode, shadowOf(web).resultIntent)
        idle(3000)

        // After the result, the guest main screen starts the OMO screen.
        val omo = open(shadowOf(guest).nextStartedActivity, OmoActivity::class.java)
        UserSteps.tap(omo, app.getString(R.string.omo_transfer_to_alrarel))
        // The transfer tap opens a web page with the port-number link.
        assertEquals(app.getString(R.string.onboarding_welcome_port_number_url), shadowOf(omo).nextStartedActivity.getStringExtra(WebActivity.LINK))
    }

    @Test
    fun theHomesDiiaBannerOpensTheIdentification() {
        val main = mainScreen().get()
        UserSteps.openTab(main, app.getString(R.string.home))
        // The banner pager's first child is its inner RecyclerView.
        val banners = (tab<HomeLoginFragment>(main).binding.vpBanners.getChildAt(0) as RecyclerView)
        UserSteps.await { banners.adapter?.itemCount == 2 } // the promotion and the line's Diia step
        tab<HomeLoginFragment>(main).binding.vpBanners.setCurrentItem(0, false) // swiped back to the first, as the pager moves on
        // Waits until the first page's holder is attached before pressing its banner.
        UserSteps.await { banners.findViewHolderForAdapterPosition(0) != null }
        UserSteps.press(banners.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ivBanner))
        val diia = next(main, DiiaActivity::class.java)
        assertTrue(fragments(diia).toString(), "DiiaIdentificationFragment" in fragments(diia))
    }

    @Test
    fun theDiiaCodeStepShowsTheErrorItIsGiven() {
        // A package of that name is installed in Robolectric's package manager, with an
        // applicationInfo of the same name, before the screen opens.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "ua.gov.diia.app"; applicationInfo = ApplicationInfo().also { it.packageName = packageName } })
        // Opened directly, with the flow type extra.
        val diia = open(Intent(host, DiiaActivity::class.java).putExtras(bundleOf(DiiaActivity.FLOW_TYPE to "POSSIBILITY_DIYA_IDENTIFICATION")), DiiaActivity::class.java)
        // The agree link inside the terms checkbox is found by its words and pressed.
        UserSteps.pressLink(UserSteps.view(diia, R.id.cbOtpTerms), "I agree")
        UserSteps.press(UserSteps.view(diia, R.id.btnRegisterDiia))
        UserSteps.await { "DiiaOtpFragment" in fragments(diia) }

        // As the presenter passes on a code request that failed on its way to the server.
        (diia.supportFragmentManager.fragments.single { it is DiiaOtpView } as DiiaOtpView).showErrorDialog("Timeout")

        // The text given to showErrorDialog must appear on the screen.
        UserSteps.waitFor(diia, "Timeout")
    }

    @Test
    fun theDiiaAcceptStepShowsTheDocumentsAndRegisteringThemEndsTheIdentification() {
        linesOnThePhone()
        // As the Diia push's handler opens it once the line was identified in Diia, with the texted code.
        val diia = open(Intent(host, DiiaActivity::class.java).putExtras(bundleOf("registrationType" to "pushRegistration",
            "otp" to SelfCareApi.OTP)), DiiaActivity::class.java)
        // Waits for the documents to arrive before the whole set is asserted.
        UserSteps.waitFor(diia, "Kovalenko")
        assertShows(diia, "Olena", "Kovalenko", "Petrivna", "ID card", "004512377", "Kyiv, 1 Main street")
        UserSteps.tap(diia, app.getString(R.string.diia_register_docs))
        UserSteps.await { "DiiaSuccessFragment" in fragments(diia) }
        assertEquals("", store.line(MSISDN)!!.diia)

        val main = mainScreen().get()
        val banners = (tab<HomeLoginFragment>(main).binding.vpBanners.getChildAt(0) as RecyclerView)
        // One banner left, checked again after idling, so a banner that came late would still
        // fail.
        UserSteps.await { banners.adapter?.itemCount == 1 }
        idle(2000)
        assertEquals(1, banners.adapter?.itemCount) // the promotion alone: no Diia step left
    }

    /** An active line's state and a wrong e-mail's error say what they mean. */
    private fun theLineStateAndTheEmailErrorSayWhatTheyMean(active: String, wrongEmail: String) {
        val info = open(ProfileLineInfoLinkHandler().intent as Intent, InfoActivity::class.java)
        UserSteps.tap(info, app.getString(R.string.about_phone))
        assertEquals(active, UserSteps.view<TextView>(info, R.id.lineState).text.toString()) // the line is ACT/STD
        // The e-mail screen is opened through its contract with a title and a subtitle.
        val email = open(SaveEmailActivityContract.Builder().titleRes(R.string.email).subTitle(app.getString(R.string.enter_email)).build()
            .createIntent(host, Unit), SaveEmailActivity::class.java)
        UserSteps.view<EditText>(email, R.id.emailInput).setText("olena@mail")
        // The error is read only after this idle step.
        idle(500)
        assertEquals(wrongEmail, UserSteps.view<TextView>(email, R.id.errorView).text.toString())
    }

    @Test
    fun theLineStateAndTheEmailErrorSayWhatTheyMean() = theLineStateAndTheEmailErrorSayWhatTheyMean("Number active", "Enter a valid email")

    @Test
    @Config(qualifiers = "uk")
    fun theLineStateAndTheEmailErrorSayWhatTheyMeanInUkrainian() =
        theLineStateAndTheEmailErrorSayWhatTheyMean("Номер активний", "Введіть правильну електронну пошту")

    @Test
    fun pinAndPukShowTheLinesCodesUnderTheirTitles() {
        val info = open(ProfileLineInfoLinkHandler().intent as Intent, InfoActivity::class.java)
        UserSteps.tap(info, app.getString(R.string.pin_puk_title))
        val line = store.line(MSISDN)!!
        // The four shown codes in order must be the line's PIN, PIN2, PUK and PUK2 from the store.
        assertEquals(listOf(line.pin, line.pin2, line.puk, line.puk2),
            listOf(R.id.pin1, R.id.pin2, R.id.puk1, R.id.puk2).map { UserSteps.view<TextView>(info, it).text.toString() })
    }

    @Test
    fun aboutTheNumberShowsTheLinesStateLanguageValidityAndTheContractsBalances() {
        val info = open(ProfileLineInfoLinkHandler().intent as Intent, InfoActivity::class.java)
        UserSteps.tap(info, app.getString(R.string.about_phone))
        assertEquals(PixelFormat.OPAQUE, info.findViewById<View>(R.id.aboutPhoneFragmentRoot).background?.opacity) // drawn over the menu, hiding it
        // The expected validity date: six months from today, written with day, full month name and
        // year in the default locale.
        val validUntil = DateTimeFormatter.ofPattern("dd MMMM yyyy", Locale.getDefault()).format(LocalDate.now().plusMonths(6))
        // Common account, common bonuses, debt, valid until, line state, penalty amount, service language.
        assertEquals(listOf("120.50", "10", "0", validUntil, app.getString(R.string.lineStateValue), "0", app.getString(R.string.uk_lang)),
            listOf(R.id.commonAccount, R.id.commonBonus, R.id.debtMain, R.id.expiredDate, R.id.lineState, R.id.penaltyAmount, R.id.serviceLang)
                .map { UserSteps.view<TextView>(info, it).text.toString() })
        // Each title lies inside the window once the page is scrolled to it.
        listOf(R.id.phoneNumberTitle, R.id.responsiblePersonTitle, R.id.serviceLangTitle, R.id.simTypeTitle).map { info.findViewById<View>(it) }.forEach {
            // Asks the scroll container to bring the whole title into view at once.
            it.requestRectangleOnScreen(Rect(0, 0, it.width, it.height), true)
            idle(100)
            // Visible here means laid out with a height and at least partly inside the window.
            assertTrue((it as TextView).text.toString(), it.height > 0 && it.getGlobalVisibleRect(Rect()))
        }
    }

    @Test
    fun thePaymentsCardOpensItsScreenOnATapAndNotAgainWhenTheTabIsRefreshed() {
        val main = mainScreen().get()
        val account = tab<AccountFragment>(main)
        val cards = account.binding.recyclerAccount
        val title = app.resources.getStringArray(R.array.item_account)[1] // Payments and charges
        // Scrolls so that the second card is laid out before the children are searched.
        cards.scrollToPosition(1)
        idle(200)
        val card = (0 until cards.childCount).map(cards::getChildAt).single { it.findViewById<TextView>(R.id.itemHeader)?.text == title }
        UserSteps.press(card, card.findViewById(R.id.itemHeader))
        idle(500)
        assertEquals(EvnoRiaActivity::class.java.name, shadowOf(main).nextStartedActivity?.component?.className) // the tap opens it
        // Back on the tab, the user pulls it down to refresh: every card is bound again, and nothing opens.
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(account.binding.refreshAccount) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        idle(3000)
        // nextStartedActivity already consumed the start above, so any activity read now was
        // started by the refresh.
        assertEquals(null, shadowOf(main).nextStartedActivity?.component?.className)
    }
}
