/*
 * Declares the callbacks that ProfilePresenter makes through viewState, to show the loaded
 * account, toggle the referral and curator items, and navigate.
 */
package com.cysania.alrarel2.ui.profile.fragment.profile

import com.cysania.alrarel2.mvp.model.room.entity.MultiAccountEntity
import com.cysania.alrarel2.ui.profile.fragment.UpdateProfileView

interface ProfileView : UpdateProfileView {
    fun onAccountLoaded(multiAccountEntity: MultiAccountEntity, name: String, nickname: String)
    fun logout()
    fun navigateToAccounts()
    fun navigateToSecurity()
    fun birthdayIsUpdated(birthday: String)
    fun genderIsUpdated(gender: String)
    /**
     * Receives true only when checkCurator's four conditions all hold.
     */
    fun showCuratorView(whoManageIsShown: Boolean)
    fun navigateToWhoManage(phoneNumber: String, hierarchyType: String)
    fun showReferralProgramItem(isReferralAvailable: Boolean)
    fun navigateToAccountTypeSelection()
    fun showNetworkError()
}
