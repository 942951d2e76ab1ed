/*
 * Two deep-link handlers each build a PendingIntent with NavDeepLinkBuilder. The PendingIntent
 * opens the nav_autopay graph inside AutoPayActivity at one destination fragment: the list or the
 * about screen. The PendingIntent is Parcelable, so it goes straight to the openScreen callback.
 * Unlike the Simagotchi handlers, these use no delay and set openWithoutSummaryData to true.
 */
package com.cysania.alrarel2.domain.deeplinks.handlers.links.auto_pay

import android.os.Parcelable
import androidx.navigation.NavDeepLinkBuilder
import com.cysania.alrarel2.R
import com.cysania.alrarel2.mvp.commons.AlrarelApp
import com.cysania.alrarel2.ui.autopay.AutoPayActivity
import com.alrarel.deeplink_shared_library.handlers.BaseLinkHandler

sealed interface AutoPayLinkHandler : BaseLinkHandler {
    data object AutoPayListLinkHandler : AutoPayLinkHandler {
        override val deeplinkPath: String = "mylifecell://app/deeplinks/main/details/autoPayments"
        override val delay: Int = 0
        /**
         * linkParameters is never read and no arguments are set on the builder, so values from the
         * URL do not reach autoPayListFragment.
         */
        override val onAction: (urlParameters: HashMap<String, String>, openScreen: (intentOrDestination: Parcelable) -> Unit) -> Unit
            get() = { linkParameters, onOpenScreen ->
                NavDeepLinkBuilder(AlrarelApp.context)
                    .setGraph(R.navigation.nav_autopay)
                    .setDestination(R.id.autoPayListFragment)
                    .setComponentName(AutoPayActivity::class.java)
                    .createPendingIntent()
                    .also(onOpenScreen)
            }
        override val openWithoutSummaryData: Boolean = true
    }

    data object AutoPayAboutLinkHandler : AutoPayLinkHandler {
        override val deeplinkPath: String = "mylifecell://app/deeplinks/main/details/termsAndConditionsAutopay"
        override val delay: Int = 0
        /**
         * Uses the same graph, activity and ignored parameters as the list handler; only the
         * destination differs, here autoPayAboutFragment.
         */
        override val onAction: (urlParameters: HashMap<String, String>, openScreen: (intentOrDestination: Parcelable) -> Unit) -> Unit
            get() = { linkParameters, onOpenScreen ->
                NavDeepLinkBuilder(AlrarelApp.context)
                    .setGraph(R.navigation.nav_autopay)
                    .setDestination(R.id.autoPayAboutFragment)
                    .setComponentName(AutoPayActivity::class.java)
                    .createPendingIntent()
                    .also(onOpenScreen)
            }
        override val openWithoutSummaryData: Boolean = true
    }
}
