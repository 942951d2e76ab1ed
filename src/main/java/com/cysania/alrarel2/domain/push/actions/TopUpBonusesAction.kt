/*
 * Builds the notification button for topping up bonuses. getAction renders the localized
 * top_up_bonuses label in the shared button colour. It pairs the label with a dispatcher intent
 * identified by TOPUP_BONUSES_ACTION_CODE, which is distinct from TopUpAction's code even though
 * both lead to topping up.
 */
package com.cysania.alrarel2.domain.push.actions

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.cysania.alrarel2.R
import com.cysania.alrarel2.domain.entities.NotificationEntity
import com.cysania.alrarel2.domain.push.base.BaseAction
import com.cysania.alrarel2.mvp.commons.TOPUP_BONUSES_ACTION_CODE
import com.cysania.alrarel2.utils.LocalHelper
import com.cysania.alrarel2.utils.extensions.mapToAppLanguage

class TopUpBonusesAction : BaseAction() {

    override fun getAction(notification: NotificationEntity): NotificationCompat.Action {
        val language = notification.language.mapToAppLanguage(appLanguage)
        // The label language follows the notification, mapped against appLanguage.
        val actionTitle = HtmlCompat.fromHtml(
                "<font color=\"" + ContextCompat.getColor(
                        context,
                        R.color.notification_btn_color
                ) + "\">" +
                        LocalHelper.getLocalizedString(context, R.string.top_up_bonuses_button_notification, language) +
                        "</font>",
                HtmlCompat.FROM_HTML_MODE_LEGACY
        )

        // Only the topUpBonuses action tags are added; no notification fields are forwarded as
        // extras here.
        val intent = createDispatcherIntent(
                notification,
                TOPUP_BONUSES_ACTION_CODE,
                "action" to "topUpBonuses",
                "action_type" to "topUpBonuses"
        )
        return NotificationCompat.Action(R.drawable.notification_button, actionTitle, intent)
    }
}
