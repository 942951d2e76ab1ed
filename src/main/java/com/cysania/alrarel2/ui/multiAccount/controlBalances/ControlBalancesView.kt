/*
 * Interface that extends AddAccountBaseView with three display callbacks: opening balances for a
 * phone number, showing a list of balance values and marking an account item as waiting for
 * access.
 */
package com.cysania.alrarel2.ui.multiAccount.controlBalances

import com.cysania.alrarel2.ui.adapter.multiAccount.AccountBalancesValue
import com.cysania.alrarel2.ui.adapter.multiAccount.AccountItem
import com.cysania.alrarel2.ui.multiAccount.base.AddAccountBaseView

interface ControlBalancesView : AddAccountBaseView {


    fun openBalances(phoneNumber: String)
    fun setBalances(balances: List<AccountBalancesValue>)
    fun setWaitingAccessAccount(accountItem: AccountItem)

}
