/*
 * Maps the simagotchi progress deeplink to SimagotchiActivityNew opened on tab index 1, copying
 * every link parameter into the intent extras.
 */
package com.cysania.alrarel2.domain.deeplinks.handlers.links.home.simagotchi

import android.content.Intent
import android.os.Parcelable

import com.cysania.alrarel2.domain.deeplinks.handlers.base.InAppLinkHandler
import com.cysania.alrarel2.ui.simagotchi.SimagotchiActivityNew

class HomeSimagotchiProgressLinkHandler : InAppLinkHandler() {
    override val intent: Parcelable
        get() {
            return Intent(context, SimagotchiActivityNew::class.java).apply {
                putExtra("TAB_POSITION", 1)
                linkParameters.forEach { putExtra(it.key, it.value) }
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
        }

    override val deeplinkPath: String
        get() = "mylifecell://app/deeplinks/main/home/details/simagotchi/progress"

    override val delay: Int = 4

    override val openWithoutSummaryData: Boolean
        get() = false
}
