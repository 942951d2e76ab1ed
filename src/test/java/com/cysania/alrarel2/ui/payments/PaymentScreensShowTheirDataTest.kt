/*
 * Opens the payment part's activities with the intents the app itself builds (link handlers, start
 * functions and result contracts) and checks what they show and what the shared SelfCareServer
 * store records afterwards. The helpers each cover one layer. link turns a handler into its
 * intent; shown and semantics collect visible text from classic views and from Compose; missing
 * runs many routes and reports them in one assertion. typeCard, paidTopUp, saveANewCardPaidWith
 * and autoPayWithItsCardChanged replay multi-step flows. Each test changes the store or
 * OtherHosts.paid before it opens a screen, then idles or awaits so that loads have finished
 * before it asserts.
 */
package com.cysania.alrarel2.ui.payments

import com.cysania.alrarel2.UserSteps
import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.os.Parcelable
import android.graphics.Color
import android.graphics.PixelFormat
import com.cysania.alrarel2.ui.payments.card_input.TopUpCardFragment
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.preference.PreferenceManager
import com.alrarel.deeplink_shared_library.handlers.BaseLinkHandler
import com.cysania.alrarel2.R
import com.cysania.alrarel2.ScreenRoutes.MSISDN
import com.cysania.alrarel2.ScreenRoutes.app
import com.cysania.alrarel2.ScreenRoutes.signIn
import com.cysania.alrarel2.ScreenRoutes.texts
import com.cysania.alrarel2.ScreenRoutes.idle
import com.cysania.alrarel2.ScreenRoutes.open
import androidx.recyclerview.widget.RecyclerView
import com.cysania.alrarel2.ui.credit_money.CreditMoneyActivity
import com.cysania.alrarel2.domain.deeplinks.handlers.links.auto_pay.AutoPayLinkHandler
import com.cysania.alrarel2.domain.deeplinks.handlers.links.card_saving.BankCardLinkHandler
import com.cysania.alrarel2.domain.deeplinks.handlers.links.credit_money.CreditMoneyLinkHandler
import com.cysania.alrarel2.domain.deeplinks.handlers.links.home.myRewards.MyRewordsLinkHandled
import com.cysania.alrarel2.domain.deeplinks.handlers.links.rlah.RlahLinkHandler
import com.cysania.alrarel2.domain.deeplinks.handlers.links.top_up.TopUpLinkHandler
import com.cysania.alrarel2.domain.entities.ServiceEntity
import com.cysania.alrarel2.ui.card_picker.CardPickerActivity
import com.cysania.alrarel2.ui.card_saving.BankCardActivity
import com.cysania.alrarel2.ui.card_picker.CardPickerActivityContract
import com.cysania.alrarel2.ui.diya.DiiaActivity
import com.cysania.alrarel2.ui.contract.WhoManageProfileContract
import androidx.core.os.bundleOf
import selfcare.SelfCareApi
import com.cysania.alrarel2.ui.autopay.autopay_add.AutoPayAddPresenter
import com.cysania.alrarel2.ui.autopay.autopay_add.AutoPayAddView
import com.cysania.alrarel2.domain.repositories.autopay.AutoPayRepositoryImpl
import com.cysania.alrarel2.mvp.model.network.api.AutoPayApi
import io.reactivex.disposables.CompositeDisposable
import com.cysania.alrarel2.ui.email.SaveEmailActivityContract
import com.cysania.alrarel2.ui.gifts.dataCollection.GiftDataCollectActivityContract
import com.cysania.alrarel2.ui.gifts.dataCollection.GiftInput
import com.cysania.alrarel2.ui.gifts.dataCollection.GiftDataCollectionActivity
import com.cysania.alrarel2.utils.GenderMapper
import android.widget.ImageButton
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import org.robolectric.shadows.ShadowDialog
import com.cysania.alrarel2.ui.rlah.RLAHActivity
import org.junit.Assert.assertEquals
import android.widget.DatePicker
import android.widget.EditText
import java.util.Calendar
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.tabs.TabLayout
import com.google.firebase.FirebaseApp
import com.google.gson.JsonParser
import com.cysania.alrarel2.ScreenRoutes.fragments
import com.cysania.alrarel2.domain.deeplinks.handlers.links.home.evnoRia.HomePaymentsLinkHandler
import com.cysania.alrarel2.domain.deeplinks.handlers.links.profile.ProfileLinkHandler
import com.cysania.alrarel2.domain.entities.ContactEntity
import com.cysania.alrarel2.ui.activity.MainActivity
import com.cysania.alrarel2.ui.autopay.AutoPayActivity
import com.cysania.alrarel2.ui.evnoRia.EvnoRiaActivity
import com.cysania.alrarel2.ui.profile.activity.ProfileActivity
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import com.cysania.alrarel2.ui.fragment.SignInFragment
import android.os.Environment
import android.webkit.WebView
import com.cysania.alrarel2.UserSteps.await
import com.cysania.alrarel2.UserSteps.shown
import com.cysania.alrarel2.UserSteps.tap
import com.cysania.alrarel2.UserSteps.waitFor
import com.cysania.alrarel2.ui.payments.threeDS.Activity3DS
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import selfcare.Card
import selfcare.Payment
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import selfcare.OtherHosts
import selfcare.SelfCareServer

