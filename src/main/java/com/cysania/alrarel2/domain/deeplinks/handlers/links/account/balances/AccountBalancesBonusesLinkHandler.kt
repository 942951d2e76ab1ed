/*
 * Maps the bonuses balance deep link to an Intent that opens AllBalancesActivity in a new task
 * with type "Bonuses". The internet, minutes and SMS handlers build the same Intent and change
 * only this type string.
 */
package com.cysania.alrarel2.domain.deeplinks.handlers.links.account.balances

import android.content.Intent
import android.os.Parcelable
import com.cysania.alrarel2.domain.deeplinks.handlers.base.InAppLinkHandler
import com.cysania.alrarel2.ui.activity.AllBalancesActivity

class AccountBalancesBonusesLinkHandler : InAppLinkHandler() {
    override val deeplinkPath
        get() = "mylifecell://app/deeplinks/main/account/details/balances/bonuses"
    override val intent: Parcelable
        get() = Intent(context, AllBalancesActivity::class.java).apply {
            putExtra("type", "Bonuses")
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
    override val openWithoutSummaryData
        get() = false
}
