/*
 * Collects a user's name, email, birthday and gender, validates each field as it changes, and
 * reports progress to the view. Each update method stores its value in profileDataMap, recounts
 * the valid fields through updateSteps, and then shows either an error or the value. saveData
 * sends the map to the server through updateProfilePartData or updateProfileData, and their
 * callbacks call dataIsUpdated. dataIsUpdated writes the same values to shared preferences and the
 * local account table, then notifies the view. loadProfile fills in birthday and gender from the
 * stored account.
 */
package com.cysania.alrarel2.ui.gifts.dataCollection

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import android.util.Patterns
import com.cysania.alrarel2.R
import com.cysania.alrarel2.domain.analytics.AnalyticsHelper
import com.cysania.alrarel2.mvp.model.network.api.ProfileApi
import com.cysania.alrarel2.mvp.model.network.request.dataCollect.DataCollectRequest
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoMultiAccount
import com.cysania.alrarel2.mvp.model.room.entity.MultiAccountEntity
import com.cysania.alrarel2.ui.profile.fragment.EditProfilePresenter
import com.cysania.alrarel2.utils.LocalHelper
import com.cysania.alrarel2.utils.Regex
import com.cysania.alrarel2.utils.getDeviceLanguage
import com.cysania.alrarel2.utils.extensions.getAppLanguage
import com.cysania.alrarel2.utils.extensions.getDataCollectionName
import com.cysania.alrarel2.utils.extensions.getUserPhoneNumber
import com.cysania.alrarel2.utils.extensions.setAccountBirthday
import com.cysania.alrarel2.utils.extensions.setAccountEmail
import com.cysania.alrarel2.utils.extensions.setAccountGender
import com.cysania.alrarel2.utils.extensions.setDataCollectionName
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class GiftDataCollectionPresenter @Inject constructor(
    override var multiAccount: RoomDaoMultiAccount,
    override var sharedPreferences: SharedPreferences,
    override var disposables: CompositeDisposable,
    override var profileApi: ProfileApi,
    override var context: Context,
) : EditProfilePresenter<GiftDataCollectionView>() {

    /**
     * Keys used to read and write profileDataMap.
     */
    companion object {
        const val NAME = "NAME"
        const val EMAIL = "EMAIL"
        const val BIRTH = "BIRTH"
        const val GENDER = "GENDER"
        const val INPUT = "INPUT"
    }

    private var multiAccountEntity: MultiAccountEntity? = null

    /**
     * All four keys start as null. updateSteps uses the map's size as the total step count, so
     * adding a key also raises the denominator shown to the user.
     */
    var profileDataMap: MutableMap<String, String?> = mutableMapOf(
        NAME to null,
        EMAIL to null,
        BIRTH to null,
        GENDER to null
    )

    /**
     * Preferences are written first, including the name. The three Room updates only cover gender,
     * email and birthday, each keyed by the stored phone number.
     */
    private fun dataIsUpdated() {
        sharedPreferences.setAccountGender(profileDataMap[GENDER])
        sharedPreferences.setAccountEmail(profileDataMap[EMAIL])
        sharedPreferences.setDataCollectionName(profileDataMap[NAME])
        sharedPreferences.setAccountBirthday(profileDataMap[BIRTH])
        // zip waits for all three updates before the view is told, and an error in any of them
        // only prints a stack trace. The progress bar is hidden in doFinally, so it closes on both
        // success and error.
        disposables.add(
            Single.zip(
                multiAccount.updateProfileGender(
                    profileDataMap[GENDER] ?: "",
                    true,
                    sharedPreferences.getUserPhoneNumber()
                ),
                multiAccount.updateProfileEmail(
                    profileDataMap[EMAIL] ?: "",
                    true,
                    sharedPreferences.getUserPhoneNumber()
                ),
                multiAccount.updateProfileBirthday(
                    profileDataMap[BIRTH] ?: "",
                    true,
                    sharedPreferences.getUserPhoneNumber()
                )
            ) { gender, email, birth ->
                Log.e(
                    "Db updated",
                    "$gender - $email - $birth"
                )
            }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    viewState?.showProgressBar()
                }.doFinally {
                    viewState?.hideProgressBar()
                }.subscribe(
                    {
                        viewState?.let { it.dataIsUpdated(profileDataMap[GENDER], profileDataMap[NAME], profileDataMap[BIRTH], profileDataMap[EMAIL]) }
                    },
                    {
                        it.printStackTrace()
                    }
                )
        )
    }

    fun getString(stringRes: Int): String {
        return LocalHelper.getLocalizedString(context, stringRes, getLangId())
    }

    /**
     * Uses the stored app language if it is non-empty, otherwise the device language, and passes
     * through only "en" or "uk". For example, an app language of "de" gives "en" even when the
     * device is set to "uk".
     */
    private fun getLangId(): String {
        return if (sharedPreferences.getAppLanguage().isNotEmpty()) {
            when(sharedPreferences.getAppLanguage()) {
                "en" -> sharedPreferences.getAppLanguage()
                "uk" -> sharedPreferences.getAppLanguage()
                else -> "en"
            }
        } else {
            when(getDeviceLanguage()) {
                "en" -> getDeviceLanguage()
                "uk" -> getDeviceLanguage()
                else -> "en"
            }
        }
    }

    /**
     * After a CompositeDisposable is disposed, anything added to it later is disposed at once, so
     * no further work from this presenter can run.
     */
    override fun onDispose() {
        disposables.dispose()
    }

    /**
     * Birthday and gender go through the update methods so they are validated, counted and shown.
     * Name and email are not loaded into the map here.
     */
    fun loadProfile() {
        loadProfile {
            multiAccountEntity = it
            viewState?.showProfileData(it, profileNickname)
            updateBirthday(it.birthday)
            updateGender(it.gender)
        }
    }

    /**
     * When the stored name equals the phone number, an empty string is returned, so the number is
     * not shown as a name.
     */
    val profileNickname: String
        get() {
            val phone = sharedPreferences.getUserPhoneNumber()
            val nickname = sharedPreferences.getDataCollectionName()
            return if (nickname == phone) "" else nickname
        }

    /**
     * The referral path sends only the non-empty fields, listed by their server field names. The
     * other path always sends all four fields, with empty strings for missing ones, and sets
     * isGiftForData.
     */
    fun saveData(isReferralProgram: Boolean) {
        if (isReferralProgram) {
            AnalyticsHelper.getInstance().logEvent("REFERRAL_DATA_COLLECTION_SAVE")
            val data = DataCollectRequest()
            data.name = profileDataMap[NAME] ?: ""
            data.email = profileDataMap[EMAIL] ?: ""
            data.birthDay = profileDataMap[BIRTH] ?: ""
            data.gender = profileDataMap[GENDER] ?: ""
            // Example: with name "Ann" and a birthday set but email and gender empty, the list
            // becomes ["first_name", "birthDay"].
            val listToUpdate: ArrayList<String> = arrayListOf()
            if (!profileDataMap[NAME].isNullOrEmpty()) {
                listToUpdate.add("first_name")
            }
            if (!profileDataMap[EMAIL].isNullOrEmpty()) {
                listToUpdate.add("email")
            }
            if (!profileDataMap[BIRTH].isNullOrEmpty()) {
                listToUpdate.add("birthDay")
            }
            if (!profileDataMap[GENDER].isNullOrEmpty()) {
                listToUpdate.add("gender")
            }
            updateProfilePartData(data, listToUpdate) {
                dataIsUpdated()
            }
        } else {
            val data = DataCollectRequest()
            data.name = profileDataMap[NAME] ?: ""
            data.email = profileDataMap[EMAIL] ?: ""
            data.birthDay = profileDataMap[BIRTH] ?: ""
            data.gender = profileDataMap[GENDER] ?: ""
            data.isGiftForData = true
            updateProfileData(data) {
                dataIsUpdated()
            }
        }
    }

    /**
     * The raw text is stored even when it is invalid. Passing a null error clears the message in
     * the view.
     */
    fun updateName(name: String) {
        profileDataMap[NAME] = name
        updateSteps()
        val error = if (isNameValid()) null else getString(R.string.error_input_text)
        viewState?.showNameError(error)
    }

    fun updateEmail(email: String) {
        profileDataMap[EMAIL] = email
        updateSteps()
        // The format check runs first, so the forbidden-domain message appears only for addresses
        // that are otherwise well formed.
        val error = when {
            !Patterns.EMAIL_ADDRESS.matcher(email).matches() -> getString(R.string.autopay_email_error)
            !isValidDomain(email) -> getString(R.string.error_forbidden_email)
            else -> null
        }
        viewState?.showEmailError(error)
    }

    /**
     * An empty birthday is still stored and makes the step count drop, but it is not shown.
     */
    fun updateBirthday(birth: String) {
        profileDataMap[BIRTH] = birth
        updateSteps()
        if (isBirthValid()) {
            viewState?.showBirthDay(birth)
        }
    }

    fun updateGender(gender: String) {
        profileDataMap[GENDER] = gender
        updateSteps()
        if (isGenderValid()) {
            viewState?.showGender(gender)
        }
    }

    /**
     * A name is valid only if it is non-empty, fully matches Regex.userName, and has at least one
     * character that is not whitespace.
     */
    private fun isNameValid(): Boolean {
        return profileDataMap[NAME] != null && !profileDataMap[NAME].isNullOrEmpty() &&
            Regex.userName.matches(profileDataMap[NAME].toString()) &&
            !isSpacesOnly(profileDataMap[NAME].toString())
    }

    private fun isSpacesOnly(input: String): Boolean {
        return input.trim().isEmpty()
    }

    private fun isEmailValid(): Boolean {
        return profileDataMap[EMAIL] != null &&
            !profileDataMap[EMAIL].isNullOrEmpty() &&
            Patterns.EMAIL_ADDRESS.matcher(profileDataMap[EMAIL].toString()).matches() &&
            isValidDomain(profileDataMap[EMAIL]!!)
    }

    private fun isValidDomain(input: String): Boolean {
        val invalidEmailDomains = context.resources.getStringArray(R.array.invalid_email_domains)

        for (i in invalidEmailDomains.indices) {
            val regex = ("^\\S+@" + invalidEmailDomains[i] + "$").toRegex()
            if (regex.matches(input)) {
                return false
            }
        }

        return true
    }

    private fun isBirthValid(): Boolean {
        return !profileDataMap[BIRTH].isNullOrEmpty()
    }

    private fun isGenderValid(): Boolean {
        return !profileDataMap[GENDER].isNullOrEmpty()
    }

    /**
     * Example: a valid name and birthday, an email with a forbidden domain and an empty gender
     * give showSteps(2, 4).
     */
    fun updateSteps() {
        var counter = 0
        val allSteps = profileDataMap.size
        if (isBirthValid()) {
            counter++
        }

        if (isEmailValid()) {
            counter++
        }

        if (isGenderValid()) {
            counter++
        }

        if (isNameValid()) {
            counter++
        }

        viewState?.showSteps(counter, allSteps)
    }
}
