/*
 * Callbacks the presenter uses to swap the label and editor, show a name, and leave the screen.
 */
package com.cysania.alrarel2.ui.multiAccount.limitAccount.controlLimitChangingName

import com.cysania.alrarel2.mvp.commons.BaseView

interface ControlLimitChangingNameView : BaseView {
    fun selectUserName()
    fun setUserName(userName: String)
    fun navigateToProfile()
}
