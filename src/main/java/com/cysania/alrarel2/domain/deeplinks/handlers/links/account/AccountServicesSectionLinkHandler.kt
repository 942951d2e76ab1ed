/*
 * Maps the account services section deep link to an Intent that opens MainActivity in a new task.
 * It uses tab 0 and sets ITEM_POSITION to MYSERVICES_HOLDER. Only that constant and the path set
 * it apart from the tariffs and balances section handlers.
 */
package com.cysania.alrarel2.domain.deeplinks.handlers.links.account

import android.content.Intent
import android.os.Parcelable
import com.cysania.alrarel2.domain.deeplinks.handlers.base.InAppLinkHandler
import com.cysania.alrarel2.mvp.commons.MYSERVICES_HOLDER
import com.cysania.alrarel2.ui.activity.MainActivity

class AccountServicesSectionLinkHandler : InAppLinkHandler() {
    override val deeplinkPath
        get() = "mylifecell://app/deeplinks/main/account/section/services"
    override val intent: Parcelable
        get() =
            Intent(context, MainActivity::class.java).apply {
                putExtra("TAB_POSITION", 0)
                putExtra("ITEM_POSITION", MYSERVICES_HOLDER)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
    override val openWithoutSummaryData
        get() = false
}
