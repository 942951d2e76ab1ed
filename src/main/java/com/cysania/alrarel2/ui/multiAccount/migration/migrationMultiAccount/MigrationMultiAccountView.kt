/*
 * Callbacks the presenter uses to drive the migration screen: navigation, list updates, main-line
 * confirmation and opening web authorisation.
 */
package com.cysania.alrarel2.ui.multiAccount.migration.migrationMultiAccount

import com.cysania.alrarel2.mvp.commons.BaseView
import com.cysania.alrarel2.ui.adapter.multiAccount.MigrationItem

interface MigrationMultiAccountView : BaseView {
    /**
     * isWidget defaults to false here; an override cannot declare its own default value.
     */
    fun navigateToAccountSettings(error: String, isWidget: Boolean = false)
    fun navigateToMain(widgetId: Int, widgetType: Int, phoneNumber: String)
    fun setAccounts(accounts: List<MigrationItem>)
    fun setMasterLine(item: MigrationItem)
    fun updateItem(phoneNumber: String, subId: String)
    fun startWebActivity(authRequest: String)
    fun navigateToSignIn(phoneNumber: String)
}
