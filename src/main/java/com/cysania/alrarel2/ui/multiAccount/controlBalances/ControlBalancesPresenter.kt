/*
 * Runs a screen that lists linked secondary accounts. It loads their balances, opens one account's
 * balances, and cancels or resends invitations. Each repository call runs on the io scheduler and
 * delivers results on the main thread. Each one toggles the view's progress bar and adds its
 * subscription to the shared CompositeDisposable, which onDispose clears. Invitation actions are
 * chained through callbacks: a remote delete must succeed before the local cleanup, re-add or
 * reload that follows it.
 */
package com.cysania.alrarel2.ui.multiAccount.controlBalances

import android.annotation.SuppressLint
import android.content.SharedPreferences
import com.cysania.alrarel2.exceptions.TokenRefreshException
import com.cysania.alrarel2.mvp.commons.BaseMvpPresenter
import com.cysania.alrarel2.mvp.model.network.response.BalancesResponse
import com.cysania.alrarel2.mvp.model.repository.multiAccount.MultiAccountRepository
import com.cysania.alrarel2.mvp.model.room.dao.RoomDao
import com.cysania.alrarel2.mvp.model.room.entity.BalanceEntity
import com.cysania.alrarel2.mvp.model.room.entity.MultiAccountEntity
import com.cysania.alrarel2.mvp.presenter.main.getDefaultBalances
import com.cysania.alrarel2.ui.adapter.multiAccount.AccountBalancesValue
import com.cysania.alrarel2.ui.adapter.multiAccount.AccountItem
import com.cysania.alrarel2.ui.multiAccount.selectionAccountType.AccountType
import com.cysania.alrarel2.utils.extensions.getMobileCareLink
import com.cysania.alrarel2.utils.extensions.haveUserChangedBalances
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Preferences supply the support link and the per-phone flag showing whether balances were
 * customised; the DAO is used directly only to replace saved balance rows.
 */
