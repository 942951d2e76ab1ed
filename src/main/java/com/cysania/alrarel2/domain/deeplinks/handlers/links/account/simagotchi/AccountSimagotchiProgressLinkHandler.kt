/*
 * Routes the simagotchi/progress deep link to SimagotchiActivityNew in a new task. It selects tab
 * position 1 and forwards every link parameter as an extra.
 */
package com.cysania.alrarel2.domain.deeplinks.handlers.links.account.simagotchi

import android.content.Intent
import android.os.Parcelable
import com.cysania.alrarel2.domain.deeplinks.handlers.base.InAppLinkHandler
import com.cysania.alrarel2.ui.simagotchi.SimagotchiActivityNew

class AccountSimagotchiProgressLinkHandler : InAppLinkHandler() {
    override val openWithoutSummaryData = false

    override val delay = 4

    override val intent: Parcelable
        get() = Intent(context, SimagotchiActivityNew::class.java).apply {
            putExtra("TAB_POSITION", 1)
            // Parameters are copied after TAB_POSITION is set. A link parameter named TAB_POSITION
            // would therefore overwrite the 1.
            linkParameters.forEach {
                putExtra(it.key, it.value)
            }
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }

    override val deeplinkPath =
        "mylifecell://app/deeplinks/main/account/details/simagotchi/progress"
}
