/*
 * Handles the referral deeplink by opening ReferralComposeActivity in a new task. Unlike the
 * parameterless handlers, it forwards every link parameter to the activity as an Intent extra.
 */
package com.cysania.alrarel2.domain.deeplinks.handlers.links.referral

import android.content.Intent
import android.os.Parcelable
import com.cysania.alrarel2.mvp.commons.AlrarelApp
import com.cysania.alrarel2.ui.compose.referral.ReferralComposeActivity
import com.alrarel.deeplink_shared_library.handlers.BaseLinkHandler

sealed interface ReferralLinkHandler : BaseLinkHandler {
    companion object {
        /**
         * The handler never references this constant itself, because it copies every parameter
         * under its own key.
         */
        const val REF_LINK_OWNER = "ref_link_owner"
    }

    data object ReferralHandler : ReferralLinkHandler {
        override val deeplinkPath = "mylifecell://app/deeplinks/main/referral"
        override val delay: Int = 0
        override val openWithoutSummaryData: Boolean = true
        override val onAction: (linkParameters: HashMap<String, String>,
                                onOpenScreen: (Parcelable) -> Unit) -> Unit
            get() = { linkParameters, onOpenScreen ->

            val intent = Intent(AlrarelApp.getContext(), ReferralComposeActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

            for (p in linkParameters) {
                // Each parameter becomes a String extra under the same key, e.g.
                // ref_link_owner=abc arrives as extra "ref_link_owner" with value "abc". An empty
                // map adds no extras.
                intent.putExtra(p.key, p.value)
            }

            onOpenScreen(intent)
        }
    }
}
