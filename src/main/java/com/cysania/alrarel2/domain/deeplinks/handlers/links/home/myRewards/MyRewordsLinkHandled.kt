/*
 * Maps two deep-link paths to intents that open GiftsActivity on a chosen tab. Each handler's
 * onAction builds a new intent and stores REWARDS_POSITION or PRIVILEGE_POSITION under the
 * GIFT_TAB_POSITION extra. It then sets FLAG_ACTIVITY_NEW_TASK and passes the intent to the
 * onOpenScreen callback rather than starting it, ignoring the link parameters.
 */
package com.cysania.alrarel2.domain.deeplinks.handlers.links.home.myRewards

import android.content.Intent
import android.os.Parcelable
import com.cysania.alrarel2.mvp.commons.AlrarelApp
import com.cysania.alrarel2.ui.gifts.GiftsActivity
import com.alrarel.deeplink_shared_library.handlers.BaseLinkHandler
import com.cysania.alrarel2.ui.gifts.PRIVILEGE_POSITION
import com.cysania.alrarel2.ui.gifts.REWARDS_POSITION

sealed interface MyRewordsLinkHandled : BaseLinkHandler {
    data object HomeMyRewardsRewardsLinkHandler : MyRewordsLinkHandled {
        override val delay: Int = 0
        override val deeplinkPath: String = "mylifecell://app/deeplinks/main/home/details/myRewards/rewards"
        override val openWithoutSummaryData: Boolean = false
        override val onAction
            get() = { linkParameters: HashMap<String, String>, onOpenScreen: (Parcelable) -> Unit ->
                val intent = Intent(AlrarelApp.context, GiftsActivity::class.java)
                intent.putExtra(
                    "GIFT_TAB_POSITION",
                    REWARDS_POSITION
                )
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                onOpenScreen.invoke(intent)
            }
    }

    /**
     * Matches the rewards handler except for its path and the PRIVILEGE_POSITION value it puts in
     * the tab extra.
     */
    data object HomeMyRewardsPrivilegesLinkHandler : MyRewordsLinkHandled {
        override val delay: Int = 0
        override val deeplinkPath: String = "mylifecell://app/deeplinks/main/home/details/myRewards/privileges"
        override val openWithoutSummaryData: Boolean = false
        override val onAction
            get() = { linkParameters: HashMap<String, String>, onOpenScreen: (Parcelable) -> Unit ->
                val intent = Intent(AlrarelApp.context, GiftsActivity::class.java)
                intent.putExtra(
                    "GIFT_TAB_POSITION",
                    PRIVILEGE_POSITION
                )
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                onOpenScreen.invoke(intent)
            }
    }
}
