/*
 * Turns mobile-care deep link paths into Android screen launches. Each data object in the sealed
 * interface supplies a path string, a delay, a flag for opening without summary data, and an
 * onAction lambda. handlePath compares an incoming path with that object's deeplinkPath through
 * LinkPathMatcher. For each object here, onAction builds an Intent for one activity on the
 * application context, sets FLAG_ACTIVITY_NEW_TASK, and passes the Intent, as a Parcelable, to the
 * caller's onOpenScreen callback instead of starting it directly.
 */
package com.cysania.alrarel2.domain.deeplinks.handlers.links.account.mobileCare

import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import app.deeplink.LinkPathMatcher
import com.cysania.alrarel2.mvp.commons.AlrarelApp
import com.cysania.alrarel2.ui.activity.CallMeBackActivity
import com.cysania.alrarel2.ui.activity.MobileCareActivity
import com.cysania.alrarel2.ui.activity.OfferActivationActivity
import com.cysania.alrarel2.ui.activity.RefillRequestActivity
import com.cysania.alrarel2.ui.activity.ReorderActivity
import com.cysania.alrarel2.ui.tariff_subscription.TariffSubscriptionActivity
import com.cysania.alrarel2.ui.tariff_subscription.TariffSubscriptionType
import com.alrarel.deeplink_shared_library.handlers.BaseLinkHandler
import java.util.HashMap

/**
 * Because the interface is sealed, all of its implementations are the objects declared below, so a
 * when over this type can be exhaustive.
 */
sealed interface AccountMobileCareLinkHandler : BaseLinkHandler {

    override val deeplinkPath: String

    override val delay: Int

    /**
     * The first argument is the map of link parameters and the second is the callback that opens
     * the screen; none of the handlers in this file read the parameter map.
     */
    override val onAction: (HashMap<String, String>, (Parcelable) -> Unit) -> Unit

    override val openWithoutSummaryData: Boolean

    // Checks the incoming path against this handler's deeplink path
    override fun handlePath(path: String): Boolean = LinkPathMatcher.matchesPath(this, path)

    data object AccountMobileCareActivationServicesLinkHandler : AccountMobileCareLinkHandler {

        override val deeplinkPath = "mylifecell://app/deeplinks/main/account/details/mobileCare/activationServices"

        // Activation services, tariff subscription and reorder use a delay of 4; the other four
        // handlers use 0.
        override val delay = 4

        override val openWithoutSummaryData = false

        override val onAction = { linkParameters: HashMap<String, String>, onOpenScreen: (Parcelable) -> Unit ->
            val intent = Intent(AlrarelApp.context, OfferActivationActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            onOpenScreen(intent)
        }

    }

    data object AccountMobileCareDetailLinkHandler : AccountMobileCareLinkHandler {

        /**
         * This path is a prefix of every other path in this file. Whether it also matches the
         * longer paths depends on LinkPathMatcher.
         */
        override val deeplinkPath = "mylifecell://app/deeplinks/main/account/details/mobileCare"

        override val delay = 0

        override val openWithoutSummaryData = false

        override val onAction = { linkParameters: HashMap<String, String>, onOpenScreen: (Parcelable) -> Unit ->
            val intent = Intent(AlrarelApp.context, MobileCareActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            onOpenScreen(intent)
        }

    }

    data object AccountMobileCarePreorderPlatinumServiceLinkHandler : AccountMobileCareLinkHandler {

        override val deeplinkPath =
            "mylifecell://app/deeplinks/main/account/details/mobileCare/activateServicesForOtherSubscriber/digitalServices/platinumServiceFor365Days"

        override val delay = 0

        override val openWithoutSummaryData = false

        /**
         * This handler opens the same activity as the activation services handler and adds a
         * boolean extra that marks the platinum gift preorder.
         */
        override val onAction = { linkParameters: HashMap<String, String>, onOpenScreen: (Parcelable) -> Unit ->
            val intent = Intent(AlrarelApp.context, OfferActivationActivity::class.java)
                .putExtra("O_OTF_VAS_CLUB_PLATINUM_GIFT_PREORDER", true)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.data =
                Uri.parse("mylifecell://app/deeplinks/main/account/details/mobileCare/activateServicesForOtherSubscriber/digitalServices/platinumServiceFor365Days")
            onOpenScreen(intent)
        }

    }

    data object AccountMobileCareRefillLinkHandler : AccountMobileCareLinkHandler {

        override val deeplinkPath = "mylifecell://app/deeplinks/main/account/details/mobileCare/refill"

        override val delay = 0

        /**
         * Only the refill and recall handlers set this to true.
         */
        override val openWithoutSummaryData = true

        override val onAction = { linkParameters: HashMap<String, String>, onOpenScreen: (Parcelable) -> Unit ->
            val intent = Intent(AlrarelApp.context, RefillRequestActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            onOpenScreen(intent)
        }

    }

    data object AccountMobileCareRecallLinkHandler : AccountMobileCareLinkHandler {

        override val deeplinkPath = "mylifecell://app/deeplinks/main/account/details/mobileCare/recall"

        override val delay = 0

        override val openWithoutSummaryData = true

        override val onAction = { linkParameters: HashMap<String, String>, onOpenScreen: (Parcelable) -> Unit ->
            val intent = Intent(AlrarelApp.context, CallMeBackActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            onOpenScreen(intent)
        }

    }

    data object AccountMobileCareTariffSubscriptionLinkHandler : AccountMobileCareLinkHandler {

        override val deeplinkPath = "mylifecell://app/deeplinks/main/account/details/mobileCare/tariffSubscription"

        override val delay = 4

        override val openWithoutSummaryData = false

        override val onAction = { linkParameters: HashMap<String, String>, onOpenScreen: (Parcelable) -> Unit ->
            val intent = Intent(AlrarelApp.context, TariffSubscriptionActivity::class.java)
            intent.putExtra("SUBS_TYPE_TAG", TariffSubscriptionType.FOR_OTHERS)
            intent.putParcelableArrayListExtra("SUBS_SERVICES_TAG", arrayListOf())
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            onOpenScreen(intent)
        }

    }

    data object AccountMobileCareReorderLinkHandler : AccountMobileCareLinkHandler {

        override val deeplinkPath = "mylifecell://app/deeplinks/main/account/details/mobileCare/reorder"

        override val delay = 4

        override val openWithoutSummaryData = false

        /**
         * Unlike the tariff and preorder handlers, this one adds no extras or data, so the reorder
         * screen gets no link information.
         */
        override val onAction = { linkParameters: HashMap<String, String>, onOpenScreen: (Parcelable) -> Unit ->
            val intent = Intent(AlrarelApp.context, ReorderActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            onOpenScreen(intent)
        }

    }

}
