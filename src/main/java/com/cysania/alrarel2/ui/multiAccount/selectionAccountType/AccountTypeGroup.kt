/*
 * Lists the account group kinds, each paired with a fixed string id.
 */
package com.cysania.alrarel2.ui.multiAccount.selectionAccountType

enum class AccountTypeGroup(val id: String) {
    MASTER("master"),
    MULTIACCOUNT("slave_multiacc"),
    MULTI_SIM("slave_multisim"),
    UNKNOWN(""),
}
