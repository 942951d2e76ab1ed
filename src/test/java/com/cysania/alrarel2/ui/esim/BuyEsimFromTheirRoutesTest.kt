/*
 * Buys an eSIM through the real screens, starting from a bare host activity that launches the
 * purchase screen. The screens are driven as a user would: Compose nodes are tapped by their text,
 * fields are retyped, the rules box is ticked and classic views are pressed by id. Assertions
 * check both what the screen shows and what the shared self-care server stored: reservations,
 * request parameters, and the line's eSIM flag and tariff. OtherHosts.paid decides whether a
 * payment is confirmed. It starts false in every test and is set true only where the test wants
 * payment to succeed, so the steps before that can be seen leaving nothing activated.
 */
package com.cysania.alrarel2.ui.esim

import com.cysania.alrarel2.UserSteps
import android.app.Activity
import android.content.Intent
import android.telephony.euicc.EuiccManager
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.cysania.alrarel2.R
import com.cysania.alrarel2.ScreenRoutes.app
import com.cysania.alrarel2.ScreenRoutes.idle
import com.cysania.alrarel2.ScreenRoutes.open
import com.cysania.alrarel2.ScreenRoutes.signIn
import com.cysania.alrarel2.UserSteps.await
import com.cysania.alrarel2.UserSteps.shown
import com.cysania.alrarel2.UserSteps.tap
import com.cysania.alrarel2.UserSteps.type
import com.cysania.alrarel2.UserSteps.view
import com.cysania.alrarel2.UserSteps.waitFor
import com.cysania.alrarel2.ui.esim.buy_esim.BuyEsimActivity
import com.cysania.alrarel2.ui.esim.install.SuccessESimActivity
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
import selfcare.OtherHosts
import selfcare.SelfCareServer

/** Buying an eSIM from its start (the home and sign-in screens'): pack, number, tariff, payment, install. */
@RunWith(RobolectricTestRunner::class)
class BuyEsimFromTheirRoutesTest {

    /**
     * Kept as a getter, so each use reads the server's current store rather than one captured when
     * the test was built.
     */
    private val store get() = SelfCareServer.shared().store

    @Before
    fun setUp() {
        signIn()
        OtherHosts.paid = false
    }

    private fun <T : Activity> next(from: Activity, screen: Class<T>): T {
        // Waits until the screen has started another activity, then opens that intent as the
        // expected screen. nextStartedActivity also takes the intent off the queue, so a later
        // call sees the next one.
        await { shadowOf(from).peekNextStartedActivity() != null }
        return open(shadowOf(from).nextStartedActivity!!, screen)
    }

