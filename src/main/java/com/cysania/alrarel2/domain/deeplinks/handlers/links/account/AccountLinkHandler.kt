/*
 * Maps account deep links to screens. Each nested data object fixes a deeplinkPath string, and its
 * onAction lambda builds an explicit Intent and hands it to the caller's onOpenScreen callback
 * instead of starting the activity itself. Matching is shared through handlePath, which passes the
 * handler and the incoming path to LinkPathMatcher. None of the actions reads the parameter map,
 * so query values in a link cannot change which screen opens.
 */
package com.cysania.alrarel2.domain.deeplinks.handlers.links.account

import android.content.Intent
import android.os.Parcelable

import com.cysania.alrarel2.mvp.commons.AlrarelApp
import com.cysania.alrarel2.mvp.commons.MYSERVICES_HOLDER
import com.cysania.alrarel2.mvp.commons.MYTARIFF_HOLDER
import com.cysania.alrarel2.ui.activity.MainActivity
import com.cysania.alrarel2.ui.tariff_subscription.TariffSubscriptionActivity
import com.cysania.alrarel2.ui.tariff_subscription.TariffSubscriptionType
import com.alrarel.deeplink_shared_library.handlers.BaseLinkHandler
import app.deeplink.LinkPathMatcher

import java.util.ArrayList
import java.util.HashMap

interface AccountLinkHandler : BaseLinkHandler {

    /**
     * Passes the handler object itself along with the path, so the one rule in LinkPathMatcher
     * serves every nested object here; a nested object would have to override this to match any
     * other way.
     */
    override fun handlePath(path: String) = LinkPathMatcher.matchesPath(this, path)

    data object AccountTariffsSectionLinkHandler : AccountLinkHandler {
        override val deeplinkPath: String = "mylifecell://app/deeplinks/main/account/section/tariffs"
        // Declared as a getter, so each read returns a new lambda and the Intent is built only
        // when that lambda runs. TAB_POSITION 0 with ITEM_POSITION MYTARIFF_HOLDER are the extras
        // MainActivity gets. FLAG_ACTIVITY_NEW_TASK is needed because the Intent is built on the
        // application context, and Android requires that flag when starting an activity from a
        // non-Activity context.
        override val onAction: (HashMap<String, String>, (Parcelable) -> Unit) -> Unit
            get() = { _, onOpenScreen ->
                val tariffSectionIntent = Intent(AlrarelApp.context, MainActivity::class.java)
                tariffSectionIntent.putExtra("TAB_POSITION", 0)
                tariffSectionIntent.putExtra("ITEM_POSITION", MYTARIFF_HOLDER)
                tariffSectionIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                onOpenScreen.invoke(tariffSectionIntent)
            }
        override val delay: Int = 0
        override val openWithoutSummaryData: Boolean = false
    }

    data object AccountTariffSubscriptionLinkHandler : AccountLinkHandler {
        override val deeplinkPath: String =
            "mylifecell://app/deeplinks/main/account/details/tariffs/tariffSubscription"
        /**
         * Opens TariffSubscriptionActivity directly rather than going through MainActivity. It
         * sends FOR_YOURSELF as the subscription type and an empty Parcelable list under
         * SUBS_SERVICES_TAG, so the extra is present but holds no items.
         */
        override val onAction: (HashMap<String, String>, (Parcelable) -> Unit) -> Unit
            get() = { _, onOpenScreen ->
                val tariffSubscriptionIntent = Intent(AlrarelApp.context, TariffSubscriptionActivity::class.java)
                tariffSubscriptionIntent.putExtra("SUBS_TYPE_TAG", TariffSubscriptionType.FOR_YOURSELF)
                tariffSubscriptionIntent.putParcelableArrayListExtra("SUBS_SERVICES_TAG", ArrayList<Parcelable>())
                tariffSubscriptionIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                onOpenScreen.invoke(tariffSubscriptionIntent)
            }
        /**
         * This is the only handler in this interface with a nonzero delay; the two section
         * handlers use 0.
         */
        override val delay: Int = 4
        override val openWithoutSummaryData: Boolean = false
    }

    data object AccountServicesSectionLinkHandler : AccountLinkHandler {
        override val deeplinkPath: String =
            "mylifecell://app/deeplinks/main/account/section/services"
        /**
         * Has the same Intent shape as the tariffs section handler and differs only in
         * ITEM_POSITION, which is MYSERVICES_HOLDER here.
         */
        override val onAction: (HashMap<String, String>, (Parcelable) -> Unit) -> Unit
            get() = { _, onOpenScreen ->
                val servicesSectionIntent = Intent(AlrarelApp.context, MainActivity::class.java)
                servicesSectionIntent.putExtra("TAB_POSITION", 0)
                servicesSectionIntent.putExtra("ITEM_POSITION", MYSERVICES_HOLDER)
                servicesSectionIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                onOpenScreen.invoke(servicesSectionIntent)
            }
        override val delay: Int = 0
        override val openWithoutSummaryData: Boolean = false
    }
}
