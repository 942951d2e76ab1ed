/*
 * Recognises a link whose app_link parameter holds an accepted inner link, and can open that inner
 * link with an ACTION_VIEW intent. handlePath first copies all parameters into linkParameters,
 * then isAppLink stores the inner link in appLink for the intent to use.
 */
package com.cysania.alrarel2.domain.deeplinks.handlers.base

import android.content.Intent
import android.net.Uri
import com.cysania.alrarel2.di.components.DaggerServiceComponent
import com.cysania.alrarel2.di.modules.ServiceModule
import com.cysania.alrarel2.domain.deeplinks.BaseLinkHandler
import com.cysania.alrarel2.mvp.commons.AlrarelApp

open class AppLinkHandler : BaseLinkHandler() {
    var appLink: String = ""

    companion object {
        const val APP_lINK_URL_PARAMETER = "app_link"
        const val UTM_SOURCE_URL_PARAMETER = "utm_source"
    }

    /**
     * Fills the injected context before any handlePath call, because openScreen would fail on the
     * uninitialised lateinit field.
     */
    init {
        DaggerServiceComponent.builder().serviceModule(ServiceModule())
            .appComponent(AlrarelApp.appComponent).build().inject(this)
    }

    private fun isAppLink(path: String): Boolean {
        // Fragment parameters are read like query parameters
        val link = path.replace("#", "?")
        appLink = Uri.parse(link).getQueryParameter(APP_lINK_URL_PARAMETER) ?: ""
        val scheme = Uri.parse(appLink).scheme
        return appLink.isNotEmpty() && (scheme == "app" ||
                scheme == "mylifecell" ||
                appLink.startsWith("https://www.operator.example/"))
    }

    private fun parseLinkQueryParams(path: String) {
        val link = path.replace("#", "?")
        val uriParams = Uri.parse(link).queryParameterNames
        // Entries from earlier paths remain, and a repeated name is overwritten.
        for (param in uriParams) {
            linkParameters[param] = Uri.parse(link).getQueryParameter(param) ?: ""
        }
    }

    override fun handlePath(path: String, isOpening: Boolean): Boolean {
        parseLinkQueryParams(path)
        return if (isAppLink(path)) {
            // With isOpening false, the link is only recognised and not opened, yet the method
            // still returns true.
            if (isOpening) {
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(appLink)
                    // This flag is needed when the injected Context is not an Activity.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                openScreen(intent)
            }
            true
        } else false
    }
}
