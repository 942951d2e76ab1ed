package com.cysania.alrarel2.ui.multiAccount.selectionAccountType

import androidx.annotation.StringRes
import com.cysania.alrarel2.R

/**
 * First entry with a matching id wins; unmatched ids give UNKNOWN, never null.
 */
fun getAccountFromId(id: String) = AccountType.values().firstOrNull { it.id == id }
    ?: AccountType.UNKNOWN

/**
 * A line's place in the account hierarchy, as stored in multi_account.status and sent as
 * hierarchyType.
 */
enum class AccountType(val id: String, @StringRes val nameId: Int = 0) {
    MASTER("master"),
    FULL("full", R.string.multiaccount_full_access),
    LIMIT("limit", R.string.multiaccount_limit_access),
    LIMITED("limited", R.string.multiaccount_limit_access),
    WAITING("waiting"),
    MULTI_SIM_1("multisim_1"),
    MULTI_SIM_2("multisim_2"),
    UNKNOWN("unknown"),
}
