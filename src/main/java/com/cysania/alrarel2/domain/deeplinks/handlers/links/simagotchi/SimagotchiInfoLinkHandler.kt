/*
 * Sends the simagotchi rule deeplink to SimagotchiActivityNew with redirectFlow set to
 * simagotchiRuleFlow. Unlike the two home simagotchi handlers, it sets no TAB_POSITION.
 */
package com.cysania.alrarel2.domain.deeplinks.handlers.links.simagotchi

import android.content.Intent
import android.os.Parcelable

import androidx.core.os.bundleOf

import com.cysania.alrarel2.domain.deeplinks.handlers.base.InAppLinkHandler
import com.cysania.alrarel2.ui.simagotchi.SimagotchiActivityNew

class SimagotchiInfoLinkHandler : InAppLinkHandler() {
    override val intent: Parcelable
        get() {
            return Intent(context, SimagotchiActivityNew::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                // putExtras merges the one-entry bundle into the intent's extras. Setting flags
                // first has no effect on them, and link parameters are not forwarded here.
                putExtras(
                    bundleOf(
                        "redirectFlow" to "simagotchiRuleFlow",
                    )
                )
            }
        }

    override val deeplinkPath: String
        get() = "mylifecell://app/deeplinks/main/simagotchi/rule"

    override val openWithoutSummaryData: Boolean
        get() = true
}