/**
 * The payment part's screens opened from their routes (the links' handlers, the start functions and
 * result contracts their callers use) show the data their jobs fetch from the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentScreensShowTheirDataTest {

    /**
     * Lazy, so the launching activity is built only after setUp has signed in, and only in tests
     * that use it. JUnit creates a new test instance for each test, so every test gets its own
     * host.
     */
    private val host by lazy { Robolectric.buildActivity(Activity::class.java).setup().get() }

    @Before
    fun setUp() = signIn()

    /** The intent a link's handler opens (a navigation link's pending intent holds one). */
    private fun link(handler: BaseLinkHandler): Intent {
        // The handler passes its target to the callback. The empty map means the link carries no
        // parameters.
        var target: Parcelable? = null
        // The return below depends on onAction calling back before it returns. If it does not,
        // target stays null and the final cast throws.
        handler.onAction(hashMapOf()) { target = it }
        // A PendingIntent is unwrapped to the intent Robolectric saved in it. Any other target
        // must itself be an Intent, or the cast throws ClassCastException.
        return (target as? PendingIntent)?.let { shadowOf(it).savedIntent } ?: target as Intent
    }

    /** Every text shown, in views and in Compose. */
    private fun shown(view: View): List<String> = when {
        // A view that is not shown contributes nothing, and neither do its children. isShown also
        // checks the ancestors, so a hidden parent hides its whole subtree.
        !view.isShown -> emptyList()
        // A Compose host is read through its semantics tree and is checked before ViewGroup. Its
        // text lives in semantics nodes, not in child views, so walking its children would miss
        // it.
        view is RootForTest -> semantics(view.semanticsOwner.unmergedRootSemanticsNode)
        // Children are visited in index order, so the texts come back in layout order, with depth
        // first.
        view is ViewGroup -> (0 until view.childCount).flatMap { shown(view.getChildAt(it)) }
        else -> texts(view)
    }

    /**
     * Each node adds its Text entries (one node can hold several) and its EditableText, and then
     * recurses into its unmerged children. A text field therefore reports both its label and what
     * has been typed into it.
     */
    private fun semantics(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text) + node.children.flatMap(::semantics)

    /** Opens each route's screen and tells, by route, which of its expected texts it doesn't show. */
    private fun missing(routes: List<Triple<String, () -> Intent, List<String>>>) = routes.mapNotNull { (name, route, expected) ->
        runCatching {
            // The intent is built inside runCatching, so a route whose lambda throws is reported
            // under its own name and does not stop the other routes.
            val intent = route()
            @Suppress("UNCHECKED_CAST")
            val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
            // Gives each screen 1500 ms of looper time to load its data before its texts are read.
            idle(1500)
            // Reads from the decor view, so the toolbar, dialogs hosted in the window and the
            // content are all searched together.
            val shown = shown(screen.window.decorView)
            // An expected text counts as shown if it is a substring of any shown text; "50 "
            // matches any text that contains 50 followed by a space. A route that shows every
            // expected text yields null and drops out, so an empty result means every screen
            // passed.
            expected.filter { e -> shown.none { e in it } }.takeIf { it.isNotEmpty() }
                ?.let { "$name: no $it in $shown" }
        }.getOrElse { "$name: ${it.javaClass.simpleName} ${it.message?.take(300)}" }
    }

    @Test
    fun eachScreenShowsWhatItFetched() {
        // All the routes share this store, so every change below has to happen before the first
        // route is opened.
        val store = SelfCareServer.shared().store
        // An auto-payment for the son's line, as the add screen leaves it.
        AutoPayAddPresenter(PreferenceManager.getDefaultSharedPreferences(app), CompositeDisposable(), AutoPayRepositoryImpl(
            PreferenceManager.getDefaultSharedPreferences(app), StandIn.selfCare(AutoPayApi::class.java), StandIn.errors()))
            .apply { attach(StandIn.fakeView(AutoPayAddView::class.java, mutableListOf())) }.createAutoPayment("380630000002", "card-1", 15.0, "Son", "50")
        // createAutoPayment answers asynchronously. Without this wait, the auto-pays link could
        // open on an empty list and miss "Son".
        StandIn.await { store.autoPays.isNotEmpty() }
        store.line(MSISDN)!!.autoPayRulesAccepted = true
        // commit rather than apply, so the value is written before any roaming screen reads it.
        // The roaming tariff route expects "Turkey".
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("CURRENT_ROAMING_COUNTRY", "TR").commit()
        // One order value, reused by the paying-for-a-service route. Its 50.0 matches the
        // servicePrice of gb5.
        val order = OtherHosts.order(MSISDN, "SERVICE_GB_5", 50.0)
        val gb5 = ServiceEntity(code = "SERVICE_GB_5", name = "Extra 5 GB", type = "SERVICE", serviceState = "inactive", servicePrice = "50")
        // Each Triple holds a label for the failure message, a lambda that builds the intent only
        // when missing calls it, and the texts the screen must show.
        val routes: List<Triple<String, () -> Intent, List<String>>> = listOf(
            Triple("top-up link", { link(TopUpLinkHandler.TopUpBlockLinkHandler) }, listOf("100", "Extra 5 GB")),
            Triple("paying for a service", { PayActivity.getIntent(host, PayActivity.PayType.OPLATA_LIGHT, order, "Extra 5 GB", "5 GB for 7 days", gb5) },
                listOf("Extra 5 GB", "50 ")),
            Triple("auto-pays link", { link(AutoPayLinkHandler.AutoPayListLinkHandler) }, listOf("Son")),
            Triple("auto-pay terms link", { link(AutoPayLinkHandler.AutoPayAboutLinkHandler) },
                listOf(app.resources.getStringArray(R.array.about_autopay_benefits).first())),
            Triple("cards link", { link(BankCardLinkHandler.BankCardListLinkHandler) }, listOf("Visa")),
            Triple("card picker", { CardPickerActivityContract.Builder().titleRes(R.string.autopay_setup)
                .additionalTitleRes(R.string.autopay_select_card_title).actionButtonTextRes(R.string.save).build().createIntent(host, Unit) }, listOf("Visa")),
            Triple("credit link", { link(CreditMoneyLinkHandler.CreditMoneyHandler) }, listOf("100")),
            Triple("rewards link", { link(MyRewordsLinkHandled.HomeMyRewardsRewardsLinkHandler) }, listOf("50 minutes")),
            Triple("gift data", { GiftDataCollectActivityContract().createIntent(host, GiftInput(subTitleText = app.getString(R.string.gift_data_title),
                actionButtonText = app.getString(R.string.save))) }, listOf("olena@mail.example")),
            Triple("e-mail", { SaveEmailActivityContract.Builder().titleRes(R.string.email).subTitle(app.getString(R.string.enter_email)).build()
                .createIntent(host, Unit) }, listOf("olena@mail.example")),
            // As a line's profile opens who manages it: the curator's number.
            Triple("who manages the line", { WhoManageProfileContract().createIntent(host, MSISDN to "full") }, listOf(MSISDN)),
            // As the Diia push's handler (NotificationServiceFragment) opens it, with the texted code.
            Triple("Diia push", { Intent(host, DiiaActivity::class.java).putExtras(bundleOf("registrationType" to "pushRegistration", "otp" to SelfCareApi.OTP)) },
                listOf("Olena")),
            Triple("my roaming", { RLAHActivity.start(host); shadowOf(host).nextStartedActivity },
                listOf("Poland", "Germany", "Turkey")),
            Triple("roaming tariff link", { link(RlahLinkHandler.RlahCountryTariffHandler) }, listOf("Turkey")),
        )
        // A single assertion for every route: on failure its message lists each route that missed
        // texts or threw, together with what it did show.
        assertEquals(emptyList<String>(), missing(routes))
    }

    @Test
    fun aNewCardForAnAutoPaymentOffersTheCardColours() {
        val intent = CardPickerActivityContract.Builder().titleRes(R.string.autopay_setup).additionalTitleRes(R.string.autopay_select_card_title)
            .actionButtonTextRes(R.string.save).build().createIntent(host, Unit)
        // open builds CardPickerActivity from the contract's intent, the same way the auto-payment
        // setup would start it.
        val screen = open(intent, CardPickerActivity::class.java)
        val cards = screen.findViewById<RecyclerView>(R.id.cardsRecycler)

        // "Add another card", the list's last row.
        UserSteps.press(cards.findViewHolderForAdapterPosition(cards.adapter!!.itemCount - 1)!!.itemView.findViewById<View>(R.id.content))
        idle(1500)

        // Read after 1500 ms, which lets the add-card form appear. colours also asserts that the
        // colour title sits above the list.
        assertEquals(2, colours(screen).childCount) // the colours the stand-in offers
    }

    @Test
    fun aSavedCardsSettingsOfferTheCardColours() {
        // Builds the card list from the card-list link's own intent.
        val screen = open(link(BankCardLinkHandler.BankCardListLinkHandler), BankCardActivity::class.java)
        // The collapsing toolbar draws its title in the room it has above its toolbar (none left it no title).
        val bar = screen.findViewById<CollapsingToolbarLayout>(R.id.toolbarLayout)
        // A height above the minimum means the toolbar is expanded, which is the only state where
        // the collapsing layout has room to draw the title.
        assertTrue(bar.title == app.getString(R.string.bank_cards) && bar.height > bar.minimumHeight)

        // The sandwich view holds the card's buttons, and secondBtn opens its settings.
        UserSteps.press(screen.findViewById<View>(R.id.sandwich).findViewById<View>(R.id.secondBtn)) // the card's settings
        idle(1500)

        // The same two colours as in the new-card test, so both paths offer the same choice.
        assertEquals(2, colours(screen).childCount)
        // tryAgainBtn belongs to the error state, so its being hidden means the settings loaded
        // without one.
        assertTrue(!screen.findViewById<View>(R.id.tryAgainBtn).isShown) // no error
    }

    @Test
    fun theGenderPickedForAGiftIsTheOneShown() {
        val intent = GiftDataCollectActivityContract().createIntent(host, GiftInput(subTitleText = app.getString(R.string.gift_data_title),
            actionButtonText = app.getString(R.string.save))) // as the rewards open it
        val screen = open(intent, GiftDataCollectionActivity::class.java)

        UserSteps.press(screen.findViewById<View>(R.id.genderInput))
        // getLatestDialog returns the most recently shown dialog, which here is the gender picker
        // the press just opened.
        val dialog = ShadowDialog.getLatestDialog()
        UserSteps.press(dialog.findViewById<View>(R.id.female_radio))
        // The picker's confirm button has the id apply_date, the same one the date picker in the
        // charges test uses.
        UserSteps.press(dialog.findViewById<View>(R.id.apply_date))
        idle(200)

        // Compares against GenderMapper's label for F in the screen's own locale, so the check
        // does not depend on the language.
        assertEquals(GenderMapper.mapGenderToLocalized("F", screen), screen.findViewById<TextView>(R.id.genderInput).text.toString())
        // The name and e-mail fields say what they hold, and the steps say what they ask.
        assertEquals(listOf(R.string.type_name_hint, R.string.type_mail_hint).map(app::getString), labels(screen, R.id.nameInputLayout, R.id.emailInputLayout))
        assertEquals(listOf(app.getString(R.string.gift_data_steps_description)), texts(screen.findViewById(R.id.stepsDescription)))
    }

    @Test
    fun theCreditNotUsedYetShowsWhatIsLeftOfItInEitherLanguage() {
        // Activates the credit service directly in the store, so the credit link opens on a credit
        // that is in force.
        SelfCareServer.shared().store.line(MSISDN)!!.services["S_VAS_CREDIT_SERVICE"] = "active" // as its activation leaves it
        // Each pass commits APP_LANGUAGE and then opens a fresh activity, so the second pass is
        // built with Ukrainian resources. The expected words are literal strings, so the
        // translations themselves are under test.
        listOf("en" to listOf("100 of 100", "Credit left"), "uk" to listOf("100 з 100", "Залишок кредиту")).forEach { (language, words) ->
            PreferenceManager.getDefaultSharedPreferences(app).edit().putString("APP_LANGUAGE", language).commit() // as the language screen leaves it
            val credit = open(link(CreditMoneyLinkHandler.CreditMoneyHandler), CreditMoneyActivity::class.java)
            // Each word is waited for separately, because the amount and its label may appear at
            // different moments.
            words.forEach { waitFor(credit, it) }
        }
    }

    @Test
    fun aUsedCreditShowsItsEndDates() {
        // A negative main balance while the service is active is what makes the credit count as
        // used.
        SelfCareServer.shared().store.line(MSISDN)!!.apply { services["S_VAS_CREDIT_SERVICE"] = "active"; balance("Line_Main").amount = -20.0 }
        val credit = open(link(CreditMoneyLinkHandler.CreditMoneyHandler), CreditMoneyActivity::class.java)
        val date = java.time.format.DateTimeFormatter.ofPattern("dd.MM.yyyy")
        // Builds the expected text the way the screen should: one month from today, then seven
        // days from today, both formatted as dd.MM.yyyy. plusMonths falls back to the month's last
        // day when the target month is shorter.
        waitFor(credit, app.getString(R.string.through_no_charge, java.time.LocalDate.now().plusMonths(1).format(date), java.time.LocalDate.now().plusDays(7).format(date)))
    }

    @Test
    fun aLimitedLinesCreditIsAskedForThatLine() {
        // As the limited lines' list opens it.
        CreditMoneyActivity.start(host, "380630000002")
        open(shadowOf(host).nextStartedActivity, CreditMoneyActivity::class.java)

        // Only the latest getCreditLimitInfo request is read, and it has to name the limited line
        // in msisdnSlave, not the signed-in MSISDN.
        assertEquals("380630000002", SelfCareServer.shared().requests.last { it.name == "getCreditLimitInfo" }.param("msisdnSlave"))
    }

    @Test
    fun aServicesPayOpensItsDetailsAndTheOrderItsChoiceLists() {
        val gb5 = ServiceEntity(code = "SERVICE_GB_5", name = "Extra 5 GB", type = "SERVICE", serviceState = "inactive", servicePrice = "50")
        // The fourth and fifth arguments are the title and the description that Details later
        // reveals.
        val screen = open(PayActivity.getIntent(host, PayActivity.PayType.OPLATA_LIGHT, OtherHosts.order(MSISDN, "SERVICE_GB_5", 50.0),
            "Extra 5 GB", "5 GB for 7 days", gb5), PayActivity::class.java)

        tap(screen, app.getString(R.string.details))
        assertEquals(listOf("5 GB for 7 days"), texts(screen.findViewById<View>(R.id.offerMoreDescription)))
        // Choosing a donation adds it to the order, and the order is checked to hold both items.
        UserSteps.press(screen.findViewById<View>(R.id.donateCard).findViewById<View>(R.id.highPrice)) // a donation: the order gets its choice
        val orders = screen.findViewById<View>(R.id.orders)
        // The order list starts collapsed. Only tapping "you chose" expands it, so texts(orders)
        // is read after that tap.
        assertFalse(orders.isShown)
        tap(screen, app.getString(R.string.you_chose))
        assertTrue(texts(orders).toString(), texts(orders).containsAll(listOf("Extra 5 GB", app.getString(R.string.donation_name))))
    }

    @Test
    fun theWrongTopUpHelpDialsTheOperator() {
        val screen = open(link(TopUpLinkHandler.TopUpBlockLinkHandler), PayActivity::class.java)
        // Called directly, so the assistant can be reached without paying first.
        screen.showTopUpAssistant() // the result screen's "wrong top-up" item
        idle(500)

        // The assistant's first item is the one that dials.
        UserSteps.press(screen.findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(0)!!.itemView)

        val dial = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The dial intent's data is tel: followed by the home_callnumber resource, with nothing
        // else added.
        assertEquals("tel:" + app.getString(R.string.home_callnumber), dial.dataString)
    }

    @Test
    fun theTopUpOffersTheSettingsSumsAndTheDonation() {
        val screen = open(link(TopUpLinkHandler.TopUpBlockLinkHandler), PayActivity::class.java)
        // Read before the donation press, so the sums are the presets as the screen first lays
        // them out.
        val sums = texts(screen.findViewById<View>(R.id.costsRecyclerView))

        UserSteps.press(screen.findViewById<View>(R.id.donateCard).findViewById<View>(R.id.highPrice)) // the largest donation
        idle(300)

        // Only the digits are kept, so currency signs and spaces do not matter. The order checked
        // is the order on screen.
        assertEquals(listOf("50", "100", "200"), sums.map { it.filter(Char::isDigit) })
        assertTrue(texts(screen).toString(), app.getString(R.string.donation_name) in texts(screen)) // in the order
        assertFalse(screen.findViewById<View>(R.id.title).isShown) // nothing sets it
        // The description starts hidden, and pressing detailsText shows it.
        val more = screen.findViewById<View>(R.id.detailsDescritpionText) // the recommended sums' description
        assertFalse(more.isShown)
        UserSteps.press(screen.findViewById(R.id.detailsText)) // their "Details"
        assertTrue(more.isShown)
    }

    @Test
    fun aSumTypedForANumberPickedTopsUpThatLine() {
        // Set before the screen opens, so the payment made here is accepted.
        OtherHosts.paid = true
        // With SERVICE_GB_5 already active on the son's line, the recommended block has nothing to
        // offer.
        val son = SelfCareServer.shared().store.line("380630000002")!!.apply { services["SERVICE_GB_5"] = "active" } // nothing to recommend him
        // Read before paying, so the check is relative: the balance must end at before + 75.
        val before = son.balance("Line_Main").amount
        val screen = open(link(TopUpLinkHandler.TopUpBlockLinkHandler), PayActivity::class.java)

        UserSteps.press(screen.findViewById<View>(R.id.phoneText)) // the number row opens the contacts
        val contacts = shadowOf(screen).nextStartedActivityForResult
        // Returns the chosen contact to the screen the way the contacts screen would, using the
        // same CONTACT extra.
        shadowOf(screen).receiveResult(contacts.intent, Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra("CONTACT", arrayListOf(ContactEntity(name = "Son", phoneNumbers = listOf("380630000002"))))) // the contact picked
        idle(1500)
        assertFalse(texts(screen).toString(), app.getString(R.string.top_up_recommended_title) in texts(screen)) // the block hides with its title
        val sum = screen.findViewById<EditText>(R.id.topUpPriceEditText)
        // Pressed before setText, so the field has focus as it would under a user's typing.
        UserSteps.press(sum)
        sum.setText("75")
        UserSteps.press(screen.findViewById<View>(R.id.payCardMain)) // the saved card
        idle(1500)
        UserSteps.press(screen.findViewById<View>(R.id.payButton))

        assertTrue(await { "TopUpSuccessFragment" in fragments(screen) })
        // The delta of 0.001 absorbs floating-point error in the summed balance.
        assertEquals(before + 75, son.balance("Line_Main").amount, 0.001)
    }

    @Test
    fun aTopUpOfTheGiftCampaignsSumBringsItsGift() {
        FirebaseApp.initializeApp(app) // as the app's start does: the remote config's defaults run the campaign
        OtherHosts.paid = true
        val screen = open(link(TopUpLinkHandler.TopUpBlockLinkHandler), PayActivity::class.java)
        waitFor(screen, app.getString(R.string.top_up_refill_title, "200")) // the preset 100 is 200 short of it
        val sum = screen.findViewById<EditText>(R.id.topUpPriceEditText)
        UserSteps.press(sum)
        // 300 is the preset 100 plus the 200 the refill title said was missing, so the top-up
        // reaches the campaign's sum.
        sum.setText("300")
        UserSteps.press(screen.findViewById<View>(R.id.payCardMain))
        idle(1500)
        UserSteps.press(screen.findViewById<View>(R.id.payButton))

        // The gift offer's text, formatted with "0" and "50", has to appear on the result.
        waitFor(screen, app.getString(R.string.refill_gift_gb_2, "0", "50"))
        tap(screen, app.getString(R.string.take_the_gift))
        waitFor(screen, app.getString(R.string.refill_gift_message))
        // gifts.last() is the gift that was just taken; it has to carry this code.
        assertEquals("GIFT_REFILL_VOICE_50", SelfCareServer.shared().store.line(MSISDN)!!.gifts.last().code)
    }

    @Test
    fun aTopUpWithARecommendedOfferTurnsItOn() {
        OtherHosts.paid = true
        val line = SelfCareServer.shared().store.line(MSISDN)!!
        val screen = open(link(TopUpLinkHandler.TopUpBlockLinkHandler), PayActivity::class.java)
        // Selects the recommended offer, which adds its price to the sum typed next.
        tap(screen, "Extra 5 GB") // the recommended offer
        val sum = screen.findViewById<EditText>(R.id.topUpPriceEditText)
        UserSteps.press(sum)
        sum.setText("40")
        // 90 is the 40 typed plus the 50 that Extra 5 GB costs.
        waitFor(screen, "90 " + app.getString(R.string.uah_symbol)) // the total
        UserSteps.press(screen.findViewById<View>(R.id.payCardMain))
        idle(1500)
        UserSteps.press(screen.findViewById<View>(R.id.payButton))

        assertTrue(await { "TopUpSuccessFragment" in fragments(screen) })
        // A 100 top-up ends at 220.5 in aSavedCardPaysWithTheTokenItsCheckGives. Against that,
        // 160.5 is the 90 paid here less the offer's 50.
        assertEquals(160.5, line.balance("Line_Main").amount, 0.001)
        assertEquals("active", line.services["SERVICE_GB_5"])
        tap(screen, app.getString(R.string.get_receipt)) // it reads what was paid: the top-up and its offer
        // single fails if the invoices folder holds no file or more than one, so exactly one
        // receipt was written.
        val pdf = File(app.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "invoices").listFiles()!!.single().readText()
        assertTrue(pdf, "Sum: 90.0 UAH" in pdf)
    }

    @Test
    fun aSavedCardPaysWithTheTokenItsCheckGives() {
        OtherHosts.paid = true
        val screen = open(link(TopUpLinkHandler.TopUpBlockLinkHandler), PayActivity::class.java)

        UserSteps.press(screen.findViewById<View>(R.id.payCardMain)) // pay by card: the saved card is chosen
        idle(1500)
        UserSteps.press(screen.findViewById<View>(R.id.payButton))
        // A long idle, so that the status requests for both the check and the payment have been
        // made.
        idle(8000)

        // Takes task_id from each payment/status request body. A missing one becomes "", and the
        // assertion below then rejects it.
        val tasks = SelfCareServer.shared().requests.filter { it.path.endsWith("payment/status") }
            .map { JsonParser.parseString(it.body).asJsonObject["task_id"]?.asString.orEmpty() }
        // At least two requests are needed, and every one must carry a task id.
        assertTrue(tasks.toString(), tasks.size >= 2 && "" !in tasks) // the token's check, then the payment's
        // 220.5 is the main balance after the preset 100 has been paid in.
        assertEquals(220.5, SelfCareServer.shared().store.line(MSISDN)!!.balance("Line_Main").amount, 0.001)
        assertTrue(fragments(screen).toString(), "TopUpSuccessFragment" in fragments(screen))
    }

    @Test
    fun theAppsStartLetsTheProfileOfferTheSavedCards() {
        FirebaseApp.initializeApp(app) // as the app's start does
        open(Intent(app, MainActivity::class.java), MainActivity::class.java) // it fetches the remote config
        // The profile is opened from its link only after MainActivity has run.
        val profile = open(link(ProfileLinkHandler.ProfileDetailsLinkHandler), ProfileActivity::class.java)
        val cards = profile.findViewById<View>(R.id.cardsAndAutoPay)

        UserSteps.press(cards)

        // The row has to be visible as well, not just clickable, and its press has to start
        // BankCardActivity.
        assertTrue(cards.isShown)
        assertEquals(BankCardActivity::class.java.name, shadowOf(profile).nextStartedActivity.component!!.className)
    }

    @Test
    fun anAutoPaymentForAContactKeepsItsExtraSumAndBackShowsTheList() {
        val store = SelfCareServer.shared().store
        store.line(MSISDN)!!.autoPayRulesAccepted = true
        val screen = open(link(AutoPayLinkHandler.AutoPayListLinkHandler), AutoPayActivity::class.java)
        val payments = screen.findViewById<RecyclerView>(R.id.autoPayList)
        // The last row of the list is the add item, and the press goes to its rootView.
        UserSteps.press(payments.findViewHolderForAdapterPosition(payments.adapter!!.itemCount - 1)!!.itemView.findViewById<View>(R.id.rootView)) // "add"
        val contacts = shadowOf(screen).nextStartedActivityForResult
        shadowOf(screen).receiveResult(contacts.intent, Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra("CONTACT", arrayListOf(ContactEntity(name = "Son", phoneNumbers = listOf("380630000002"))))) // the contact picked
        idle(1500)

        screen.findViewById<EditText>(R.id.addPaymentExtraSum).setText("40")
        tap(screen, app.getString(R.string.autopay_add_next)) // the pay button
        val picker = shadowOf(screen).nextStartedActivityForResult
        // The picker is built from the intent the screen started it with, so its configuration is
        // the one the auto-payment passes in.
        val cards = open(picker.intent, CardPickerActivity::class.java)
        UserSteps.press(cards.findViewById<View>(R.id.actionButton)) // the saved card
        // Passes the picker's own result code and intent back to the screen, as the framework
        // would on return.
        shadowOf(screen).receiveResult(picker.intent, shadowOf(cards).resultCode, shadowOf(cards).resultIntent)
        idle(1500)
        // The store records the typed 40 as the number 40.0 under extra_sum; single also requires
        // that there is only one auto-payment.
        assertEquals(40.0, store.autoPays.single()["extra_sum"])

        // Back is pressed while the success screen is showing, and it must land on the list.
        screen.onBackPressed() // from the success screen
        idle(1500)
        assertEquals(R.id.autoPayListFragment, screen.navController?.currentDestination?.id)
    }

    @Test
    fun aChargesGroupListsItsChargesAndThePeriodAndPaymentsFollow() {
        SelfCareServer.shared().store.charges += Triple(MSISDN, "Extra 5 GB", 50.0) // as a paid service leaves it
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_CONTACTS)
        val screen = open(link(HomePaymentsLinkHandler.HomeEvnoRiaLinkHandler), EvnoRiaActivity::class.java)

        UserSteps.press(screen.findViewById<View>(R.id.tariffItem))
        idle(1500)
        assertTrue(fragments(screen).toString(), "ChargeItemFragment" in fragments(screen))
        assertTrue(texts(screen).toString(), "Extra 5 GB" in texts(screen))
        screen.onBackPressedDispatcher.onBackPressed()
        idle(500)

        // A local function, so each call counts the server's requests again.
        fun summaries() = SelfCareServer.shared().requests.count { it.name == "getDetailExpensesParentGroupSummary" }
        val asked = summaries()
        UserSteps.press(screen.findViewById<View>(R.id.datePickerButton))
        // The month before the current one. Calendar.MONTH is zero-based, as DatePicker's month
        // argument is, so it is passed through unchanged.
        val month = Calendar.getInstance().apply { add(Calendar.MONTH, -1) } // the month before
        val picker = ShadowDialog.getLatestDialog().apply { findViewById<DatePicker>(R.id.picker).updateDate(month.get(Calendar.YEAR), month.get(Calendar.MONTH), 1) }
        UserSteps.press(picker.findViewById<View>(R.id.apply_date))
        idle(1000)
        // Exactly one new summary request shows that the date change fetched the data again, and
        // only once.
        assertEquals(asked + 1, summaries())
        assertTrue(texts(screen).toString(), "Extra 5 GB" !in texts(screen)) // none that month

        // Tab 1 is payments, and selecting it has to ask for parent group 7.
        screen.findViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.select() // payments
        idle(1500)
        assertTrue(SelfCareServer.shared().requests.any { it.name == "getDetailExpensesParentGroup" && it.param("parentGroupCode") == "7" })
    }

    /** [screen]'s card colour swatches, under their title. */
    private fun colours(screen: Activity) = screen.findViewById<RecyclerView>(R.id.cardColorList).also { assertTrue(screen.findViewById<View>(R.id.cardColorTitle).bottom <= it.top) }

    /** The labels of [screen]'s text fields [ids]. */
    private fun labels(screen: Activity, vararg ids: Int) = ids.map { screen.findViewById<TextInputLayout>(it).hint.toString() }

    /** Types a card's [number], expiry and CVV (digits only) into [screen]'s card inputs, each under its label, above its [button]. */
    private fun typeCard(screen: Activity, number: String = "4111111111111111", button: Int = R.id.payButton) {
        // The labels are checked before any typing, and they have to be the three card strings in
        // this order.
        assertEquals(listOf(R.string.card_number_title, R.string.card_expire_date_title, R.string.card_cvv_title).map(app::getString),
            labels(screen, R.id.numberInputLayout, R.id.expiredInputLayout, R.id.cvvInputLayout))
        // Each view's top must lie strictly below the previous one: number, then expiry, then CVV,
        // then the button passed in.
        assertTrue(listOf(R.id.numberInputLayout, R.id.expiredInputLayout, R.id.cvvInputLayout, button).map { screen.findViewById<View>(it).top }.zipWithNext().all { (a, b) -> a < b })
        // The expiry is typed as the four digits 1229 with no separator; the field supplies its
        // own.
        mapOf(R.id.numberInput to number, R.id.expiredDateInput to "1229", R.id.cvvInput to "123").forEach { (id, text) -> UserSteps.type(screen.findViewById(id), text) }
        // The fields format what is typed: the number in groups of four joined by spaces, and the
        // expiry as "12 / 29".
        assertEquals(listOf(number.chunked(4).joinToString(" "), "12 / 29"), listOf(R.id.numberInput, R.id.expiredDateInput).map { screen.findViewById<EditText>(it).text.toString() })
    }

    /** A paid top-up of 100 by the saved card (with the largest donation when [donate]), on its result screen. */
    private fun paidTopUp(donate: Boolean = false): PayActivity {
        OtherHosts.paid = true
        val screen = open(link(TopUpLinkHandler.TopUpBlockLinkHandler), PayActivity::class.java)
        // The donation is pressed only when donate is true, but the idle after it runs either way.
        if (donate) UserSteps.press(screen.findViewById<View>(R.id.donateCard).findViewById<View>(R.id.highPrice))
        idle(500) // the order shows the donation
        UserSteps.press(screen.findViewById<View>(R.id.payCardMain))
        idle(1500)
        UserSteps.press(screen.findViewById<View>(R.id.payButton))
        // The helper returns only once the result fragment is shown, so every caller starts on the
        // result screen.
        assertTrue(await { "TopUpSuccessFragment" in fragments(screen) })
        return screen
    }

    @Test
    fun aCardAddedIsKeptWithItsNumberNameAndColour() {
        // Has to be set before the card is added, because saving it runs a check.
        OtherHosts.paid = true // the card's check passes
        val screen = open(link(BankCardLinkHandler.BankCardListLinkHandler), BankCardActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.rvCardList)
        UserSteps.press(list.findViewHolderForAdapterPosition(list.adapter!!.itemCount - 1)!!.itemView.findViewById<View>(R.id.bankCardView)) // "add"
        idle(1500)

        UserSteps.press(screen.findViewById<RecyclerView>(R.id.cardColorList).findViewHolderForAdapterPosition(1)!!.itemView) // black
        // The name field's label is checked before anything is typed into it.
        assertEquals(listOf(app.getString(R.string.card_name_title)), labels(screen, R.id.cardNameInputLayout))
        // The field is pressed first, so it has focus when its text is set.
        screen.findViewById<EditText>(R.id.cardNameInput).apply(UserSteps::press).setText("Salary")
        typeCard(screen, "4111111111111112", R.id.acceptBtn) // a wrong number: Save stays off, the field says why
        waitFor(screen, app.getString(R.string.validate_error_pan))
        // While the number is invalid, Save stays disabled as well as showing the error.
        assertFalse(screen.findViewById<View>(R.id.acceptBtn).isEnabled)
        // Retyping over the invalid number with the default number is what makes the form valid.
        typeCard(screen, button = R.id.acceptBtn) // the form reads name, number, expiry, CVV, then Save card
        UserSteps.press(screen.findViewById<View>(R.id.acceptBtn))

        val cards = SelfCareServer.shared().store.line(MSISDN)!!.cards
        // Waits until the add form has left the fragments, which means the screen is back on the
        // list.
        assertTrue(await { "AddBankCardFragment" !in fragments(screen) }) // back on the list
        // The mask keeps the first four and the last four digits, with eight asterisks between
        // them.
        assertEquals(listOf("4111********1111", "Salary", "BLACK"), cards.last().let { listOf(it.mask, it.alias, it.color) })
        // Finds the list row whose texts include alias and returns the colours of its card's
        // gradient background.
        fun painted(alias: String) = screen.findViewById<RecyclerView>(R.id.rvCardList).let { l -> (0 until l.childCount).map(l::getChildAt) }
            .first { alias in texts(it) }.findViewById<View>(R.id.bankCardView).background.let { (it as GradientDrawable).colors!!.toList() }
        // painted throws until a row with "Salary" exists, so runCatching turns that into a
        // condition to poll.
        assertTrue(await { runCatching { painted("Salary") }.isSuccess })
        // Salary's gradient gives two colours, and only the first of Visa's is appended, so three
        // values are compared.
        assertEquals(listOf(Color.BLACK, Color.BLACK, Color.parseColor("#000080")), painted("Salary") + painted("Visa").first()) // each its colour
    }

    /** A top-up paid with the new card [number], saved from the payment's result (card saving on, as the app's start leaves it). */
    private fun saveANewCardPaidWith(number: String) {
        FirebaseApp.initializeApp(app) // as the app's start does
        // The remote config it fetches is what switches card saving on, and saveCardSwitcher
        // depends on that.
        open(Intent(app, MainActivity::class.java), MainActivity::class.java) // it fetches the remote config: card saving is on
        OtherHosts.paid = true
        val screen = open(link(TopUpLinkHandler.TopUpBlockLinkHandler), PayActivity::class.java)
        UserSteps.press(screen.findViewById<View>(R.id.payCardMain))
        idle(1500)
        val cards = screen.findViewById<RecyclerView>(R.id.cardsRecycler)
        UserSteps.press(cards.findViewHolderForAdapterPosition(cards.adapter!!.itemCount - 1)!!.itemView.findViewById<View>(R.id.content)) // another card
        idle(500)
        // Uses the given number and the default expiry and CVV.
        typeCard(screen, number)
        UserSteps.press(screen.findViewById<View>(R.id.payButton))
        assertTrue(await { "TopUpSuccessFragment" in fragments(screen) })
        // The switch on the result screen saves the card. The callers await the card count,
        // because the save completes later.
        UserSteps.press(screen.findViewById<View>(R.id.saveCardSwitcher))
    }

    @Test
    fun aNewCardPaidWithIsSavedFromThePaymentsResultWithItsNumber() {
        saveANewCardPaidWith("5168750000000007")
        val saved = SelfCareServer.shared().store.line(MSISDN)!!.cards
        // One card is already saved, so after this save there are two.
        assertTrue(await { saved.size == 2 })
        // The mask keeps the first four and the last four digits of the number that was typed.
        assertEquals("5168********0007", saved.last().mask)
    }

    @Test
    fun aSavedCardDeletedLeavesTheOtherSaved() {
        val saved = SelfCareServer.shared().store.line(MSISDN)!!.cards
        // Each save is awaited before the next one starts, so the three cards are saved in a known
        // order.
        saveANewCardPaidWith("5168750000000007")
        assertTrue(await { saved.size == 2 })
        saveANewCardPaidWith("4000000000000002")
        assertTrue(await { saved.size == 3 })
        val screen = open(link(BankCardLinkHandler.BankCardListLinkHandler), BankCardActivity::class.java)
        // Position 2 is the third card, the last one saved, so the delete button acts on it.
        screen.findViewById<RecyclerView>(R.id.rvCardList).scrollToPosition(2) // swiped to the last card saved
        idle(500)
        UserSteps.press(screen.findViewById<View>(R.id.cardDeleteBtn))
        tap(screen, app.getString(R.string.delete))

        assertTrue(await { saved.size < 3 })
        // The third card is gone. The card saved second carries the alias "Card 2", and the first
        // keeps "Visa".
        assertEquals(listOf("Visa", "Card 2"), saved.map { it.alias })
        waitFor(screen, "Card 2")
    }

    @Test
    fun aTopUpPaidByHandIsNotInTheAutoPaymentsHistory() {
        val store = SelfCareServer.shared().store
        store.line(MSISDN)!!.autoPayRulesAccepted = true
        AutoPayAddPresenter(PreferenceManager.getDefaultSharedPreferences(app), CompositeDisposable(), AutoPayRepositoryImpl(
            PreferenceManager.getDefaultSharedPreferences(app), StandIn.selfCare(AutoPayApi::class.java), StandIn.errors()))
            .apply { attach(StandIn.fakeView(AutoPayAddView::class.java, mutableListOf())) }.createAutoPayment(MSISDN, "card-1", 150.0, "Mine", "0")
        // Waits until the auto-payment for the signed-in line exists before the manual top-up is
        // made.
        StandIn.await { store.autoPays.isNotEmpty() }
        paidTopUp() // by hand, with the saved card: the payments tab lists it as "Bank card"

        val screen = open(link(AutoPayLinkHandler.AutoPayListLinkHandler), AutoPayActivity::class.java)
        // Opens the auto-payment of the signed-in line itself, which is where the history is asked
        // for.
        tap(screen, app.getString(R.string.autopay_my_number)) // its own line

        // Waits for the history request, then idles so its empty answer can render before the text
        // is checked.
        assertTrue(await { SelfCareServer.shared().requests.any { it.name == "getAutoPaymentHistory" } })
        idle(1000)
        waitFor(screen, app.getString(R.string.autopay_empty_history_description))
    }

    @Test
    fun aPaidTopUpsReceiptIsAPdfOfThePayment() {
        val screen = paidTopUp()

        tap(screen, app.getString(R.string.get_receipt))

        val pdf = File(app.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "invoices").listFiles()!!.single().readText()
        // It has to be a PDF by its header, and it has to state the 100 that was paid.
        assertTrue(pdf, pdf.startsWith("%PDF") && "Sum: 100.0 UAH" in pdf)
    }

    @Test
    fun aPaidDonationShowsItsReceipt() {
        val screen = paidTopUp(donate = true)

        waitFor(screen, app.getString(R.string.donate_success_text, 100))
        // The receipt view has to be visible, not only present in the layout.
        assertTrue(screen.findViewById<View>(R.id.donateReceipt).isShown)
    }

    @Test
    fun anEnrolledNewCardsPaymentPassesThreeDSecure() {
        OtherHosts.paid = true
        val screen = open(link(TopUpLinkHandler.TopUpBlockLinkHandler), PayActivity::class.java)
        UserSteps.press(screen.findViewById<View>(R.id.payCardMain))
        idle(1500)
        val cards = screen.findViewById<RecyclerView>(R.id.cardsRecycler)
        UserSteps.press(cards.findViewHolderForAdapterPosition(cards.adapter!!.itemCount - 1)!!.itemView.findViewById<View>(R.id.content)) // another card
        idle(500)
        typeCard(screen, "4000000000003220") // a card its bank enrols in 3-D Secure
        UserSteps.press(screen.findViewById<View>(R.id.payButton))
        // Polls until the payment starts an activity for result, which is the 3-D Secure page.
        assertTrue(await { shadowOf(screen).peekNextStartedActivityForResult() != null })
        val secure = shadowOf(screen).nextStartedActivityForResult
        val page = open(secure.intent, Activity3DS::class.java)

        // The page's form, as a browser sends it, goes to the bank, which returns through the callback to the app's return URL.
        val web = page.findViewById<WebView>(R.id.webView)
        // The page loads its form as data with a base URL, and this reads the form from the
        // WebView's shadow.
        val form = shadowOf(web).lastLoadDataWithBaseURL.data
        // Turns each name/value field of the form into an urlencoded pair joined by &. For example
        // name="a" value="b c" becomes a=b+c.
        val fields = Regex("name=\"(\\w+)\" value=\"([^\"]*)\"").findAll(form).joinToString("&") { it.groupValues[1] + "=" + URLEncoder.encode(it.groupValues[2], "UTF-8") }
        // Posts to the first action attribute in the form, as the browser would submit it.
        val bank = URL(Regex("action=\"([^\"]+)\"").find(form)!!.groupValues[1]).openConnection() as HttpURLConnection
        bank.requestMethod = "POST"
        bank.doOutput = true
        bank.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        bank.outputStream.use { it.write(fields.toByteArray()) }
        // Reading responseCode sends the request and follows same-protocol redirects, so bank.url
        // ends up holding the final URL.
        bank.responseCode
        // Passes that URL to the page's WebViewClient as a page start, so it can spot the return
        // URL and set the page's result.
        shadowOf(web).webViewClient.onPageStarted(web, bank.url.toString(), null)
        // Forwards the page's result to the payment screen, as the framework would on return.
        shadowOf(screen).receiveResult(secure.intent, shadowOf(page).resultCode, shadowOf(page).resultIntent)

        assertTrue(await { "TopUpSuccessFragment" in fragments(screen) })
        assertEquals(220.5, SelfCareServer.shared().store.line(MSISDN)!!.balance("Line_Main").amount, 0.001)
    }

    @Test
    fun aPresetSumIsPaidWithACardTypedOnTheCardScreenOverTheTopUp() {
        OtherHosts.paid = true
        val before = SelfCareServer.shared().store.line(MSISDN)!!.balance("Line_Main").amount
        val screen = open(link(TopUpLinkHandler.TopUpBlockLinkHandler), PayActivity::class.java)
        val presets = screen.findViewById<RecyclerView>(R.id.costsRecyclerView).let { l -> (0 until l.childCount).map(l::getChildAt) }
        assertTrue(presets.zipWithNext().all { (a, b) -> a.right < b.left }) // each sum in its own box

        // A preset's text is the sum followed by the hryvnya string, with nothing between them.
        tap(screen, "200" + app.getString(R.string.hryvnya))
        // The pay bar's total has to start with the chosen sum.
        assertTrue(screen.findViewById<TextView>(R.id.totalSumText).text.toString().startsWith("200")) // the pay bar's sum
        assertTrue(screen.findViewById<View>(R.id.textView7).right < screen.findViewById<View>(R.id.totalSumText).left) // apart from "Pay"
        // Pays from the pay bar's card button, not the main card row the other tests use.
        UserSteps.press(screen.findViewById<View>(R.id.payCard)) // the pay bar's "Pay by card"
        idle(1500)
        val cards = screen.findViewById<RecyclerView>(R.id.cardsRecycler)
        UserSteps.press(cards.findViewHolderForAdapterPosition(cards.adapter!!.itemCount - 1)!!.itemView.findViewById<View>(R.id.content)) // another card
        idle(500)
        // single requires exactly one card fragment on top of the top-up.
        val card = screen.supportFragmentManager.fragments.filterIsInstance<TopUpCardFragment>().single().requireView()
        assertEquals(PixelFormat.OPAQUE, card.background.opacity) // the top-up under it doesn't show through
        typeCard(screen)
        UserSteps.press(card.findViewById<View>(R.id.payButton))

        assertTrue(await { "TopUpSuccessFragment" in fragments(screen) })
        // The balance is checked relative to the value read before, so it does not depend on the
        // line's starting balance.
        assertEquals(before + 200, SelfCareServer.shared().store.line(MSISDN)!!.balance("Line_Main").amount, 0.001)
        screen.showSignIn() // as the result's save-card and auto-pay offers add it for a guest
        idle(500)
        assertEquals(PixelFormat.OPAQUE, screen.supportFragmentManager.fragments.filterIsInstance<SignInFragment>().single().requireView().background.opacity)
    }

    @Test
    fun anExpiryFinishedAfterLeavingItHalfTypedLetsTheNewCardPay() {
        OtherHosts.paid = true
        val screen = open(link(TopUpLinkHandler.TopUpBlockLinkHandler), PayActivity::class.java)
        UserSteps.press(screen.findViewById<View>(R.id.payCardMain))
        idle(1500)
        val cards = screen.findViewById<RecyclerView>(R.id.cardsRecycler)
        UserSteps.press(cards.findViewHolderForAdapterPosition(cards.adapter!!.itemCount - 1)!!.itemView.findViewById<View>(R.id.content)) // another card
        idle(500)
        val date = screen.findViewById<EditText>(R.id.expiredDateInput)
        // Types "122" into the expiry, which leaves it one digit short of complete.
        mapOf(R.id.numberInput to "4111111111111111", R.id.expiredDateInput to "122", R.id.cvvInput to "123").forEach { (id, text) -> UserSteps.type(screen.findViewById(id), text) }
        waitFor(screen, app.getString(R.string.validate_error_date)) // "12 / 2", left for the CVV
        UserSteps.press(date)
        // Appends the missing digit to the existing text instead of retyping it, so the field has
        // to accept the finished date.
        date.text.append("9") // "12 / 29"
        UserSteps.press(screen.findViewById<View>(R.id.payButton))

        assertTrue(await { "TopUpSuccessFragment" in fragments(screen) })
    }

    /** Son's auto-payment, its card changed on its detail to the saved card "Salary". */
    private fun autoPayWithItsCardChanged(): AutoPayActivity {
        val store = SelfCareServer.shared().store
        // Adds a second saved card, "Salary", so the picker has a row at position 1.
        store.line(MSISDN)!!.apply { autoPayRulesAccepted = true; cards += Card("card-2", "5168********0001", "Salary", "BLACK", false) }
        AutoPayAddPresenter(PreferenceManager.getDefaultSharedPreferences(app), CompositeDisposable(), AutoPayRepositoryImpl(
            PreferenceManager.getDefaultSharedPreferences(app), StandIn.selfCare(AutoPayApi::class.java), StandIn.errors()))
            .apply { attach(StandIn.fakeView(AutoPayAddView::class.java, mutableListOf())) }.createAutoPayment("380630000002", "card-1", 15.0, "Son", "50")
        StandIn.await { store.autoPays.isNotEmpty() }
        // Gives the son's line a 65 payment, so the detail has history to show.
        store.payments += Payment("380630000002", "Auto-payment", 65.0) // its top-up, as the auto-payment pays it
        val screen = open(link(AutoPayLinkHandler.AutoPayListLinkHandler), AutoPayActivity::class.java)
        tap(screen, "Son")
        // The shown texts are the failure message. The await passes once any text contains 65.
        assertTrue(shown(screen).toString(), await { shown(screen).any { "65" in it } })

        UserSteps.press(screen.findViewById<View>(R.id.autoPayCardItem))
        val picker = shadowOf(screen).nextStartedActivityForResult
        val cards = open(picker.intent, CardPickerActivity::class.java)
        // Position 1 is the second card, "Salary", and waitFor below confirms it was the one
        // taken.
        UserSteps.press(cards.findViewById<RecyclerView>(R.id.cardsRecycler).findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.content))
        UserSteps.press(cards.findViewById<View>(R.id.actionButton))
        // Forwards the picker's result, as the framework would on return.
        shadowOf(screen).receiveResult(picker.intent, shadowOf(cards).resultCode, shadowOf(cards).resultIntent)

        waitFor(screen, "Salary")
        return screen
    }

    @Test
    fun anAutoPaymentShowsTheCardChosenAndItsPayments() {
        val screen = autoPayWithItsCardChanged()
        // The store's card_mask now follows the card that was just chosen.
        assertEquals("5168********0001", SelfCareServer.shared().store.autoPays.single()["card_mask"])
        // Adds the collapsing toolbar's title to the shown texts. A null title comes through the
        // template as the text "null".
        fun page(a: AutoPayActivity) = shown(a) + "${a.toolbarCollapsingLayout?.title}" // its texts and title
        assertTrue(page(screen).toString(), app.getString(R.string.autopay_my_number) !in page(screen)) // the page is about 380630000002

        val toolbar = screen.findViewById<ViewGroup>(R.id.containerToolbar)
        // The toolbar's only direct ImageButton child is taken to be the back arrow. single fails
        // if there are none or several.
        UserSteps.press((0 until toolbar.childCount).map(toolbar::getChildAt).single { it is ImageButton }) // the back arrow
        idle(1500)
        assertEquals(R.id.autoPayListFragment, screen.navController?.currentDestination?.id) // not the detail as it was

        // Swaps payer and receiver in the store, so the same auto-payment now shows up under the
        // paid-by tab.
        SelfCareServer.shared().store.autoPays.single().apply { put("payer", "380630000002"); put("receiver", MSISDN) } // Son pays for this line
        val mine = open(link(AutoPayLinkHandler.AutoPayListLinkHandler), AutoPayActivity::class.java)
        UserSteps.press(UserSteps.view(mine, R.id.tabPaidBy))
        tap(mine, "Son")
        // From the receiving side, the page has to name the signed-in line as "my number".
        assertTrue(page(mine).toString(), await { app.getString(R.string.autopay_my_number) in page(mine) })
    }

    @Test
    fun anAutoPaymentDeletedAfterItsCardChangedLeavesItsDetail() {
        val screen = autoPayWithItsCardChanged()

        tap(screen, app.getString(R.string.delete))
        tap(screen, app.getString(R.string.yes))

        // Both conditions are awaited: first the store has to be empty, then the screen has to be
        // back on the list.
        assertTrue(await { SelfCareServer.shared().store.autoPays.isEmpty() })
        assertTrue(await { screen.navController?.currentDestination?.id == R.id.autoPayListFragment })
    }

    @Test
    fun aChargesRowNamesItsGroupWithItsAmountInEitherLanguage() {
        SelfCareServer.shared().store.charges += Triple(MSISDN, "Extra 5 GB", 50.0) // a subscription-fee charge
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_CONTACTS)
        // Commits the language before each fresh activity, as the credit test does, so the
        // Ukrainian pass is built with Ukrainian resources.
        listOf("en" to "Subscription fee", "uk" to "Абонентська плата").forEach { (language, name) ->
            PreferenceManager.getDefaultSharedPreferences(app).edit().putString("APP_LANGUAGE", language).commit() // as the language screen leaves it
            val screen = open(link(HomePaymentsLinkHandler.HomeEvnoRiaLinkHandler), EvnoRiaActivity::class.java)
            screen.findViewById<TabLayout>(R.id.tabs).getTabAt(0)!!.select() // charges
            // The row's texts have to be exactly the amount and the group name. toSet ignores
            // their order and any repeats.
            assertTrue(await { texts(screen.findViewById<View>(R.id.tariffItem)).toSet() == setOf("-50.00 ₴", name) })
        }
    }

    @Test
    fun thePaymentsTabOfALineWithNoTopUpSaysItHasNone() {
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_CONTACTS)
        val screen = open(link(HomePaymentsLinkHandler.HomeEvnoRiaLinkHandler), EvnoRiaActivity::class.java)

        screen.findViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.select() // payments
        waitFor(screen, app.getString(R.string.no_payments_for_this_period))
    }

    @Test
    fun theBackArrowOfAnAutoPaysHistoryEntryReturnsToThatAutoPay() {
        val store = SelfCareServer.shared().store
        store.line(MSISDN)!!.autoPayRulesAccepted = true
        AutoPayAddPresenter(PreferenceManager.getDefaultSharedPreferences(app), CompositeDisposable(), AutoPayRepositoryImpl(
            PreferenceManager.getDefaultSharedPreferences(app), StandIn.selfCare(AutoPayApi::class.java), StandIn.errors()))
            .apply { attach(StandIn.fakeView(AutoPayAddView::class.java, mutableListOf())) }.createAutoPayment("380630000002", "card-1", 15.0, "Son", "50")
        StandIn.await { store.autoPays.isNotEmpty() }
        store.payments += Payment("380630000002", "Auto-payment", 65.0) // its top-up, as the auto-payment pays it
        val screen = open(link(AutoPayLinkHandler.AutoPayListLinkHandler), AutoPayActivity::class.java)
        tap(screen, "Son")
        // Waits until the history list has laid out its first row; a plain find-and-press would
        // act on a row that is not there yet.
        assertTrue(await { screen.findViewById<RecyclerView>(R.id.historyList)?.findViewHolderForAdapterPosition(0) != null })

        UserSteps.press(screen.findViewById<RecyclerView>(R.id.historyList).findViewHolderForAdapterPosition(0)!!.itemView) // the payment
        idle(1500)
        // The press opens the history entry's destination before the back arrow is tested.
        assertEquals(R.id.autoPayHistoryFragment, screen.navController?.currentDestination?.id)
        val toolbar = screen.findViewById<ViewGroup>(R.id.containerToolbar)
        UserSteps.press((0 until toolbar.childCount).map(toolbar::getChildAt).single { it is ImageButton }) // the back arrow
        idle(1500)

        // Back has to stay inside the activity, not finish it, and land on the auto-payment's
        // detail.
        assertTrue(!screen.isFinishing)
        assertEquals(R.id.autoPayDetailFragment, screen.navController?.currentDestination?.id)
    }

    @Test
    fun thePaymentsTabShowsTheTopUpsMade() {
        // A manual top-up is made first, so the payments tab has one to list.
        paidTopUp()
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_CONTACTS)
        val screen = open(link(HomePaymentsLinkHandler.HomeEvnoRiaLinkHandler), EvnoRiaActivity::class.java)

        screen.findViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.select() // payments
        waitFor(screen, "Bank card")
    }

    @Test
    fun theResultsAgainButtonStartsANewTopUp() {
        val screen = paidTopUp()

        tap(screen, app.getString(R.string.top_up_again))

        // Both conditions are checked together: the top-up form is back and the result fragment is
        // gone.
        assertTrue(await { fragments(screen).contains("TopUpFragment") && "TopUpSuccessFragment" !in fragments(screen) })
    }
}
