/*
 * Adds a line to the multi-account list by first checking the local database, then sending the
 * request to the repository, then saving the line locally. Call setData first: the slave token and
 * account type it stores go into both the remote request and the local row. If it is not called,
 * an empty token and AccountType.UNKNOWN are used. Every subscription goes into the shared
 * CompositeDisposable, which onDispose clears. The contact, picker and text helpers only forward
 * values to the view.
 */
package com.cysania.alrarel2.ui.multiAccount.addingAccount

import android.content.Context
import android.content.SharedPreferences
import com.cysania.alrarel2.domain.entities.ContactEntity
import com.cysania.alrarel2.exceptions.TokenRefreshException
import com.cysania.alrarel2.mvp.commons.BaseMvpPresenter
import com.cysania.alrarel2.mvp.model.repository.multiAccount.MultiAccountRepository
import com.cysania.alrarel2.mvp.model.room.entity.MultiAccountEntity
import com.cysania.alrarel2.ui.adapter.multiAccount.AccountItem
import com.cysania.alrarel2.ui.multiAccount.selectionAccountType.AccountType
import com.cysania.alrarel2.utils.formatPhoneNumberForBusinessLogic
import com.cysania.alrarel2.utils.extensions.getMobileCareLink
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class AddingAccountPresenter @Inject constructor(
        private val context: Context,
        private val disposables: CompositeDisposable,
        private val sharedPreferences: SharedPreferences,
        private val multiAccountRepository: MultiAccountRepository
) : BaseMvpPresenter<AddingAccountView>() {

    /**
     * Sent with the remote add request; it stays empty until setData runs.
     */
    private var slaveToken = ""

    /**
     * Becomes the status of the remote AccountItem, and its id becomes the status of the local
     * entity.
     */
    private var type = AccountType.UNKNOWN

    override fun onDispose() {
        // clear disposes pending requests but leaves the container usable for later subscriptions.
        disposables.clear()
    }

    fun setData(slaveToken: String, type: AccountType) {
        this.slaveToken = slaveToken
        this.type = type
    }

    fun addAccount(phoneNumber: String, name: String) {
        // The progress bar is hidden either on the existing-line branch or by the doFinally in
        // addAccountDB.
        viewState?.showProgressBar()
        // A line already stored locally is reported as existing; a failed lookup means it can be added
        disposables.add(
                multiAccountRepository
                        .getAccountFromDB(phoneNumber)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                {
                                    viewState?.hideProgressBar()
                                    viewState?.showExistingLineErrorDialog(phoneNumber)
                                }, {
                                    // The progress bar stays visible here, since addAccountDB
                                    // hides it once the remote call ends.
                                    addAccountDB(phoneNumber,name)
                                        }
                        )
        )
    }

    private fun addAccountDB(phoneNumber: String, name: String) {
        val account = AccountItem(
                name = name, phoneNumber = phoneNumber,
                status = type
        )
        // doFinally hides progress after either outcome of the remote call, before any local save
        // has finished.
        disposables.add(
                multiAccountRepository.addAccount(account, slaveToken)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally { viewState?.hideProgressBar() }
                        .subscribe(
                                { response ->
                                    when (response.responseCode) {
                                        // Only code 0 leads to the local insert; every other code
                                        // just shows a message.
                                        0 -> {
                                            addAccountToDB(phoneNumber,name)
                                        }
                                        -71 -> {
                                           // The care link comes from shared preferences and is
                                           // shown with the number.
                                           viewState?.showErrorMessage71(phoneNumber, sharedPreferences.getMobileCareLink())
                                        }
                                        -76 -> {
                                            viewState?.showErrorMessage76(phoneNumber)
                                        }
                                        else -> {
                                            viewState?.showErrorMessageByResponseCode(response.responseCode)
                                        }
                                    }
                                }, { error ->
                            if (error !is TokenRefreshException) {
                                // A TokenRefreshException shows nothing; any other failure reaches
                                // the view's generic handler as code -2.
                                viewState?.showErrorMessageByResponseCode(-2)
                            }
                            error.printStackTrace()
                        }
                        )
        )
    }

    private fun addAccountToDB(phoneNumber: String, name: String) {
        val account = MultiAccountEntity()
        account.phoneNumber = phoneNumber
        account.name = name
        account.status = type.id
        // New local rows start with an empty token and notifications switched on.
        account.token=""
        account.notification=true
        disposables.add(
            multiAccountRepository.addAccountDB(account)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    // Navigation runs whether the insert succeeds or fails, and both callbacks are
                    // empty, so an insert error is not shown.
                    viewState?.navigateToSelectionProfile() }
                .subscribe(
                    {

                    }, {

                    }
                )
        )
    }

    fun selectPhoneNumber() = viewState?.selectPhoneNumber()

    fun selectUserName() = viewState?.selectUserName()

    fun setPhoneNumber(phoneNumber: String) {
        // Empty values are ignored, so the view keeps its current text.
        if (phoneNumber.isNotEmpty()) {
            viewState?.setPhoneNumber(phoneNumber)
        }
    }

    fun setUserName(userName: String) {
        if (userName.isNotEmpty()) {
            viewState?.setUserName(userName)
        }
    }

    fun readContact(contactEntity: ContactEntity) {
        // Expects at least one phone number on the contact, and only the first is used.
        val phoneNumber = contactEntity.phoneNumbers[0].formatPhoneNumberForBusinessLogic()
        viewState?.setEditPhoneNumber(phoneNumber)
        // A contact without a name leaves the name field unchanged.
        contactEntity.name?.let { viewState?.setEditUserName(it) }
    }
}
