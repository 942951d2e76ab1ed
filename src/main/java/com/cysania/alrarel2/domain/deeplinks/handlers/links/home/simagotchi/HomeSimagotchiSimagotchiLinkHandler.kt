/*
 * Opens the same activity as the progress handler, but the simagotchi deeplink selects tab index 0
 * and also forwards all link parameters as extras.
 */
package com.cysania.alrarel2.domain.deeplinks.handlers.links.home.simagotchi

import android.content.Intent
import android.os.Parcelable

import com.cysania.alrarel2.domain.deeplinks.handlers.base.InAppLinkHandler
import com.cysania.alrarel2.ui.simagotchi.SimagotchiActivityNew

class HomeSimagotchiSimagotchiLinkHandler : InAppLinkHandler() {
    override val intent: Parcelable
        get() {
            return Intent(context, SimagotchiActivityNew::class.java).apply {
                putExtra("TAB_POSITION", 0)
                linkParameters.forEach { putExtra(it.key, it.value) }
                // NEW_TASK lets the activity start from a context that is not an Activity;
                // assigning flags replaces, rather than adds to, any earlier flags.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
        }

    override val deeplinkPath: String
        get() = "mylifecell://app/deeplinks/main/home/details/simagotchi/simagotchi"

    override val delay: Int = 4

    override val openWithoutSummaryData: Boolean
        get() = false
}
