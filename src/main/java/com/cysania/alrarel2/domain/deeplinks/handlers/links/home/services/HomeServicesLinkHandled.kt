/*
 * Maps fixed deep-link paths under the home services area to Intents that open a services screen.
 * Each data object in the sealed interface supplies its path, a zero delay, openWithoutSummaryData
 * set to false, and an onAction lambda that ignores the link parameters. The lambda builds an
 * Intent from the application context and passes it to the caller's onOpenScreen callback instead
 * of starting it, so the caller decides when and how the screen opens. Eight handlers open
 * AllServicesActivity with a string groupId extra, and one opens MainActivity with tab and item
 * positions.
 */
package com.cysania.alrarel2.domain.deeplinks.handlers.links.home.services

import android.content.Intent
import android.os.Parcelable
import com.cysania.alrarel2.mvp.commons.AlrarelApp
import com.cysania.alrarel2.mvp.commons.SERVICES_HOLDER
import com.cysania.alrarel2.ui.activity.AllServicesActivity
import com.cysania.alrarel2.ui.activity.MainActivity
import com.alrarel.deeplink_shared_library.handlers.BaseLinkHandler

/**
 * Because the interface is sealed, a when over HomeServicesLinkHandled can be exhaustive without
 * an else branch. Being data objects, the handlers print their own names from toString.
 */
