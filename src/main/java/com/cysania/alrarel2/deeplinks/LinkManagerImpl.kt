/*
 * Keeps one pending deep link in the shared link field and dispatches it to handlers.
 * getDynamicLink fills the field from the Firebase dynamic link on the activity's intent and runs
 * the unauthenticated handlers at once. handleLink and checkInAppLink can consume the link later,
 * once the login state is known. Resetting link to the empty string marks it as consumed.
 */
package com.cysania.alrarel2.deeplinks

import android.app.Activity

import com.cysania.alrarel2.domain.deeplinks.BaseLinkHandler
import com.cysania.alrarel2.domain.deeplinks.LinkManager
import com.cysania.alrarel2.domain.deeplinks.handlers.base.AppLinkHandler
import com.cysania.alrarel2.domain.deeplinks.handlers.base.BoosterLinkHandler
import com.cysania.alrarel2.domain.deeplinks.handlers.base.InAppLinkHandler
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks

object LinkManagerImpl : LinkManager {
    const val TAG = "LinkManagerImpl"

    var link: String = ""

    private val authHandlers = mutableListOf<BaseLinkHandler>()
    private val noAuthHandlers = mutableListOf<BaseLinkHandler>()

    /**
     * Runs once, on first use of the object; calling initHandlers again would add duplicate
     * handlers.
     */
    init {
        initHandlers()
    }

    override fun initHandlers() {
        authHandlers.add(AppLinkHandler())
        noAuthHandlers.add(BoosterLinkHandler())
    }

    override fun getDynamicLink(
        activity: Activity,
        onCompleteListener: (link: String?) -> Unit,
    ) {
        FirebaseDynamicLinks.getInstance()
            .getDynamicLink(activity.intent)
            .addOnSuccessListener { pendingDynamicLinkData ->
                pendingDynamicLinkData?.let {
                    link = it.link.toString()
                    handleLink(false)
                }
            }
            .addOnFailureListener(activity) {
                it.printStackTrace()
            }
            .addOnCompleteListener {
                // Fires after both success and failure, so the callback gets whatever link holds
                // then: a newly stored link, an earlier unconsumed one, or the empty string.
                onCompleteListener(link)
            }
    }

    override fun handleLink(isAuth : Boolean) {
        if (link.isNotEmpty()) {
            if(isAuth) {
                for (handler in authHandlers) {
                    // A true result clears link, but the loop goes on, so later handlers receive
                    // the empty string.
                    if (handler.handlePath(link)) {
                        link = ""
                    }
                }
            }
            else {
                for (handler in noAuthHandlers) {
                    if (handler.handlePath(link)) {
                        link = ""
                    }
                }
            }
        } else {
            Exception("Link is empty").printStackTrace()
        }
    }

    override fun checkInAppLink(isAuth: Boolean): Link {
        if (link.isEmpty()) return Link(LINK_IS_EMPTY)
        val linkHandler = AppLinkHandler()

        return if (linkHandler.handlePath(link, false)) {
            val authLinkHandler = if(isAuth) {
                InAppLinkHandler.findAuthLinkHandler(linkHandler.appLink)
            } else {
                InAppLinkHandler.findUnAuthLinkHandler(linkHandler.appLink)
            }
            if (authLinkHandler != null) {
                // Parameters parsed by the throwaway AppLinkHandler move to the found handler
                // before link is cleared; openWithoutSummaryData then picks OPEN_NOW over
                // OPEN_LATER.
                authLinkHandler.linkParameters = linkHandler.linkParameters
                link = ""
                if (authLinkHandler.openWithoutSummaryData) Link(IN_APP_LINK_OPEN_NOW, authLinkHandler)
                else Link(IN_APP_LINK_OPEN_LATER, authLinkHandler)
            } else {
                // The link stays pending here. For example, a logged-out user whose link has only
                // an authorized handler gets isAuthorizedLinkHandlerFound = true.
                Link(NOT_IN_APP_LINK, null, InAppLinkHandler.findAuthLinkHandler(linkHandler.appLink) != null)
            }
        } else {
            Link(NOT_IN_APP_LINK)
        }
    }

    const val LINK_IS_EMPTY = "LINK_IS_EMPTY"
    const val NOT_IN_APP_LINK = "NOT_IN_APP_LINK"
    const val IN_APP_LINK_OPEN_NOW = "IN_APP_LINK_OPEN_NOW"
    const val IN_APP_LINK_OPEN_LATER = "IN_APP_LINK_OPEN_LATER"
}
