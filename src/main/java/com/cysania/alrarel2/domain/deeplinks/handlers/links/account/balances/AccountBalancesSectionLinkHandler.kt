/*
 * Maps the account balances section deep link to an Intent that opens MainActivity in a new task
 * on tab 0 at BALANCES_HOLDER. It matches the reorder handler's Intent but has no REORDER_TARIFF
 * extra and keeps the inherited delay.
 */
package com.cysania.alrarel2.domain.deeplinks.handlers.links.account.balances

import android.content.Intent
import android.os.Parcelable
import com.cysania.alrarel2.domain.deeplinks.handlers.base.InAppLinkHandler
import com.cysania.alrarel2.mvp.commons.BALANCES_HOLDER
import com.cysania.alrarel2.ui.activity.MainActivity

class AccountBalancesSectionLinkHandler : InAppLinkHandler() {
    override val deeplinkPath
        get() = "mylifecell://app/deeplinks/main/account/section/balances"
    override val intent: Parcelable
        get() = Intent(context, MainActivity::class.java).apply {
            putExtra("TAB_POSITION", 0)
            putExtra("ITEM_POSITION", BALANCES_HOLDER)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
    override val openWithoutSummaryData
        get() = false
}
