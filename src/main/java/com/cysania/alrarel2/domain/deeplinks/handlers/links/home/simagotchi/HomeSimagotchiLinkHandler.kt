/*
 * Maps two simagotchi deeplink paths to intents for SimagotchiActivityNew; the handlers differ
 * only in their delay and in the tab index they request. Each onAction builds an explicit intent
 * on the application context. It copies every link parameter in as a string extra and marks the
 * intent for a new task. It then passes the intent to the caller-supplied onOpenScreen rather than
 * starting it itself.
 */
package com.cysania.alrarel2.domain.deeplinks.handlers.links.home.simagotchi

import android.content.Intent
import android.os.Parcelable
import com.cysania.alrarel2.mvp.commons.AlrarelApp
import com.cysania.alrarel2.ui.simagotchi.SimagotchiActivityNew
import com.alrarel.deeplink_shared_library.handlers.BaseLinkHandler

sealed interface HomeSimagotchiLinkHandler : BaseLinkHandler {

    data object HomeSimagotchiSimagotchiLinkHandler : HomeSimagotchiLinkHandler {
        override val delay = 4
        override val openWithoutSummaryData: Boolean = false
        override val deeplinkPath: String = "mylifecell://app/deeplinks/main/home/details/simagotchi/simagotchi"
        /**
         * Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-activity
         * context such as AlrarelApp.context, so the flag is set before the intent is handed over.
         */
        override val onAction: (HashMap<String, String>, onOpenScreen: (Parcelable) -> Unit) -> Unit =
            { linkData, onOpenScreen ->
                val intent = Intent(AlrarelApp.context, SimagotchiActivityNew::class.java)
                intent.putExtra("TAB_POSITION", 0)
                for ((key, value) in linkData) {
                    // These extras are added after TAB_POSITION, so a link parameter with that key
                    // replaces the integer tab 0 with its string value.
                    intent.putExtra(key, value)
                }
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

                onOpenScreen(intent)
            }
    }

@Suppress("unused")
    data object HomeSimagotchiProgressLinkHandler : HomeSimagotchiLinkHandler {
        override val delay = 0
        override val openWithoutSummaryData: Boolean = false
        override val deeplinkPath: String = "mylifecell://app/deeplinks/main/home/details/simagotchi/progress"
        override val onAction: (HashMap<String, String>, onOpenScreen: (Parcelable) -> Unit) -> Unit =
            { linkData, onOpenScreen ->
                val intent = Intent(AlrarelApp.context, SimagotchiActivityNew::class.java)
                intent.putExtra("TAB_POSITION", 1)

                for ((key, value) in linkData) {
                    // The copy works as in the first handler: a TAB_POSITION key in linkData would
                    // override the integer 1.
                    intent.putExtra(key, value)
                }
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

                onOpenScreen(intent)
            }
    }
}
