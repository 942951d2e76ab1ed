/*
 * Declares what a selection-profile screen implements on top of AddAccountBaseView. Setters render
 * the user data, the account list and an account waiting for access, while the navigate methods
 * take the values that the matching directions carry.
 */
package com.cysania.alrarel2.ui.multiAccount.selectionProfile

import com.cysania.alrarel2.ui.adapter.multiAccount.AccountItem
import com.cysania.alrarel2.ui.multiAccount.base.AddAccountBaseView

interface SelectionProfileView : AddAccountBaseView {
    fun navigateToMainActivity()
    fun navigateToMigration()
    fun navigateToControlLimit(phoneNumber: String, hierarchyType: String)
    fun setUserData(name: String, phoneNumber: String)
    fun setAccountList(items: List<AccountItem>)
    fun setWaitingAccessAccount(accountItem: AccountItem)
    fun showToast(stringId: Int)
    fun navigateToAddingNewAccount(
        isMaxFullAccess: Boolean,
        isMaxLimitAccess: Boolean,
        shouldHideLimitAccess: Boolean = false
    )
    fun navigateToProfile(masterPhoneNumber: String, hierarchyType: String)
    fun navigateToSettings()
    fun updateWidgets()
    fun navigateToSlaveProfile(phoneNumber: String, accountName: String, accountType: String)
}
