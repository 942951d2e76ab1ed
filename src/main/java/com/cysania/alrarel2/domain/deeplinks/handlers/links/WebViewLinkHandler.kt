/*
 * Opens a web page in WebActivity for a deep link whose path lists one link per language.
 * handlePath picks the entry that matches the stored app language, keeps it in link and returns
 * whether one was found. intent then reads link, so handlePath has to run before intent or the URL
 * is built from an empty link.
 */
package com.cysania.alrarel2.domain.deeplinks.handlers.links

import android.content.Intent
import android.os.Parcelable
import android.preference.PreferenceManager
import com.cysania.alrarel2.domain.deeplinks.handlers.base.InAppLinkHandler
import com.cysania.alrarel2.ui.activity.WebActivity
import com.cysania.alrarel2.utils.buildBrowsingRedirectUrl
import com.cysania.alrarel2.utils.extensions.getAppLanguage

class WebViewLinkHandler : InAppLinkHandler() {

    companion object {
        const val DOMAIN = "https://www.mobile-operator.example/"
        const val PATH = "browsing_redirect/"
    }

    /**
     * Set only by handlePath. It stays empty until then, or when no entry matches.
     */
    private var link: String = ""

    // The path holds '$'-separated links, each starting with a two-letter language code
    private fun getLinkByLang(src: String): String {
        // Example: a path ending in browsing_redirect/en/page$uk/page gives [en/page, uk/page]. A
        // path without DOMAIN followed by PATH gives a single empty entry.
        val links = src.substringAfter("$DOMAIN$PATH", "").split("$")
        var result = ""
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        val userLang = sharedPreferences.getAppLanguage()

        for (link in links) {
            // The first entry whose first two characters equal the app language wins, so later
            // entries for the same language are ignored.
            if (link.take(2) == userLang) {
                result = link
                break
            }
        }

        return result
    }

    override fun handlePath(path: String, isOpening: Boolean): Boolean {
        link = getLinkByLang(path)
        return link.isNotEmpty()
    }

    override val deeplinkPath
        get() = ""
    override val intent: Parcelable
        get() = Intent(context, WebActivity::class.java).apply {
            putExtra("title", "")
            // The link keeps its language prefix, and PATH is not re-added: for example, DOMAIN
            // plus uk/page goes through buildBrowsingRedirectUrl.
            putExtra("link", buildBrowsingRedirectUrl("$DOMAIN$link"))
            putExtra("linkNoParam", "")
            putExtra("navigateFrom", "NAVIGATE_FROM_WEB")
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
    override val openWithoutSummaryData
        get() = false

}
