/*
 * Drives BankCardListPresenter, CardSettingsPresenter and AutoPayAddPresenter through repositories
 * built on StandIn's APIs, then checks what reached the views and what the SelfCareServer store
 * now holds. Before each test, setUp signs in, gives the line a second card "card-2" and attaches
 * a recording view to the list presenter. A test first runs a change (an update, a delete or an
 * autopayment) and then calls getPaymentAccountCards, because shown() reads the list that this
 * later call publishes.
 */
package com.cysania.alrarel2.ui.card_saving

import android.content.SharedPreferences
import com.cysania.alrarel2.data.repositories.PayRepositoryImpl
import com.cysania.alrarel2.domain.entities.card_saving.BankCardEntity
import com.cysania.alrarel2.domain.repositories.autopay.AutoPayRepositoryImpl
import com.cysania.alrarel2.mvp.model.network.api.AutoPayApi
import com.cysania.alrarel2.mvp.model.network.api.CardSavingApi
import com.cysania.alrarel2.mvp.model.network.api.PayApi
import com.cysania.alrarel2.ui.autopay.autopay_add.AutoPayAddPresenter
import com.cysania.alrarel2.ui.autopay.autopay_add.AutoPayAddView
import com.cysania.alrarel2.ui.card_saving.card_list.BankCardListPresenter
import com.cysania.alrarel2.ui.card_saving.card_list.BankCardListView
import com.cysania.alrarel2.ui.card_saving.card_settings.CardSettingsPresenter
import com.cysania.alrarel2.ui.card_saving.card_settings.CardSettingsView
import com.cysania.alrarel2.ui.payments.StandIn
import io.reactivex.disposables.CompositeDisposable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import selfcare.Card
import selfcare.SelfCareServer

/** The saved cards: list, rename and default, delete, and the rule that a card paying an autopayment stays. */
@RunWith(RobolectricTestRunner::class)
class BankCardsTest {

    /**
     * Each entry is a view method's name and its arguments, appended in call order. The list view
     * and, in the rename test, the settings view both write here, so one list shows the whole
     * sequence.
     */
    private val calls = mutableListOf<Pair<String, List<Any?>>>()
    private lateinit var prefs: SharedPreferences
    private lateinit var presenter: BankCardListPresenter
    /**
     * A getter, so every read looks the line up in the store again; the !! fails the test if the
     * signed-in number has no line.
     */
    private val line get() = SelfCareServer.shared().store.line(StandIn.MSISDN)!!

    @Before
    fun setUp() {
        prefs = StandIn.signIn()
        // Next to card-1, which the first test expects to be the default, card-2 is added as not
        // default, so every test has a second card to rename, delete or bind to an autopayment.
        line.cards += Card("card-2", "5168********0001", "Salary", "BLACK", false)
        presenter = BankCardListPresenter(CompositeDisposable(), pay()).apply { attach(StandIn.fakeView(BankCardListView::class.java, calls)) }
    }

    /**
     * Each call builds a new repository, but all of them share the same prefs and the same store,
     * so a change made through one presenter is seen by the list presenter.
     */
    private fun pay() = PayRepositoryImpl(StandIn.context, prefs, StandIn.payment(PayApi::class.java),
        StandIn.selfCare(CardSavingApi::class.java), StandIn.errors())

    @Suppress("UNCHECKED_CAST")
    private fun shown() = calls.last { it.first == "updateBankCardList" }.second[0] as List<BankCardEntity>

    @Test
    fun theListShowsEveryCardAndWhichIsDefault() {
        presenter.getPaymentAccountCards()

        assertEquals(listOf("card-1" to true, "card-2" to false), shown().map { it.cardLink to it.cardDefault })
    }

    @Test
    fun aCardRenamedAndMadeDefaultIsShownSoInTheList() {
        CardSettingsPresenter(CompositeDisposable(), pay()).apply {
            attach(StandIn.fakeView(CardSettingsView::class.java, calls))
            // Renames card-2 to "Family" and makes it the default; the last argument is the
            // default flag.
            updatePaymentCard("card-2", "Family", "BLUE", true)
        }
        presenter.getPaymentAccountCards()

        assertTrue(calls.any { it.first == "cardUpdatedSuccess" })
        val card = shown().single { it.cardLink == "card-2" }
        assertEquals("Family", card.alias)
        // Exactly one default remains, so card-1 lost its flag when card-2 took it.
        assertEquals(listOf("card-2"), shown().filter { it.cardDefault }.map { it.cardLink })
    }

    @Test
    fun aDeletedCardLeavesTheList() {
        presenter.deletePaymentCard("card-2")
        presenter.getPaymentAccountCards()

        // The success call carries the deleted card's link as its first argument.
        assertEquals("card-2", calls.single { it.first == "cardDeletedSuccess" }.second[0])
        assertEquals(listOf("card-1"), shown().map { it.cardLink })
    }

    @Test
    fun aCardPayingAnAutoPaymentIsKeptWithTheAutoPayError() {
        // This view records into its own list, so none of its calls show up in calls.
        AutoPayAddPresenter(prefs, CompositeDisposable(), AutoPayRepositoryImpl(prefs, StandIn.selfCare(AutoPayApi::class.java), StandIn.errors()))
            .apply { attach(StandIn.fakeView(AutoPayAddView::class.java, mutableListOf())) }
            .createAutoPayment("380630000002", "card-2", 15.0, "Son", "50")

        presenter.deletePaymentCard("card-2")

        assertTrue(calls.any { it.first == "showAutoPayError" })
        assertTrue(calls.none { it.first == "cardDeletedSuccess" })
        // Both cards are still on the line: the refused delete left the store unchanged.
        assertEquals(2, line.cards.size)
    }
}
