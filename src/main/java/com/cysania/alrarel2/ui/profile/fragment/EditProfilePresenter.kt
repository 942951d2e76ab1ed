/*
 * Loads, caches and saves the user's profile for a view of type UpdateProfileView. Each request
 * builds a parameter map from values in sharedPreferences and calls ProfileApi through RxJava,
 * with network work on the io scheduler and results on the main thread. A fetched profile is
 * mapped to MultiAccountEntity and written to both preferences and the Room table by
 * updateAccountData, while the offline path of loadProfile reads that table back. Save results are
 * checked field by field against the string codes in the companion object. Subscriptions made in
 * loadProfile and the two update methods go into disposables, which onDispose clears.
 */
package com.cysania.alrarel2.ui.profile.fragment

import android.content.Context
import android.content.SharedPreferences
import com.cysania.alrarel2.R
import com.cysania.alrarel2.exceptions.TokenRefreshException
import com.cysania.alrarel2.mvp.commons.BaseMvpPresenter
import com.cysania.alrarel2.mvp.model.network.api.ProfileApi
import com.cysania.alrarel2.mvp.model.network.request.dataCollect.DataCollectRequest
import com.cysania.alrarel2.mvp.model.network.response.SummaryDataResponse
import com.cysania.alrarel2.mvp.model.network.response.profile.ProfileDataResponse
import com.cysania.alrarel2.mvp.model.network.response.profile.ProfileResponse
import com.cysania.alrarel2.mvp.model.network.response.profile.mapTo
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoMultiAccount
import com.cysania.alrarel2.mvp.model.room.entity.MultiAccountEntity
import com.cysania.alrarel2.utils.addSlaveMsisdnToParams
import com.cysania.alrarel2.utils.buildSignature
import com.cysania.alrarel2.utils.encryptString
import com.cysania.alrarel2.utils.extensions.addTo
import com.cysania.alrarel2.utils.extensions.isNetworkAvailable
import com.cysania.alrarel2.utils.extensions.getAppLanguage
import com.cysania.alrarel2.utils.extensions.getCurrentAccessKeyCode
import com.cysania.alrarel2.utils.extensions.getCurrentApplicationKey
import com.cysania.alrarel2.utils.extensions.getMasterPhoneNumber
import com.cysania.alrarel2.utils.extensions.getMasterToken
import com.cysania.alrarel2.utils.extensions.getUserLanguage
import com.cysania.alrarel2.utils.extensions.getUserPhoneNumber
import com.cysania.alrarel2.utils.extensions.setAccountBirthday
import com.cysania.alrarel2.utils.extensions.setAccountEmail
import com.cysania.alrarel2.utils.extensions.setAccountGender
import com.cysania.alrarel2.utils.extensions.setDataCollectionName
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

abstract class EditProfilePresenter<V : UpdateProfileView> : BaseMvpPresenter<V>() {

    /**
     * Subclasses supply these dependencies; every method here reads them, so they must be set
     * before any call.
     */
    abstract var profileApi: ProfileApi

    abstract var sharedPreferences: SharedPreferences

    abstract var multiAccount: RoomDaoMultiAccount

    abstract var disposables: CompositeDisposable

    abstract var context: Context

    /**
     * Result codes compared as strings against each ResultDetails value returned by
     * saveCustomerData; the updates parse IS_NOT_EDITABLE to an Int to pick the error message.
     */
    companion object {
        const val VALUES_IS_EQUAL = "-1"
        const val INCORRECT_VALUE = "-3"
        const val IS_NOT_EDITABLE = "-2"
        const val SUCCESS_UPDATE = "2"
        const val SUCCESS_INSERT = "1"
    }

    /**
     * Builds the signed parameter map for getClientKnownCustomer, with the master token as the
     * default token.
     */
    private fun getProfileOptions(token: String = sharedPreferences.getMasterToken()): MutableMap<String, String> {
        // Only "en" and "uk" pass through as languageId; any other app language, such as "de", is
        // sent as "en".
        val currentLanguage = when (sharedPreferences.getAppLanguage()) {
            "en" -> sharedPreferences.getAppLanguage()
            "uk" -> sharedPreferences.getAppLanguage()
            else -> {
                "en"
            }
        }
        val body = mutableMapOf(
            "accessKeyCode" to sharedPreferences.getCurrentAccessKeyCode(),
            "msisdn" to sharedPreferences.getMasterPhoneNumber(),
            "languageId" to currentLanguage,
            "token" to token
        )
        body.addSlaveMsisdnToParams(
            sharedPreferences.getUserPhoneNumber(),
            sharedPreferences.getMasterPhoneNumber()
        )
        // The signature is computed over the map before the signature key exists, so it covers
        // every entry above plus whatever addSlaveMsisdnToParams added; adding keys after this
        // line would leave them unsigned.
        val signature = buildSignature("getBanners", body)
        body["signature"] =
            encryptString(signature, sharedPreferences.getCurrentApplicationKey())
        return body
    }


