/*
 * Declares the screen's view contract: the BaseView members restated unchanged, plus navigateBack
 * for a successful deletion.
 */
package com.cysania.alrarel2.ui.profile.fragment.whoManageProfile

import com.cysania.alrarel2.mvp.commons.BaseView

interface WhoManageProfileView : BaseView {

    override fun hideViews()

    override fun showViews()

    override fun showProgressBar()

    override fun hideProgressBar()

    override fun showErrorDialog(message: Any?, action: Any?)

    override fun showErrorDialogNoInternet()

    override fun showSnackBarMessage(message: Any?)

    override fun showProgressDialog(message: String)

    override fun hideProgressDialog()

    override fun showReorderErrorPopUp(message: String, isMain: Boolean)

    override fun showAppLinkIsNotAvailable()

    override fun showSsoLogout()

    override fun showAlertDialog(title: Any?, message: Any?)

    override fun showAsyncOperationSuccessResponse(message: Int, action: () -> Unit)

    override fun showPopUpSettingsDialog(title: String, message: String, titleForButton: String)

    override fun showPopUpChoiceDialog(message: String, action: () -> Unit)

    /**
     * The presenter calls this on the main thread only when the delete response code is 0; the
     * fragment then finishes its host activity.
     */
    fun navigateBack()
}
