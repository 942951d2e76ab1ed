/*
 * Builds the notification button that opens a balance check. getAction resolves the language from
 * the notification and the inherited appLanguage, then builds a coloured localized label. It pairs
 * the label with a dispatcher intent that carries no notification-specific extras, only the
 * checkBalance action tags.
 */
package com.cysania.alrarel2.domain.push.actions

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.cysania.alrarel2.R
import com.cysania.alrarel2.domain.entities.NotificationEntity
import com.cysania.alrarel2.domain.push.base.BaseAction
import com.cysania.alrarel2.utils.LocalHelper
import com.cysania.alrarel2.utils.extensions.mapToAppLanguage

class CheckBalanceAction : BaseAction() {

    override fun getAction(notification: NotificationEntity): NotificationCompat.Action {
        val language = notification.language.mapToAppLanguage(appLanguage)
        // Same font-tag colouring and legacy HTML parsing as the other push actions, so all
        // buttons share one colour resource.
        val btnLabel = HtmlCompat.fromHtml(
                "<font color=\"" + ContextCompat.getColor(
                        context,
                        R.color.notification_btn_color
                ) + "\">" +
                        LocalHelper.getLocalizedString(
                                context, R.string.check_balance_button_notification, language
                        ) +
                        "</font>",
                HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        // The literal 8 fills the slot other actions give a named action code.
        val intent = createDispatcherIntent(
                notification,
                8,
                "action" to "checkBalance",
                "action_type" to "checkBalance"
        )
        return NotificationCompat.Action(R.drawable.notification_button, btnLabel, intent)
    }

}
