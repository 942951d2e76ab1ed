/*
 * Carries one account's name, number and type, with an adding date and PUK code that default to
 * null when not given.
 */
package com.cysania.alrarel2.ui.adapter.multiAccount

import com.cysania.alrarel2.ui.multiAccount.selectionAccountType.AccountType
import java.util.Date

class AccountItem(
    val name: String,
    val phoneNumber: String,
    val status: AccountType,
    val addingDate: Date? = null,
    val pukCode: String? = null,
)