sealed interface HomeServicesLinkHandled : BaseLinkHandler {
    /**
     * Opens AllServicesActivity with groupId "5". The extra is a String, so the receiving screen
     * must read it with getStringExtra; getIntExtra would find no Int under that key and return
     * its default.
     */
    data object HomeServicesActionWithNumberLinkHandler : HomeServicesLinkHandled {
        /**
         * Every handler in this interface uses 0 here and false for openWithoutSummaryData, so
         * changing one affects only that link.
         */
        override val delay = 0
        override val openWithoutSummaryData = false
        /**
         * The getter builds a new lambda on every read, so each call creates a fresh Intent. The
         * Intent is passed to onOpenScreen as a Parcelable and is not started here.
         * FLAG_ACTIVITY_NEW_TASK is needed because the Intent is built from AlrarelApp.context,
         * not an Activity. setFlags replaces all flags, so any flag added earlier in the chain
         * would be lost.
         */
        override val onAction: (linkParameters: HashMap<String, String>, onOpenScreen: (Parcelable) -> Unit) -> Unit
            get() = { _, onOpenScreen ->
                Intent(AlrarelApp.context, AllServicesActivity::class.java)
                    .putExtra("groupId", "5")
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .let { intent -> onOpenScreen(intent) }
            }
        /**
         * Each deeplinkPath in this interface is a distinct constant, so no two handlers claim the
         * same path. Renaming a segment changes which incoming link this handler answers to.
         */
        override val deeplinkPath: String
            get() = "mylifecell://app/deeplinks/main/home/details/services/actionsWithNumber"
    }
    /**
     * Same shape as the handler above, differing only in path and groupId "3".
     */
    data object HomeServicesCallsLinkHandler : HomeServicesLinkHandled {
        override val delay = 0
        override val openWithoutSummaryData = false
        /**
         * The underscore discards linkParameters, so query values carried by the link never change
         * the Intent built here.
         */
        override val onAction: (linkParameters: HashMap<String, String>, onOpenScreen: (Parcelable) -> Unit) -> Unit
            get() = { _, onOpenScreen ->
                Intent(AlrarelApp.context, AllServicesActivity::class.java)
                    .putExtra("groupId", "3")
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .let { intent -> onOpenScreen(intent) }
            }
        override val deeplinkPath: String
            get() = "mylifecell://app/deeplinks/main/home/details/services/calls"
    }
    /**
     * Opens AllServicesActivity with groupId "4" and otherwise behaves like the other
     * AllServicesActivity handlers.
     */
    data object HomeServicesDigitalLinkHandler : HomeServicesLinkHandled {
        override val delay = 0
        override val openWithoutSummaryData = false
        override val onAction: (linkParameters: HashMap<String, String>, onOpenScreen: (Parcelable) -> Unit) -> Unit
            get() = { _, onOpenScreen ->
                Intent(AlrarelApp.context, AllServicesActivity::class.java)
                    .putExtra("groupId", "4")
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .let { intent -> onOpenScreen(intent) }
            }
        override val deeplinkPath: String
            get() = "mylifecell://app/deeplinks/main/home/details/services/digital"
    }
    /**
     * Opens AllServicesActivity with groupId "0". It is still passed as the String "0", not as a
     * number.
     */
    data object HomeServicesHotProposalLinkHandler : HomeServicesLinkHandled {
        override val delay = 0
        override val openWithoutSummaryData = false
        override val onAction: (linkParameters: HashMap<String, String>, onOpenScreen: (Parcelable) -> Unit) -> Unit
            get() = { _, onOpenScreen ->
                Intent(AlrarelApp.context, AllServicesActivity::class.java)
                    .putExtra("groupId", "0")
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .let { intent -> onOpenScreen(intent) }
            }
        override val deeplinkPath: String
            get() = "mylifecell://app/deeplinks/main/home/details/services/hotProposals"
    }
    /**
     * Opens AllServicesActivity with groupId "6".
     */
    data object HomeServicesInternationalLinkHandler : HomeServicesLinkHandled {
        override val delay = 0
        override val openWithoutSummaryData = false
        override val onAction: (linkParameters: HashMap<String, String>, onOpenScreen: (Parcelable) -> Unit) -> Unit
            get() = { _, onOpenScreen ->
                Intent(AlrarelApp.context, AllServicesActivity::class.java)
                    .putExtra("groupId", "6")
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .let { intent -> onOpenScreen(intent) }
            }
        override val deeplinkPath: String
            get() = "mylifecell://app/deeplinks/main/home/details/services/international"
    }
    /**
     * Opens AllServicesActivity with groupId "1".
     */
    data object HomeServicesInternetLinkHandler : HomeServicesLinkHandled {
        override val delay = 0
        override val openWithoutSummaryData = false
        override val onAction: (linkParameters: HashMap<String, String>, onOpenScreen: (Parcelable) -> Unit) -> Unit
            get() = { _, onOpenScreen ->
                Intent(AlrarelApp.context, AllServicesActivity::class.java)
                    .putExtra("groupId", "1")
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .let { intent -> onOpenScreen(intent) }
            }
        override val deeplinkPath: String
            get() = "mylifecell://app/deeplinks/main/home/details/services/internet"
    }
    /**
     * Unlike the others, this handler targets MainActivity rather than a services list filtered by
     * group.
     */
    data object HomeServicesSectionLinkHandler : HomeServicesLinkHandled {
        override val delay = 0
        override val openWithoutSummaryData = false
        /**
         * TAB_POSITION is put as the Int 1 and ITEM_POSITION takes the SERVICES_HOLDER constant,
         * so MainActivity must read these keys with the matching typed getters.
         * FLAG_ACTIVITY_NEW_TASK is set for the same reason as in the first handler.
         */
        override val onAction: (linkParameters: HashMap<String, String>, onOpenScreen: (Parcelable) -> Unit) -> Unit
            get() = { _, onOpenScreen ->
                Intent(AlrarelApp.context, MainActivity::class.java)
                    .putExtra("TAB_POSITION", 1)
                    .putExtra("ITEM_POSITION", SERVICES_HOLDER)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .let { intent -> onOpenScreen(intent) }
            }
        /**
         * This path sits under section/ rather than details/services/, which separates it from the
         * group-specific links.
         */
        override val deeplinkPath: String
            get() = "mylifecell://app/deeplinks/main/home/section/services"
    }
    /**
     * Opens AllServicesActivity with groupId "2".
     */
    data object HomeServicesSmsLinkHandler : HomeServicesLinkHandled {
        override val delay = 0
        override val openWithoutSummaryData = false
        override val onAction: (linkParameters: HashMap<String, String>, onOpenScreen: (Parcelable) -> Unit) -> Unit
            get() = { _, onOpenScreen ->
                Intent(AlrarelApp.context, AllServicesActivity::class.java)
                    .putExtra("groupId", "2")
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .let { intent -> onOpenScreen(intent) }
            }
        override val deeplinkPath: String
            get() = "mylifecell://app/deeplinks/main/home/details/services/sms"
    }
    /**
     * Opens AllServicesActivity with groupId "9". The set of groupId values in this interface is 0
     * to 6 and 9, each used by exactly one handler.
     */
    data object HomeServicesTvVideoLinkHandler : HomeServicesLinkHandled {
        override val delay = 0
        override val openWithoutSummaryData = false
        override val onAction: (linkParameters: HashMap<String, String>, onOpenScreen: (Parcelable) -> Unit) -> Unit
            get() = { _, onOpenScreen ->
                Intent(AlrarelApp.context, AllServicesActivity::class.java)
                    .putExtra("groupId", "9")
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .let { intent -> onOpenScreen(intent) }
            }
        /**
         * This is the last path in the interface. A new group link needs its own data object with
         * a unique path here.
         */
        override val deeplinkPath: String
            get() = "mylifecell://app/deeplinks/main/home/details/services/tvVideo"
    }
}
