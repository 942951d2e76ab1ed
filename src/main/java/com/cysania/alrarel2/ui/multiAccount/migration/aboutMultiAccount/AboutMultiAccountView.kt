/*
 * Screen contract that the presenter uses to open the details link, navigate after migration,
 * close itself and display the line limits.
 */
package com.cysania.alrarel2.ui.multiAccount.migration.aboutMultiAccount

import com.cysania.alrarel2.mvp.commons.BaseView

interface AboutMultiAccountView : BaseView {
    fun openDetails(link: String)
    fun navigateToAccountSettings(fromWidget: Boolean = true)
    fun navigateToMain(widgetId: Int, widgetType: Int, phoneNumber: String, addUser: Boolean)
    fun navigateToMigration()
    fun finishActivity()
    fun showLinesCount(maxLineMultiaccount: Int, maxLineCurator: Int)
}
