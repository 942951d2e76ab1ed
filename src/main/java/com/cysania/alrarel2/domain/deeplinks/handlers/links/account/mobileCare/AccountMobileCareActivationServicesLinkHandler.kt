/*
 * Routes the mobileCare activationServices deep link to OfferActivationActivity. The activity is
 * launched in a new task through an Intent that is rebuilt each time `intent` is read.
 */
package com.cysania.alrarel2.domain.deeplinks.handlers.links.account.mobileCare

import android.content.Intent
import android.os.Parcelable
import com.cysania.alrarel2.domain.deeplinks.handlers.base.InAppLinkHandler
import com.cysania.alrarel2.ui.activity.OfferActivationActivity

class AccountMobileCareActivationServicesLinkHandler : InAppLinkHandler() {
    override val openWithoutSummaryData = false

    /**
     * Overrides the inherited delay with 4, while the recall and refill handlers keep the base
     * value.
     */
    override val delay = 4

    override val intent: Parcelable
        get() = Intent(context, OfferActivationActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }

    override val deeplinkPath = "mylifecell://app/deeplinks/main/account/details/mobileCare/activationServices"
}
