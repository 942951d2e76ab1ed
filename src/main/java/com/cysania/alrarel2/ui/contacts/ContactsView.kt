/*
 * Declares the screen operations for the contacts list: showing contacts, multi-selection counts,
 * the not-found and refresh states, an unsupported-phone error, choosing one of a contact's
 * phones, and returning the selected contacts.
 */
package com.cysania.alrarel2.ui.contacts

import com.cysania.alrarel2.domain.entities.ContactEntity
import com.cysania.alrarel2.mvp.commons.BaseView

interface ContactsView : BaseView {
    fun showContacts(contacts: List<ContactEntity>)
    fun showMultiSelectionContacts(
        selectedContactsCount: Int,
        maxContactsCount: Int,
        position: Int
    )

    fun showNoFoundContact(isEnabled: Boolean)
    fun hideNoFoundContact()
    fun hideRefreshing()

    fun showUnsupportablePhoneError()

    fun showContactPhonesSelection(contactEntity: ContactEntity, position: Int = 0)

    fun sendSelectedContacts(contacts: List<ContactEntity>)
}
