/*
 * Maps the account tariffs section deep link to an Intent that opens MainActivity in a new task on
 * tab 0 with ITEM_POSITION set to MYTARIFF_HOLDER. It differs from the services section handler
 * only in that constant and the path.
 */
package com.cysania.alrarel2.domain.deeplinks.handlers.links.account

import android.content.Intent
import android.os.Parcelable
import com.cysania.alrarel2.domain.deeplinks.handlers.base.InAppLinkHandler
import com.cysania.alrarel2.mvp.commons.MYTARIFF_HOLDER
import com.cysania.alrarel2.ui.activity.MainActivity

class AccountTariffsSectionLinkHandler : InAppLinkHandler() {
    override val deeplinkPath
        get() = "mylifecell://app/deeplinks/main/account/section/tariffs"
    override val intent: Parcelable
        get() = Intent(context, MainActivity::class.java).apply {
            putExtra("TAB_POSITION", 0)
            putExtra("ITEM_POSITION", MYTARIFF_HOLDER)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
    override val openWithoutSummaryData
        get() = false

}
