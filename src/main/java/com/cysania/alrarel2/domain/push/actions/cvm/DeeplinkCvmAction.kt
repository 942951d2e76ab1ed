/*
 * Builds the button for openDeeplink actions: a colored HTML title from the button name, and a
 * dispatcher intent carrying the action, callback name, button parameter and push type.
 */
package com.cysania.alrarel2.domain.push.actions.cvm

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.cysania.alrarel2.R
import com.cysania.alrarel2.domain.entities.NotificationEntity

internal class DeeplinkCvmAction(
    override val buttonAction: NotificationEntity.NotificationButton,
    override val index: Int
): CvmAction() {

    override fun getCvmAction(notification: NotificationEntity): NotificationCompat.Action {
        // The title wraps the button name in a legacy-mode HTML font tag whose color is the
        // integer resolved from notification_btn_color. The intent number is index times 100 plus
        // 15, so index 1 gives 115, and the offset 15 is used by no other subclass.
        return NotificationCompat.Action(
            R.drawable.notification_button,
            HtmlCompat.fromHtml(
                "<font color=\"${ContextCompat.getColor(context, R.color.notification_btn_color)}\">" +
                        "${buttonAction.name}</font>",
                HtmlCompat.FROM_HTML_MODE_LEGACY
            ),
            createDispatcherIntent(
                notification,
                index * 100 + 15,
                "action" to buttonAction.action,
                "action_type" to callbackActionName,
                "cvm_params_value" to buttonAction.parameter,
                "pushType" to notification.type
            )
        )
    }

}
