/*
 * Runs the profile screen: it loads the account, decides whether the referral and curator items
 * appear, routes navigation, signs the user out and saves birthday and gender changes. Room and
 * network work runs on the io scheduler, and results reach viewState on the main thread. viewState
 * may be null, so each call to it is guarded. Logout calls the server first and clears local state
 * only after an accepted response code. Birthday and gender edits go through updateProfileData
 * first, and preferences and Room are written only in its callback.
 */
package com.cysania.alrarel2.ui.profile.fragment.profile

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences

import androidx.core.app.NotificationManagerCompat

import com.cysania.alrarel2.mvp.model.network.api.AccountApi
import com.cysania.alrarel2.mvp.model.network.api.ProfileApi
import com.cysania.alrarel2.mvp.model.network.request.dataCollect.DataCollectRequest
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoMultiAccount
import com.cysania.alrarel2.mvp.model.room.dao.getAccountMasterWithDefault
import com.cysania.alrarel2.mvp.model.room.entity.MultiAccountEntity
import com.cysania.alrarel2.ui.profile.fragment.EditProfilePresenter
import com.cysania.alrarel2.utils.buildSignature
import com.cysania.alrarel2.utils.encryptString
import com.cysania.alrarel2.utils.extensions.getAccessGroup
import com.cysania.alrarel2.utils.extensions.getAccountNickName
import com.cysania.alrarel2.utils.extensions.getCurrentAccessKeyCode
import com.cysania.alrarel2.utils.extensions.getCurrentApplicationKey
import com.cysania.alrarel2.utils.extensions.getCurrentTariff
import com.cysania.alrarel2.utils.extensions.getDataCollectionName
import com.cysania.alrarel2.utils.extensions.getMasterPhoneNumber
import com.cysania.alrarel2.utils.extensions.getUserPhoneNumber
import com.cysania.alrarel2.utils.extensions.isCardSavingAvailable
import com.cysania.alrarel2.utils.extensions.isNetworkAvailable
import com.cysania.alrarel2.utils.extensions.resetUserSettings
import com.cysania.alrarel2.utils.extensions.setAccountBirthday
import com.cysania.alrarel2.utils.extensions.setAccountGender
import com.cysania.alrarel2.utils.extensions.setUserLogin
import com.cysania.alrarel2.utils.uuid.UUIDHelper

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

/**
 * The overridden properties supply members declared by EditProfilePresenter, so its loadProfile
 * and updateProfileData use this same DAO, preferences, disposables and API. accountApi and
 * notificationManager are private and used only by this class.
 */
