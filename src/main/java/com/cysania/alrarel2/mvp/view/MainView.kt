/*
 * Extends BaseView with callbacks for an account list, a referral dialog, an on/off flag for a
 * dot, and a generic error.
 */
package com.cysania.alrarel2.mvp.view

import com.cysania.alrarel2.domain.entities.referral.ReferralStateEntity
import com.cysania.alrarel2.mvp.commons.BaseView
import com.cysania.alrarel2.mvp.model.room.entity.MultiAccountEntity

interface MainView: BaseView {
    /**
     * The account argument defaults to null, so callers may omit it and implementers must handle a
     * null account.
     */
    fun receivedAccountList(accountMaster: MultiAccountEntity? = null)
    /**
     * Gets the referral state along with the owner of the referral link as a plain string.
     */
    fun showReferralProgramDialog(referralStateEntity: ReferralStateEntity, refLinkOwner: String)
    fun displayDot(available: Boolean)

    /** A request failed; the screen shows the generic error. */
    fun showError()
}