    /**
     * Returns a cold Flowable with no schedulers set, so nothing is requested until the caller
     * subscribes, and the caller chooses the threads. The summary request runs first, the profile
     * request follows for its value, and the result selector pairs the two.
     */
    fun getSummaryData(): Flowable<Pair<SummaryDataResponse, MultiAccountEntity>> {

        return profileApi.getSummaryData(getSummaryParams()).toFlowable()
            .flatMap({
                profileApi.getClientKnownCustomer(getProfileOptions()).toFlowable()
            }, { summaryData: SummaryDataResponse, profile: ProfileResponse ->
                val multiAccount = profile.mapTo()
                // A profile without a phone number takes the subscriber msisdn from the summary,
                // so updateAccountData has a key for its Room updates.
                if (multiAccount.phoneNumber.isEmpty()) {
                    multiAccount.phoneNumber = summaryData.subscriber.msisdn
                }
                // Runs inside the stream, so storage is written again on every subscription to the
                // returned Flowable.
                updateAccountData(multiAccount)
                summaryData to multiAccount
            })

    }

    /**
     * Signed as "getSummaryData"; unlike getProfileOptions, it sends the user language unfiltered
     * and adds osType and clientVersion.
     */
    fun getSummaryParams(
        token: String = sharedPreferences.getMasterToken()
    ): MutableMap<String, String> {
        val body = mutableMapOf(
            "accessKeyCode" to sharedPreferences.getCurrentAccessKeyCode(),
            "msisdn" to sharedPreferences.getMasterPhoneNumber(),
            "languageId" to sharedPreferences.getUserLanguage(),
            "osType" to "ANDROID",
            "clientVersion" to "5.6.9",
            "token" to token
        )
        body.addSlaveMsisdnToParams(
            sharedPreferences.getUserPhoneNumber(),
            sharedPreferences.getMasterPhoneNumber()
        )
        val signature = buildSignature("getSummaryData", body)
        body["signature"] =
            encryptString(signature, sharedPreferences.getCurrentApplicationKey())
        return body
    }

    /**
     * Carries only msisdn, token and any slave msisdn entry, with no accessKeyCode or signature;
     * the request body travels separately as DataCollectRequest.
     */
    private fun getUpdateProfileParams(
        token: String = sharedPreferences.getMasterToken()
    ): MutableMap<String, String> {
        val body = mutableMapOf(
            "msisdn" to sharedPreferences.getMasterPhoneNumber(),
            "token" to token
        )
        body.addSlaveMsisdnToParams(
            sharedPreferences.getUserPhoneNumber(),
            sharedPreferences.getMasterPhoneNumber()
        )
        return body
    }

