package com.cysania.alrarel2.ui.multiAccount.selectionAccountType

/**
 * First entry with a matching id wins; unmatched ids give UNKNOWN, never null.
 */
fun getAccountFromId(id: String) = AccountType.values().firstOrNull { it.id == id }
    ?: AccountType.UNKNOWN

/**
 * A line's place in the account hierarchy, as stored in multi_account.status and sent as
 * hierarchyType.
 */
enum class AccountType(val id: String) {
    MASTER("master"),
    FULL("full"),
    LIMIT("limit"),
    LIMITED("limited"),
    WAITING("waiting"),
    MULTI_SIM_1("multisim_1"),
    MULTI_SIM_2("multisim_2"),
    UNKNOWN("unknown"),
}
