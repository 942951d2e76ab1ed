/*
 * Drives the screen for one limited profile in a multi-account setup. getAccount must run first:
 * it loads the profile from the local database into account, and until then navigateToInfo,
 * changeName and deleteProfile do nothing. Deleting chains a server delete, then local row
 * removal, then either a profile selection screen or a switch back to the master account. The
 * switch fetches summary data, stores sign-in parameters, marks the master as main and then opens
 * the main activity. Every subscription goes into one CompositeDisposable that onDispose clears.
 */
package com.cysania.alrarel2.ui.multiAccount.limitAccount.controlLimitProfile

import android.content.SharedPreferences

import com.cysania.alrarel2.exceptions.TokenRefreshException
import com.cysania.alrarel2.mvp.commons.BaseMvpPresenter
import com.cysania.alrarel2.mvp.model.repository.multiAccount.MultiAccountRepository
import com.cysania.alrarel2.mvp.model.room.entity.MultiAccountEntity
import com.cysania.alrarel2.utils.extensions.setParamsAfterSignIn

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class ControlLimitProfilePresenter
@Inject constructor(
    private val disposables: CompositeDisposable,
    private val sharedPreferences: SharedPreferences,
    private val multiAccountRepository: MultiAccountRepository
) : BaseMvpPresenter<ControlLimitProfileView>() {
    // Stays null until getAccount succeeds, so the actions that read it are skipped silently
    // before then.
    private var account: MultiAccountEntity? = null

    fun navigateToInfo(): Unit? = account?.let {
        viewState?.navigateToInfo(it.phoneNumber)
    }

    fun changeName(): Unit? = account?.let {
        viewState?.navigateToChangingName(it.phoneNumber)
    }

    fun deleteProfile() {
        account?.let { profile ->
            viewState?.showProgressBar()
            // The server delete uses the master's number and this profile's status; the local row
            // is removed only when the response code is 0, so any other code leaves the profile
            // stored locally.
            disposables.add(multiAccountRepository.deleteAccount(
                operableMsisdnMaster = multiAccountRepository.getAccountMaster().phoneNumber,
                operableMsisdnSlave = profile.phoneNumber,
                hierarchyType = profile.status
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { viewState?.hideProgressBar() }
                .subscribe({ response ->
                    when (response.responseCode) {
                        0 -> {
                            deleteAccountFromDB(profile.phoneNumber)
                        }
                        else -> viewState?.showErrorMessageByResponseCode(response.responseCode)
                    }
                }, {
                    // A token refresh failure shows no message here; any other error shows the
                    // message for code -2.
                    if (it !is TokenRefreshException) {
                        viewState?.showErrorMessageByResponseCode(-2)
                    }
                    it.printStackTrace()
                }))
        }
    }

    // On success, caches the entity for the other actions and shows its name.
    fun getAccount(phoneNumber: String) {
        disposables.add(
            multiAccountRepository.getAccountFromDB(phoneNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    account = it
                    viewState?.setAccountName(it.name)
                }, {
                    if (it !is TokenRefreshException) {
                        viewState?.showErrorMessageByResponseCode(-2)
                    }
                    it.printStackTrace()
                })
        )
    }

    // Runs only after the server confirmed the deletion; the master and main accounts are read
    // again after the local delete, when the profile is gone.
    private fun deleteAccountFromDB(phoneNumber: String) {
        disposables.add(
            multiAccountRepository.deleteAccountByPhoneNumberDB(phoneNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // When the master account is also the main one, let the user pick a profile;
                    // otherwise switch back to the master account
                    if (multiAccountRepository.getAccountMaster().phoneNumber == multiAccountRepository.getAccountMain().phoneNumber) {
                        viewState?.navigateToSelectionProfile()
                    } else {
                        // Re-signs into the master account, which shows its own progress bar after
                        // the delete's progress bar has been hidden.
                        setFullProfile(multiAccountRepository.getAccountMaster())
                    }
                }, {})
        )
    }

    // Sign-in parameters are written only for response code 0; any other code shows its error and
    // leaves preferences and the main account unchanged.
    private fun setFullProfile(fullProfile: MultiAccountEntity) {
        viewState?.showProgressBar()
        disposables.add(multiAccountRepository.getSummaryData(fullProfile.phoneNumber)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { viewState?.hideProgressBar() }
            .subscribe({ response ->
                when (response.responseCode) {
                    0 -> {
                        sharedPreferences.setParamsAfterSignIn(fullProfile, response)
                        // Preferences are already updated at this point, and navigation to the
                        // main activity waits for the database callback.
                        setMainAccountToDB(
                            fullProfile.phoneNumber
                        )
                    }
                    else -> viewState?.showErrorMessageByResponseCode(response.responseCode)
                }
            }, {
                if (it !is TokenRefreshException) {
                    viewState?.showErrorMessageByResponseCode(-2)
                }
                it.printStackTrace()
            }))
    }

    private fun setMainAccountToDB(phoneNumber: String) {
        multiAccountRepository.setMainAccountToDB(phoneNumber) {
            viewState?.navigateToMainActivity()
        }
    }

    // A disposed CompositeDisposable disposes anything added later, so this presenter's calls stop
    // working after this point.
    override fun onDispose() {
        disposables.dispose()
    }
}
