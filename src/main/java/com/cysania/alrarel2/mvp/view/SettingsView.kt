/*
 * Declares navigation to notification settings for the master number, or for a slave number given
 * as a phone number.
 */
package com.cysania.alrarel2.mvp.view

import com.cysania.alrarel2.mvp.commons.BaseView

interface SettingsView : BaseView {
    fun navigateToMasterNotificationSettings()
    fun navigateToSlaveNotificationSettings(phoneNumber: String)
}
