/*
 * Maps one fixed multi-SIM deeplink path to an action that opens the multi-SIM screen. When
 * invoked, the action builds a navigation PendingIntent instead of a plain Intent and passes it to
 * the caller's onOpenScreen callback.
 */
package com.cysania.alrarel2.domain.deeplinks.handlers.links.multiSim

import android.os.Parcelable
import androidx.navigation.NavDeepLinkBuilder
import com.cysania.alrarel2.R
import com.cysania.alrarel2.mvp.commons.AlrarelApp
import com.cysania.alrarel2.ui.multiSim.MultiSimActivity
import com.alrarel.deeplink_shared_library.handlers.BaseLinkHandler

sealed interface MultiSimLinkHandler : BaseLinkHandler {

    data object MultiSimHandler : MultiSimLinkHandler {
        override val deeplinkPath: String = "mylifecell://app/deeplinks/main/details/multiSim"
        override val delay: Int = 0
        override val openWithoutSummaryData: Boolean = true
        /**
         * Being a getter, each read yields a new lambda. It ignores linkParameters and targets
         * multiSimFragment inside the nav_multi_sim graph, hosted by MultiSimActivity.
         */
        override val onAction: (linkParameters: HashMap<String, String>,
                                onOpenScreen: (Parcelable) -> Unit) -> Unit
            get() = { linkParameters, onOpenScreen ->

            val pendingIntent = NavDeepLinkBuilder(AlrarelApp.getContext())
                .setGraph(R.navigation.nav_multi_sim)
                .setDestination(R.id.multiSimFragment)
                .setComponentName(MultiSimActivity::class.java)
                .createPendingIntent()

            onOpenScreen(pendingIntent)
        }
    }

}
