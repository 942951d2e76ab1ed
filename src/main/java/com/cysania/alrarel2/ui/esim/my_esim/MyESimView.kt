/*
 * Declares the view contract the fragment implements for its presenter. Every member re-declares a
 * BaseView method: progress bars, progress dialogs, error and alert dialogs, snackbars, app-link
 * notices and pop-ups. It adds none of its own, so MyESimView requires exactly what BaseView does.
 */
package com.cysania.alrarel2.ui.esim.my_esim

import android.content.DialogInterface
import com.cysania.alrarel2.mvp.commons.BaseView

interface MyESimView : BaseView {

    override fun hideProgressBar()

    override fun hideViews()

    override fun showViews()

    override fun showProgressBar()

    override fun hideProgressDialog()

    override fun showProgressDialog(title: String)

    override fun showErrorDialog(buttonText: Any?, onClick: (DialogInterface, Int) -> Unit)

    override fun showErrorDialog(title: Any?, message: Any?)

    override fun showErrorDialogNoInternet()

    override fun showErrorMessageByResponseCode(
        responseCode: Int,
        action: (DialogInterface, Int) -> Unit
    )

    override fun showAlertDialog(content: Any?, action: Any?)

    override fun showSnackBarMessage(message: Any?)

    override fun showAsyncOperationSuccessResponse(
        responseCode: Int,
        openLinkAction: () -> Unit
    )

    override fun showAppLinkIsNotAvailable()

    override fun showSsoLogout()

    override fun showReorderErrorPopUp(content: String, redirect: Boolean)

    override fun showPopUpChoiceDialog(phoneNumber: String, onClick: () -> Unit)

    override fun showPopUpInfoDialog(title: String, message : String ,action: (DialogInterface, Int) -> Unit)

    override fun showPopUpSettingsDialog(
        text: String,
        packageName: String,
        action: String
    )

}
