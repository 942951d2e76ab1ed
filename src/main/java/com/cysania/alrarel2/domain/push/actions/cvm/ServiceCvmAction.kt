/*
 * Builds the button for openService actions, titled by the button name in the notification button
 * color and dispatching with the button parameter and push type.
 */
package com.cysania.alrarel2.domain.push.actions.cvm

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.cysania.alrarel2.R
import com.cysania.alrarel2.domain.entities.NotificationEntity

internal class ServiceCvmAction(
    override val buttonAction: NotificationEntity.NotificationButton,
    override val index: Int
): CvmAction() {

    override fun getCvmAction(notification: NotificationEntity): NotificationCompat.Action {
        // The intent number is index times 100 plus 17, so index 1 gives 117 and index 2 gives
        // 217. The action_type value then reads pushButton1_openService or
        // pushButton2_openService.
        return NotificationCompat.Action(
            R.drawable.notification_button,
            HtmlCompat.fromHtml(
                "<font color=\"${ContextCompat.getColor(context, R.color.notification_btn_color)}\">" +
                        "${buttonAction.name}</font>",
                HtmlCompat.FROM_HTML_MODE_LEGACY
            ),
            createDispatcherIntent(
                notification,
                index * 100 + 17,
                "action" to buttonAction.action,
                "action_type" to callbackActionName,
                "cvm_params_value" to buttonAction.parameter,
                "pushType" to notification.type
            )
        )
    }

}
