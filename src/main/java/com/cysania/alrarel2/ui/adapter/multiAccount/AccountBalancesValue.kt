/*
 * Holds one account's name, number, type and balances for display. The secondary constructor
 * builds it from a LineBalances response.
 */
package com.cysania.alrarel2.ui.adapter.multiAccount

import com.cysania.alrarel2.mvp.model.network.response.multiaccount.LineBalances
import com.cysania.alrarel2.ui.multiAccount.selectionAccountType.AccountType
import com.cysania.alrarel2.ui.multiAccount.selectionAccountType.getAccountFromId

class AccountBalancesValue(
    val name: String,
    val phoneNumber: String,
    val status: AccountType,
    val balanceList: List<BalanceItem>,
) {
    constructor(lineBalance: LineBalances) : this(
        name = lineBalance.name,
        phoneNumber = lineBalance.msisdn,
        status = getAccountFromId(lineBalance.slaveType),
        balanceList = lineBalance.balances.map {
            BalanceItem(
                it.measure,
                it.amount
            )
        }
    )
}
