/*
 * Builds the notification button shown for an expired bank card. It renders the localized
 * show_card_list label in the shared button colour and attaches a dispatcher intent. The intent is
 * tagged with BANK_CARD_EXPIRATION_ACTION_CODE and carries the notification's own type. Language,
 * context and the intent factory come from BaseAction.
 */
package com.cysania.alrarel2.domain.push.actions

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.cysania.alrarel2.R
import com.cysania.alrarel2.domain.entities.NotificationEntity
import com.cysania.alrarel2.domain.push.base.BaseAction
import com.cysania.alrarel2.mvp.commons.BANK_CARD_EXPIRATION_ACTION_CODE
import com.cysania.alrarel2.utils.LocalHelper
import com.cysania.alrarel2.utils.extensions.mapToAppLanguage

class CardExpiredAction : BaseAction() {

    override fun getAction(notification: NotificationEntity): NotificationCompat.Action {
        val language = notification.language.mapToAppLanguage(appLanguage)
        // The label is wrapped in a font tag coloured with notification_btn_color and parsed in
        // legacy HTML mode, giving a styled CharSequence for the button.
        val btnLabel = HtmlCompat.fromHtml(
                "<font color=\"" + ContextCompat.getColor(
                        context,
                        R.color.notification_btn_color
                ) + "\">" +
                        LocalHelper.getLocalizedString(context, R.string.show_card_list, language) +
                        "</font>",
                HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        // notification.type is forwarded unchanged, so whatever value it holds reaches the
        // dispatcher as notification_type.
        val intent = createDispatcherIntent(
                notification,
                BANK_CARD_EXPIRATION_ACTION_CODE,
                "action" to "expcard",
                "action_type" to "bankCardExpiration",
                "notification_type" to notification.type
        )
        return NotificationCompat.Action(R.drawable.notification_button, btnLabel, intent)
    }

}
