/*
 * Binds one fixed deep link path to an Intent for EvnoRiaActivity. It overrides the base
 * properties so that summary data is required and the delay is 4.
 */
package com.cysania.alrarel2.domain.deeplinks.handlers.links.home.evnoRia

import android.content.Intent
import android.os.Parcelable
import com.cysania.alrarel2.domain.deeplinks.handlers.base.InAppLinkHandler
import com.cysania.alrarel2.ui.evnoRia.EvnoRiaActivity

class HomeEvnoRiaLinkHandler : InAppLinkHandler() {

    /**
     * The getter builds a new Intent from the current context on every read, so no Intent instance
     * is shared between reads.
     */
    override val intent: Parcelable
        get() = Intent(context, EvnoRiaActivity::class.java)
            .apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }

    override val deeplinkPath: String
        get() = "mylifecell://app/deeplinks/main/home/evnoRia"

    override val openWithoutSummaryData: Boolean
        get() = false

    override val delay: Int
        get() = 4
}
