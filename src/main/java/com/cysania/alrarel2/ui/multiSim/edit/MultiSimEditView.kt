/*
 * Screen callbacks the edit presenter drives for validation, the icon list and save or delete
 * results.
 */
package com.cysania.alrarel2.ui.multiSim.edit

import com.cysania.alrarel2.mvp.commons.BaseView

interface MultiSimEditView : BaseView {
    fun showNameError(isShown: Boolean)
    fun showSaveButton(isEnabled: Boolean)
    fun showIcons(items: List<Icon>)
    fun showEditSuccessChanges(name: String?, isDeleted: Boolean)
}
