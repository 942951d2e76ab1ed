/*
 * Builds the notification button for adding extra SMS, Internet or Voice service. The
 * notification's serviceType drives two things: the numeric group id sent to the dispatcher, and
 * the localized service name appended to the button label. Both when blocks key on the same three
 * strings, so a new type must be added to both or it gets group "-1" and an empty name.
 */
package com.cysania.alrarel2.domain.push.actions

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.cysania.alrarel2.R
import com.cysania.alrarel2.domain.entities.NotificationEntity
import com.cysania.alrarel2.domain.push.base.BaseAction
import com.cysania.alrarel2.mvp.commons.ADD_SERVICE_ACTION_CODE
import com.cysania.alrarel2.utils.LocalHelper
import com.cysania.alrarel2.utils.extensions.getAppLanguage
import com.cysania.alrarel2.utils.extensions.mapToAppLanguage
import java.util.Locale

class AddServiceAction : BaseAction() {

    override fun getAction(notification: NotificationEntity): NotificationCompat.Action {
        // The language chosen here is used both for the string lookups and as the locale for
        // lowercasing below.
        val language = notification.language.mapToAppLanguage(appLanguage)

        // Service group id passed to the dispatcher
        val serviceType = when (notification.serviceType) {
            "SMS" -> "2"
            "Internet" -> "1"
            "Voice" -> "3"
            else -> "-1"
        }

        sharedPreferences.getAppLanguage()

        // Only SMS, Internet and Voice are named. Any other serviceType gives an empty title.
        var serviceTitle = when (notification.serviceType) {
                "SMS" -> R.string.SMS
                "Internet" -> R.string.internet_balance
                "Voice" -> R.string.minutes_balance
                else -> null
        }?.let { LocalHelper.getLocalizedString(context, it, language) }.orEmpty()
        // SMS keeps its localized casing. Internet and Voice names are lowercased by the casing
        // rules of the notification's language, not the device default.
        if (notification.serviceType != "SMS") {
            serviceTitle = serviceTitle.lowercase(Locale(language))
        }

        // The label is the add_service text, a space, then the service name. For example, "Voice"
        // gives the add_service text followed by the lowercased minutes_balance text. An unknown
        // type leaves the label ending in a bare space.
        val actionTitle = HtmlCompat.fromHtml(
                "<font color=\"${ContextCompat.getColor(
                        context,
                        R.color.notification_btn_color
                )}\">" +
                        "${LocalHelper.getLocalizedString(context, R.string.add_service, language)} $serviceTitle" +
                        "</font>",
                HtmlCompat.FROM_HTML_MODE_LEGACY
        )

        // Sends the group id from the first when block, for example "Internet" becomes "1" and an
        // unrecognized type becomes "-1", under the addService action.
        val intent = createDispatcherIntent(
                notification,
                ADD_SERVICE_ACTION_CODE,
                "action" to "addService",
                "action_type" to "additionalService",
                "serviceType" to serviceType
        )

        return NotificationCompat.Action(R.drawable.notification_button, actionTitle, intent)
    }

}
