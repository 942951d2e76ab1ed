package com.cysania.alrarel2.ui.multiAccount.selectionAccountType

/**
 * First entry with a matching id wins; unmatched ids give UNKNOWN, never null.
 */
fun getAccountFromId(id: String) = AccountType.values().firstOrNull { it.id == id }
    ?: AccountType.UNKNOWN
