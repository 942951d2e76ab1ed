/*
 * Maps the internet balance deep link to an Intent that opens AllBalancesActivity in a new task.
 * It shares the Intent shape of the other balance-type handlers and differs only in its type
 * string.
 */
package com.cysania.alrarel2.domain.deeplinks.handlers.links.account.balances

import android.content.Intent
import android.os.Parcelable
import com.cysania.alrarel2.domain.deeplinks.handlers.base.InAppLinkHandler
import com.cysania.alrarel2.ui.activity.AllBalancesActivity

class AccountBalancesInternetLinkHandler : InAppLinkHandler() {
    override val deeplinkPath
        get() = "mylifecell://app/deeplinks/main/account/details/balances/internet"
    override val intent: Parcelable
        get() = Intent(context, AllBalancesActivity::class.java).apply {
            // The type value is "Bytes" rather than a word matching the internet path segment.
            putExtra("type", "Bytes")
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
    override val openWithoutSummaryData
        get() = false
}
