/*
 * Drives the contact picker's presenter over a signed-in session and an account table that holds
 * the master line and two added lines. The view passed to attach records each call it receives in
 * calls, as a method name and its arguments. The test waits for the lines repository to finish
 * loading before it builds the presenter. It then pages, searches and selects in that order, and
 * clears calls after each listing so that the next wait sees only fresh output.
 */
package com.cysania.alrarel2.ui.contacts

import com.cysania.alrarel2.R
import com.cysania.alrarel2.data.DataStandIn
import com.cysania.alrarel2.data.repositories.ContactsRepositoryImpl
import com.cysania.alrarel2.domain.entities.ContactEntity
import com.cysania.alrarel2.mvp.model.network.api.MultiAccountApi
import com.cysania.alrarel2.mvp.model.repository.multiAccount.MultiAccountRepositoryImpl
import com.cysania.alrarel2.mvp.model.room.entity.MultiAccountEntity
import com.cysania.alrarel2.ui.payments.StandIn
import io.reactivex.disposables.CompositeDisposable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The contact picker: the account's own lines head the list (the main line first), a search narrows them by
 * name, and a line tapped is handed back to the caller. The phone book stays closed without the permission.
 */
@RunWith(RobolectricTestRunner::class)
class ContactsTest {

    @Test
    fun theAccountsLinesAreOfferedAndTheOneTappedIsHandedBack() {
        val prefs = StandIn.signIn()
        val calls = mutableListOf<Pair<String, List<Any?>>>()
        val dao = StandIn.accounts(StandIn.master(prefs), MultiAccountEntity(name = "Taras", phoneNumber = "380630000002",
            status = "full", addingDate = "02.12.2026 10:00:00"), MultiAccountEntity(name = "Iryna", phoneNumber = "380630000003",
            status = "limit", addingDate = "03.12.2026 10:00:00"))
        val lines = MultiAccountRepositoryImpl(StandIn.selfCare(MultiAccountApi::class.java), dao, prefs)
        // The presenter reads the lines from this repository, so listing before isInitialized
        // turns true could leave the added lines out of the list.
        StandIn.await { lines.isInitialized } // main and master lines read from Room on its thread
        val presenter = ContactsPresenter(StandIn.context, CompositeDisposable(), prefs,
            ContactsRepositoryImpl(DataStandIn.database(), StandIn.context), lines)
        presenter.attach(StandIn.fakeView(ContactsView::class.java, calls))

        @Suppress("UNCHECKED_CAST")
        fun listed(): List<String?> {
            StandIn.await { calls.any { it.first == "showContacts" } }
            return (calls.last { it.first == "showContacts" }.second[0] as List<ContactEntity>).map { it.name }.also { calls.clear() }
        }
        presenter.getPagedContacts()
        val all = listed()
        presenter.searchContactPaging("tar")
        val found = listed()
        // After the search for "tar", additionalLines must hold exactly one line, or single()
        // throws.
        presenter.selectContact(presenter.additionalLines.single())

        val title = presenter.getString(R.string.additional_contacts)
        // The first entry is the section title string, not a contact's name.
        assertEquals(listOf(title, "Olena", "Taras", "Iryna"), all)
        assertEquals(listOf(title, "Olena", "Taras"), found)
        @Suppress("UNCHECKED_CAST")
        assertEquals(listOf(listOf("380630000002")), (calls.single { it.first == "sendSelectedContacts" }.second[0] as List<ContactEntity>).map { it.phoneNumbers })
    }
}
