/*
 * Callbacks the presenter uses to show the profile name and to open info, renaming, profile
 * selection or the main screen.
 */
package com.cysania.alrarel2.ui.multiAccount.limitAccount.controlLimitProfile

import com.cysania.alrarel2.mvp.commons.BaseView

interface ControlLimitProfileView : BaseView {
    fun navigateToInfo(phoneNumber: String)
    fun navigateToMainActivity()
    fun navigateToChangingName(phoneNumber: String)
    fun setAccountName(name: String)
    fun navigateToSelectionProfile()
}
