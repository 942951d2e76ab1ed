/*
 * Builds a "control service" notification button that routes to the same add-service flow as
 * AddServiceAction. It reuses ADD_SERVICE_ACTION_CODE and the addService/additionalService extras,
 * so taps from either button are dispatched identically. It differs in its fixed localized label
 * and in deriving the group id through getServiceGroupId instead of a local mapping.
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
import com.cysania.alrarel2.utils.extensions.mapToAppLanguage
import com.cysania.alrarel2.utils.getServiceGroupId

class ServiceControlAction : BaseAction() {

    override fun getAction(notification: NotificationEntity): NotificationCompat.Action {
        val language = notification.language.mapToAppLanguage(appLanguage)

        // The label is fixed and does not name the service type, unlike AddServiceAction's label.
        val actionTitle = HtmlCompat.fromHtml(
                "<font color=\"" + ContextCompat.getColor(
                        context,
                        R.color.notification_btn_color
                ) + "\">" +
                        LocalHelper.getLocalizedString(
                                context,
                                R.string.control_service_button_notification,
                                language
                        ) +
                        "</font>",
                HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        // serviceType carries whatever getServiceGroupId returns for the notification's
        // serviceType string.
        val intent = createDispatcherIntent(
                notification,
                ADD_SERVICE_ACTION_CODE,
                "action" to "addService",
                "action_type" to "additionalService",
                "serviceType" to getServiceGroupId(notification.serviceType)
        )
        return NotificationCompat.Action(R.drawable.notification_button, actionTitle, intent)
    }

}
