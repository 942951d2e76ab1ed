/*
 * Builds the button for openLink actions, with a title in the notification button color and a
 * dispatcher intent that carries the button's parameter as cvm_params_value.
 */
package com.cysania.alrarel2.domain.push.actions.cvm

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.cysania.alrarel2.R
import com.cysania.alrarel2.domain.entities.NotificationEntity

internal class OpenLinkCvmAction(
    override val buttonAction: NotificationEntity.NotificationButton,
    override val index: Int
): CvmAction() {

    /**
     * The intent number is index times 100 plus 21, giving 21 for index 0 and 121 for index 1. The
     * button parameter travels under cvm_params_value next to pushType from the notification.
     */
    override fun getCvmAction(notification: NotificationEntity): NotificationCompat.Action = NotificationCompat.Action(
        R.drawable.notification_button,
        HtmlCompat.fromHtml(
            "<font color=\"${ContextCompat.getColor(context, R.color.notification_btn_color)}\">" +
                    "${buttonAction.name}</font>",
            HtmlCompat.FROM_HTML_MODE_LEGACY
        ),
        createDispatcherIntent(
            notification,
            index * 100 + 21,
            "action" to buttonAction.action,
            "action_type" to callbackActionName,
            "cvm_params_value" to buttonAction.parameter,
            "pushType" to notification.type
        )
    )

}
