/*
 * Loads the phone's contacts page by page, merges them with the user's account lines and sends the
 * view one flat list with section titles. getPagedContacts zips the first page with the stored
 * accounts. handleContacts builds the main and additional lines and drops contacts that match
 * activated or invited lines. buildFullContacts then lays out sections according to mode.
 * loadMoreContacts appends later pages using the shared offsets, and searchContactPaging resets
 * them and starts over. The selection methods keep selectedContacts, which buildFullContacts reads
 * back in mode 1.
 */
package com.cysania.alrarel2.ui.contacts

import android.content.Context
import android.content.SharedPreferences
import com.cysania.alrarel2.R
import com.cysania.alrarel2.domain.entities.ContactEntity
import com.cysania.alrarel2.domain.entities.Result
import com.cysania.alrarel2.domain.repositories.ContactsRepository
import com.cysania.alrarel2.mvp.commons.BaseMvpPresenter
import com.cysania.alrarel2.mvp.model.repository.multiAccount.MultiAccountRepository
import com.cysania.alrarel2.mvp.model.room.entity.MultiAccountEntity
import com.cysania.alrarel2.utils.LocalHelper
import com.cysania.alrarel2.utils.getDeviceLanguage
import com.cysania.alrarel2.utils.isUkrainianMobileNumber
import com.cysania.alrarel2.utils.extensions.getAppLanguage
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import javax.inject.Inject

