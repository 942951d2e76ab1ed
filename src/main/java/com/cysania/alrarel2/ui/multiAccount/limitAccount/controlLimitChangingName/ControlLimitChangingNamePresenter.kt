/*
 * Loads an account by phone number from the local database and shows its name. On save, it first
 * sends the new name to the server. Only when the response code is 0 does it write the name
 * locally, update the stored account name if this is the main account, and navigate back. Every Rx
 * chain subscribes on the io scheduler, delivers on the main thread, and is added to disposables,
 * which onDispose releases. The account field links getAccount to changeName.
 */
package com.cysania.alrarel2.ui.multiAccount.limitAccount.controlLimitChangingName

import android.content.SharedPreferences

import androidx.compose.runtime.internal.StabilityInferred

import com.cysania.alrarel2.exceptions.TokenRefreshException
import com.cysania.alrarel2.mvp.commons.BaseMvpPresenter
import com.cysania.alrarel2.mvp.model.repository.multiAccount.MultiAccountRepository
import com.cysania.alrarel2.mvp.model.room.entity.MultiAccountEntity
import com.cysania.alrarel2.utils.extensions.setAccountName


import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

@StabilityInferred(parameters = 0)
class ControlLimitChangingNamePresenter @Inject constructor(
    private val disposables: CompositeDisposable,
    private val multiAccountRepository: MultiAccountRepository,
    private val sharedPreferences: SharedPreferences
): BaseMvpPresenter<ControlLimitChangingNameView>() {

    /**
     * Stays null until getAccount succeeds, and while it is null changeName silently does nothing.
     */
    private var account: MultiAccountEntity? = null

    fun selectUserName() = viewState?.selectUserName()

    fun setUserName(userName: String){
        // Ignoring empty input leaves the view's editor showing.
        if (userName.isNotEmpty()){
            viewState?.setUserName(userName)
        }
    }

    fun getAccount(phoneNumber: String) {
        viewState?.showProgressBar()
        // doFinally hides the progress bar after success, error or disposal alike.
        disposables.add(multiAccountRepository.getAccountFromDB(phoneNumber)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { viewState?.hideProgressBar() }
            .subscribe(
                {
                    account = it
                    viewState?.setUserName(it.name)
                },
                { err ->
                    viewState?.showErrorMessageByResponseCode(-2)
                    // Load failures all map to the same -2 message, whatever the cause.
                    err.printStackTrace()
                }
            ))
    }

    fun changeName(name: String){
        // Passes the loaded account's status and notification along with the new name.
        account?.let { account ->
            viewState?.showProgressBar()
            disposables.add(
                // Server-side update with the fifth repository argument left at its default
                multiAccountRepository.changeLineAttribute(account.phoneNumber, name, account.status, account.notification)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally {
                        // The progress bar is hidden before the local write in changeNameBD, which
                        // shows none of its own.
                        viewState?.hideProgressBar()
                    }.subscribe({
                        // Only code 0 reaches the local write. Any other code is shown to the user
                        // through that code.
                        if (it.responseCode == 0) {
                            changeNameBD(account.phoneNumber, name)
                        }else {
                            viewState?.showErrorMessageByResponseCode(it.responseCode)
                        }
                    }, { err ->
                        if (err !is TokenRefreshException){
                            viewState?.showErrorMessageByResponseCode(-2)
                        }
                        err.printStackTrace()
                    })
            )
        }
    }

    /**
     * The local database write, which runs only after the server has accepted the name.
     */
    private fun changeNameBD(phoneNumber: String, name: String) {
        disposables.add(
            multiAccountRepository.changeAccountName(phoneNumber, name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // For example, renaming the main account also updates the name in shared
                    // preferences, while renaming any other account changes only the database.
                    if (multiAccountRepository.getAccountMain().phoneNumber == phoneNumber){
                        sharedPreferences.setAccountName(name)
                    }
                    // Navigation follows every successful local write, whether or not the
                    // preferences were touched.
                    viewState?.navigateToProfile()
                }, { err ->
                    viewState?.showErrorMessageByResponseCode(-2)
                    err.printStackTrace()
                })
        )
    }

    override fun onDispose() {
        // After dispose, a CompositeDisposable disposes anything added later, so this presenter
        // cannot start new work.
        disposables.dispose()
    }
}
