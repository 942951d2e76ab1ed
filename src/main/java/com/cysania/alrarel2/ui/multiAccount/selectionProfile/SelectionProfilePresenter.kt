/*
 * Drives a screen that lists the user's linked phone accounts, keeps a stored copy of that list in
 * step with the list the server returns, and turns taps into navigation, deletion or a repeated
 * invitation. At construction it reads the stored rows into `lines` and shows them. Later,
 * updateAccountList fetches the server hierarchy, saves its limits and master number into fields,
 * converts its lines into entities and hands them to compareLists, which inserts, updates and
 * deletes stored rows. Every asynchronous call runs on the io scheduler, reports back on the main
 * thread and is added to the shared CompositeDisposable, which onDispose clears. The limit fields,
 * hierarchyType and masterPhoneNumber keep their defaults until a hierarchy fetch succeeds, so
 * navigateToAddingNewAccount and navigateToAccount read those defaults before then.
 */
package com.cysania.alrarel2.ui.multiAccount.selectionProfile

import android.content.SharedPreferences
import com.cysania.alrarel2.R
import com.cysania.alrarel2.exceptions.TokenRefreshException
import com.cysania.alrarel2.mvp.commons.BaseMvpPresenter
import com.cysania.alrarel2.mvp.model.repository.multiAccount.MultiAccountRepository
import com.cysania.alrarel2.mvp.model.room.entity.MultiAccountEntity
import com.cysania.alrarel2.ui.adapter.multiAccount.AccountItem
import com.cysania.alrarel2.ui.multiAccount.selectionAccountType.AccountType
import com.cysania.alrarel2.ui.multiAccount.selectionAccountType.getAccountFromId
import com.cysania.alrarel2.utils.getNotificationBoolean
import com.cysania.alrarel2.utils.getValueFromMultiHierarchyAttribute
import com.cysania.alrarel2.utils.extensions.getAccountName
import com.cysania.alrarel2.utils.extensions.getMasterPhoneNumber
import com.cysania.alrarel2.utils.extensions.getMobileCareLink
import com.cysania.alrarel2.utils.extensions.getUserPhoneNumber
import com.cysania.alrarel2.utils.extensions.setParamsAfterSignIn
import com.cysania.alrarel2.utils.extensions.toDate
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.UnknownHostException
import javax.inject.Inject

/**
 * Every view call goes through the nullable viewState, so results that arrive while no view is
 * attached are dropped rather than failing.
 */
