/*
 * Routes the top-up block deep link to the payment screen. LinkPathMatcher decides whether a path
 * belongs to this handler, and onAction passes a ready intent to the caller's onOpenScreen
 * callback.
 */
package com.cysania.alrarel2.domain.deeplinks.handlers.links.top_up

import android.content.Intent
import android.os.Parcelable
import app.deeplink.LinkPathMatcher
import com.cysania.alrarel2.mvp.commons.AlrarelApp
import com.cysania.alrarel2.ui.payments.PayActivity
import com.alrarel.deeplink_shared_library.handlers.BaseLinkHandler

sealed interface TopUpLinkHandler : BaseLinkHandler {

    override val delay: Int
        get() = 0
    override val openWithoutSummaryData: Boolean
        get() = true

    override fun handlePath(path: String): Boolean =
        LinkPathMatcher.matchesPath(this, path)

    /**
     * Link parameters are ignored, so the screen's mode comes only from the TOP_UP PayType extra.
     * FLAG_ACTIVITY_NEW_TASK allows a start outside an Activity context.
     */
    override val onAction
        get() = { linkParameters: HashMap<String, String>, onOpenScreen: (Parcelable) -> Unit ->

            val screenIntent = Intent(AlrarelApp.context, PayActivity::class.java)
            screenIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            screenIntent.putExtra("PAY_TYPE", PayActivity.PayType.TOP_UP)

            onOpenScreen(screenIntent)
        }

    data object TopUpBlockLinkHandler : TopUpLinkHandler {
        override val deeplinkPath: String =
            "mylifecell://app/deeplinks/main/details/topUpBlock"
    }
}
