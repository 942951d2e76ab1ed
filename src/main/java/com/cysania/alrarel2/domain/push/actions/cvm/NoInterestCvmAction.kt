/*
 * Builds the button for the noInterest action, which findCvmAction also returns for any action
 * string it does not recognize.
 */
package com.cysania.alrarel2.domain.push.actions.cvm

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.cysania.alrarel2.R
import com.cysania.alrarel2.domain.entities.NotificationEntity

internal class NoInterestCvmAction(
    override val buttonAction: NotificationEntity.NotificationButton,
    override val index: Int
): CvmAction() {

    /**
     * Unlike the other subclasses, this uses createNotificationDispatcherIntent with the
     * notification id, action, callback name, number, push code and type passed separately, and no
     * button parameter. The number is index times 100 plus 19; for example, index 2 gives 219.
     */
    override fun getCvmAction(notification: NotificationEntity): NotificationCompat.Action = NotificationCompat.Action(
        R.drawable.notification_button,
        HtmlCompat.fromHtml(
            "<font color=\"${ContextCompat.getColor(context, R.color.notification_btn_color)}\">" +
                    "${buttonAction.name}</font>",
            HtmlCompat.FROM_HTML_MODE_LEGACY
        ),
        createNotificationDispatcherIntent(
            notification.id,
            buttonAction.action,
            callbackActionName,
            index * 100 + 19,
            notification.pushCode,
            notification.type
        )
    )

}
