/*
 * Routes the VoLTE deep link to the shared service description screen. LinkPathMatcher decides
 * whether an incoming path belongs to this handler. onAction hands the built intent to the
 * caller's onOpenScreen callback rather than starting it.
 */
package com.cysania.alrarel2.domain.deeplinks.handlers.links.volte_vowifi

import android.content.Intent
import android.os.Parcelable
import app.deeplink.LinkPathMatcher
import com.cysania.alrarel2.mvp.commons.AlrarelApp
import com.cysania.alrarel2.ui.activity.ServiceDescriptionActivity
import com.alrarel.deeplink_shared_library.handlers.BaseLinkHandler

sealed interface VoLteVoWifiLinkHandler : BaseLinkHandler {

    override val delay: Int
        get() = 0
    override val openWithoutSummaryData: Boolean
        get() = true

    override fun handlePath(path: String): Boolean =
        LinkPathMatcher.matchesPath(this, path)

    /**
     * No link parameter is read, and both extras are constants, so every match shows the
     * S_VAS_VOLTE service with NAVIGATE_FROM_WEB as its NAVIGATE_FROM value. NEW_TASK permits a
     * start outside an Activity context.
     */
    override val onAction
        get() = { linkParameters: HashMap<String, String>, onOpenScreen: (Parcelable) -> Unit ->
            val screenIntent =
                Intent(AlrarelApp.context, ServiceDescriptionActivity::class.java)
            screenIntent.putExtra(ServiceDescriptionActivity.SERVICE_CODE, "S_VAS_VOLTE")
            screenIntent.putExtra(
                ServiceDescriptionActivity.NAVIGATE_FROM,
                "NAVIGATE_FROM_WEB"
            )
            screenIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

            onOpenScreen(screenIntent)
        }

    data object VoLteVoWifiDetailLinkHandler : VoLteVoWifiLinkHandler {
        override val deeplinkPath: String =
            "mylifecell://app/deeplinks/main/home/details/services/digitalServices/voLTE"
    }
}
