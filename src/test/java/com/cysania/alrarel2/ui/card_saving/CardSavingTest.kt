/*
 * Adds one card through AddBankCardPresenter and PayRepositoryImpl, then inspects the requests
 * StandIn recorded: one checkJWTToken and one card/add whose JSON body is parsed. The number and
 * CVV are passed in already encrypted by EncryptUtil. The body must carry them as cipher text,
 * with the expiry and default flag passed through unchanged.
 */
package com.cysania.alrarel2.ui.card_saving

import android.util.Base64
import com.cysania.alrarel2.data.repositories.PayRepositoryImpl
import com.cysania.alrarel2.mvp.model.network.api.CardSavingApi
import com.cysania.alrarel2.mvp.model.network.api.PayApi
import com.cysania.alrarel2.ui.card_saving.add_card.AddBankCardPresenter
import com.cysania.alrarel2.ui.card_saving.add_card.AddBankCardView
import com.cysania.alrarel2.ui.payments.StandIn
import com.google.gson.JsonParser
import io.reactivex.disposables.CompositeDisposable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Robolectric supplies android.util.Base64 and the context that EncryptUtil and the repository
 * use.
 */
@RunWith(RobolectricTestRunner::class)
class CardSavingTest {

    @Test
    fun aNewCardGoesToThePaymentHostWithItsNumberAndCvvEncrypted() {
        val prefs = StandIn.signIn()
        val repository = PayRepositoryImpl(StandIn.context, prefs, StandIn.payment(PayApi::class.java),
            StandIn.selfCare(CardSavingApi::class.java), StandIn.errors())
        val presenter = AddBankCardPresenter(StandIn.context, CompositeDisposable(), prefs, repository)
        presenter.attach(StandIn.fakeView(AddBankCardView::class.java, mutableListOf()))

        // As the add-card screen hands them on: encrypted once.
        presenter.addBankCard("CARD", EncryptUtil.encrypt(StandIn.context, "4111111111111111"), EncryptUtil.encrypt(StandIn.context, "123"),
            "12/29", "BLUE", true, "Salary")

        // Exactly one token check is made for the single add.
        assertEquals(1, StandIn.requests("checkJWTToken").size)
        // single() fails if card/add was sent zero times or more than once.
        val body = JsonParser.parseString(StandIn.requests("card/add").single().body).asJsonObject
        val pan = body.get("card_number").asString
        assertFalse(pan.contains("4111"))
        // RSA-2048 with the project's public key: 256 bytes of cipher text, Base64 on one line.
        assertEquals(256, Base64.decode(pan, Base64.NO_WRAP).size)
        // Encrypting the same number again gives different cipher text, so the body can only be
        // checked by length and content, not compared with a fresh encryption.
        assertNotEquals(pan, EncryptUtil.encrypt(StandIn.context, "4111111111111111"))
        assertEquals(256, Base64.decode(body.get("cvv").asString, Base64.NO_WRAP).size)
        assertEquals("12/29", body.get("expires_end").asString)
        assertTrue(body.get("by_default").asBoolean)
    }
}
