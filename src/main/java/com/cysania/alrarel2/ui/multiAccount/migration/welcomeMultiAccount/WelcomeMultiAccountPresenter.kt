/*
 * Decides what happens when the user leaves the welcome step of the multi-account migration.
 * checkMultiAccounts loads all stored accounts off the main thread into multiAccounts, and
 * setWidgetData records where the flow was opened from. cancel reads both, together with the
 * onboarding flag in SharedPreferences, to choose between finishing, the migration screen, the
 * main screen and account settings. When exactly one account exists, it is first rewritten as
 * master and main with the current token. All subscriptions share one CompositeDisposable, which
 * onDispose releases.
 */
package com.cysania.alrarel2.ui.multiAccount.migration.welcomeMultiAccount

import android.content.SharedPreferences

import com.cysania.alrarel2.mvp.commons.BaseMvpPresenter
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoMultiAccount
import com.cysania.alrarel2.mvp.model.room.entity.MultiAccountEntity
import com.cysania.alrarel2.ui.multiAccount.selectionAccountType.AccountType
import com.cysania.alrarel2.utils.extensions.getUserPhoneNumber
import com.cysania.alrarel2.utils.extensions.getUserToken
import com.cysania.alrarel2.utils.extensions.isOnBoardingMigrationMultiAccounts
import com.cysania.alrarel2.utils.extensions.setOnBoardingMigrationMultiAccounts
import com.cysania.alrarel2.utils.extensions.setMasterPhoneNumber

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class WelcomeMultiAccountPresenter @Inject constructor(
    private val disposables: CompositeDisposable,
    private val sharedPreferences: SharedPreferences,
    private val multiAccountDao: RoomDaoMultiAccount
) : BaseMvpPresenter<WelcomeMultiAccountView>() {

    /**
     * A widgetId of 0 means the flow was not opened from a widget; these keep their defaults until
     * setWidgetData runs.
     */
    private var widgetId = 0
    private var widgetType = 0
    private var phoneNumber = ""

    private var multiAccounts: MutableList<MultiAccountEntity> = mutableListOf()

    /**
     * Set when the last load failed, so cancel retries loading instead of deciding from an empty
     * or old list.
     */
    private var accountsLoadFailed = false

    fun checkMultiAccounts() {
        disposables += multiAccountDao.getAllAccounts()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewState?.showProgressBar() }
            .doFinally { viewState?.hideProgressBar() }
            .subscribe({
                multiAccounts = it.toMutableList()
                accountsLoadFailed = false
            }, {
                accountsLoadFailed = true
                viewState?.showErrorMessageByResponseCode(-2)
            })
    }

    fun navigateToAboutMultiAccount() {
        viewState?.navigateToAboutMultiAccount()
    }

    fun cancel() {
        if (!sharedPreferences.isOnBoardingMigrationMultiAccounts()) {
            if (widgetId == 0) {
                viewState?.finishActivity()
            } else {
                viewState?.navigateToAccountSettings(true)
            }
        } else {
            // A failed load leaves multiAccounts empty or holding an earlier result, so this tap
            // only retries, and the user must tap cancel again after loading succeeds.
            if (accountsLoadFailed) {
                checkMultiAccounts()
                return
            }

            val multiAccounts = multiAccounts

            if (multiAccounts.isEmpty()) {
                sharedPreferences.setOnBoardingMigrationMultiAccounts(false)
                viewState?.navigateToMain(widgetId, widgetType, phoneNumber, addUser = true)
            } else {
                if (multiAccounts.size == 1) {
                    val account = multiAccounts[0]

                    // Example: one account with isNeedAuth false and widgetId 5 is saved as master
                    // and main, the user's phone number becomes the master number, the onboarding
                    // flag is cleared and account settings opens with fromWidget true. None of
                    // this runs if the update fails.
                    updateAccount(account) {
                        sharedPreferences.setMasterPhoneNumber(sharedPreferences.getUserPhoneNumber())
                        sharedPreferences.setOnBoardingMigrationMultiAccounts(false)

                        if (account.isNeedAuth) {
                            viewState?.navigateToMain(widgetId, widgetType, phoneNumber, addUser = true)
                        } else {
                            if (widgetId != 0) {
                                viewState?.navigateToAccountSettings(true)
                            } else {
                                viewState?.navigateToAccountSettings()
                            }
                        }
                    }
                } else {
                    // With several accounts, the migration screen opens only when none is both
                    // master and main; otherwise onboarding ends and account settings opens with
                    // fromWidget left false.
                    val masterAccounts =
                        multiAccounts.filter { it.status == AccountType.MASTER.id && it.isMain }

                    if (masterAccounts.firstOrNull() == null) {
                        viewState?.navigateToMigration()
                    } else {
                        sharedPreferences.setOnBoardingMigrationMultiAccounts(false)
                        viewState?.navigateToAccountSettings()
                    }
                }
            }
        }
    }

    private fun updateAccount(account: MultiAccountEntity, success: () -> Unit) {
        // The entity is changed in place before the write, so the object held in multiAccounts
        // keeps these values even if the update fails.
        account.status = AccountType.MASTER.id
        account.isMain = true
        account.token = sharedPreferences.getUserToken()

        disposables += Observable.fromCallable {
            multiAccountDao.updateAccount(account)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewState?.showProgressBar() }
            .doFinally { viewState?.hideProgressBar() }
            .subscribe({
                success()
            }, {
                viewState?.showErrorMessageByResponseCode(-2)
            })
    }

    fun setWidgetData(widgetId: Int, widgetType: Int, phoneNumber: String) {
        this.widgetId = widgetId
        this.widgetType = widgetType
        this.phoneNumber = phoneNumber
    }

    /**
     * Once disposed, the CompositeDisposable disposes anything added to it, so later loads or
     * updates are cancelled as soon as they are added.
     */
    override fun onDispose() {
        disposables.dispose()
    }
}
