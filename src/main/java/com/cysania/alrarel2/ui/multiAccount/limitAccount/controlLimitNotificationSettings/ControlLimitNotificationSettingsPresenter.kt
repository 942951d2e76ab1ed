/*
 * Loads a stored account by phone number, shows its notification flag, and saves a changed flag
 * first through the remote line attribute call, then in local storage. getNotification must
 * succeed before setNotification does anything, because it fills the cached account. Each call
 * runs on the io scheduler and reports on the main thread. Subscriptions collect in disposables
 * until onDispose.
 */
package com.cysania.alrarel2.ui.multiAccount.limitAccount.controlLimitNotificationSettings

import com.cysania.alrarel2.exceptions.TokenRefreshException
import com.cysania.alrarel2.mvp.commons.BaseMvpPresenter
import com.cysania.alrarel2.mvp.model.repository.multiAccount.MultiAccountRepository
import com.cysania.alrarel2.mvp.model.room.entity.MultiAccountEntity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class ControlLimitNotificationSettingsPresenter @Inject constructor(
    private val disposables: CompositeDisposable,
    private val multiAccountRepository: MultiAccountRepository
) : BaseMvpPresenter<ControlLimitNotificationSettingsView>() {

    /**
     * Set by a successful getNotification and null before that. setNotification returns early
     * while it is null.
     */
    private var account: MultiAccountEntity? = null

    /**
     * Runs only after the server accepts the change. Only a true value calls
     * onNotificationsPermitted, so switching notifications off succeeds silently.
     */
    private fun changeNotificationBD(phoneNumber: String, notification: Boolean){
        multiAccountRepository
            .changeAccountNotification(phoneNumber, notification)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if(notification)
                    viewState?.onNotificationsPermitted()
            },{
                // This presenter passes -2 for every failure that has no server response code.
                viewState?.showErrorMessageByResponseCode(-2)
            })
            .also(disposables::add)
    }

    fun getNotification(phoneNumber: String){
        viewState?.showProgressBar()
        multiAccountRepository
            .getAccountFromDB(phoneNumber)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                viewState?.hideProgressBar()
            }
            .subscribe({
                // Cached so that setNotification can resend this account's name and status along
                // with the new flag.
                account = it
                viewState?.setNotification(it.notification)
            },{
                viewState?.showErrorMessageByResponseCode(-2)
            })
            .also(disposables::add)
    }

    override fun onDispose() {
        // After this call, any subscription later added to the same CompositeDisposable is
        // disposed at once.
        disposables.dispose()
    }

    fun setNotification(notification: Boolean) {
        // Nothing to update until the account has been loaded
        val account = this.account ?: return
        viewState?.showProgressBar()
        // Changes the remote state first. The local flag is written only when responseCode is 0.
        multiAccountRepository.changeLineAttribute(account.phoneNumber, account.name, account.status, notification)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                // doFinally hides the progress bar after success, after an error, and also when
                // the subscription is disposed.
                viewState?.hideProgressBar()
            }
            .subscribe({ response ->
                if (response.responseCode == 0) {
                    changeNotificationBD(account.phoneNumber, notification)
                } else {
                    viewState?.run {
                        // Reverts the view's switch. For example, if the user turns it on and the
                        // server answers 5, the switch goes back off and the message for code 5 is
                        // shown.
                        setNotification(!notification)
                        showErrorMessageByResponseCode(response.responseCode)
                    }
                }
            },{ e ->
                if (e !is TokenRefreshException) {
                    viewState?.showErrorMessageByResponseCode(-2)
                }
                e.printStackTrace()
            })
            .also(disposables::add)
    }
}
