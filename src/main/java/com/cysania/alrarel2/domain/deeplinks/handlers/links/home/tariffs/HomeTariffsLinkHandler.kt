/*
 * Turns two tariffs deeplink paths into launch intents. The details path opens AllTariffsActivity
 * directly. The section path opens MainActivity with a tab index of 1 and an item position of
 * TARIFFS_HOLDER. Neither handler copies link parameters into its intent. Each sets
 * FLAG_ACTIVITY_NEW_TASK because the intent is built on the application context, and hands it to
 * onOpenScreen.
 */
package com.cysania.alrarel2.domain.deeplinks.handlers.links.home.tariffs

import android.content.Intent
import android.os.Parcelable
import com.cysania.alrarel2.mvp.commons.AlrarelApp
import com.cysania.alrarel2.mvp.commons.TARIFFS_HOLDER
import com.cysania.alrarel2.ui.activity.AllTariffsActivity
import com.cysania.alrarel2.ui.activity.MainActivity
import com.alrarel.deeplink_shared_library.handlers.BaseLinkHandler

sealed interface HomeTariffsLinkHandler : BaseLinkHandler {

    data object HomeTariffsHandler : HomeTariffsLinkHandler {

        override val delay: Int = 0
        override val openWithoutSummaryData: Boolean = false
        override val deeplinkPath = "mylifecell://app/deeplinks/main/home/details/tariffs"

        /**
         * linkData is not read here, so query values on this link never reach AllTariffsActivity.
         */
        override val onAction: (HashMap<String, String>, onOpenScreen: (Parcelable) -> Unit) -> Unit =
            { linkData, onOpenScreen ->
                val intent = Intent(AlrarelApp.context, AllTariffsActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                onOpenScreen(intent)
            }
    }
@Suppress("unused")
    data object HomeTariffsSectionLinkHandler : HomeTariffsLinkHandler {

        override val delay: Int = 0
        override val openWithoutSummaryData: Boolean = false
        override val deeplinkPath = "mylifecell://app/deeplinks/main/home/section/tariffs"

        /**
         * Both positions stay Int extras, because nothing from linkData is added that could
         * overwrite them.
         */
        override val onAction: (HashMap<String, String>, onOpenScreen: (Parcelable) -> Unit) -> Unit =
            { linkData, onOpenScreen ->
                val intent = Intent(AlrarelApp.context, MainActivity::class.java)
                intent.putExtra("TAB_POSITION", 1)
                intent.putExtra("ITEM_POSITION", TARIFFS_HOLDER)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                onOpenScreen(intent)
            }
    }
}
