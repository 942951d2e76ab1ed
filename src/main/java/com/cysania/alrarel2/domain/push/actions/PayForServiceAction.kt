/*
 * Builds the notification button that leads to paying for a service. getAction renders the
 * localized pay_for_service label in the shared button colour. It pairs the label with a
 * dispatcher intent carrying the notification's oplataLight value, so the payment screen can use
 * it after the tap.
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

class PayForServiceAction : BaseAction() {

    override fun getAction(notification: NotificationEntity): NotificationCompat.Action {
        val language = notification.language.mapToAppLanguage(appLanguage)
        // The label uses the language mapped from the notification against appLanguage.
        val btnLabel = HtmlCompat.fromHtml(
                "<font color=\"" + ContextCompat.getColor(
                        context,
                        R.color.notification_btn_color
                ) + "\">" +
                        LocalHelper.getLocalizedString(
                                context, R.string.pay_for_service_button_notification, language
                        ) +
                        "</font>",
                HtmlCompat.FROM_HTML_MODE_LEGACY
        )

        // The literal 9 fills the action code slot. A null oplataLight is sent as an empty string
        // rather than omitted.
        val intent = createDispatcherIntent(
                notification,
                9,
                "action" to "payForService",
                "action_type" to "payForService",
                "oplataLight" to (notification.oplataLight ?: "")
        )

        return NotificationCompat.Action(R.drawable.notification_button, btnLabel, intent)
    }

}
