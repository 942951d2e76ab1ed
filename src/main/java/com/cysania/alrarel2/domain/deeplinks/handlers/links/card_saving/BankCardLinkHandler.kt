/*
 * Maps the bank-card list deep link to an intent for BankCardActivity. onAction builds the intent
 * and passes it to the onOpenScreen callback rather than starting it. The handler also declares no
 * delay and opening without summary data.
 */
package com.cysania.alrarel2.domain.deeplinks.handlers.links.card_saving

import android.content.Intent
import android.os.Parcelable
import androidx.core.os.bundleOf
import com.cysania.alrarel2.mvp.commons.AlrarelApp
import com.cysania.alrarel2.ui.card_saving.BankCardActivity
import com.alrarel.deeplink_shared_library.handlers.BaseLinkHandler

interface BankCardLinkHandler : BaseLinkHandler {

    data object BankCardListLinkHandler : BankCardLinkHandler {

        override val deeplinkPath: String
            get() = "myoperator://app/deeplinks/main/details/bankCards"

        override val delay: Int
            get() = 0

        override val onAction: (HashMap<String, String>, (Parcelable) -> Unit) -> Unit =
            { linkParameters, onOpenScreen ->
                val intent = Intent(AlrarelApp.context, BankCardActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.putExtras(bundleOf("redirectFlow" to "cardExpiredFlow"))
                onOpenScreen(intent)
            }

        override val openWithoutSummaryData: Boolean
            get() = true
    }
}
