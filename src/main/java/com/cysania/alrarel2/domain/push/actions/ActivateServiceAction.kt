/*
 * Builds the notification button that asks the user to activate a service. getAction resolves the
 * language, renders a coloured localized label, and pairs it with a dispatcher intent from the
 * inherited createDispatcherIntent. That intent carries the notification's service code. It reads
 * context and appLanguage from BaseAction.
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

class ActivateServiceAction : BaseAction() {

    override fun getAction(notification: NotificationEntity): NotificationCompat.Action {
        // Picks the label language from the notification's language, mapped through
        // mapToAppLanguage against the inherited appLanguage.
        val language = notification.language.mapToAppLanguage(appLanguage)

        val actionTitle = HtmlCompat.fromHtml(
                "<font color=\"" + ContextCompat.getColor(
                        context,
                        R.color.notification_btn_color
                ) + "\">" +
                        LocalHelper.getLocalizedString(
                                context,
                                R.string.activate_service_button_notification,
                                language
                        ) +
                        "</font>",
                HtmlCompat.FROM_HTML_MODE_LEGACY
        )

        // The literal 11 sits where other actions pass a named action code. A null serviceCode is
        // sent as an empty string, so the serviceCode extra is always present.
        val intent = createDispatcherIntent(
                notification,
                11,
                "action" to "activateService",
                "action_type" to "activateService",
                "serviceCode" to (notification.serviceCode ?: "")
        )

        return NotificationCompat.Action(R.drawable.notification_button, actionTitle, intent)
    }

}
