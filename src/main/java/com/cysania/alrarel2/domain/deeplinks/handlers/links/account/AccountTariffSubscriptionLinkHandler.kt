/*
 * Maps the tariff subscription deep link to an Intent that opens TariffSubscriptionActivity in a
 * new task with subscription type FOR_YOURSELF. It overrides delay with 4, as the balances reorder
 * handler does.
 */
package com.cysania.alrarel2.domain.deeplinks.handlers.links.account

import android.content.Intent
import android.os.Parcelable
import com.cysania.alrarel2.domain.deeplinks.handlers.base.InAppLinkHandler
import com.cysania.alrarel2.ui.tariff_subscription.TariffSubscriptionActivity
import com.cysania.alrarel2.ui.tariff_subscription.TariffSubscriptionType

class AccountTariffSubscriptionLinkHandler : InAppLinkHandler() {
    override val delay = 4
    override val deeplinkPath
        get() = "mylifecell://app/deeplinks/main/account/details/tariffs/tariffSubscription"
    override val intent: Parcelable
        get() = Intent(context, TariffSubscriptionActivity::class.java).apply {
            putExtra("SUBS_TYPE_TAG", TariffSubscriptionType.FOR_YOURSELF)
            // The services extra is always present, but holds an empty list, so the screen
            // receives no preselected services.
            putParcelableArrayListExtra("SUBS_SERVICES_TAG", ArrayList<Parcelable>())
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
    override val openWithoutSummaryData
        get() = false
}
