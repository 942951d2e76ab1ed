/*
 * Callbacks the presenter uses to end or redirect the welcome step; fromWidget is false when
 * omitted.
 */
package com.cysania.alrarel2.ui.multiAccount.migration.welcomeMultiAccount

import com.cysania.alrarel2.mvp.commons.BaseView

interface WelcomeMultiAccountView : BaseView {

    fun finishActivity()

    fun navigateToMigration()

    fun navigateToAccountSettings(fromWidget: Boolean = false)

    fun navigateToMain(widgetId: Int, widgetType: Int, phoneNumber: String, addUser: Boolean)

    fun navigateToAboutMultiAccount()
}
