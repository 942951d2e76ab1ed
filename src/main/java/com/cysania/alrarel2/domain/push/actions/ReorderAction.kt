/*
 * Builds the notification button for reordering. getAction produces a coloured label from the
 * localized reorder string. It pairs the label with a dispatcher intent identified only by
 * REORDER_ACTION_CODE and the reorder action tags; no fields of the notification are forwarded
 * beyond what createDispatcherIntent takes from it.
 */
package com.cysania.alrarel2.domain.push.actions

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.cysania.alrarel2.R
import com.cysania.alrarel2.domain.entities.NotificationEntity
import com.cysania.alrarel2.domain.push.base.BaseAction
import com.cysania.alrarel2.mvp.commons.REORDER_ACTION_CODE
import com.cysania.alrarel2.utils.LocalHelper
import com.cysania.alrarel2.utils.extensions.mapToAppLanguage

class ReorderAction : BaseAction() {
    override fun getAction(notification: NotificationEntity): NotificationCompat.Action {
        val language = notification.language.mapToAppLanguage(appLanguage)
        // The colour is the shared notification_btn_color, parsed into the label in legacy HTML
        // mode.
        val btnLabel = HtmlCompat.fromHtml(
                "<font color=\"" + ContextCompat.getColor(
                        context,
                        R.color.notification_btn_color
                ) + "\">" +
                        LocalHelper.getLocalizedString(
                                context, R.string.reorder, language
                        ) +
                        "</font>",
                HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        // Only the action and action_type extras are added here.
        val intent = createDispatcherIntent(
                notification,
                REORDER_ACTION_CODE,
                "action" to "reorder",
                "action_type" to "reorder"
        )
        return NotificationCompat.Action(R.drawable.notification_button, btnLabel, intent)
    }

}
