/*
 * Defines a deep-link handler that answers a matching link by giving the caller an intent for
 * CreditMoneyActivity.
 */
package com.cysania.alrarel2.domain.deeplinks.handlers.links.credit_money

import android.content.Intent
import android.os.Parcelable
import app.deeplink.LinkPathMatcher
import com.cysania.alrarel2.mvp.commons.AlrarelApp
import com.cysania.alrarel2.ui.credit_money.CreditMoneyActivity
import com.alrarel.deeplink_shared_library.handlers.BaseLinkHandler

interface CreditMoneyLinkHandler : BaseLinkHandler {

    /**
     * Matching is handed to LinkPathMatcher with this handler itself, so all implementing objects
     * share one rule and differ only in the properties they override.
     */
    override fun handlePath(path: String): Boolean = LinkPathMatcher.matchesPath(this, path)

    object CreditMoneyHandler : CreditMoneyLinkHandler {
        override val deeplinkPath: String = "mylifecell://app/deeplinks/main/details/creditMoney"
        override val delay: Int = 0
        override val openWithoutSummaryData: Boolean = true
        // This is a getter, so each read builds a new lambda. The link parameters are ignored, and
        // the intent goes to onOpenScreen as a Parcelable.
        override val onAction: (HashMap<String, String>, onOpenScreen: (Parcelable) -> Unit) -> Unit
            get() = { linkParameters, onOpenScreen ->
                val intent = Intent(AlrarelApp.context, CreditMoneyActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                onOpenScreen.invoke(intent)
            }
    }
}
