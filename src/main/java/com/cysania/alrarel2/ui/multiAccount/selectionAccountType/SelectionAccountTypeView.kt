/*
 * Screen contract the presenter drives: showing a details link, opening the sign-on page and
 * navigating onward, with adding-account defaulting to an empty limited account.
 */
package com.cysania.alrarel2.ui.multiAccount.selectionAccountType

import com.cysania.alrarel2.mvp.commons.BaseView

interface SelectionAccountTypeView : BaseView {
    fun openDetails(link: String)
    fun startWebActivity(authRequest: String)
    fun navigateToAddingAccount(
        phoneNumber: String = "",
        token: String = "",
        type: AccountType = AccountType.LIMITED
    )
    fun navigateToSelectionProfile()
}