    /**
     * Online, fetches the profile and refreshes local storage before calling onDataLoaded;
     * offline, serves the cached Room entity for the current user phone.
     */
    open fun loadProfile(msisdn: String? = null, shouldHideProgress: Boolean = true, onDataLoaded: (MultiAccountEntity) -> Unit) {
        if (context.isNetworkAvailable()) {

            val subscription = profileApi.getClientKnownCustomer(getProfileOptions())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    viewState?.showProgressBar()
                }
                .doFinally {
                    // Passing false keeps the progress bar visible, so a caller can chain further
                    // loading behind this one.
                    if (shouldHideProgress) {
                        viewState?.hideProgressBar()
                    }
                }.subscribe({ profile ->

                    profile?.mapTo()?.let {
                        // The mapped phone number is replaced by the current user's phone, so the
                        // Room updates and callback refer to the selected account.
                        it.phoneNumber = sharedPreferences.getUserPhoneNumber()
                        if (it.name.isEmpty()) {
                            // An empty name falls back to the phone number, so the view always has
                            // something to display.
                            it.name = it.phoneNumber
                        }

                        updateAccountData(it)

                        onDataLoaded.invoke(it)
                    }

                }, {
                    // A TokenRefreshException is only logged; any other error shows the message
                    // for IS_NOT_EDITABLE.
                    if (it !is TokenRefreshException) {
                       viewState?.showErrorMessageByResponseCode(IS_NOT_EDITABLE.toInt())
                    }
                    it.printStackTrace()
                })
            disposables.add(subscription)

        } else {
            // Cache path: an error here is also recorded to Crashlytics, unlike the network path.
            val subscription = multiAccount.getAccountByPhone(sharedPreferences.getUserPhoneNumber())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->

                    onDataLoaded.invoke(result)

                }, {
                    viewState?.showErrorMessageByResponseCode(IS_NOT_EDITABLE.toInt())
                    it.printStackTrace()
                    FirebaseCrashlytics.getInstance().recordException(it)
                })
            subscription.addTo(disposables)
        }


    }

    /**
     * Writes name, email, birthday and gender to preferences on the calling thread, then
     * subscribes each Room update on the io scheduler without awaiting it, matching rows by
     * data.phoneNumber.
     */
    private fun updateAccountData(data: MultiAccountEntity) {
        sharedPreferences.setDataCollectionName(data.name)
        sharedPreferences.setAccountEmail(data.email)
        multiAccount.updateProfileEmail(data.email, data.emailIsEditable, data.phoneNumber)
            .subscribeOn(Schedulers.io()).subscribe()
        sharedPreferences.setAccountBirthday(data.birthday)
        multiAccount.updateProfileBirthday(data.birthday, data.birthdayIsEditable, data.phoneNumber)
            .subscribeOn(Schedulers.io()).subscribe()
        sharedPreferences.setAccountGender(data.gender)
        multiAccount.updateProfileGender(data.gender, data.genderIsEditable, data.phoneNumber)
            .subscribeOn(Schedulers.io()).subscribe()
    }

    /**
     * clear disposes the current subscriptions but keeps the container usable for later calls.
     */
    override fun onDispose() {
        disposables.clear()
    }

    /**
     * With param set, only the detail whose name equals param in upper case decides the outcome;
     * with param null, every returned detail is checked.
     */
    fun updateProfileData(dataCollectRequest: DataCollectRequest, param: String? = null, dataIsUpdated: () -> Unit) {

        val subscription = profileApi.saveCustomerData(getUpdateProfileParams(), dataCollectRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                viewState?.showProgressBar()
            }
            .doFinally {
                viewState?.hideProgressBar()
            }
            .subscribe({ result ->
                // Set once the requested field's result has been handled; otherwise all fields are checked
                var isErrorOccurs = false

                param?.let {
                    // For example, param "email" matches a detail named "EMAIL"; no match gives a
                    // null value, which falls to the else branch.
                    val resultModel = result.resultDetails.firstOrNull { details -> details.name == it.uppercase() }
                    val value = resultModel?.value

                    when (value) {
                        "2" -> {
                            isErrorOccurs = true
                            dataIsUpdated.invoke()
                        }

                        "1" -> {
                            isErrorOccurs = true
                            dataIsUpdated.invoke()
                        }

                        VALUES_IS_EQUAL -> {
                            isErrorOccurs = true
                            dataIsUpdated.invoke()
                        }
                        IS_NOT_EDITABLE -> {
                            // The flag is set only if the safe call yields a non-null result, so
                            // with no view attached it stays false and the all-fields check below
                            // still runs.
                            isErrorOccurs = viewState?.showErrorDialog(R.string.explanation_go_to_shop_to_change) != null
                        }
                        else -> {
                            isErrorOccurs = viewState?.showErrorMessageByResponseCode(IS_NOT_EDITABLE.toInt()) != null
                        }
                    }
                }

                // For example, values ["1", "-2"] pass and call dataIsUpdated, while ["1", "-3"]
                // fail and show the error message; an empty resultDetails list passes, because all
                // is true for no elements.
                if (!isErrorOccurs) {
                    val isUpdatedProfiles = result.resultDetails.all { resultDetails ->
                        val value = resultDetails.value
                        value == "1"
                                || value == "2"
                                || value == VALUES_IS_EQUAL
                                || value == IS_NOT_EDITABLE
                    }

                    if (isUpdatedProfiles) {
                        dataIsUpdated.invoke()
                    } else {
                       viewState?.showErrorMessageByResponseCode(IS_NOT_EDITABLE.toInt())
                    }
                }


            }, {
                if (it !is TokenRefreshException) {
                  viewState?.showErrorMessageByResponseCode(IS_NOT_EDITABLE.toInt())
                }
                it.printStackTrace()
            })
        disposables.add(subscription)
    }

    /**
     * Like updateProfileData, but it checks several named fields, and IS_NOT_EDITABLE counts as a
     * failure here.
     */
    fun updateProfilePartData(dataCollectRequest: DataCollectRequest,
                              params: MutableList<String>? = null,
                              dataIsUpdated: () -> Unit) {


        val subscription = profileApi.saveCustomerData(getUpdateProfileParams(), dataCollectRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                viewState?.showProgressBar()
            }
            .doFinally {
                viewState?.hideProgressBar()
            }
            .subscribe({ result ->
                var isListContainsField = true

                params?.let {
                    // The first field that fails sets the flag to false and stops the check
                    for (customField in it) {
                        val resultModel = result.resultDetails.firstOrNull { details -> details.name == customField.uppercase() }
                        val value = resultModel?.value
                        // IS_NOT_EDITABLE and a missing field (null value) both fall to else, so
                        // either one counts as failure.
                        when (value) {
                            "2" -> {
                                isListContainsField = true
                            }

                            "1" -> {
                                isListContainsField = true
                            }

                            VALUES_IS_EQUAL -> {
                                isListContainsField = true
                            }

                            else -> {
                                isListContainsField = false
                                break
                            }
                        }
                    }
                }

                // For example, params ["email", "gender"] with EMAIL "2" and GENDER "-2" stop at
                // gender and show the error; null or empty params leave the flag true, so
                // dataIsUpdated runs without any check.
                if (isListContainsField) {
                    dataIsUpdated.invoke()
                } else {
                  viewState?.showErrorMessageByResponseCode(IS_NOT_EDITABLE.toInt())
                }


            }, {
                if (it !is TokenRefreshException) {
                  viewState?.showErrorMessageByResponseCode(IS_NOT_EDITABLE.toInt())
                }
                it.printStackTrace()
            })
        disposables.add(subscription)
    }

}
