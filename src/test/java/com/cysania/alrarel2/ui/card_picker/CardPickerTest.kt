/*
 * Tests CardPickerPresenter over PayRepositoryImpl on a signed-in line. With a live session it
 * lists the saved cards and picks a default. Once the tokens expire, it switches the view to card
 * input without listing any cards.
 */
package com.cysania.alrarel2.ui.card_picker

import com.cysania.alrarel2.data.repositories.PayRepositoryImpl
import com.cysania.alrarel2.domain.entities.card_saving.BankCardEntity
import com.cysania.alrarel2.mvp.model.network.api.CardSavingApi
import com.cysania.alrarel2.mvp.model.network.api.PayApi
import com.cysania.alrarel2.ui.card_picker.select_card.CardPickerPresenter
import com.cysania.alrarel2.ui.card_picker.select_card.CardPickerView
import com.cysania.alrarel2.ui.payments.StandIn
import io.reactivex.disposables.CompositeDisposable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import selfcare.SelfCareServer

/** Picking a card for an autopayment: the saved cards, or card input when the session has ended. */
@RunWith(RobolectricTestRunner::class)
class CardPickerTest {

    private val calls = mutableListOf<Pair<String, List<Any?>>>()

    /**
     * Signs in on each call, so a test that expires tokens must do so after building the
     * presenter.
     */
    private fun presenter(): CardPickerPresenter {
        val prefs = StandIn.signIn()
        return CardPickerPresenter(StandIn.context, CompositeDisposable(), prefs, PayRepositoryImpl(StandIn.context, prefs,
            StandIn.payment(PayApi::class.java), StandIn.selfCare(CardSavingApi::class.java), StandIn.errors()))
            .apply { attach(StandIn.fakeView(CardPickerView::class.java, calls)) }
    }

    @Test
    fun theSavedCardsAreOfferedWithTheDefaultPicked() {
        val presenter = presenter()

        presenter.getPaymentAccountCards()

        @Suppress("UNCHECKED_CAST")
        val cards = calls.single { it.first == "updateBankCardList" }.second[0] as List<BankCardEntity>
        // The default, card-1, comes first of the two cards and is also the presenter's chosen
        // card.
        assertEquals("card-1", cards.first().cardLink)
        assertEquals(2, cards.size)
        assertEquals("card-1", presenter.card?.cardLink)
    }

    @Test
    fun anEndedSessionFallsBackToEnteringACard() {
        val presenter = presenter()
        // The tokens expire after sign-in, so only the card request meets the ended session.
        SelfCareServer.shared().store.expireTokens()

        presenter.getPaymentAccountCards()

        assertTrue(calls.any { it.first == "showInputCard" })
        assertTrue(calls.none { it.first == "updateBankCardList" })
    }
}