class ContactsPresenter @Inject constructor(
    private val context: Context,
    private val disposables: CompositeDisposable,
    private val sharedPreferences: SharedPreferences,
    private val contactsRepository: ContactsRepository,
    private val multiAccountRepository: MultiAccountRepository
) : BaseMvpPresenter<ContactsView>() {

    /**
     * Contacts loaded so far, minus any whose numbers belong to activated or invited lines. The
     * first page replaces the list and each later page is appended.
     */
    var myContacts = mutableListOf<ContactEntity>()
    var mainLine: ContactEntity? = null
    var additionalLines = listOf<ContactEntity>()
    var invitedLines = listOf<ContactEntity>()
    var activatedLines = listOf<ContactEntity>()
    var fullContacts = mutableListOf<ContactEntity>()
    var selectedContacts = mutableListOf<ContactEntity>()
    /**
     * Page size passed to the repository on every fetch.
     */
    var limit = 50
    var search = ""
    var page = 0
    /**
     * Counts contacts shown so far and is compared against the list position in loadMoreContacts.
     */
    var offsetForUI = 0
    /**
     * Counts phone numbers, not contacts, because the repository offset is measured in numbers.
     * For example, a page of 3 contacts holding 2, 1 and 1 numbers adds 4 here and 3 to
     * offsetForUI.
     */
    var offsetForDb = 0
    /**
     * Set once a page comes back empty, which stops further loadMoreContacts calls until
     * searchContactPaging clears it.
     */
    var isContactsOvered = false
    /**
     * Guards against overlapping page requests. It must be cleared on both success and error, or
     * paging stops for good.
     */
    var isContactLoading = false
    /**
     * 0 shows the account-lines section. 1 shows multi-selection contacts with activated and
     * invited sections.
     */
    var mode = 0

    /**
     * Only forwarded to the view with the current count; the presenter never enforces this limit
     * itself.
     */
    var MAX_CONTACTS_SELECTED_COUNT = 0

    /**
     * Holds the latest page subscription so a new search can remove it from disposables, which
     * also disposes it.
     */
    private var pageDisposable: Disposable? = null

    fun getPagedContacts() {
        isContactLoading = true

        val contacts = contactsRepository.getRefreshedContacts(search, limit, offsetForDb)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        val accounts = multiAccountRepository.getAccountsDB()
            .toObservable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // zip waits for both the contact page and the account list. Because both are observed on
        // the main thread, the combiner and the list rebuild also run there.
        disposables.add(
            Observable.zip(contacts, accounts) { contacts, accounts ->
                handleContacts(accounts.filter { account ->
                    filterContacts(account, search)
                }, contacts)
                // The offsets advance only on a successful result, so a failed page is requested
                // again at the same offset.
                if (contacts is Result.Success) {
                    var size = 0
                    contacts.data.forEach {
                        size += it.phoneNumbers.size
                    }
                    offsetForDb += size
                    offsetForUI += contacts.data.size
                }
                isContactLoading = false
            }
                .doFinally {
                    // Runs on both success and error, so the progress bar is hidden even when the
                    // fetch throws.
                    viewState?.hideProgressBar()
                }.subscribe({
                     viewState?.hideProgressBar()
                }, {
                    isContactLoading = false
                    it.printStackTrace()
                }).also { pageDisposable = it }
        )
    }

    /**
     * The main line is built from getAccountMain() rather than from the filtered list, so it
     * appears whenever at least one account matched the search.
     */
    private fun handleContacts(lines: List<MultiAccountEntity>, result: Result<List<ContactEntity>>) {
        if (lines.isNotEmpty()) {
            mainLine = ContactEntity(
                contactId = multiAccountRepository.getAccountMain().id,
                name = multiAccountRepository.getAccountMain().name,
                phoneNumbers = listOf(multiAccountRepository.getAccountMain().phoneNumber)
            )
            // Additional lines are the non-main accounts whose status is non-empty.
            additionalLines = lines.filter { !it.isMain && (it.status.isNotEmpty()) }.map { account ->
                ContactEntity(
                    contactId = account.id,
                    name = account.name,
                    phoneNumbers = listOf(account.phoneNumber)
                )
            }
        } else {
            mainLine = null
            additionalLines = emptyList()
        }

        // On a failed result myContacts keeps its previous content, and the list is still rebuilt.
        if (result is Result.Success) {
            myContacts = result.data.toMutableList().filterNot { contact ->
                activatedLines.any { activatedLine ->
                    activatedLine.phoneNumbers.any { activatedNumber -> contact.phoneNumbers.contains(activatedNumber) }
                } || invitedLines.any { invitedLine ->
                    invitedLine.phoneNumbers.any { invitedNumber -> contact.phoneNumbers.contains(invitedNumber) }
                }
            }.toMutableList()
        }
        buildFullContacts(mainLine, additionalLines, myContacts)
    }

    /**
     * Returns true only when the name contains the search text, compared in lower case with
     * Locale.ROOT. A null entity or null name gives false, and an empty search matches every named
     * account.
     */
    fun filterContacts(multiAccountEntity: MultiAccountEntity?, search: String): Boolean {
        val phone = multiAccountEntity?.phoneNumber
            ?.replace("(", "")
            ?.replace(")", "")
            ?.replace("", "")
            ?.replace("\\s".toRegex(), "")
            ?.contains(search)
        val name = multiAccountEntity?.name?.lowercase(Locale.ROOT)
            ?.contains(search.lowercase(Locale.ROOT))
        // Only the name match decides the result
        return name == true
    }


    fun loadMoreContacts(position: Int) {
        // Fetches only when the position is within 50 of the loaded count. With offsetForUI at
        // 100, position 49 gives 99, which is at most 100, so it returns; position 51 gives 101,
        // so it loads.
        if (isContactLoading || (position + 50) <= offsetForUI || isContactsOvered) {
            return
        }

        isContactLoading = true
        disposables.add(
            contactsRepository.getRefreshedContacts(search, limit, offsetForDb)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ newContacts ->
                    if (newContacts is Result.Success) {
                        if (newContacts.data.isNotEmpty()) {
                            // Before appending, the previous last contact is flagged changeble,
                            // the same flag buildFullContacts puts on the final entry.
                            myContacts.lastOrNull()?.changeble = true
                            myContacts.addAll(newContacts.data.filterNot { contact ->
                                activatedLines.any { activatedLine ->
                                    activatedLine.phoneNumbers.any { activatedNumber -> contact.phoneNumbers.contains(activatedNumber) }
                                } || invitedLines.any { invitedLine ->
                                    invitedLine.phoneNumbers.any { invitedNumber -> contact.phoneNumbers.contains(invitedNumber) }
                                }
                            })
                            val size = newContacts.data.sumOf { it.phoneNumbers.size }

                            offsetForDb += size
                            offsetForUI += newContacts.data.size
                        } else {
                            // An empty page means the source is exhausted, so the offsets stay
                            // unchanged.
                            isContactsOvered = true
                        }
                    }
                    // Rebuilds even when the result is not a success, so the view always receives
                    // the current list.
                    buildFullContacts(mainLine, additionalLines, myContacts)
                    isContactLoading = false
                }, {
                    isContactLoading = false
                    it.printStackTrace()
                    viewState?.hideRefreshing()
                }).also { pageDisposable = it }
        )
    }

    fun searchContactPaging(search: String) {
        this.search = search
        // Drops any in-flight page so a result for the old search cannot overwrite the new one.
        pageDisposable?.let { disposables.remove(it) }
        isContactsOvered = false
        offsetForUI = 0
        offsetForDb = 0
        page = 0
        // getPagedContacts starts again at offset 0 and replaces myContacts, rather than appending
        // to it.
        getPagedContacts()
    }

    /**
     * Clears and refills fullContacts in a fixed order: the mode-specific sections first, then the
     * my-contacts title and its contacts. The view receives a copy.
     */
    fun buildFullContacts(
        mainLine: ContactEntity?, additionalLines: List<ContactEntity>,
        myContacts: List<ContactEntity>, search: String = ""
    ) {
        fullContacts.clear()

        when (mode) {
            0 -> {
                if (additionalLines.isNotEmpty() || mainLine != null) {
                    fullContacts.add(
                        ContactEntity(
                            contactId = 0,
                            name = getString(R.string.additional_contacts),
                            emptyList(),
                            viewType = ContactEntity.ViewType.TITLE
                        )
                    )
                    mainLine?.let {
                        fullContacts.add(it)
                    }
                    fullContacts.addAll(this.additionalLines)
                }
            }
            1 -> {
                // In mode 1 each contact takes its selection state and chosen numbers from the
                // entry in selectedContacts with the same contactId. Selections therefore survive
                // a page reload or a new search.
                myContacts.forEach { contactEntity ->
                    contactEntity.viewType = ContactEntity.ViewType.CONTACT_MULTI_SELECTION
                    val selectedContact = selectedContacts.firstOrNull { selectedContact ->
                        contactEntity.contactId == selectedContact.contactId
                    }
                    contactEntity.isSelected = selectedContact?.isSelected == true
                    selectedContact?.phoneNumbers?.let { contactEntity.phoneNumbers = it }
                }
                if (activatedLines.isNotEmpty()) {
                    fullContacts.add(
                        ContactEntity(
                            contactId = 0,
                            name = getString(R.string.activated_friends),
                            emptyList(),
                            viewType = ContactEntity.ViewType.TITLE
                        )
                    )
                    fullContacts.addAll(activatedLines)
                }
                if (invitedLines.isNotEmpty()) {
                    fullContacts.add(
                        ContactEntity(
                            contactId = 0,
                            name = getString(R.string.invited_friends),
                            emptyList(),
                            viewType = ContactEntity.ViewType.TITLE
                        )
                    )
                    fullContacts.addAll(invitedLines)
                }
            }
        }

        if (myContacts.isNotEmpty()) {
            fullContacts.add(
                ContactEntity(
                    contactId = 1,
                    name = getString(R.string.my_contacts),
                    emptyList(),
                    viewType = ContactEntity.ViewType.TITLE
                )
            )
            fullContacts.addAll(myContacts)
        }
        if (fullContacts.isEmpty()) {
            // Tells the view whether the empty search itself looks like a Ukrainian mobile number.
            viewState?.showNoFoundContact(isUkrainianMobileNumber(this.search))
        }else {
            fullContacts.last().changeble = true
            viewState?.hideNoFoundContact()
        }

        // A copy is sent because fullContacts is cleared and refilled on the next build.
        viewState?.showContacts(ArrayList(fullContacts))
    }

    fun sendSelectedContacts() {
        // Mutates each selected entry so it keeps only the number at selectedPhoneNumberPosition.
        selectedContacts.forEach { contactEntity ->
            contactEntity.phoneNumbers =
                listOf(contactEntity.phoneNumbers[contactEntity.selectedPhoneNumberPosition])
        }
        viewState?.sendSelectedContacts(selectedContacts)
    }

    fun selectContact(contactEntity: ContactEntity) {
        // A contact with no numbers is ignored.
        if (contactEntity.phoneNumbers.isNotEmpty()) {
            if (contactEntity.phoneNumbers.size > 1) {
                // With several numbers the view lets the user pick one, and nothing is sent yet.
                viewState?.showContactPhonesSelection(contactEntity)
            } else {
                // Parentheses and whitespace are stripped before the check.
                if (isUkrainianMobileNumber(contactEntity.phoneNumbers.first()
                        .replace("(", "")
                        .replace(")", "")
                        .replace("", "")
                        .replace("\\s".toRegex(), ""))) {
                    viewState?.sendSelectedContacts(listOf(contactEntity))
                } else {
                    viewState?.showUnsupportablePhoneError()
                }

            }
        }

    }

    /**
     * Uses the stored app language if it is "en" or "uk", and otherwise "en". A stored "de" gives
     * "en" without consulting the device. The device language is used, under the same rule, only
     * when nothing is stored.
     */
    private fun getLangId(): String {
        return if (sharedPreferences.getAppLanguage().isNotEmpty()) {
            when (sharedPreferences.getAppLanguage()) {
                "en" -> sharedPreferences.getAppLanguage()
                "uk" -> sharedPreferences.getAppLanguage()
                else -> "en"
            }
        } else {
            when (getDeviceLanguage()) {
                "en" -> getDeviceLanguage()
                "uk" -> getDeviceLanguage()
                else -> "en"
            }
        }
    }

    /**
     * Resolves the resource in the language chosen by getLangId rather than the context's own
     * locale.
     */
    fun getString(stringRes: Int): String {
        return LocalHelper.getLocalizedString(context, stringRes, getLangId())
    }

    fun isPhoneNumberValid(contact: ContactEntity): Boolean {
        // Expects at least one number; first() throws NoSuchElementException on an empty list.
        return isUkrainianMobileNumber(contact.phoneNumbers.first().replace("\\s".toRegex(), "")
            .replace("(", "")
            .replace(")", "")
            .replace("", ""))
    }

    override fun onDispose() {
        // After this, the CompositeDisposable disposes anything added later at once, so the
        // presenter cannot load again.
        disposables.dispose()
    }

    fun multiSelectContact(contactEntity: ContactEntity, position: Int, intentToSelect: Boolean) {
        if (contactEntity.phoneNumbers.isNotEmpty()) {
            if (contactEntity.phoneNumbers.size > 1) {
                // Selecting a multi-number contact only opens the picker; selectMultiPhoneContact
                // adds it once a number is chosen. Deselecting removes it at once.
                if (intentToSelect) {
                    viewState?.showContactPhonesSelection(contactEntity, position = position)
                } else {
                    contactEntity.isSelected = intentToSelect
                    selectedContacts.remove(contactEntity)
                }
                viewState?.showMultiSelectionContacts(
                    selectedContacts.size,
                    MAX_CONTACTS_SELECTED_COUNT,
                    position
                )
            } else {
                // For single-number contacts the caller must already have toggled isSelected,
                // because this branch only syncs selectedContacts to that flag.
                if (contactEntity.isSelected) {
                    selectedContacts.add(contactEntity)
                } else {
                    selectedContacts.remove(contactEntity)
                }
                viewState?.showMultiSelectionContacts(
                    selectedContacts.size,
                    MAX_CONTACTS_SELECTED_COUNT,
                    position
                )
            }
        }
    }

    fun selectMultiPhoneContact(contactEntity: ContactEntity, position: Int) {
        // Adds without checking MAX_CONTACTS_SELECTED_COUNT; the view gets the count and the limit
        // to act on.
        selectedContacts.add(contactEntity)
        viewState?.showMultiSelectionContacts(
            selectedContacts.size,
            MAX_CONTACTS_SELECTED_COUNT,
            position
        )
    }
}
