/*
 * Builds the notification button for the Diia flow. The button's localized label is coloured with
 * the shared button colour. Its dispatcher intent forwards the notification's type and one-time
 * code, so the flow opened on tap receives both without re-reading the notification.
 */
package com.cysania.alrarel2.domain.push.actions

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.cysania.alrarel2.R
import com.cysania.alrarel2.domain.entities.NotificationEntity
import com.cysania.alrarel2.domain.push.base.BaseAction
import com.cysania.alrarel2.mvp.commons.DIIA_ACTION_CODE
import com.cysania.alrarel2.utils.LocalHelper
import com.cysania.alrarel2.utils.extensions.mapToAppLanguage

class DiiaAction : BaseAction() {

    override fun getAction(notification: NotificationEntity): NotificationCompat.Action {
        val language = notification.language.mapToAppLanguage(appLanguage)
        // The label text comes from diia_push_action in the resolved language, wrapped in the
        // coloured font tag.
        val btnLabel = HtmlCompat.fromHtml(
                "<font color=\"" + ContextCompat.getColor(
                        context,
                        R.color.notification_btn_color
                ) + "\">" +
                        LocalHelper.getLocalizedString(context, R.string.diia_push_action, language) +
                        "</font>",
                HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        // A null otp becomes an empty string, so notification_otp is always set; the type is
        // passed as-is.
        val intent = createDispatcherIntent(
                notification,
                DIIA_ACTION_CODE,
                "action" to "diia",
                "action_type" to "diia",
                "notification_type" to notification.type,
                "notification_otp" to notification.otp.orEmpty()
        )
        return NotificationCompat.Action(R.drawable.notification_button, btnLabel, intent)
    }

}
