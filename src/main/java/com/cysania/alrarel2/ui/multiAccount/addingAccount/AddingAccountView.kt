/*
 * Screen callbacks the adding-account presenter drives: filling fields, opening the number and
 * name pickers, moving to profile selection, and reporting a line that is already stored.
 */
package com.cysania.alrarel2.ui.multiAccount.addingAccount

import com.cysania.alrarel2.ui.multiAccount.base.AddAccountBaseView

interface AddingAccountView : AddAccountBaseView {

    fun setPhoneNumber(phoneNumber: String)
    fun setUserName(userName: String)
    fun setEditPhoneNumber(phoneNumber: String)
    fun setEditUserName(userName: String)
    fun navigateToSelectionProfile()
    fun selectPhoneNumber()
    fun selectUserName()
    fun showExistingLineErrorDialog(phoneNumber: String)
}
