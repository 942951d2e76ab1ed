/*
 * Turns one roaming deeplink into an intent for RLAHActivity and hands it to the onOpenScreen
 * callback instead of starting it directly, ignoring any query parameters in the map.
 */
package com.cysania.alrarel2.domain.deeplinks.handlers.links.rlah

import android.content.Intent
import android.os.Parcelable
import com.cysania.alrarel2.mvp.commons.AlrarelApp
import com.cysania.alrarel2.ui.rlah.RLAHActivity
import com.alrarel.deeplink_shared_library.handlers.BaseLinkHandler
import java.util.HashMap

sealed interface RlahLinkHandler : BaseLinkHandler {
    data object RlahCountryTariffHandler : RlahLinkHandler {
        override val delay: Int = 0
        override val deeplinkPath: String = "mylifecell://app/home/myRoamingDetails/roamingTariff"
        override val openWithoutSummaryData: Boolean = true
        override val onAction: (HashMap<String, String>, (Parcelable) -> Unit) -> Unit = { _, onOpenScreen ->
            (Intent(AlrarelApp.context, RLAHActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                // This flag is the only extra set, and it is what separates this link from a plain
                // launch of RLAHActivity.
                putExtra("open_country_tariffs", true)
            }).let(onOpenScreen)
        }
    }
}
