/*
 * Routes the home/promoCompany deep link to ServiceDescriptionActivity in a new task. It uses the
 * link's utm_campaign parameter as the service code and marks the source as NAVIGATE_FROM_WEB.
 */
package com.cysania.alrarel2.domain.deeplinks.handlers.links.account.promo

import android.content.Intent
import android.os.Parcelable
import com.cysania.alrarel2.domain.deeplinks.handlers.base.InAppLinkHandler
import com.cysania.alrarel2.ui.activity.ServiceDescriptionActivity

class PromoCompanyLinkHandler : InAppLinkHandler() {
    override val openWithoutSummaryData = false

    override val delay = 4

    override val intent: Parcelable
        get() = Intent(context, ServiceDescriptionActivity::class.java).apply {
            // When the link has no utm_campaign parameter, the lookup gives null and SERVICE_CODE
            // is stored as a null extra.
            putExtra(
                ServiceDescriptionActivity.SERVICE_CODE,
                linkParameters["utm_campaign"]
            )
            putExtra(ServiceDescriptionActivity.NAVIGATE_FROM, "NAVIGATE_FROM_WEB")
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }

    override val deeplinkPath =
        "mylifecell://app/deeplinks/main/home/promoCompany"
}
