/*
 * Contract the presenter uses to push the ordered account items into the screen.
 */
package com.cysania.alrarel2.ui.select_account_phone

import com.cysania.alrarel2.mvp.commons.BaseView
import com.cysania.alrarel2.ui.adapter.multiAccount.AccountItem

interface SelectAccountPhoneView : BaseView {

    fun setAccountList(items: List<AccountItem>)
}
