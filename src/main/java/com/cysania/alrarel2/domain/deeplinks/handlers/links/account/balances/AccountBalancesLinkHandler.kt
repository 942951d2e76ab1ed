/*
 * Routes balance deep links to screens. Four handlers open AllBalancesActivity with a string extra
 * "type" naming the balance kind, and two open MainActivity on tab 0 at BALANCES_HOLDER. As with
 * the account handlers, each data object fixes a deeplinkPath, and handlePath hands the object and
 * the incoming path to LinkPathMatcher. Each onAction ignores its map argument and passes the
 * built Intent to onOpenScreen, so the actual launch is left to the caller. Every Intent uses the
 * application context with FLAG_ACTIVITY_NEW_TASK, which Android requires for starting an activity
 * from outside an Activity.
 */
package com.cysania.alrarel2.domain.deeplinks.handlers.links.account.balances

import android.content.Intent
import android.os.Parcelable

import com.cysania.alrarel2.mvp.commons.AlrarelApp
import com.cysania.alrarel2.mvp.commons.BALANCES_HOLDER
import com.cysania.alrarel2.ui.activity.AllBalancesActivity
import com.cysania.alrarel2.ui.activity.MainActivity
import com.alrarel.deeplink_shared_library.handlers.BaseLinkHandler
import app.deeplink.LinkPathMatcher

import java.util.HashMap

interface AccountBalancesLinkHandler: BaseLinkHandler {

    /**
     * Shared by all six nested objects: the handler itself goes to LinkPathMatcher along with the
     * path, so no object needs its own matching code.
     */
    override fun handlePath(path: String) = LinkPathMatcher.matchesPath(this, path)

    data object AccountBalancesInternetLinkHandler : AccountBalancesLinkHandler {
        override val deeplinkPath: String = "mylifecell://app/deeplinks/main/account/details/balances/internet"
        // The path word and the extra differ here: the internet link sends "Bytes", not
        // "internet". The "type" value is a plain string literal, so a misspelling would compile
        // and only show up when AllBalancesActivity reads it.
        override val onAction: (HashMap<String, String>, (Parcelable) -> Unit) -> Unit
            get() = { _, onOpenScreen ->
                val selfDestinyIntent = Intent(AlrarelApp.context, AllBalancesActivity::class.java)
                selfDestinyIntent.putExtra("type", "Bytes")
                selfDestinyIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                onOpenScreen.invoke(selfDestinyIntent)
            }
        override val delay: Int = 0
        override val openWithoutSummaryData: Boolean = false
    }

    data object AccountBalancesMinutesLinkHandler : AccountBalancesLinkHandler {
        override val deeplinkPath: String = "mylifecell://app/deeplinks/main/account/details/balances/minutes"
        /**
         * The minutes link likewise sends "Seconds" rather than the path word.
         */
        override val onAction: (HashMap<String, String>, (Parcelable) -> Unit) -> Unit
            get() = { _, onOpenScreen ->
                val selfDestinyIntent = Intent(AlrarelApp.context, AllBalancesActivity::class.java)
                selfDestinyIntent.putExtra("type", "Seconds")
                selfDestinyIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                onOpenScreen.invoke(selfDestinyIntent)
            }
        override val delay: Int = 0
        override val openWithoutSummaryData: Boolean = false
    }

    data object AccountBalancesSMSLinkHandler : AccountBalancesLinkHandler {
        override val deeplinkPath: String = "mylifecell://app/deeplinks/main/account/details/balances/sms"
        /**
         * Unlike the two handlers above, the "type" value here matches the path word, uppercased
         * as "SMS".
         */
        override val onAction: (HashMap<String, String>, (Parcelable) -> Unit) -> Unit
            get() = { _, onOpenScreen ->
                val selfDestinyIntent = Intent(AlrarelApp.context, AllBalancesActivity::class.java)
                selfDestinyIntent.putExtra("type", "SMS")
                selfDestinyIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                onOpenScreen.invoke(selfDestinyIntent)
            }
        override val delay: Int = 0
        override val openWithoutSummaryData: Boolean = false
    }

    data object AccountBalancesBonusesLinkHandler : AccountBalancesLinkHandler {
        override val deeplinkPath: String = "mylifecell://app/deeplinks/main/account/details/balances/bonuses"
        /**
         * Sends "Bonuses", capitalised, which matches the casing of the other "type" values rather
         * than the lowercase path word.
         */
        override val onAction: (HashMap<String, String>, (Parcelable) -> Unit) -> Unit
            get() = { _, onOpenScreen ->
                val selfDestinyIntent = Intent(AlrarelApp.context, AllBalancesActivity::class.java)
                selfDestinyIntent.putExtra("type", "Bonuses")
                selfDestinyIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                onOpenScreen.invoke(selfDestinyIntent)
            }
        /**
         * Zero, the same as the other AllBalancesActivity handlers.
         */
        override val delay: Int = 0
        override val openWithoutSummaryData: Boolean = false

    }

    data object AccountBalancesSectionLinkHandler : AccountBalancesLinkHandler {
        override val deeplinkPath: String =
            "mylifecell://app/deeplinks/main/account/section/balances"
        /**
         * Opens the balances entry inside MainActivity on tab 0 instead of AllBalancesActivity.
         * Its extras are the same as the reorder handler's, minus REORDER_TARIFF.
         */
        override val onAction: (HashMap<String, String>, (Parcelable) -> Unit) -> Unit
            get() = { _, onOpenScreen ->
                val balancesSectionIntent = Intent(AlrarelApp.context, MainActivity::class.java)
                balancesSectionIntent.putExtra("TAB_POSITION", 0)
                balancesSectionIntent.putExtra("ITEM_POSITION", BALANCES_HOLDER)
                balancesSectionIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                onOpenScreen.invoke(balancesSectionIntent)
            }
        override val delay: Int = 0
        override val openWithoutSummaryData: Boolean = false
    }

    data object AccountBalancesReorderLinkHandler : AccountBalancesLinkHandler {
        override val deeplinkPath: String =
            "mylifecell://app/deeplinks/main/account/details/balances/reorder"
        /**
         * Builds the same Intent as the section handler and adds REORDER_TARIFF true. Both links
         * therefore reach the same MainActivity position and differ only by that flag. The local
         * variable name is reused from the section handler.
         */
        override val onAction: (HashMap<String, String>, (Parcelable) -> Unit) -> Unit
            get() = { _, onOpenScreen ->
                val balancesSectionIntent = Intent(AlrarelApp.context, MainActivity::class.java)
                balancesSectionIntent.putExtra("TAB_POSITION", 0)
                balancesSectionIntent.putExtra("ITEM_POSITION", BALANCES_HOLDER)
                balancesSectionIntent.putExtra("REORDER_TARIFF", true)
                balancesSectionIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                onOpenScreen.invoke(balancesSectionIntent)
            }
        /**
         * This is the only balances handler with a nonzero delay. It matches the 4 used by the
         * tariff subscription handler, while every other handler here uses 0.
         */
        override val delay: Int = 4
        override val openWithoutSummaryData: Boolean = false
    }
}
