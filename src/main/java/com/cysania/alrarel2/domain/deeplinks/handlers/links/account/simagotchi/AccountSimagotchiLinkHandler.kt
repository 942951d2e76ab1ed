/*
 * Two deep-link handlers open SimagotchiActivityNew and differ only in the path they match and in
 * the TAB_POSITION extra they set (0 or 1). Each onAction getter returns a fresh lambda. That
 * lambda builds an Intent on the application context, copies every URL parameter into it as a
 * String extra, and hands the Intent to the caller's openScreen callback. Both handlers set delay
 * to 4 and openWithoutSummaryData to false.
 */
package com.cysania.alrarel2.domain.deeplinks.handlers.links.account.simagotchi

import android.content.Intent
import android.os.Parcelable
import com.cysania.alrarel2.mvp.commons.AlrarelApp
import com.cysania.alrarel2.ui.simagotchi.SimagotchiActivityNew
import com.alrarel.deeplink_shared_library.handlers.BaseLinkHandler

sealed interface AccountSimagotchiLinkHandler : BaseLinkHandler {
    data object AccountSimagotchiSimagotchiLinkHandler : AccountSimagotchiLinkHandler {
        override val deeplinkPath: String = "mylifecell://app/deeplinks/main/account/details/simagotchi/simagotchi"
        override val delay: Int = 4
        override val onAction: (urlParameters: HashMap<String, String>, openScreen: (intentOrDestination: Parcelable) -> Unit) -> Unit
            get() = { linkParameters, onOpenScreen ->
                Intent(AlrarelApp.context, SimagotchiActivityNew::class.java)
                    .apply {
                        // Tab 0 is used for the simagotchi path. Link parameters are copied after
                        // this line, so a parameter named TAB_POSITION would overwrite this Int
                        // with its String value.
                        putExtra("TAB_POSITION", 0)
                        linkParameters.forEach { (key, value) ->
                            putExtra(key, value)
                        }
                        // This assignment replaces any earlier flags. The Intent is built on the
                        // application context, not an activity, and starting an activity from a
                        // non-activity context needs FLAG_ACTIVITY_NEW_TASK.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }.also(onOpenScreen)
            }
        override val openWithoutSummaryData: Boolean = false
    }

    data object AccountSimagotchiProgressLinkHandler : AccountSimagotchiLinkHandler {
        override val deeplinkPath: String =
            "mylifecell://app/deeplinks/main/account/details/simagotchi/progress"
        override val delay: Int = 4
        override val onAction: (urlParameters: HashMap<String, String>, openScreen: (intentOrDestination: Parcelable) -> Unit) -> Unit
            get() = { linkParameters, onOpenScreen ->
                Intent(AlrarelApp.context, SimagotchiActivityNew::class.java)
                    .apply {
                        // Tab 1 is used for the progress path; the rest of the Intent matches the
                        // handler above.
                        putExtra("TAB_POSITION", 1)
                        linkParameters.forEach { (key, value) ->
                            putExtra(key, value)
                        }
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }.also(onOpenScreen)
            }
        override val openWithoutSummaryData: Boolean = false
    }
}
