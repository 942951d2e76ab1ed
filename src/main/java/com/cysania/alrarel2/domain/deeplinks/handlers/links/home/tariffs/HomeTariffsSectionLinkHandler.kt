/*
 * Sends the tariffs-section deeplink to MainActivity, selecting tab 1 and passing TARIFFS_HOLDER
 * as the item position.
 */
package com.cysania.alrarel2.domain.deeplinks.handlers.links.home.tariffs

import android.content.Intent
import android.os.Parcelable

import com.cysania.alrarel2.domain.deeplinks.handlers.base.InAppLinkHandler
import com.cysania.alrarel2.mvp.commons.TARIFFS_HOLDER
import com.cysania.alrarel2.ui.activity.MainActivity

class HomeTariffsSectionLinkHandler : InAppLinkHandler() {
    override val intent: Parcelable
        get() {
            // Unlike the two home simagotchi handlers, this one forwards no link parameters, so
            // values carried by the link never reach MainActivity.
            return Intent(context, MainActivity::class.java).apply {
                putExtra("TAB_POSITION", 1)
                putExtra("ITEM_POSITION", TARIFFS_HOLDER)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
        }

    override val deeplinkPath: String
        get() = "mylifecell://app/deeplinks/main/home/section/tariffs"

    override val openWithoutSummaryData: Boolean
        get() = false
}