    /** The Compose nodes on [screen] as the user perceives them. */
    private fun nodes(screen: Activity): List<SemanticsNode> {
        // Collects every Compose root in the view tree, depth first, because one screen can host
        // several Compose views.
        fun roots(v: View): List<RootForTest> = listOfNotNull(v as? RootForTest) +
            (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } }.orEmpty()
        // Flattens a node and all its descendants, parents before children, so the list order
        // follows the tree.
        fun walk(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::walk)
        return roots(screen.window.decorView).flatMap { walk(it.semanticsOwner.rootSemanticsNode) }
    }

    /** The controls labelled [text] (each tariff has its select button, labelled alike). */
    private fun controls(screen: Activity, text: String) = nodes(screen).filter {
        // Only clickable nodes whose texts include the label match. Several tariffs' identical
        // buttons therefore come back as a list in tree order.
        it.config.getOrNull(SemanticsActions.OnClick) != null && text in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map(AnnotatedString::text)
    }

    /** Types [text] over [shown] in the field that holds it. */
    private fun retype(screen: Activity, shown: String, text: String) {
        // Waits until some field shows the old text, then replaces it through the SetText action.
        // single() fails if two fields hold the same text. The idle gives the screen time to
        // react.
        await { nodes(screen).any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == shown } }
        nodes(screen).single { it.config.getOrNull(SemanticsProperties.EditableText)?.text == shown }.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
        idle(300)
    }

    /** Ticks the box beside "Accept eSIM rules" (a typed e-mail is checked then). */
    private fun acceptRules(screen: Activity) {
        assertTrue(app.getString(R.string.accept_esim_rules) in shown(screen))
        // The screen must hold exactly one checkbox, and the tick is a click on it. The idle gives
        // the e-mail check time to run.
        nodes(screen).single { it.config.getOrNull(SemanticsProperties.Role) == Role.Checkbox }.config[SemanticsActions.OnClick].action!!()
        idle(500)
    }

    /** The order's "My eSIM" row shows its [price] laid out on the screen, beside its words. */
    private fun assertEsimPriceShown(buy: Activity, price: String) {
        val texts = nodes(buy).filter { SemanticsProperties.Text in it.config }
        // The price is read from the second text node after the one holding the your_number_card
        // label. If the label sits at index 7, the price is read from index 9, so the check
        // depends on that layout order.
        val node = texts[texts.indexOfFirst { app.getString(R.string.your_number_card) in it.config[SemanticsProperties.Text].map(AnnotatedString::text) } + 2]
        // For a price of "100" the node must hold a single text: "100", a space, then the currency
        // symbol string.
        assertEquals(listOf("$price ${app.getString(R.string.uah_symbol)}"), node.config[SemanticsProperties.Text].map(AnnotatedString::text))
        // The node must have width and must end within the window's width, so a price pushed off
        // the screen fails even when its text is right. The failure message shows the measured
        // position and size.
        assertTrue("${node.positionInWindow} ${node.size}", node.size.width > 0 && node.positionInWindow.x + node.size.width <= buy.window.decorView.width)
    }

    private fun buyEsim(): BuyEsimActivity {
        // A plain activity is set up only to launch the purchase screen, so the screen's own start
        // method is exercised.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        BuyEsimActivity.start(host)
        return next(host, BuyEsimActivity::class.java)
    }

    @Test
    fun thePlainPackBuysARandomNumberReservedWithItsTokenPaidWithACardTyped() {
        val buy = buyEsim()
        tap(buy, "A random number")
        waitFor(buy, "+38 063 000 01 01")
        // Cutting the profile's e-mail down to a prefix makes ticking the box bring up the invalid
        // e-mail message.
        retype(buy, "olena@mail.example", "olena@")
        acceptRules(buy)
        waitFor(buy, app.getString(R.string.enter_valid_email))
        assertTrue(controls(buy, app.getString(R.string.card)).single().config.contains(SemanticsProperties.Disabled)) // nothing to pay with yet
        // The full e-mail is restored and the box is clicked again before paying by card.
        retype(buy, "olena@", "olena@mail.example")
        acceptRules(buy)
        tap(buy, app.getString(R.string.card))

        view<android.view.View>(buy, R.id.payButton) // the card step: the install took the reservation
        // The install request carried the same token that the store holds for the reserved number.
        assertEquals(store.reserved["380630000101"], SelfCareServer.shared().requests.last { it.name == "installNumberEsim" }.param("reserveToken"))

        val cards = view<androidx.recyclerview.widget.RecyclerView>(buy, R.id.cardsRecycler)
        // The last position in the cards list is the entry for another card.
        UserSteps.press(cards.findViewHolderForAdapterPosition(cards.adapter!!.itemCount - 1)!!.itemView.findViewById(R.id.content)) // another card
        mapOf(R.id.numberInput to "4111111111111111", R.id.expiredDateInput to "1229", R.id.cvvInput to "123").forEach { (id, text) -> UserSteps.type(view(buy, id), text) }
        // Set only now, so it is the payment made by pressing pay that succeeds.
        OtherHosts.paid = true
        UserSteps.press(view<android.view.View>(buy, R.id.payButton)) // paid with the card typed, digits only
        next(buy, SuccessESimActivity::class.java)
        assertEquals(true, store.line("380630000101")!!.esim)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the order's words measured as drawn
    fun theBonusPackBuysTheNumberFoundByMaskWithATariffOncePaidAndInstallsIt() {
        val buy = buyEsim()
        // This pack's label leads to the search by number mask.
        tap(buy, "Your number and 100 UAH off your first tariff")
        type(buy, "numberMaskInput", "000")
        // The number the mask found is tapped by the form shown on screen.
        tap(buy, "063 000 01 77")
        tap(buy, app.getString(R.string.next_button_text))
        // Waits until all three tariffs' select buttons are present; index 1 then picks the second
        // one in tree order.
        await { controls(buy, app.getString(R.string.switch_tariff)).size == 3 }
        controls(buy, app.getString(R.string.switch_tariff))[1].config[SemanticsActions.OnClick].action!!() // the second tariff's, Max
        waitFor(buy, "olena@mail.example") // the profile's, on the purchase screen
        // The three digits typed make the whole seven-place mask; the number it found is reserved.
        assertEquals("380?3000????", SelfCareServer.shared().requests.last { it.name == "getFreeNumbers" }.param("mask"))
        assertTrue(store.reserved.containsKey("380630000177"))
        assertTrue(shown(buy).toString(), shown(buy).containsAll(listOf("+38 063 000 01 77", "The eSIM for your chosen number", "Max")))
        assertEsimPriceShown(buy, "100")

        tap(buy, app.getString(R.string.accept_esim_rules))
        tap(buy, app.getString(R.string.card))
        UserSteps.press(view<android.view.View>(buy, R.id.payButton)) // the line's saved card
        // Gives the payment time to settle while paid is still false.
        idle(3000)
        assertEquals(null, store.line("380630000177")) // unpaid: nothing is activated

        OtherHosts.paid = true
        // Once paid turns true, the purchase goes on to the success screen without another tap.
        val success = next(buy, SuccessESimActivity::class.java)
        // The line now exists as an eSIM on the tariff that was picked.
        assertEquals(true to "TARIFF_MAX", store.line("380630000177")!!.let { it.esim to it.tariff })

        tap(success, app.getString(R.string.installESim))
        // The device's eSIM manager answers the download as the system does, by the broadcast the screen asked for.
        success.sendBroadcast(Intent(ESimFragment.ACTION_DOWNLOAD_SUBSCRIPTION)
            .putExtra(EuiccManager.EXTRA_EMBEDDED_SUBSCRIPTION_DOWNLOADABLE_SUBSCRIPTION, "done"), ESimFragment.LPA_DECLARED_PERMISSION)
        // The success screen opens again, this time to show the installed state.
        val installed = next(success, SuccessESimActivity::class.java)
        assertTrue(shown(installed).toString(), app.getString(R.string.esim_success_installed) in shown(installed))
    }

    @Test
    @Config(qualifiers = "uk")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theOrdersEsimRowShowsItsPriceInUkrainian() {
        val buy = buyEsim()
        tap(buy, "A random number")
        waitFor(buy, "+38 063 000 01 01")
        // Under the Ukrainian locale, the random number's price of 50 must still show with its
        // symbol and fit within the window.
        assertEsimPriceShown(buy, "50")
    }
}