class SelectionProfilePresenter @Inject constructor(
    private val disposables: CompositeDisposable,
    private val sharedPreferences: SharedPreferences,
    private val multiAccountRepository: MultiAccountRepository
) : BaseMvpPresenter<SelectionProfileView>() {

    /**
     * Latest snapshot of the stored rows, replaced whole on each database read. It is null until
     * the first read completes; while null, showLines renders nothing, compareAccountListToDB
     * skips the comparison and navigateToAddingNewAccount counts zero.
     */
    private var lines: List<MultiAccountEntity>? = null
    /**
     * Limit on numbers in WAITING or LIMIT state, taken from the hierarchy response; NO_MAX_VALUE
     * means no limit is enforced.
     */
    private var maxLineCurator = NO_MAX_VALUE
    /**
     * Limit on active (FULL or MASTER) numbers other than the main one, taken from the hierarchy
     * response; NO_MAX_VALUE means no limit is enforced.
     */
    private var maxLineMultiaccount = NO_MAX_VALUE
    private var hierarchyType = String()
    private var masterPhoneNumber = String()

    init {
        // Runs at construction, so the stored list is requested before the screen asks for
        // anything.
        getAccountsFromDB()
    }

    /**
     * Sends an invitation for the number to the server. Code 0 shows nothing, -71 and -76 get
     * their own messages (-71 also passes the care link from preferences), and any other code is
     * shown through the generic message. A TokenRefreshException is only logged; any other failure
     * is shown as code -2.
     */
    private fun addAccount(account: AccountItem) {
        viewState?.showProgressBar()
        disposables.add(
            multiAccountRepository.addAccount(account)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    // doFinally hides the bar on success, on error and on disposal alike.
                    viewState?.hideProgressBar()
                }
                .subscribe({ response ->
                    when (response.responseCode) {
                        0 -> {}
                        -71 -> viewState?.showErrorMessage71(
                            account.phoneNumber,
                            sharedPreferences.getMobileCareLink()
                        )
                        -76 -> viewState?.showErrorMessage76(account.phoneNumber)
                        else -> viewState?.showErrorMessageByResponseCode(
                            response.responseCode
                        )
                    }
                }, {
                    if (it !is TokenRefreshException) {
                        viewState?.showErrorMessageByResponseCode(-2)
                    }
                    it.printStackTrace()
                })
        )
    }

    /**
     * Fire-and-forget insert of one row; both callbacks are empty, so a failure is swallowed and
     * the displayed list is not refreshed here.
     */
    private fun addAccountToDB(account: MultiAccountEntity) {
        disposables.add(
            multiAccountRepository.addAccountDB(account)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, {})
        )
    }

    /**
     * Batch insert, used by compareLists only when the stored list is empty.
     */
    private fun addAccountsToDB(newAccounts: List<MultiAccountEntity>) {
        disposables.add(
            multiAccountRepository.addAccountsDB(newAccounts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, {})
        )
    }

    /**
     * The comparison needs the stored snapshot, so it is skipped while lines is null, yet
     * updateWidgets is still called either way.
     */
    private fun compareAccountListToDB(linesFromWeb: List<MultiAccountEntity>) {
        lines?.let {
            compareLists(it, linesFromWeb)
        }
        viewState?.updateWidgets()
    }

    /**
     * Example: stored A (FULL), B (WAITING), M (MASTER); server returns A with a new name, plus C.
     * A is updated, C is inserted, B is deleted because it is missing from the server list, and M
     * is kept because master and unknown rows are never deleted here.
     */
    private fun compareLists(
        currentAccounts: List<MultiAccountEntity>,
        newAccounts: List<MultiAccountEntity>
    ) {
        /** Если в базе данных нет данных, то добавляем все номера */
        if (currentAccounts.isEmpty() && newAccounts.isNotEmpty()) {
            // Nothing stored means nothing to update or delete, so the early return also skips the
            // deletion and duplicate steps.
            addAccountsToDB(newAccounts)
            return
        }

        /** Если какого-то номера нет в БД, добавляем его */
        for (newAccount in newAccounts) {
            // filter rather than find, so when the same number is stored more than once every copy
            // is checked and updated.
            val currentAccount = currentAccounts.filter { it.phoneNumber == newAccount.phoneNumber }
            if (currentAccount.isEmpty()) {
                addAccountToDB(newAccount)
            } else {
                // An incoming MASTER status keeps the whole match out of the update list, so
                // master rows are never overwritten from the server.
                val accountsForUpdate = currentAccount.filter { curAcc ->
                    newAccount.status != AccountType.MASTER.id
                            && (curAcc.name != newAccount.name
                            || curAcc.status != newAccount.status
                            || curAcc.addingDate != newAccount.addingDate
                            || curAcc.notification != newAccount.notification)
                }

                /** Если какие-то данные номера разнятся, обновляем его в БД, кроме
                 *  "master"
                 */
                for (accountForUpdate in accountsForUpdate) {
                    // copy keeps the stored row's id and any other fields, replacing only the four
                    // compared ones.
                    updateAccountInDB(
                        accountForUpdate.copy(
                            name = newAccount.name,
                            status = newAccount.status,
                            addingDate = newAccount.addingDate,
                            notification = newAccount.notification
                        )
                    )
                }
                // Runs once for every matched number, even when nothing changed, refreshing lines
                // and the displayed list each time.
                getAccountsFromDB()
            }
        }

        /** Если какого-то номера (кроме "master" и "unknown") нет в новом списке,
         * удаляем его из БД.
         */
        currentAccounts
            .filter { it.status != AccountType.MASTER.id && it.status != AccountType.UNKNOWN.id }
            .filter { newAccounts.none { acc -> acc.phoneNumber == it.phoneNumber } }
            .forEach { deleteAccountFromDB(it.phoneNumber) }
        // Scheduled after the insert, update and delete calls above, each as a separate
        // subscription.
        deleteDuplicateAccounts()
    }

    /**
     * Asks the server to remove the number, sending the master account's number, the target number
     * and its status id. onSuccess runs only for response code 0; callers use it to drop the
     * stored row or to send the invitation again.
     */
    private fun deleteAccount(account: AccountItem, onSuccess: () -> Unit) {
        viewState?.showProgressBar()
        // Read on the calling thread before the request is built.
        val phoneNumber = multiAccountRepository.getAccountMaster().phoneNumber
        disposables.add(
            multiAccountRepository.deleteAccount(phoneNumber, account.phoneNumber, account.status.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    viewState?.hideProgressBar()
                }
                .subscribe({ response ->
                    if (response.responseCode == 0) {
                        onSuccess()
                        viewState?.hideProgressBar()
                    } else {
                        viewState?.showErrorMessageByResponseCode(response.responseCode)
                    }
                }, {
                    if (it !is TokenRefreshException) {
                        viewState?.showErrorMessageByResponseCode(-2)
                    }
                    it.printStackTrace()
                })
        )
    }

    /**
     * Errors are swallowed, so a failed delete leaves the row until a later comparison removes it.
     */
    private fun deleteAccountFromDB(phoneNumber: String) {
        disposables.add(
            multiAccountRepository.deleteAccountByPhoneNumberDB(phoneNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, {})
        )
    }

    /** This method needs to delete double items in DB */
    private fun deleteDuplicateAccounts() {
        disposables.add(
            multiAccountRepository.deleteDuplicateAccounts()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, {})
        )
    }

    /**
     * Opens the full profile for a stored number. On success setFullProfile takes over and its
     * doFinally hides the bar shown here; only the error path hides it directly.
     */
    private fun getAccountFromDB(phoneNumber: String) {
        viewState?.showProgressBar()
        disposables.add(
            multiAccountRepository.getAccountFromDB(phoneNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ entity ->
                    setFullProfile(entity)
                }, {
                    viewState?.hideProgressBar()
                    viewState?.showErrorMessageByResponseCode(-2)
                    it.printStackTrace()
                })
        )
    }

    /**
     * Each emission replaces lines and re-renders the list.
     */
    private fun getAccountsFromDB() {
        disposables.add(
            multiAccountRepository.getAccountsDB()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    lines = it
                    showLines()
                }, {})
        )
    }

    /**
     * Shows the stored account name with the main account's number, read synchronously from the
     * repository, then refreshes the list from the server.
     */
    private fun getUserData() {
        val accountMain = multiAccountRepository.getAccountMain()
        viewState?.setUserData(
            sharedPreferences.getAccountName(),
            accountMain.phoneNumber
        )
        updateAccountList()
    }

    /**
     * Fetches summary data for the chosen number. On code 0 it stores the sign-in parameters and
     * marks the number as main; navigation to the main screen happens in that call's callback.
     */
    private fun setFullProfile(fullProfile: MultiAccountEntity) {
        viewState?.showProgressBar()
        disposables.add(
            multiAccountRepository.getSummaryData(fullProfile.phoneNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { viewState?.hideProgressBar() }
                .subscribe({
                    if (it.responseCode == 0) {
                        sharedPreferences.setParamsAfterSignIn(fullProfile, it)
                        setMainAccountToDB(fullProfile.phoneNumber)
                    } else {
                        viewState?.showErrorMessageByResponseCode(it.responseCode)
                    }
                }, {
                    // A TokenRefreshException is only logged, a lost host shows the connection
                    // toast, and any other failure is shown as code -2.
                    if (it !is TokenRefreshException && it !is UnknownHostException) {
                        viewState?.showErrorMessageByResponseCode(-2)
                    } else if (it is UnknownHostException) {
                        viewState?.showToast(R.string.internet_connection)
                    }
                    it.printStackTrace()
                })
        )
    }

    /**
     * The navigation lambda is handed to the repository, so leaving the screen depends on it
     * invoking the callback.
     */
    private fun setMainAccountToDB(phoneNumber: String) {
        multiAccountRepository.apply {
            setMainAccountToDB(phoneNumber) {
                viewState?.navigateToMainActivity()
            }
        }
    }

    /**
     * Hides the main account and rows with an empty status, maps status ids to AccountType, and
     * sorts by adding date parsed with the pattern dd.MM.yyyy HH:mm:ss.
     */
    private fun showLines() {
        lines?.let { lines ->
            viewState?.setAccountList(
                lines.filter { acc ->
                    !acc.isMain && acc.status.isNotEmpty()
                }.map { entity ->
                    AccountItem(
                        name = entity.name,
                        phoneNumber = entity.phoneNumber,
                        status = getAccountFromId(entity.status),
                        addingDate = entity.addingDate.toDate("dd.MM.yyyy HH:mm:ss")
                    )
                }.sortedBy { acc -> acc.addingDate }
            )
        }
    }

    private fun updateAccountInDB(account: MultiAccountEntity) {
        disposables.add(
            multiAccountRepository.updateAccountDB(account)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, {})
        )
    }

    /**
     * Fetches the account hierarchy. On code 0 it stores the limits, type and master number, then
     * compares the server lines with the stored ones. If multiaccountLines or its lines is null,
     * no comparison runs and updateWidgets is not called.
     */
    private fun updateAccountList() {
        viewState?.showProgressBar()
        disposables.add(
            multiAccountRepository.getAccountList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    viewState?.hideProgressBar()
                }
                .subscribe({ hierarchy ->
                    when (hierarchy.responseCode) {
                        0 -> {
                            maxLineCurator = hierarchy.maxLineCurator
                            maxLineMultiaccount = hierarchy.maxLineMultiaccount
                            hierarchyType = hierarchy.hierarchyType
                            masterPhoneNumber = hierarchy.master
                            // Each server line becomes an entity with id 0L, its fields read from
                            // the attributes under the keys name, TYPE_CODE, creation_date and
                            // notif_one_day_to_fee.
                            hierarchy.multiaccountLines?.lines?.map { item ->
                                MultiAccountEntity(
                                    0L,
                                    name = getValueFromMultiHierarchyAttribute(item.attributes, "name"),
                                    phoneNumber = item.msisdn,
                                    status = getValueFromMultiHierarchyAttribute(item.attributes, "TYPE_CODE"
                                    ),
                                    addingDate = getValueFromMultiHierarchyAttribute(item.attributes, "creation_date"
                                    ),
                                    notification = getNotificationBoolean(getValueFromMultiHierarchyAttribute(item.attributes, "notif_one_day_to_fee"
                                    ))
                                )
                            }?.let { compareAccountListToDB(it) }
                        }
                        else -> viewState?.showErrorMessageByResponseCode(
                            hierarchy.responseCode
                        )
                    }
                }, {
                    // Unlike setFullProfile, a lost host is only logged here, with no toast.
                    if (it !is TokenRefreshException && it !is UnknownHostException) {
                        viewState?.showErrorMessageByResponseCode(-2)
                    }
                    it.printStackTrace()
                })
        )
    }

    /**
     * The stored row is removed only after the server confirms with code 0.
     */
    fun deleteAccountFromList(accountItem: AccountItem) {
        deleteAccount(accountItem) {
            deleteAccountFromDB(accountItem.phoneNumber)
        }
    }

    /**
     * With updateDB it re-renders the current snapshot and fetches the server list at once.
     * initAccounts is called in every case, and its callback reaches getUserData, which calls
     * updateAccountList again, so the list is requested twice when updateDB is true.
     */
    fun initMultiAccounts(updateDB: Boolean) {
        if (updateDB) {
            showLines()
            updateAccountList()
        }
        multiAccountRepository.initAccounts(refresh = true) {
            getUserData()
        }
    }

    fun navigateToAccount() {
        // Both numbers come from preferences. When they match, the master profile opens with
        // hierarchy values that stay empty strings until a hierarchy fetch succeeds.
        if (sharedPreferences.getUserPhoneNumber() == sharedPreferences.getMasterPhoneNumber()) {
            viewState?.navigateToProfile(masterPhoneNumber, hierarchyType)
        } else {
            viewState?.navigateToSlaveProfile(
                phoneNumber = sharedPreferences.getUserPhoneNumber(),
                accountName = sharedPreferences.getAccountName(),
                accountType = AccountType.FULL.id
            )
        }
    }

    /**
     * Counts exclude the main account. Example: maxLineMultiaccount = 3 with three other FULL or
     * MASTER rows gives 3 >= 3, so the first flag is true. A limit left at NO_MAX_VALUE never sets
     * its flag.
     */
    fun navigateToAddingNewAccount() {
        val activeNumberCount = lines?.filter { acc ->
            acc.phoneNumber != multiAccountRepository.getAccountMain().phoneNumber
                    && (acc.status == AccountType.FULL.id || acc.status == AccountType.MASTER.id)
        }?.size ?: 0
        val waitingNumberCount = lines?.filter { acc ->
            acc.phoneNumber != multiAccountRepository.getAccountMain().phoneNumber
                    && (acc.status == AccountType.WAITING.id
                    || acc.status == AccountType.LIMIT.id)
        }?.size ?: 0

        viewState?.navigateToAddingNewAccount(
            maxLineMultiaccount != NO_MAX_VALUE && activeNumberCount >= maxLineMultiaccount,
            maxLineCurator != NO_MAX_VALUE && waitingNumberCount >= maxLineCurator
        )
    }

    fun navigateToMigration() {
        viewState?.navigateToMigration()
    }

    fun navigateToSettings(): Unit? = viewState?.navigateToSettings()

    /**
     * clear disposes running subscriptions but leaves the container usable for new ones.
     */
    override fun onDispose() {
        disposables.clear()
    }

    /**
     * FULL and MASTER go through the stored row, the summary fetch and the switch of the main
     * account; WAITING and LIMIT are handed to the view; any other status is ignored.
     */
    fun onProfileClick(accountItem: AccountItem) {
        when (accountItem.status) {
            AccountType.FULL, AccountType.MASTER -> getAccountFromDB(accountItem.phoneNumber)
            AccountType.WAITING -> viewState?.setWaitingAccessAccount(accountItem)
            AccountType.LIMIT -> {
                viewState?.navigateToControlLimit(accountItem.phoneNumber, AccountType.LIMIT.id)
            }
            else -> {
            }
        }
    }

    /**
     * Resending means deleting on the server and, only after code 0, inviting again; the stored
     * row is left untouched here.
     */
    fun sendInvitationAgain(accountItem: AccountItem) {
        deleteAccount(accountItem) {
            addAccount(accountItem)
        }
    }

    companion object {
        /**
         * Marks a limit the server has not supplied; the limit checks skip any limit holding this
         * value.
         */
        const val NO_MAX_VALUE = -1
    }
}
