/*
 * Declares two profile deeplink handlers. Each pairs a fixed path with an action that builds an
 * explicit Intent for one activity and passes it to onOpenScreen. Neither reads linkParameters, so
 * any query values in the link are dropped.
 */
package com.cysania.alrarel2.domain.deeplinks.handlers.links.profile

import android.content.Intent
import android.os.Parcelable
import com.cysania.alrarel2.mvp.commons.AlrarelApp
import com.cysania.alrarel2.ui.esim.info.InfoActivity
import com.cysania.alrarel2.ui.profile.activity.ProfileActivity
import com.alrarel.deeplink_shared_library.handlers.BaseLinkHandler

sealed interface ProfileLinkHandler : BaseLinkHandler {

    data object ProfileDetailsLinkHandler : ProfileLinkHandler {
        override val deeplinkPath: String = "mylifecell://app/deeplinks/details/profile"
        override val delay: Int = 0
        override val openWithoutSummaryData: Boolean = true
        /**
         * A fresh Intent is built on every invocation. Assigning flags overwrites instead of
         * OR-ing, so FLAG_ACTIVITY_NEW_TASK is the only flag the Intent carries.
         */
        override val onAction: (linkParameters: HashMap<String, String>,
                                onOpenScreen: (Parcelable) -> Unit) -> Unit
            get() = { linkParameters, onOpenScreen ->

            val intent = Intent(AlrarelApp.getContext(), ProfileActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            onOpenScreen(intent)
        }
    }

    /**
     * Although its path extends the profile details path with /lineInformation, it opens
     * InfoActivity from the esim info package rather than ProfileActivity.
     */
    data object ProfileLineInfoLinkHandler : ProfileLinkHandler {
        override val deeplinkPath: String = "mylifecell://app/deeplinks/details/profile/lineInformation"
        override val delay: Int = 0
        override val openWithoutSummaryData: Boolean = true
        override val onAction: (linkParameters: HashMap<String, String>,
                                onOpenScreen: (Parcelable) -> Unit) -> Unit
            get() = { linkParameters, onOpenScreen ->

            val intent = Intent(AlrarelApp.getContext(), InfoActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            onOpenScreen(intent)
        }
    }
}
