/*
 * Builds the button for the oplata action. Apart from its offset of 14, it is assembled the same
 * way as the deeplink, link, tariff and service buttons.
 */
package com.cysania.alrarel2.domain.push.actions.cvm

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.cysania.alrarel2.R
import com.cysania.alrarel2.domain.entities.NotificationEntity

internal class OplataCvmAction(
    override val buttonAction: NotificationEntity.NotificationButton,
    override val index: Int
): CvmAction() {

    override fun getCvmAction(notification: NotificationEntity): NotificationCompat.Action {
        // The title is the button name in a legacy-mode HTML font tag colored from
        // notification_btn_color. For index 3 the intent number is 314 and action_type is
        // pushButton3_oplata.
        return NotificationCompat.Action(
            R.drawable.notification_button,
            HtmlCompat.fromHtml(
                "<font color=\"${ContextCompat.getColor(context, R.color.notification_btn_color)}\">" +
                    "${buttonAction.name}</font>",
                HtmlCompat.FROM_HTML_MODE_LEGACY
            ),
            createDispatcherIntent(
                notification,
                index * 100 + 14,
                "action" to buttonAction.action,
                "action_type" to callbackActionName,
                "cvm_params_value" to buttonAction.parameter,
                "pushType" to notification.type
            )
        )
    }

}