class ProfilePresenter @Inject constructor(
        override var multiAccount: RoomDaoMultiAccount,
        override var sharedPreferences: SharedPreferences,
        override var disposables: CompositeDisposable,
        override var profileApi: ProfileApi,
        override var context: Context,
        private val accountApi: AccountApi,
        private val notificationManager: NotificationManagerCompat): EditProfilePresenter<ProfileView>() {

    /**
     * apply runs after the four entries are in the map, so the signature covers exactly those
     * entries and is then added under "signature" without signing itself. It is encrypted with the
     * current application key.
     */
    private fun getLogoutParams(account: MultiAccountEntity): Map<String, String> =
        mutableMapOf(
            "accessKeyCode" to sharedPreferences.getCurrentAccessKeyCode(),
            "msisdn" to account.phoneNumber,
            "subId" to account.subId,
            "clientVersion" to "5.6.9"
        ).apply {
            put("signature", encryptString(buildSignature("signOut", this), sharedPreferences.getCurrentApplicationKey()))
        }

    /**
     * Any tariff containing "CON" or "CRP" returns false. Otherwise users outside the listed
     * access groups get true, and users inside them get true only if their phone number is listed.
     * Example: a plain tariff, group "0000003" and an unlisted number give false.
     */
    private fun isReferralAvailable(): Boolean {
        val accessGroups = mutableListOf("0000004", "0000003", "0000009")
        val usersInReferral = mutableListOf("380000000001","380000000002","380000000003","380000000004","380000000005")
        return !sharedPreferences.getCurrentTariff().contains("CON") &&
                !sharedPreferences.getCurrentTariff().contains("CRP") &&
                (!accessGroups.contains(sharedPreferences.getAccessGroup()) || usersInReferral.contains(sharedPreferences.getUserPhoneNumber()))
    }

    /**
     * The subscription is never stored or added to disposables, so clearing disposables does not
     * stop it. The local teardown runs on the main thread only after the Room update emits.
     */
    @SuppressLint("CheckResult")
    private fun updateAccountByPhone() {
        viewState?.showProgressBar()
        Observable.fromCallable {
            multiAccount.updateAccount(sharedPreferences.getMasterPhoneNumber(), true)
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    notificationManager.cancelAll()
                    UUIDHelper.removeAccountUUID(sharedPreferences.getMasterPhoneNumber())
                    sharedPreferences.resetUserSettings()
                    sharedPreferences.setUserLogin(false)
                    viewState?.logout()
                }
    }

    /**
     * Only the first list emitted by refreshAllAccounts is used. Two or more accounts open the
     * account list, and one or zero open account type selection. The subscription has no error
     * handler.
     */
    fun checkAccounts() {
        disposables.add(
            multiAccount.refreshAllAccounts()
                .firstOrError()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { list ->
                    list?.let {
                        if (list.size > 1)
                            viewState?.navigateToAccounts()
                        else
                            viewState?.navigateToAccountTypeSelection()
                    }
                }
        )
    }

    /**
     * Example: a non-empty master number and hierarchy type, with the stored master number equal
     * to the user number and no deletion flag, shows the view. Any single failing condition hides
     * it.
     */
    fun checkCurator(masterPhoneNumber: String, hierarchyType: String, isCuratorDeleted: Boolean = false) {
        viewState?.showCuratorView(
                !isCuratorDeleted
                        && masterPhoneNumber.isNotEmpty()
                        && hierarchyType.isNotEmpty()
                        && sharedPreferences.getMasterPhoneNumber() == sharedPreferences.getUserPhoneNumber()
        )
    }

    fun isCardSavingAvailable() = sharedPreferences.isCardSavingAvailable()

    /**
     * The referral flag is sent right away, without waiting for the account callback.
     */
    fun loadProfile() {
        loadProfile {
            viewState?.onAccountLoaded(it, sharedPreferences.getDataCollectionName(), sharedPreferences.getAccountNickName(it.phoneNumber))
        }
        viewState?.showReferralProgramItem(isReferralAvailable())
    }

    /**
     * With no network, the progress bar is shown and hidden again, and nothing else is reported to
     * the view.
     */
    fun logout() {
        viewState?.showProgressBar()
        if(context.isNetworkAvailable())
            disposables.add(
                multiAccount.getAccountMasterWithDefault()
                    .subscribeOn(Schedulers.io())
                    .flatMap {
                        // This runs on the io scheduler because subscribeOn comes before it, so
                        // the master account lookup and the API call both happen off the main
                        // thread.
                        accountApi.logout(getLogoutParams(it))
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // response codes after which the local logout still proceeds
                        if (listOf(0, -8, -11).contains(it.responseCode))
                            updateAccountByPhone()
                        else
                            viewState?.showErrorMessageByResponseCode(it.responseCode)

                        // This runs on both branches, after local teardown has been started or the
                        // error message shown.
                        viewState?.hideProgressBar()
                    },{
                        // On a failed request the bar is hidden, and no message or local logout
                        // follows.
                        viewState?.hideProgressBar()
                    })
            )
        else
            viewState?.hideProgressBar()
    }

    fun navigateToSecurity() {
        viewState?.navigateToSecurity()
    }

    fun navigateToWhoManage(masterPhoneNumber: String, hierarchyType: String) {
        viewState?.navigateToWhoManage(masterPhoneNumber, hierarchyType)
    }

    fun updateBirthday(birthday: String) {
        // "birthDay" names the field for updateProfileData. The preference is written before the
        // Room update starts, so it is kept even if the Room update later fails.
        updateProfileData(DataCollectRequest(birthDay = birthday), "birthDay") {
            sharedPreferences.setAccountBirthday(birthday)
            disposables.add(
                multiAccount.updateProfileBirthday(birthday, true, sharedPreferences.getUserPhoneNumber())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe {
                        viewState?.showProgressBar()
                    }
                    .doFinally {
                        viewState?.hideProgressBar()
                    }
                    .subscribe({
                        viewState?.birthdayIsUpdated(birthday)
                    }, {
                        it.printStackTrace()
                    })
            )
        }
    }

    fun updateGender(gender: String) {
        // This follows the same order as updateBirthday: the preference first, then Room, then
        // genderIsUpdated on success.
        updateProfileData(DataCollectRequest(gender = gender), "gender") {
            sharedPreferences.setAccountGender(gender)
            disposables.add(
                multiAccount.updateProfileGender(gender, true, sharedPreferences.getUserPhoneNumber())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe {
                        viewState?.showProgressBar()
                    }
                    .doFinally {
                        viewState?.hideProgressBar()
                    }
                    .subscribe({
                        viewState?.genderIsUpdated(gender)
                    }, {
                        it.printStackTrace()
                    })
            )
        }
    }

}
