/*
 * Declares a sealed family of home-screen deep-link handlers whose one handler maps its path to an
 * intent for EvnoRiaActivity. Its onAction ignores the link parameters and passes the intent to
 * the caller's onOpenScreen callback instead of starting it.
 */
package com.cysania.alrarel2.domain.deeplinks.handlers.links.home.evnoRia

import android.content.Intent
import android.os.Parcelable
import com.cysania.alrarel2.mvp.commons.AlrarelApp
import com.cysania.alrarel2.ui.evnoRia.EvnoRiaActivity
import com.alrarel.deeplink_shared_library.handlers.BaseLinkHandler

sealed interface HomePaymentsLinkHandler : BaseLinkHandler {

    data object HomeEvnoRiaLinkHandler : HomePaymentsLinkHandler {
        override val deeplinkPath: String = "mylifecell://app/deeplinks/main/home/evnoRia"
        override val delay: Int = 4
        override val openWithoutSummaryData: Boolean = false
        /**
         * The getter builds a new lambda on each read, and each call creates a fresh intent
         * flagged with FLAG_ACTIVITY_NEW_TASK.
         */
        override val onAction
            get() = { linkParameters: HashMap<String, String>, onOpenScreen: (Parcelable) -> Unit ->
                val intent = Intent(AlrarelApp.context, EvnoRiaActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                onOpenScreen.invoke(intent)
            }
    }

}
