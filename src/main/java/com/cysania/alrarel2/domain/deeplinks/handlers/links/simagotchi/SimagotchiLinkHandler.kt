/*
 * Routes one fixed deep link to the Simagotchi screen. LinkPathMatcher decides whether an incoming
 * path belongs to this handler. onAction builds the target intent and hands it to the caller's
 * onOpenScreen callback instead of starting it itself.
 */
package com.cysania.alrarel2.domain.deeplinks.handlers.links.simagotchi

import android.content.Intent
import android.os.Parcelable
import androidx.core.os.bundleOf
import app.deeplink.LinkPathMatcher
import com.cysania.alrarel2.mvp.commons.AlrarelApp
import com.cysania.alrarel2.ui.simagotchi.SimagotchiActivityNew
import com.alrarel.deeplink_shared_library.handlers.BaseLinkHandler

sealed interface SimagotchiLinkHandler : BaseLinkHandler {

    override val delay: Int
        get() = 0
    override val openWithoutSummaryData: Boolean
        get() = true

    override fun handlePath(path: String): Boolean =
        LinkPathMatcher.matchesPath(this, path)

    /**
     * Link parameters are ignored, so every match opens the same screen with redirectFlow set to
     * simagotchiRuleFlow. FLAG_ACTIVITY_NEW_TASK lets the intent start outside an Activity
     * context.
     */
    override val onAction
        get() = { linkParameters: HashMap<String, String>, onOpenScreen: (Parcelable) -> Unit ->

            val screenIntent = Intent(AlrarelApp.context, SimagotchiActivityNew::class.java)
            screenIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            screenIntent.putExtras(
                bundleOf(
                    "redirectFlow" to "simagotchiRuleFlow"
                )
            )

            onOpenScreen(screenIntent)
        }

    data object SimagotchiRuleLinkHandler : SimagotchiLinkHandler {
        override val deeplinkPath: String =
            "mylifecell://app/deeplinks/main/simagotchi/rule"
    }

}
