/*
 * Maps the balances reorder deep link to an Intent that opens MainActivity in a new task on tab 0
 * at BALANCES_HOLDER. It overrides delay with 4, as the tariff subscription handler does.
 */
package com.cysania.alrarel2.domain.deeplinks.handlers.links.account.balances

import android.content.Intent
import android.os.Parcelable
import com.cysania.alrarel2.domain.deeplinks.handlers.base.InAppLinkHandler
import com.cysania.alrarel2.mvp.commons.BALANCES_HOLDER
import com.cysania.alrarel2.ui.activity.MainActivity

class AccountBalancesReorderLinkHandler : InAppLinkHandler() {
    override val delay = 4
    override val deeplinkPath
        get() = "mylifecell://app/deeplinks/main/account/details/balances/reorder"
    override val intent: Parcelable
        get() = Intent(context, MainActivity::class.java).apply {
            putExtra("TAB_POSITION", 0)
            putExtra("ITEM_POSITION", BALANCES_HOLDER)
            // This extra is the only thing separating this Intent from the one the balances
            // section handler builds.
            putExtra("REORDER_TARIFF", true)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
    override val openWithoutSummaryData
        get() = false
}
