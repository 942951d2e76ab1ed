/*
 * Drives a campus profile view by calling a campus repository and a multi-account repository, then
 * turning each result into view callbacks. Handles registration, edits to single profile fields,
 * phone number changes, offers, orders, feedback, institution search and lists of linked accounts.
 * Each edit calls fetchUpToDateProfileInfo, which loads the local account and the remote campus
 * user and merges them through campusProfileManager. The edit then copies the merged profile with
 * one field changed, sends it through updateProfileField, and mapToUpdateProfileState reports the
 * outcome. Every stream runs on the io scheduler, is observed on the main thread and is added to
 * the shared disposables, which onDispose disposes.
 */
package com.cysania.alrarel2.ui.campus

import android.content.Context
import android.content.SharedPreferences
import com.cysania.alrarel2.domain.entities.ErrorEntity
import com.cysania.alrarel2.domain.entities.Result
import com.cysania.alrarel2.domain.entities.campus.CampusUser
import com.cysania.alrarel2.domain.repositories.CampusRepository
import com.cysania.alrarel2.mvp.model.network.api.ProfileApi
import com.cysania.alrarel2.mvp.model.network.response.BaseResponse
import com.cysania.alrarel2.mvp.model.repository.multiAccount.MultiAccountRepository
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoMultiAccount
import com.cysania.alrarel2.mvp.model.room.entity.MultiAccountEntity
import com.cysania.alrarel2.ui.campus.models.AlternativeUiErrors
import com.cysania.alrarel2.ui.campus.models.CampusNumber
import com.cysania.alrarel2.ui.campus.models.CampusProfile
import com.cysania.alrarel2.ui.campus.models.EducationalInstitution
import com.cysania.alrarel2.ui.campus.models.ProfileFieldType
import com.cysania.alrarel2.ui.multiAccount.selectionAccountType.AccountType
import com.cysania.alrarel2.ui.profile.fragment.EditProfilePresenter
import com.cysania.alrarel2.utils.extensions.getUserPhoneNumber
import com.cysania.alrarel2.utils.extensions.isCampusUserRegistered
import com.cysania.alrarel2.utils.extensions.setCampusUserRegistered
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * The first five constructor parameters override members declared by EditProfilePresenter. Its
 * loadProfile is what fetchUpToDateProfileInfo calls first.
 */
