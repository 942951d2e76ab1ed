/*
 * Extends BaseView with a callback that gives the push and in-app settings, and with callbacks for
 * the permitted and rejected outcomes.
 */
package com.cysania.alrarel2.mvp.view

import com.cysania.alrarel2.mvp.commons.BaseView

interface NotificationsSettingsView: BaseView {
    /**
     * Both settings arrive as String, not Boolean, so implementers must read them as text.
     */
    fun onInitPermissionReceived(pushEnabled: String, inAppEnabled: String)
    fun onNotificationsPermitted()
    fun onNotificationsRejected()
}
