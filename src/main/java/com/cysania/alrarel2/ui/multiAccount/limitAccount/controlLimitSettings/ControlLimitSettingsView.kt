/*
 * View contract with two navigation callbacks, each taking a phone number: one toward
 * notifications, one toward balance settings.
 */
package com.cysania.alrarel2.ui.multiAccount.limitAccount.controlLimitSettings

import com.cysania.alrarel2.mvp.commons.BaseView

/**
 * Control Limit Settings view
 *
 */
interface ControlLimitSettingsView : BaseView {
    fun navigateToNotifications(phoneNumber: String)
    fun navigateToBalancesSettings(phoneNumber: String)
}
