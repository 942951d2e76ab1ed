/*
 * Runs the autopay presenters against the signed-in server through one AutoPayRepositoryImpl, and
 * checks saved results in the server's store. Each test starts from two autopayments made in
 * setUp: one for another number and one for the signed-in line. It then drives the list, about,
 * detail or receipt presenter. It checks both what their views recorded and what the store or a
 * fresh list load gives back. The list helper clears the recorded calls, so any assertion on calls
 * made before it must run first.
 */
package com.cysania.alrarel2.ui.autopay

import android.content.SharedPreferences
import com.cysania.alrarel2.data.DataStandIn
import com.cysania.alrarel2.data.repositories.ContactsRepositoryImpl
import com.cysania.alrarel2.data.repositories.FeatureAbilityRepositoryImpl
import com.cysania.alrarel2.domain.entities.autopay.AutoPayEntity
import com.cysania.alrarel2.domain.entities.autopay.AutoPayListEntity
import com.cysania.alrarel2.domain.entities.card_saving.SelectedBankCardEntity
import com.cysania.alrarel2.domain.repositories.autopay.AutoPayRepositoryImpl
import com.cysania.alrarel2.mvp.model.network.api.AutoPayApi
import com.cysania.alrarel2.ui.autopay.autopay_about.AutoPayAboutPresenter
import com.cysania.alrarel2.ui.autopay.autopay_about.AutoPayAboutView
import com.cysania.alrarel2.ui.autopay.autopay_add.AutoPayAddPresenter
import com.cysania.alrarel2.ui.autopay.autopay_add.AutoPayAddView
import com.cysania.alrarel2.ui.autopay.autopay_detail.AutoPayDetailPresenter
import com.cysania.alrarel2.ui.autopay.autopay_detail.AutoPayDetailView
import com.cysania.alrarel2.ui.autopay.autopay_list.AutoPayListPresenter
import com.cysania.alrarel2.ui.autopay.autopay_list.AutoPayListView
import com.cysania.alrarel2.ui.autopay.autopay_receipt_receiving.AutoPayReceiptReceivingPresenter
import com.cysania.alrarel2.ui.autopay.autopay_receipt_receiving.AutoPayReceiptReceivingView
import com.cysania.alrarel2.ui.payments.StandIn
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.reactivex.disposables.CompositeDisposable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import selfcare.SelfCareServer

/** The autopay list, terms, change, deletion and receipt e-mail, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class AutoPayManageTest {

    /**
     * Every view attached to this list records into it. The tests read each entry as a view
     * method's name paired with the arguments it got, in call order.
     */
    private val calls = mutableListOf<Pair<String, List<Any?>>>()
    private lateinit var prefs: SharedPreferences
    private lateinit var repository: AutoPayRepositoryImpl
    private val store get() = SelfCareServer.shared().store

    @Before
    fun setUp() {
        prefs = StandIn.signIn()
        repository = AutoPayRepositoryImpl(prefs, StandIn.selfCare(AutoPayApi::class.java), StandIn.errors())
        AutoPayAddPresenter(prefs, CompositeDisposable(), repository).apply {
            // The add presenter reports into its own throwaway list, so setup's two successes
            // never appear in calls.
            attach(StandIn.fakeView(AutoPayAddView::class.java, mutableListOf()))
            // The payments are made in this order, the other number first, so the list test can
            // show that the own number is moved ahead.
            createAutoPayment("380630000002", "card-1", 15.0, "Son", "50")
            createAutoPayment(StandIn.MSISDN, "card-1", 10.0, "Me", "50")
        }
    }

    private fun list(): AutoPayListEntity {
        // Calls are cleared first so the single lookup below finds this load's update alone.
        // single throws if the view got none or more than one.
        calls.clear()
        AutoPayListPresenter(prefs, CompositeDisposable(), repository).apply {
            attach(StandIn.fakeView(AutoPayListView::class.java, calls))
            getAutoPayData()
        }
        return calls.single { it.first == "updateAutoPayList" }.second[0] as AutoPayListEntity
    }

    /**
     * Unlike list, this attaches to calls without clearing them, so earlier records in the test
     * stay.
     */
    private fun detail() = AutoPayDetailPresenter(StandIn.context, prefs, CompositeDisposable(), repository,
        ContactsRepositoryImpl(DataStandIn.database(), StandIn.context), FeatureAbilityRepositoryImpl(FirebaseRemoteConfig.getInstance()))
        .apply { attach(StandIn.fakeView(AutoPayDetailView::class.java, calls)) }

    @Test
    fun theListPutsThePaymentForTheOwnNumberFirst() {
        // The store received the other number's payment first, yet the list must put the signed-in
        // line's number ahead of it.
        assertEquals(listOf(StandIn.MSISDN, "380630000002"), list().payer.map { it.receiver })
    }

    @Test
    fun acceptingTheTermsIsKeptForTheAccount() {
        assertFalse(list().autoPayAccount.acceptedRule)
        AutoPayAboutPresenter(prefs, CompositeDisposable(), repository).apply {
            attach(StandIn.fakeView(AutoPayAboutView::class.java, calls))
            // The flag is checked twice: by the view's rulesAccepted call, and by a fresh list
            // load showing the account with the rule accepted.
            changeAutoPay(true)
        }

        assertTrue(calls.any { it.first == "rulesAccepted" })
        assertTrue(list().autoPayAccount.acceptedRule)
    }

    @Test
    fun anotherCardIsSetAndTheChangedPaymentShown() {
        val son = list().payer.single { it.receiver == "380630000002" }

        // The payment is moved onto card-2. The change must reach both the store's card_link and
        // the entity handed to autoPayChangedSuccess.
        detail().changeAutoPay(SelectedBankCardEntity("Salary", "5168********0001", "card-2"), son)

        assertEquals("card-2", store.autoPays.single { it["receiver"] == "380630000002" }["card_link"])
        assertEquals("card-2", (calls.single { it.first == "autoPayChangedSuccess" }.second[0] as AutoPayEntity).cardLink)
    }

    @Test
    fun aDeletedPaymentLeavesTheListAndAGoneOneIsAnError() {
        val son = list().payer.single { it.receiver == "380630000002" }
        val presenter = detail()

        presenter.deleteAutoPay(son)
        // The second delete targets a payment already gone. It must end in exactly one error
        // dialog, while only the first reports success with the payment's name.
        presenter.deleteAutoPay(son)

        assertEquals(listOf("Son"), calls.filter { it.first == "autoPayDeletedSuccess" }.map { it.second[0] })
        assertEquals(1, calls.count { it.first == "showErrorDialog" })
        assertEquals(listOf(StandIn.MSISDN), list().payer.map { it.receiver })
    }

    @Test
    fun theReceiptEmailIsSavedOnThePayment() {
        // First is the signed-in line's own payment, by the order the first test checks.
        val mine = list().payer.first()
        val presenter = AutoPayReceiptReceivingPresenter(CompositeDisposable(), repository)
        presenter.attach(StandIn.fakeView(AutoPayReceiptReceivingView::class.java, calls))

        // The payment id goes over as a string. Success must show the saved pop-up, keep the
        // address on the presenter and come back on a fresh list.
        presenter.updateUserEmail(mine.id.toString(), "olena@mail.example")

        assertTrue(calls.any { it.first == "showSuccessfullySavedPopup" })
        assertEquals("olena@mail.example", presenter.email)
        assertEquals("olena@mail.example", list().payer.first().email)
    }
}
