/*
 * Groups deep-link handlers as singleton objects, each passing the screen to open to the
 * onOpenScreen callback rather than starting it. Three declare a fixed deeplinkPath.
 * WebViewLinkHandler instead has an empty deeplinkPath and decides in handlePath, keeping the
 * chosen link segment in mutable state that its onAction reads afterwards, so handlePath must run
 * first.
 */
package com.cysania.alrarel2.domain.deeplinks.handlers.links.common

import android.content.Intent
import android.os.Parcelable
import androidx.preference.PreferenceManager
import com.cysania.alrarel2.mvp.commons.AlrarelApp
import com.cysania.alrarel2.mvp.commons.SHAKE_HOLDER
import com.cysania.alrarel2.ui.activity.MainActivity
import com.cysania.alrarel2.ui.activity.MapActivity
import com.cysania.alrarel2.ui.activity.WebActivity
import com.cysania.alrarel2.utils.buildBrowsingRedirectUrl
import com.cysania.alrarel2.utils.extensions.getAppLanguage
import com.alrarel.deeplink_shared_library.handlers.BaseLinkHandler

interface CommonLinkHandler : BaseLinkHandler {

    /**
     * DOMAIN + PATH is the prefix getLinkByLang strips from incoming redirect links, but only
     * DOMAIN is prepended again when the web URL is built.
     */
    companion object {
        const val DOMAIN = "https://www.operator.example/"
        const val PATH = "browsing_redirect/"
    }

    data object HomeShakeAndWinSectionLinkHandler : BaseLinkHandler {

        override val deeplinkPath: String
            get() = "myoperator://app/deeplinks/main/home/section/shakeWin"

        override val delay: Int
            get() = 4

        override val onAction: (HashMap<String, String>, (Parcelable) -> Unit) -> Unit =
            { linkParameters, onOpenScreen ->
                val intent = Intent(AlrarelApp.context, MainActivity::class.java).apply {
                    // These extras select tab index 1 and item position SHAKE_HOLDER, and the key
                    // strings must match what MainActivity reads.
                    putExtra("TAB_POSITION", 1)
                    putExtra("ITEM_POSITION", SHAKE_HOLDER)
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                onOpenScreen(intent)
            }

        override val openWithoutSummaryData: Boolean
            get() = false
    }

    data object RefillGiftLinkHandler : BaseLinkHandler {

        override val deeplinkPath: String
            get() = "myoperator://app/deeplinks/main/home/campaignRefill"

        override val delay: Int
            get() = 0

        override val onAction: (HashMap<String, String>, (Parcelable) -> Unit) -> Unit =
            { linkParameters, onOpenScreen ->
                // The same link's older handler opens its screen, the refill-gift campaign's terms.
                onOpenScreen(com.cysania.alrarel2.domain.deeplinks.handlers.links.home.RefillGiftLinkHandler().intent)
            }

        override val openWithoutSummaryData: Boolean
            get() = true
    }

    data object WebViewLinkHandler : BaseLinkHandler {

        override val delay: Int
            get() = 0

        override val openWithoutSummaryData: Boolean
            get() = false

        /**
         * Set by handlePath and read by onAction; because the object is a singleton, each handled
         * path overwrites the value used by the next onAction.
         */
        private var link: String = ""

        override val deeplinkPath: String
            get() = ""

        override val onAction: (HashMap<String, String>, (Parcelable) -> Unit) -> Unit =
            { linkParameters, onOpenScreen ->
                val intent = Intent(AlrarelApp.context, WebActivity::class.java).apply {
                    putExtra("title", "")
                    putExtra("link", buildBrowsingRedirectUrl(DOMAIN + link))
                    putExtra("linkNoParam", "")
                    putExtra("navigateFrom", "NAVIGATE_FROM_WEB")
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                onOpenScreen(intent)
            }

        // Picks the "$"-separated segment of the redirect link that starts with the app language.
        private fun getLinkByLang(path: String): String {
            val sharedPrefs = PreferenceManager.getDefaultSharedPreferences(AlrarelApp.context)
            val lang = sharedPrefs.getAppLanguage()

            // For example, with language "fr", the path DOMAIN + PATH + "en/terms$fr/terms" splits
            // into ["en/terms", "fr/terms"], and "fr/terms" is returned. A path lacking the prefix
            // yields a single empty segment, so a two-letter language matches nothing.
            val params = path
                .substringAfter(DOMAIN + PATH, "")
                .split("$")

            for (param in params) {
                // The first segment whose first two characters equal the language wins, so with
                // duplicate languages the earlier segment is kept.
                if (param.take(2) == lang) return param
            }

            return ""
        }

        /**
         * Returns true only when a segment for the current language was found, so other links are
         * not handled here.
         */
        override fun handlePath(path: String): Boolean {
            link = getLinkByLang(path)
            return link.isNotEmpty()
        }
    }

    data object SupportFindStoreLinkHandler : BaseLinkHandler {

        override val deeplinkPath: String
            get() = "myoperator://app/deeplinks/main/support/details/findStore"

        override val delay: Int
            get() = 0

        override val onAction: (HashMap<String, String>, (Parcelable) -> Unit) -> Unit =
            { linkParameters, onOpenScreen ->
                val intent = Intent(AlrarelApp.context, MapActivity::class.java).apply {
                    // MapActivity gets no extras; only the new-task flag is set, because the
                    // intent uses the application context.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                onOpenScreen(intent)
            }

        override val openWithoutSummaryData: Boolean
            get() = true
    }
}
