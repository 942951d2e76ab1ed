/*
 * Maps the minutes balance deep link to an Intent that opens AllBalancesActivity in a new task. It
 * shares the Intent shape of the bonuses, internet and SMS handlers.
 */
package com.cysania.alrarel2.domain.deeplinks.handlers.links.account.balances

import android.content.Intent
import android.os.Parcelable
import com.cysania.alrarel2.domain.deeplinks.handlers.base.InAppLinkHandler
import com.cysania.alrarel2.ui.activity.AllBalancesActivity

class AccountBalancesMinutesLinkHandler : InAppLinkHandler() {
    override val deeplinkPath
        get() = "mylifecell://app/deeplinks/main/account/details/balances/minutes"
    override val intent: Parcelable
        get() = Intent(context, AllBalancesActivity::class.java).apply {
            // The type value is "Seconds", although the path segment is minutes.
            putExtra("type", "Seconds")
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
    override val openWithoutSummaryData
        get() = false
}
