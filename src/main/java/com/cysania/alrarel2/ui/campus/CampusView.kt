/*
 * Declares the callbacks through which campus screens receive results: progress, registration,
 * profile and number changes, student ID removal, account, offer, institution and category lists,
 * order results and feedback. Every method has an empty default body, so an implementation
 * overrides only the callbacks its screen handles and ignores the rest.
 */
package com.cysania.alrarel2.ui.campus

import com.cysania.alrarel2.domain.entities.campus.CampusOfferEntity
import com.cysania.alrarel2.mvp.model.network.response.campus.CustomerRequestCategory
import com.cysania.alrarel2.ui.campus.models.AlternativeUiErrors
import com.cysania.alrarel2.ui.campus.models.CampusNumber
import com.cysania.alrarel2.ui.campus.models.CampusProfile
import com.cysania.alrarel2.ui.campus.models.EducationalInstitution
import com.cysania.alrarel2.ui.campus.models.ProfileFieldType
import com.cysania.alrarel2.ui.profile.fragment.UpdateProfileView

interface CampusView : UpdateProfileView {

    fun showProgress() {}

    fun hideProgress() {}

    fun isUserRegistered(isRegistered: Boolean) {}

    /**
     * Failure calls that pass no error report SOMETHING_WENT_WRONG.
     */
    fun setRegistrationState(isSuccessful: Boolean, error: AlternativeUiErrors = AlternativeUiErrors.SOMETHING_WENT_WRONG) {}

    fun setProfileData(profile: CampusProfile) {}

    fun setProfileDataChanged(profileFieldType: ProfileFieldType, isChangeSuccessful: Boolean, error: AlternativeUiErrors) {}

    /**
     * The defaults describe a plain change: no high-priority flag, an empty new number and no
     * return to account selection on error.
     */
    fun setNumberChanged(
        isChangeSuccessful: Boolean,
        error: AlternativeUiErrors = AlternativeUiErrors.SOMETHING_WENT_WRONG,
        isNewNumberHighPriority: Boolean = false,
        newMsisdn: String = "",
        returnToAccountSelectionOnError: Boolean = false
    ) {}

    fun setNumberChangedToOmo(
        isChangeSuccessful: Boolean,
        error: AlternativeUiErrors = AlternativeUiErrors.SOMETHING_WENT_WRONG,
        returnToAccountSelectionOnError: Boolean = false
    ) {}

    fun setStudentIdDeleted(isSuccessful: Boolean) {}

    fun setAccountList(accounts: List<CampusNumber>) {}

    fun getOffers(offers: List<CampusOfferEntity>) {}

    fun setEducationalInstitution(educationalInstitutions: List<EducationalInstitution>) {}

    fun setCategories(categories: List<CustomerRequestCategory>) {}

    fun showOrderResult(isSuccessful: Boolean, error: AlternativeUiErrors = AlternativeUiErrors.SOMETHING_WENT_WRONG) {}

    fun feedbackSent(isSuccessful: Boolean) {}

    fun setIfFullAccessLimitReached(isLimitReached: Boolean){}
}
