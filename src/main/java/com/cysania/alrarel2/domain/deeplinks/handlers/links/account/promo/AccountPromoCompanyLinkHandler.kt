/*
 * Maps the promoCompany deep link to ServiceDescriptionActivity. The link's utm_campaign query
 * value becomes the service code, and a fixed NAVIGATE_FROM marker records that the screen was
 * opened from the web.
 */
package com.cysania.alrarel2.domain.deeplinks.handlers.links.account.promo

import android.content.Intent
import android.os.Parcelable
import com.cysania.alrarel2.mvp.commons.AlrarelApp
import com.cysania.alrarel2.ui.activity.ServiceDescriptionActivity
import com.alrarel.deeplink_shared_library.handlers.BaseLinkHandler
import java.util.HashMap

sealed interface AccountPromoCompanyLinkHandler : BaseLinkHandler {

    data object PromoCompanyCompanyLinkHandler : AccountPromoCompanyLinkHandler {

        override val deeplinkPath: String = "mylifecell://app/deeplinks/main/home/promoCompany"
        /**
         * The delay is 4 here and 0 in the notification handlers; BaseLinkHandler defines how the
         * delay is applied.
         */
        override val delay: Int = 4
        override val openWithoutSummaryData: Boolean = false

        override val onAction: (linkParameters: HashMap<String, String>, onOpenScreen: (Parcelable) -> Unit) -> Unit =
            {linkParameters, onOpenScreen ->

                val intent = Intent(AlrarelApp.context, ServiceDescriptionActivity::class.java)
                intent.putExtra(ServiceDescriptionActivity.SERVICE_CODE, linkParameters["utm_campaign"])
                intent.putExtra(ServiceDescriptionActivity.NAVIGATE_FROM, "NAVIGATE_FROM_WEB")
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                onOpenScreen.invoke(intent)
            }
    }
}