class CampusPresenter(
    override var disposables: CompositeDisposable,
    override var sharedPreferences: SharedPreferences,
    override var multiAccount: RoomDaoMultiAccount,
    override var profileApi: ProfileApi,
    override var context: Context,
    private val campusRepository: CampusRepository,
    private val multiAccountRepository: MultiAccountRepository
) : EditProfilePresenter<CampusView>() {

    /**
     * Written by changePhoneNumber and read only in handleFailureNumberChange, after the network
     * chain finishes. It keeps its last value until the next number change overwrites it.
     */
    private var returnToAccountSelectionOnError: Boolean = false

    /**
     * Builds the merged CampusProfile and the create and update request payloads. Internal
     * visibility lets other code in the module reach the same instance.
     */
    internal val campusProfileManager = CampusProfileManager()

    /**
     * Gives every repository call a single failure path. A Result.Success hands its data to
     * onSuccess. A Result.Error with a BusinessLogic entity is mapped by code. Any other error,
     * and any exception that ends the stream, becomes SOMETHING_WENT_WRONG. The subscription joins
     * disposables, so onDispose cancels it.
     */
    private fun <T> actionHandler(
        observable: Observable<Result<T>>,
        onSuccess: (T) -> Unit,
        onError: (AlternativeUiErrors) -> Unit
    ) {
        disposables.add(
            observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result ->
                        when (result) {
                            is Result.Success -> {
                                val data = result.data
                                onSuccess(data)
                            }

                            is Result.Error -> {
                                val error = result.error
                                // For example, a server code of -20107 reaches onError as
                                // STUDENT_ID_ALREADY_USED, and an unlisted code such as -999 falls
                                // to SOMETHING_WENT_WRONG.
                                val errorEntity = if (error is ErrorEntity.BusinessLogic) {
                                    handleBusinessLogicError(error.baseEntity.code)
                                } else AlternativeUiErrors.SOMETHING_WENT_WRONG
                                onError(errorEntity)
                            }
                        }
                    },
                    {
                        // This is the stream error handler, for when no Result was produced at
                        // all, so there is no code to map.
                        onError(AlternativeUiErrors.SOMETHING_WENT_WRONG)
                    }
                )
        )
    }

    /**
     * Gives the new number's isPreviouslyHighPriority flag; on failure the callback gets false, so
     * the view still gets the number-change result.
     */
    private fun fetchNewCampusProfile(
        newMsisdn: String,
        onCampusProfileLoaded: (isPreviouslyHighPriority: Boolean) -> Unit
    ) = actionHandler(
        observable = campusRepository.getUser(newMsisdn),
        onSuccess = { response -> onCampusProfileLoaded.invoke(response.isPreviouslyHighPriority) },
        onError = { onCampusProfileLoaded.invoke(false) }
    )

    /**
     * Keeps only the other accounts that can be offered. For example, with A as the stored user
     * phone, [A FULL, B FULL, C with any status but FULL or MASTER] becomes [B].
     */
    private fun filterAccounts(list: List<MultiAccountEntity>): List<MultiAccountEntity> {
        return list.filter {
            // getUserPhoneNumber is read again for each element and is not cached.
            it.phoneNumber != sharedPreferences.getUserPhoneNumber() &&
                listOf(AccountType.FULL.id, AccountType.MASTER.id).contains(it.status)
        }
    }

    // Maps server business-logic error codes to UI errors
    internal fun handleBusinessLogicError(errorCode: Int) = when (errorCode) {
        -20112,
        -8,
        -17 -> AlternativeUiErrors.STUDENT_ID_IS_NOT_CORRECT

        -20107 -> AlternativeUiErrors.STUDENT_ID_ALREADY_USED
        -3002 -> AlternativeUiErrors.IS_NOT_ELIGIBLE
        -117 -> AlternativeUiErrors.NOT_IND_PRE_UPDATE
        -14 -> AlternativeUiErrors.NAME_IS_NOT_CORRECT
        -20110 -> AlternativeUiErrors.NUMBER_LINKED_TO_PASSPORT
        -20109 -> AlternativeUiErrors.STUDENT_ID_EXPIRED
        -183 -> AlternativeUiErrors.CAMPAIGN_LIMIT
        -182 -> AlternativeUiErrors.MSISDN_LIMIT
        -16 -> AlternativeUiErrors.STUDENT_ID_EXPIRED
        -2 -> AlternativeUiErrors.SOMETHING_WENT_WRONG
        -1 -> AlternativeUiErrors.ALREADY_CAMPUS_USER
        else -> AlternativeUiErrors.SOMETHING_WENT_WRONG
    }

    /**
     * An OMO number is reported straight away. Otherwise the new number's campus profile is loaded
     * first, because the view needs its isPreviouslyHighPriority flag; if that load fails, the
     * flag is taken as false.
     */
    private fun handleFailureNumberChange(
        isNewNumberOmo: Boolean,
        newMsisdn: String,
        errorType: AlternativeUiErrors
    ) {
        // An OMO target goes to setNumberChangedToOmo without loading a profile. It still passes
        // the stored return-to-account-selection flag.
        if (isNewNumberOmo) {
            viewState?.setNumberChangedToOmo(
                false,
                errorType,
                returnToAccountSelectionOnError
            )
        } else {
            // The failure is reported only after a second request for the new number's campus
            // profile completes.
            fetchNewCampusProfile(newMsisdn) { isPreviouslyHighPriority ->
                viewState?.setNumberChanged(
                    false,
                    errorType,
                    isPreviouslyHighPriority,
                    returnToAccountSelectionOnError = returnToAccountSelectionOnError
                )
            }
        }
    }

    /**
     * A successful OMO change is reported with no number or priority flag. A non-OMO change waits
     * for the new number's campus profile so the view gets isNewNumberHighPriority.
     */
    private fun handleSuccessfulNumberChange(isNewNumberOmo: Boolean, newMsisdn: String) {
        if (isNewNumberOmo) {
            viewState?.setNumberChangedToOmo(true)
        } else {
            fetchNewCampusProfile(newMsisdn) { isPreviouslyHighPriority ->
                viewState?.setNumberChanged(
                    isChangeSuccessful = true,
                    newMsisdn = newMsisdn,
                    isNewNumberHighPriority = isPreviouslyHighPriority
                )
            }
        }
    }

    /**
     * Counts FULL accounts other than the main account. compareTo against FULL_ACCESS_LIMIT
     * returns zero or more once the count is at least 10, so 9 such accounts gives false and 10 or
     * more gives true.
     */
    private fun isFullAccessLimitReached(list: List<MultiAccountEntity>): Boolean {
        return list.filter {
            it.phoneNumber != multiAccountRepository.getAccountMain().phoneNumber &&
                it.status == AccountType.FULL.id
        }.size.compareTo(FULL_ACCESS_LIMIT) >= 0
    }

    /**
     * Copies only the name, number and adding date. Status and other entity fields are dropped.
     */
    private fun mapToCampusNumber(list: List<MultiAccountEntity>): List<CampusNumber> {
        return list.map {
            CampusNumber(
                name = it.name,
                number = it.phoneNumber,
                addingDate = it.addingDate
            )
        }
    }

    /**
     * Maps the result of updateProfileField. updateProfileField subscribes directly instead of
     * using actionHandler, so the business-logic code mapping is repeated here. Phone number
     * changes go to the number-change handlers, and every other field goes to
     * setProfileDataChanged.
     */
    private fun mapToUpdateProfileState(
        result: Result<BaseResponse>,
        profileFieldType: ProfileFieldType,
        newMsisdn: String,
        isNewNumberOmo: Boolean = false
    ) {
        when (result) {
            is Result.Success -> {
                // A PHONE_NUMBER change ends in a further request for the new number's profile,
                // unless the number is OMO.
                if (profileFieldType == ProfileFieldType.PHONE_NUMBER) {
                    handleSuccessfulNumberChange(isNewNumberOmo = isNewNumberOmo, newMsisdn = newMsisdn)
                } else {
                    viewState?.setProfileDataChanged(
                        profileFieldType = profileFieldType,
                        isChangeSuccessful = true,
                        error = AlternativeUiErrors.SOMETHING_WENT_WRONG
                    )
                }
            }

            is Result.Error -> {
                val error = result.error
                // Same mapping as actionHandler: only BusinessLogic errors keep a specific UI
                // error.
                val errorEntity = if (error is ErrorEntity.BusinessLogic) {
                    handleBusinessLogicError(error.baseEntity.code)
                } else AlternativeUiErrors.SOMETHING_WENT_WRONG

                if (profileFieldType == ProfileFieldType.PHONE_NUMBER) {
                    handleFailureNumberChange(isNewNumberOmo, newMsisdn, errorEntity)
                } else {
                    viewState?.setProfileDataChanged(
                        profileFieldType = profileFieldType,
                        isChangeSuccessful = false,
                        error = errorEntity
                    )
                }
            }
        }
    }

    /**
     * The msisdn passed on is the edited profile's msisdn, or the stored user phone when that is
     * null. For a number change it is the new number, so the follow-up profile fetch targets that
     * number.
     */
    private fun updateProfileField(
        updatedProfile: CampusProfile,
        profileFieldType: ProfileFieldType,
        isNewNumberOmo: Boolean = false
    ) {
        // campusProfileManager turns the merged, edited profile into the request body for
        // updateUser.
        val update = campusProfileManager.updateCampusUserData(updatedProfile)
        // The subscription has only a success consumer, so Result.Error values are the failure
        // path that mapToUpdateProfileState handles.
        disposables.add(
            campusRepository.updateUser(update)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { result ->
                    mapToUpdateProfileState(
                        result,
                        profileFieldType,
                        updatedProfile.msisdn ?: sharedPreferences.getUserPhoneNumber(),
                        isNewNumberOmo
                    )
                }
        )
    }

    /**
     * Every change method follows the same order: show progress, reload the merged profile, copy
     * it with the new value, and send it. Each update therefore carries the server's current
     * values for all other fields.
     */
    fun changeEmail(email: String) {
        viewState?.showProgress()
        fetchUpToDateProfileInfo { currentProfile ->
            val updatedProfile = currentProfile.copy(email = email)
            updateProfileField(updatedProfile, ProfileFieldType.EMAIL)
        }
    }

    /**
     * Only the gender differs from the freshly loaded profile.
     */
    fun changeGender(gender: String) {
        viewState?.showProgress()
        fetchUpToDateProfileInfo { currentProfile ->
            val updatedProfile = currentProfile.copy(gender = gender)
            updateProfileField(updatedProfile, ProfileFieldType.GENDER)
        }
    }

    /**
     * lastName goes to familyName. All three name fields are replaced, even with empty strings.
     */
    fun changeInitials(firstName: String, lastName: String, middleName: String) {
        viewState?.showProgress()
        fetchUpToDateProfileInfo { currentProfile ->
            val updatedProfile = currentProfile.copy(
                firstName = firstName,
                familyName = lastName,
                middleName = middleName
            )
            updateProfileField(updatedProfile, ProfileFieldType.INITIALS)
        }
    }

    /**
     * The flag is stored before the asynchronous chain starts, because the failure report reads
     * the field once the server answers.
     */
    fun changePhoneNumber(
        newNumber: String,
        isNewNumberOmo: Boolean = false,
        returnToAccountSelectionOnError: Boolean = false
    ) {
        // Progress is shown before the flag is stored and the profile is loaded.
        viewState?.showProgress()
        this.returnToAccountSelectionOnError = returnToAccountSelectionOnError
        fetchUpToDateProfileInfo { currentProfile ->
            val updatedProfile = currentProfile.copy(msisdn = newNumber)
            updateProfileField(updatedProfile, ProfileFieldType.PHONE_NUMBER, isNewNumberOmo)
        }
    }

    fun changeStudentId(
        firstName: String,
        lastName: String,
        middleName: String,
        studentId: String
    ) {
        viewState?.showProgress()
        fetchUpToDateProfileInfo { currentProfile ->
            val splitInput = studentId.split("\u2116")
            // Names are left unchanged only when both firstName and lastName are empty. Otherwise
            // all three names, including an empty middleName, overwrite the profile.
            val updatedProfile = if (firstName.isEmpty() && lastName.isEmpty()) {
                currentProfile.copy(
                    documentSeries = splitInput[0].trim(),
                    documentNumber = splitInput[1].trim()
                )
            } else {
                currentProfile.copy(
                    firstName = firstName,
                    familyName = lastName,
                    middleName = middleName,
                    documentSeries = splitInput[0].trim(),
                    documentNumber = splitInput[1].trim()
                )
            }
            updateProfileField(updatedProfile, ProfileFieldType.STUDENT_ID)
        }
    }

    /**
     * The university string is stored as given and reported as an EDUCATION field change.
     */
    fun changeUniversity(university: String) {
        viewState?.showProgress()
        fetchUpToDateProfileInfo { currentProfile ->
            val updatedProfile = currentProfile.copy(university = university)
            updateProfileField(updatedProfile, ProfileFieldType.EDUCATION)
        }
    }

    /**
     * Reads the stored accounts. A null list sends nothing to the view.
     */
    fun checkIfFullAccessLimitReached() {
        disposables.add(
            multiAccountRepository
                .getAccountsDB()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { list ->
                    list?.let {
                        viewState?.setIfFullAccessLimitReached(isFullAccessLimitReached(list))
                    }
                }
        )
    }

    /**
     * The three identifiers are passed straight to the repository. Success and failure both hide
     * progress after reporting.
     */
    fun deleteStudentId(
        clientId: String,
        documentCode: String,
        accountId: String
    ) {
        viewState?.showProgress()
        actionHandler(
            observable = campusRepository.deleteUser(clientId, documentCode, accountId),
            onSuccess = {
                viewState?.setStudentIdDeleted(true)
                viewState?.hideProgress()
            },
            onError = {
                viewState?.setStudentIdDeleted(false)
                viewState?.hideProgress()
            }
        )
    }

    /**
     * Uses the same merged load as the edit methods, but only hands the profile to the view.
     */
    fun fetchProfile() {
        viewState?.showProgress()
        fetchUpToDateProfileInfo { campusProfile ->
            viewState?.setProfileData(campusProfile)
        }
    }

    /**
     * Shows linked accounts sorted by ascending addingDate, after dropping the current number and
     * any account whose status is not FULL or MASTER.
     */
    fun getNumbersFromDB() {
        disposables.add(
            multiAccountRepository
                .getAccountsDB()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { list ->
                    list?.let {
                        val campusNumbers = mapToCampusNumber(filterAccounts(list))
                        viewState?.setAccountList(campusNumbers.sortedBy { it.addingDate })
                    }
                }
        )
    }

    /**
     * With shouldFilter set, offers with an empty carouselOrder or "0" are dropped and the rest
     * are sorted by numeric value. For example, orders "3", "", "0", "10", "2" become "2", "3",
     * "10". A plain string sort would put "10" before "2".
     */
    fun getOffers(shouldFilter: Boolean = false) {
        viewState?.showProgress()
        actionHandler(
            observable = campusRepository.getOffers(),
            onSuccess = { response ->
                val offers = if (shouldFilter) {
                    response.offers
                        .filter { it.carouselOrder.isNotEmpty() && it.carouselOrder != ZERO_OFFER_ORDER }
                        .sortedBy { it.carouselOrder.toInt() }
                } else {
                    response.offers
                }
                viewState?.getOffers(offers)
            },
            onError = { viewState?.hideProgress() }
        )
    }

    /**
     * Reports and returns the cached registration flag. Only fetchCampusProfile writes that flag,
     * so the value reflects the last profile load.
     */
    fun isUserRegistered(): Boolean {
        viewState?.isUserRegistered(sharedPreferences.isCampusUserRegistered())
        return sharedPreferences.isCampusUserRegistered()
    }

    /**
     * The expiry check goes through the repository before any request is made. An expired ID gives
     * CANNOT_ORDER_OFFER without showing progress.
     */
    fun orderCampaign(campaignCode: String) {
        if (isStudentIdExpired()) {
            viewState?.showOrderResult(
                isSuccessful = false,
                error = AlternativeUiErrors.CANNOT_ORDER_OFFER
            )
            return
        }

        viewState?.showProgress()
        actionHandler(
            observable = campusRepository.orderOffer(campaignCode),
            onSuccess = { viewState?.showOrderResult(isSuccessful = true) },
            onError = { error ->
                viewState?.showOrderResult(
                    isSuccessful = false,
                    error = error
                )
            }
        )
    }

    /**
     * Registration builds its request from the raw inputs and does not load the existing profile
     * first.
     */
    fun registerProfile(
        gender: String,
        birthday: String,
        givenName: String,
        middleName: String,
        familyName: String,
        studentId: String
    ) {
        viewState?.showProgress()
        // The studentId string is passed whole to campusProfileManager.
        val register = campusProfileManager.createCampusUserData(
            gender = gender,
            birthday = birthday,
            givenName = givenName,
            middleName = middleName,
            familyName = familyName,
            studentId = studentId
        )

        actionHandler(
            observable = campusRepository.createUser(register),
            onSuccess = {
                viewState?.setRegistrationState(true)
                viewState?.hideProgress()
            },
            onError = { error ->
                viewState?.setRegistrationState(
                    false,
                    error = error
                )
                viewState?.hideProgress()
            }
        )
    }

    /**
     * On failure the view gets an empty list, so results from an earlier search are replaced.
     */
    fun searchInstitution(query: String) {
        viewState?.showProgress()
        actionHandler(
            observable = campusRepository.searchInstitution(query),
            onSuccess = { response ->
                viewState?.setEducationalInstitution(response.map {
                    EducationalInstitution(
                        id = it.id,
                        name = it.name
                    )
                })
                viewState?.hideProgress()
            },
            onError = {
                viewState?.setEducationalInstitution(emptyList())
                viewState?.hideProgress()
            }
        )
    }

    /**
     * No progress indicator is shown for feedback; the view gets only a success flag.
     */
    fun sendFeedback(name: String, email: String, message: String, categoryId: Int) {
        actionHandler(
            observable = campusRepository.sendFeedback(name, email, message, categoryId),
            onSuccess = { viewState?.feedbackSent(isSuccessful = true) },
            onError = { viewState?.feedbackSent(isSuccessful = false) }
        )
    }

    /**
     * Success persists the registered flag from the server. Failure resets it to false, hides the
     * progress and never calls the callback, so every chain built on fetchUpToDateProfileInfo
     * stops there.
     */
    private fun fetchCampusProfile(onCampusProfileLoaded: (CampusUser) -> Unit) {
        // Called with no number, unlike the getUser(newMsisdn) call used after a number change.
        actionHandler(
            observable = campusRepository.getUser(),
            onSuccess = { response ->
                sharedPreferences.setCampusUserRegistered(boolean = response.userRegistered)
                viewState?.isUserRegistered(response.userRegistered)
                onCampusProfileLoaded.invoke(response)
            },
            onError = {
                sharedPreferences.setCampusUserRegistered(boolean = false)
                viewState?.hideProgress()
            }
        )
    }

    /**
     * Two requests run one after the other: the inherited loadProfile gives the local account
     * entity, then the campus user is fetched. onDataLoaded runs only if both succeed.
     */
    private fun fetchUpToDateProfileInfo(onDataLoaded: (CampusProfile) -> Unit) {
        loadProfile { multiAccountEntity ->
            fetchCampusProfile { campusUser ->
                val profile = campusProfileManager.buildProfileUI(multiAccountEntity, campusUser)
                onDataLoaded.invoke(profile)
            }
        }
    }

    /**
     * On failure the view gets an empty category list.
     */
    fun getCategories() {
        actionHandler(
            observable = campusRepository.getContactUsCategories(),
            onSuccess = { response -> viewState?.setCategories(response) },
            onError = { viewState?.setCategories(emptyList()) }
        )
    }

    /**
     * A synchronous repository call, read before orderCampaign starts any request.
     */
    fun isStudentIdExpired(): Boolean {
        return campusRepository.isStudentIdExpired()
    }

    /**
     * After dispose, RxJava's CompositeDisposable disposes any further subscription added to it at
     * once, so calls after this deliver nothing.
     */
    override fun onDispose() {
        disposables.dispose()
    }

    companion object {
        /**
         * Number of FULL accounts, not counting the main account, at which
         * isFullAccessLimitReached returns true.
         */
        private const val FULL_ACCESS_LIMIT = 10

        /**
         * A carouselOrder equal to this value is dropped when getOffers filters.
         */
        private const val ZERO_OFFER_ORDER = "0"
    }
}
