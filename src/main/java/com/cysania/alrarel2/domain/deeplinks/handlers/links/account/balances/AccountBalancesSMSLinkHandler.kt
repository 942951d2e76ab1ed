/*
 * Maps the SMS balance deep link to an Intent that opens AllBalancesActivity in a new task with
 * type "SMS". The bonuses, internet and minutes handlers differ from it only in that string and
 * their paths.
 */
package com.cysania.alrarel2.domain.deeplinks.handlers.links.account.balances

import android.content.Intent
import android.os.Parcelable
import com.cysania.alrarel2.domain.deeplinks.handlers.base.InAppLinkHandler
import com.cysania.alrarel2.ui.activity.AllBalancesActivity

class AccountBalancesSMSLinkHandler : InAppLinkHandler() {
    override val deeplinkPath
        get() = "mylifecell://app/deeplinks/main/account/details/balances/sms"
    override val intent: Parcelable
        get() = Intent(context, AllBalancesActivity::class.java).apply {
            putExtra("type", "SMS")
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
    override val openWithoutSummaryData
        get() = false
}
