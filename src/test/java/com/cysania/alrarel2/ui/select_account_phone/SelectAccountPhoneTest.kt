/*
 * Saves two lines into an in-memory accounts table, the added line before the master line marked
 * main. It then checks the order in which SelectAccountPhonePresenter hands them to a recording
 * view.
 */
package com.cysania.alrarel2.ui.select_account_phone

import com.cysania.alrarel2.mvp.model.network.api.MultiAccountApi
import com.cysania.alrarel2.mvp.model.repository.multiAccount.MultiAccountRepositoryImpl
import com.cysania.alrarel2.mvp.model.room.entity.MultiAccountEntity
import com.cysania.alrarel2.ui.adapter.multiAccount.AccountItem
import com.cysania.alrarel2.ui.payments.StandIn
import io.reactivex.disposables.CompositeDisposable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Picking one of my lines for a purchase: the main line is offered first, whatever order the lines were saved in. */
@RunWith(RobolectricTestRunner::class)
class SelectAccountPhoneTest {

    @Test
    fun theMainLineComesFirst() {
        val prefs = StandIn.signIn()
        val calls = mutableListOf<Pair<String, List<Any?>>>()
        // Saved in this order: the added line first, then the master line with isMain true.
        val dao = StandIn.accounts(MultiAccountEntity(name = "Taras", phoneNumber = "380630000002", status = "full",
            addingDate = "02.12.2026 10:00:00"), StandIn.master(prefs))
        SelectAccountPhonePresenter(CompositeDisposable(), prefs, MultiAccountRepositoryImpl(StandIn.selfCare(MultiAccountApi::class.java), dao, prefs))
            .apply {
                attach(StandIn.fakeView(SelectAccountPhoneView::class.java, calls))
                getAccountsList()
            }
        StandIn.await { calls.any { it.first == "setAccountList" } } // Room answers on its own thread

        @Suppress("UNCHECKED_CAST")
        val lines = calls.single { it.first == "setAccountList" }.second[0] as List<AccountItem>
        // The main line comes back first although it was saved second.
        assertEquals(listOf(StandIn.MSISDN, "380630000002"), lines.map { it.phoneNumber })
    }
}
