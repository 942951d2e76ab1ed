/*
 * Runs the screen that explains multiple accounts during migration. It loads the stored accounts
 * from the Room DAO and fetches line limits from the repository, then picks a navigation target
 * when the user confirms. checkMultiAccounts must finish before onKnowAboutClick, so that
 * multiAccounts and accountsLoadFailed reflect the loaded data, and setWidgetData supplies the
 * values that navigation passes on. Rx work runs on the io scheduler, delivers on the main thread,
 * and is held in one CompositeDisposable that onDispose disposes.
 */
package com.cysania.alrarel2.ui.multiAccount.migration.aboutMultiAccount

import android.appwidget.AppWidgetManager
import android.content.SharedPreferences
import com.cysania.alrarel2.exceptions.TokenRefreshException
import com.cysania.alrarel2.mvp.commons.BaseMvpPresenter
import com.cysania.alrarel2.mvp.model.repository.multiAccount.MultiAccountRepository
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoMultiAccount
import com.cysania.alrarel2.mvp.model.room.entity.MultiAccountEntity
import com.cysania.alrarel2.ui.multiAccount.selectionAccountType.AccountType
import com.cysania.alrarel2.utils.extensions.getMobileCareLink
import com.cysania.alrarel2.utils.extensions.getUserPhoneNumber
import com.cysania.alrarel2.utils.extensions.getUserToken
import com.cysania.alrarel2.utils.extensions.isOnBoardingMigrationMultiAccounts
import com.cysania.alrarel2.utils.extensions.setMasterPhoneNumber
import com.cysania.alrarel2.utils.extensions.setOnBoardingMigrationMultiAccounts
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class AboutMultiAccountPresenter @Inject constructor(
    private val disposables: CompositeDisposable,
    private val sharedPreferences: SharedPreferences,
    private val multiAccountDao: RoomDaoMultiAccount,
    private val multiAccountRepository: MultiAccountRepository
) : BaseMvpPresenter<AboutMultiAccountView>() {

    /**
     * Starts at 0, which equals AppWidgetManager.INVALID_APPWIDGET_ID, so until setWidgetData is
     * called the screen is treated as not opened from a widget.
     */
    private var widgetId = 0
    private var widgetType = 0
    /**
     * Defaults used until getAccountList receives a response whose responseCode is 0.
     */
    private var maxLineMultiaccount = 10
    private var maxLineCurator = 10
    private var multiAccounts = mutableListOf<MultiAccountEntity>()
    /**
     * Set when the account load fails, so that onKnowAboutClick retries the load instead of
     * deciding from an empty list.
     */
    private var accountsLoadFailed = false
    private var phoneNumber = ""

    fun checkMultiAccounts() {
        disposables.add(
            multiAccountDao.getAllAccounts()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { viewState?.showProgressBar() }
                .doFinally { viewState?.hideProgressBar() }
                .subscribe(
                    {
                        // Replaces the cached list wholesale; onKnowAboutClick branches on its
                        // size.
                        multiAccounts = it.toMutableList()
                        accountsLoadFailed = false
                    },
                    { e ->
                        accountsLoadFailed = true
                        viewState?.showErrorMessageByResponseCode(-2)
                        e.printStackTrace()
                    })
        )
    }

    override fun onDispose() {
        disposables.dispose()
    }

    fun openDetails(): Unit? = viewState?.openDetails(sharedPreferences.getMobileCareLink())

    fun onKnowAboutClick() {
        // The onboarding flag is already cleared, so no migration is needed: close the screen
        // without a widget, or open account settings for one.
        if (!sharedPreferences.isOnBoardingMigrationMultiAccounts()) {
            if (widgetId == AppWidgetManager.INVALID_APPWIDGET_ID) viewState?.finishActivity()
            else viewState?.navigateToAccountSettings(true)
        } else {
            // The click only starts a new load, so the user has to tap again after it succeeds.
            if (accountsLoadFailed) {
                checkMultiAccounts()
                return
            }
            when (multiAccounts.size) {
                // With no stored accounts, clear the flag and open main with addUser true.
                0 -> {
                    sharedPreferences.setOnBoardingMigrationMultiAccounts(false)
                    viewState?.navigateToMain(
                        widgetId,
                        widgetType,
                        phoneNumber,
                        true
                    )
                }
                // With exactly one account, promote it to main master and wait for the database
                // write before changing preferences and navigating.
                1 -> {
                    val account = multiAccounts.first()
                    updateAccount(account) {
                        sharedPreferences.setMasterPhoneNumber(sharedPreferences.getUserPhoneNumber())
                        sharedPreferences.setOnBoardingMigrationMultiAccounts(false)
                        if (account.isNeedAuth) {
                            viewState?.navigateToMain(
                                widgetId,
                                widgetType,
                                phoneNumber,
                                true
                            )
                        } else if (widgetId != AppWidgetManager.INVALID_APPWIDGET_ID) {
                            viewState?.navigateToAccountSettings(true)
                        } else {
                            viewState?.navigateToAccountSettings()
                        }
                    }
                }
                else -> {
                    // With two or more accounts, migration counts as done only if some account is
                    // both MASTER and main; otherwise the flag stays set and the migration screen
                    // opens.
                    multiAccounts.filter {
                        it.status == AccountType.MASTER.id &&
                                it.isMain
                    }.firstOrNull()
                        ?.let {
                            sharedPreferences.setOnBoardingMigrationMultiAccounts(false)
                            viewState?.navigateToMain(
                                widgetId,
                                widgetType,
                                phoneNumber,
                                false
                            )
                        } ?: kotlin.run {
                        viewState?.navigateToMigration()
                    }
                }
            }
        }
    }

    fun getAccountList() {
        // The list request runs inside the callback given to initAccounts, so the progress bar is
        // shown here rather than in doOnSubscribe.
        multiAccountRepository.initAccounts(true) {
            viewState?.showProgressBar()
            disposables.add(
                multiAccountRepository.getAccountList()
                .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally { viewState?.hideProgressBar() }
                    .subscribe({
                        if (it.responseCode == 0) {
                            maxLineCurator = it.maxLineCurator
                            maxLineMultiaccount = it.maxLineMultiaccount
                            viewState?.showLinesCount(
                                maxLineMultiaccount,
                                maxLineCurator
                            )
                        }
                    }, { e ->
                        if (e !is TokenRefreshException) {
                            // Token refresh failures show no message, but every error is still
                            // printed.
                            viewState?.showErrorMessageByResponseCode(-2)
                        }
                        e.printStackTrace()
                    })
            )
        }
    }

    /**
     * Values are only stored here and are read later by onKnowAboutClick, so call this before the
     * user can tap.
     */
    fun setWidgetData(widgetId: Int, widgetType: Int, phoneNumber: String) {
        this.widgetId = widgetId
        this.widgetType = widgetType
        this.phoneNumber = phoneNumber
    }

    /**
     * Mutates the caller's entity in place, then persists it. onSuccess runs on the main thread
     * only after the write succeeds; on failure it is skipped, so the onboarding flag stays set.
     */
    private fun updateAccount(account: MultiAccountEntity, onSuccess: () -> Unit) {
        account.apply {
            status = AccountType.MASTER.id
            isMain = true
            token = sharedPreferences.getUserToken()
        }
        // fromCallable defers the DAO call until subscription, so the write runs on the io thread.
        disposables.add(
            Observable.fromCallable { multiAccountDao.updateAccount(account) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { viewState?.showProgressBar() }
                .doFinally { viewState?.hideProgressBar() }
                .subscribe(
                    {
                        onSuccess()
                    }, { e ->
                        viewState?.showErrorMessageByResponseCode(-2)
                        e.printStackTrace()
                    })
        )
    }
}
