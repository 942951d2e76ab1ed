package com.cysania.alrarel2.ui.multiAccount.limitAccount.controlLimitNotificationSettings

import com.cysania.alrarel2.mvp.commons.BaseView

/**
 * setNotification also receives the reverted value when saving fails.
 */
interface ControlLimitNotificationSettingsView : BaseView {

    //TODO: зміна стану відображенння надійшлжень для рахунку
    fun setNotification(notification: Boolean)

    // TODO: Повідомлення про після успіху збереження //
    fun onNotificationsPermitted()

}
