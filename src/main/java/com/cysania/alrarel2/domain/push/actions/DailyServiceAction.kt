/*
 * Builds the notification button for managing the daily service. getAction picks a language,
 * colors the localized label through an HTML font tag, and attaches the intent from BaseAction's
 * createDispatcherIntent, passing action and action_type pairs.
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

class DailyServiceAction : BaseAction() {

    override fun getAction(notification: NotificationEntity): NotificationCompat.Action {
        val language = notification.language.mapToAppLanguage(appLanguage)
        val colorBtn = ContextCompat.getColor(context, R.color.notification_btn_color)
        // HtmlCompat.fromHtml below parses this font tag into styled text, which becomes the
        // button title.
        val text = "<font color=\"$colorBtn\">" +
            LocalHelper.getLocalizedString(context, R.string.manageDailyService, language) +
            "</font>"
        return NotificationCompat.Action(
            R.drawable.notification_button,
            HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY),
            createDispatcherIntent(notification, 2,
                "action" to "dailyService", "action_type" to "dailyService"))
    }
}
