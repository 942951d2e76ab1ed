/*
 * Each constant ties one campus error case to the string resource shown for it, and errorText
 * holds that resource ID.
 */
package com.cysania.alrarel2.ui.campus.models

import androidx.annotation.StringRes
import com.cysania.alrarel2.R

enum class AlternativeUiErrors(@StringRes val errorText: Int) {
    STUDENT_ID_EXPIRED(R.string.campus_studentid_expired_pity_text),
    STUDENT_ID_ALREADY_USED(R.string.campus_studentid_already_text),
    ALREADY_CAMPUS_USER(R.string.campus_user_already_text),
    NAME_IS_NOT_CORRECT(R.string.campus_initials_error_end_flow_text),
    CANNOT_ORDER_OFFER(R.string.campus_cannot_order_offer_studentid_expired),
    MSISDN_LIMIT(R.string.campus_msisdn_limit_error_text),
    CAMPAIGN_LIMIT(R.string.campus_campaign_limit_error_text),
    SOMETHING_WENT_WRONG(R.string.campus_something_went_wrong_text),
    NOT_IND_PRE_REGISTRATION(R.string.campus_not_ind_pre_additional_text),
    STUDENT_ID_IS_NOT_CORRECT(R.string.campus_error_registration_additional_text),
    NOT_IND_PRE_UPDATE(R.string.campus_not_ind_pre_update_text),
    NUMBER_LINKED_TO_PASSPORT(R.string.campus_number_is_linked_to_passport),
    /**
     * Nothing here forces errorText to be unique, so two constants may point at the same resource.
     */
    IS_NOT_ELIGIBLE(R.string.campus_is_not_eligible_error_text)
}
