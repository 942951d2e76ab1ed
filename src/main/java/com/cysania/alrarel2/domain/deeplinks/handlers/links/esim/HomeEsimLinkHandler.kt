/*
 * Provides two deep-link handlers that both open BuyEsimActivity. The buy-eSIM handler forwards
 * the link's parameters as extras, and the home eSIM details handler forwards none. Each builds
 * its intent in a getter-backed lambda and hands it to the caller's onOpenScreen instead of
 * starting the activity itself.
 */
package com.cysania.alrarel2.domain.deeplinks.handlers.links.esim

import android.content.Intent
import android.os.Parcelable
import app.deeplink.LinkPathMatcher
import com.cysania.alrarel2.mvp.commons.AlrarelApp
import com.cysania.alrarel2.ui.esim.buy_esim.BuyEsimActivity
import com.alrarel.deeplink_shared_library.handlers.BaseLinkHandler

interface HomeEsimLinkHandler : BaseLinkHandler {

    override fun handlePath(path: String): Boolean = LinkPathMatcher.matchesPath(this, path)

    object PurchaseEsimLinkHandler : HomeEsimLinkHandler {
        override val deeplinkPath: String = "mylifecell://app/deeplinks/main/buyEsim"
        override val delay: Int = 0
        override val openWithoutSummaryData: Boolean = true
        override val onAction: (HashMap<String, String>, onOpenScreen: (Parcelable) -> Unit) -> Unit
            get() = { linkParameters, onOpenScreen ->
                val intent = Intent(AlrarelApp.context, BuyEsimActivity::class.java).apply {
                    // Android needs FLAG_ACTIVITY_NEW_TASK when an activity is started from a
                    // context that is not an Activity.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK

                    // Every key/value pair becomes a String extra under the same key. An empty map
                    // adds nothing, and a HashMap holds each key only once.
                    linkParameters.forEach { (key, value) ->
                        putExtra(key, value)
                    }
                }
                onOpenScreen.invoke(intent)
            }
    }

    /**
     * Opens the same activity as PurchaseEsimLinkHandler but leaves linkParameters unused, so the
     * screen gets no extras.
     */
    object HomeEsimDetailLinkHandler : HomeEsimLinkHandler {
        override val deeplinkPath: String = "mylifecell://app/deeplinks/main/home/details/esim"
        override val delay: Int = 0
        override val openWithoutSummaryData: Boolean = true
        override val onAction: (HashMap<String, String>, onOpenScreen: (Parcelable) -> Unit) -> Unit
            get() = { linkParameters, onOpenScreen ->
                val intent = Intent(AlrarelApp.context, BuyEsimActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                onOpenScreen.invoke(intent)
            }
    }
}
