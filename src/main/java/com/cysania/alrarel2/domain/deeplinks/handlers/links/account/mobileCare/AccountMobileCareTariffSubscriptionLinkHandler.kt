/*
 * Routes the tariffSubscription deep link to TariffSubscriptionActivity in a new task. The
 * activity is set up for the FOR_OTHERS subscription type and receives an empty services list.
 */
package com.cysania.alrarel2.domain.deeplinks.handlers.links.account.mobileCare

import android.content.Intent
import android.os.Parcelable
import com.cysania.alrarel2.domain.deeplinks.handlers.base.InAppLinkHandler
import com.cysania.alrarel2.ui.tariff_subscription.TariffSubscriptionActivity
import com.cysania.alrarel2.ui.tariff_subscription.TariffSubscriptionType

class AccountMobileCareTariffSubscriptionLinkHandler : InAppLinkHandler() {
    override val openWithoutSummaryData = false

    override val delay = 4

    /**
     * The getter builds a new Intent on every read. Each putExtra call returns that same Intent,
     * so the chain ends in apply, which sets the flags on it. The SUBS_TYPE_TAG and
     * SUBS_SERVICES_TAG keys must match the ones the activity reads.
     */
    override val intent: Parcelable
        get() = Intent(context, TariffSubscriptionActivity::class.java)
            .putExtra(
                "SUBS_TYPE_TAG",
                TariffSubscriptionType.FOR_OTHERS
            )
            .putParcelableArrayListExtra(
                "SUBS_SERVICES_TAG",
                ArrayList<Parcelable>()
            ).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }

    override val deeplinkPath =
        "mylifecell://app/deeplinks/main/account/details/mobileCare/tariffSubscription"
}