class ControlBalancesPresenter @Inject constructor(
    private val disposables: CompositeDisposable,
    private val sharedPreferences: SharedPreferences,
    private val multiAccountRepository: MultiAccountRepository,
    private val roomDao: RoomDao
) : BaseMvpPresenter<ControlBalancesView>() {


    /**
     * Hiding the progress bar in doFinally clears it on success and on error alike, so repeated
     * reloads cannot leave it stuck.
     */
    private fun getMultiAccounts() {
        viewState?.showProgressBar()
        val disposable = multiAccountRepository
            .getMultiBalances()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { viewState?.hideProgressBar() }
            .subscribe({
                if (it.responseCode == 0) {
                    // Response code 0 means success; MASTER and UNKNOWN lines are dropped after
                    // mapping, so the list shows only secondary accounts.
                    viewState?.setBalances(it.lineBalances.map { linesBalances ->
                        AccountBalancesValue(
                            linesBalances
                        )
                    }.filter { filterData ->
                        filterData.status != AccountType.MASTER && filterData.status != AccountType.UNKNOWN
                    })
                } else {
                    viewState?.showErrorMessageByResponseCode(it.responseCode)
                }

            }, {
                // A TokenRefreshException gets no user message; every other failure is shown as
                // code -2.
                if (it !is TokenRefreshException) {
                    viewState?.showErrorMessageByResponseCode(-2)
                }
                it.printStackTrace()
            })

        disposables.add(disposable)
    }


    /**
     * Here the bar is hidden in both callbacks rather than in doFinally, because a 0 result starts
     * getMultiAccounts, which shows it again.
     */
    private fun addAccount(item: AccountItem) {
        viewState?.showProgressBar()
        val disposable = multiAccountRepository.addAccount(item)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                viewState?.hideProgressBar()
                when (it.responseCode) {
                    0 -> {
                        getMultiAccounts()
                    }
                    -76 -> {
                        // Codes -76 and -71 get dedicated messages naming the phone; -71 also
                        // passes the support link read from preferences.
                        viewState?.showErrorMessage76(item.phoneNumber)
                    }
                    -71 -> {
                        viewState?.showErrorMessage71(
                            item.phoneNumber,
                            sharedPreferences.getMobileCareLink()
                        )
                    }
                    else -> {
                        viewState?.showErrorMessageByResponseCode(it.responseCode)

                    }
                }
            }, {
                viewState?.hideProgressBar()
                if (it !is TokenRefreshException) {
                    viewState?.showErrorMessageByResponseCode(-2)
                }
                it.printStackTrace()
            })

        disposables.add(disposable)
    }

    private fun deleteAccount(item: AccountItem, success: () -> Unit) {
        viewState?.showProgressBar()
        // The master's phone number is read synchronously before the request is built; the request
        // sends master phone, target phone and the target's status id.
        val masterPhoneNumber = multiAccountRepository.getAccountMaster().phoneNumber
        val disposable = multiAccountRepository.deleteAccount(masterPhoneNumber, item.phoneNumber, item.status.id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                viewState?.hideProgressBar()
                if (it.responseCode == 0) {
                    // The callback runs on the main thread and only for code 0, so no follow-up
                    // step happens after a rejected delete.
                    success.invoke()
                } else {
                    viewState?.showErrorMessageByResponseCode(it.responseCode)
                }
            }, {
                viewState?.hideProgressBar()
                if (it !is TokenRefreshException) {
                    viewState?.showErrorMessageByResponseCode(-2)
                }
                it.printStackTrace()
            })
        disposables.add(disposable)
    }

    /**
     * Fire-and-forget: completion and errors are not observed, and the view gets no progress or
     * error feedback.
     */
    private fun deleteAccountFromDB(phoneNumber: String) {
        val disposable = multiAccountRepository.deleteAccountByPhoneNumberDB(phoneNumber)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()

        disposables.add(disposable)
    }

    private fun addAccountToDB(account: MultiAccountEntity) {
        val disposable = multiAccountRepository.addAccountDB(account)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()

        disposables.add(disposable)
    }

    /**
     * A non-zero response code is turned into an error, so subscribers take their error path and
     * show code -2 instead of opening balances.
     */
    private fun getBalancesSource(phone: String): Flowable<List<BalancesResponse.BalanceDetails>> {
        return multiAccountRepository.getBalances(phone)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { viewState?.hideProgressBar() }
            .flatMap { response ->
                if (response.responseCode == 0) {
                    Flowable.just(response)
                } else {
                    Flowable.error(Exception("Invalid responseCode"))
                }
            }
            .flatMapIterable { it.balanceDetails }
            .getDefaultBalances()
            .doOnSuccess {
                // Each chosen balance becomes a row keyed by its code and this phone.
                val balances = it.map { balance ->
                    BalanceEntity(balance.code, phone)
                }

                saveDefaultSelectedBalances(balances, phone)
            }
            .toFlowable()
    }

    /**
     * concatWith subscribes to the insert only after the delete finishes. This replaces the
     * phone's saved set instead of appending to it. Both errors and the mapped strings are
     * discarded.
     */
    @SuppressLint("CheckResult")
    private fun saveDefaultSelectedBalances(
        balances: List<BalanceEntity>,
        phone: String
    ) {
        val remove = roomDao.deleteBalances(phone)
            .map { result -> "deleted: $result" }

        val insert = roomDao.addBalances(balances)
            .map { result -> "inserted: ${result.size}" }

        val d = remove.concatWith(insert)
            .subscribeOn(Schedulers.io())
            .subscribe({ }, { })
        disposables.add(d)
    }

    /**
     * The progress bar shown here is hidden by the doFinally in getBalancesSource.
     */
    private fun getUserBalances(phone: String) {
        viewState?.showProgressBar()
        val disposable = getBalancesSource(phone)
            .subscribe({
                viewState?.openBalances(phone)
            }, {
                if (it !is TokenRefreshException) {
                    viewState?.showErrorMessageByResponseCode(-2)
                }
                it.printStackTrace()
            })

        disposables.add(disposable)
    }

    /**
     * Loading the list is deferred until the repository's account initialisation calls back.
     */
    fun initMultiAccounts() {
        multiAccountRepository.initAccounts(true) {
            getMultiAccounts()
        }
    }

    /**
     * After dispose, the container disposes any subscription added later right away, so the
     * presenter cannot be reused.
     */
    override fun onDispose() {
        disposables.dispose()
    }

    fun onProfileClick(balanceValue: AccountBalancesValue) {
        // Accounts still waiting for access go to the pending-invitation view instead of balances.
        if (balanceValue.status == AccountType.WAITING) {
            viewState?.setWaitingAccessAccount(
                AccountItem(
                    balanceValue.name,
                    balanceValue.phoneNumber,
                    balanceValue.status
                )
            )
        } else {
            // Defaults are fetched and saved only if the user has not customised this phone's
            // balances. Otherwise the screen opens directly, so the user's choice is not
            // overwritten.
            if (!sharedPreferences.haveUserChangedBalances(balanceValue.phoneNumber)) {
                getUserBalances(balanceValue.phoneNumber)
            } else {
                viewState?.openBalances(balanceValue.phoneNumber)
            }
        }
    }

    fun cancelInvitation(accountItem: AccountItem) {
        // The local row removal and the list reload start together, with no ordering between them.
        deleteAccount(accountItem) {
            deleteAccountFromDB(accountItem.phoneNumber)
            getMultiAccounts()
        }
    }

    fun sendInvitationAgain(accountItem: AccountItem) {
        // Resending is a delete followed by a fresh add, and a successful add reloads the list.
        deleteAccount(accountItem) {
            addAccount(accountItem)
        }
    }
}
