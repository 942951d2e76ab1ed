/*
 * Builds the top-up notification button. The label's string resource is chosen by the caller at
 * construction, while the dispatcher intent is the same for every label. One class therefore
 * serves several button wordings for the same refill flow.
 */
package com.cysania.alrarel2.domain.push.actions

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.cysania.alrarel2.R
import com.cysania.alrarel2.domain.entities.NotificationEntity
import com.cysania.alrarel2.domain.push.base.BaseAction
import com.cysania.alrarel2.mvp.commons.TOPUP_ACTION_CODE
import com.cysania.alrarel2.utils.LocalHelper
import com.cysania.alrarel2.utils.extensions.mapToAppLanguage

/**
 * buttonNameId defaults to R.string.topup. Passing another string id changes only the text; the
 * action code and extras stay the same.
 */
class TopUpAction(
    private val buttonNameId: Int = R.string.topup
) : BaseAction() {

    override fun getAction(notification: NotificationEntity): NotificationCompat.Action {
        val language = notification.language.mapToAppLanguage(appLanguage)
        val btnLabel = HtmlCompat.fromHtml(
                "<font color=\"" + ContextCompat.getColor(
                        context,
                        R.color.notification_btn_color
                ) + "\">" +
                        LocalHelper.getLocalizedString(context, buttonNameId, language) +
                        "</font>",
                HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        // Tags the tap as topUp with action_type refill.
        val intent = createDispatcherIntent(
                notification,
                TOPUP_ACTION_CODE,
                "action" to "topUp",
                "action_type" to "refill"
        )
        return NotificationCompat.Action(R.drawable.notification_button, btnLabel, intent)
    }
}
