/*
 * Opens BankCardActivity with a plain Intent in a new task, carrying a redirectFlow extra whose
 * value is cardExpiredFlow, and allows opening without summary data.
 */
package com.cysania.alrarel2.domain.deeplinks.handlers.links.card_saving

import android.content.Intent
import android.os.Parcelable
import androidx.core.os.bundleOf
import com.cysania.alrarel2.domain.deeplinks.handlers.base.InAppLinkHandler
import com.cysania.alrarel2.ui.card_saving.BankCardActivity

class BankCardListLinkHandler : InAppLinkHandler() {
    override val intent: Parcelable
        get() = Intent(context, BankCardActivity::class.java).apply {
            // Plain assignment replaces any earlier flags, and NEW_TASK lets the intent start from
            // a non-Activity context.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // The bundle's single string entry is merged into the intent's extras.
            putExtras(
                bundleOf("redirectFlow" to "cardExpiredFlow")
            )
        }

    override val deeplinkPath: String
        get() = "mylifecell://app/deeplinks/main/details/bankCards"
    override val openWithoutSummaryData: Boolean
        get() = true
}
