package com.cysania.alrarel2.mvp.commons

import android.content.DialogInterface

/**
 * Basic functions for graphic work, which implementing MVP pattern.
 */
interface BaseView {

    /** Show graphic progress bar */
    fun showProgressBar()

    /** Hide graphic progress bar */
    fun hideProgressBar()

    /** Show progress dialog */
    fun showProgressDialog(title: String)

    /** Hide progress dialog */
    fun hideProgressDialog()

    /** Show graphic error message */
    fun showErrorDialog(title: Any?, message: Any?)

    /**
     * The listener receives the dialog and the pressed button number; by default it does nothing.
     */
    fun showErrorDialog(message: Any?, listener: (dialogInterface: DialogInterface, btnNum: Int) -> Unit = { _, _ -> })

    fun showErrorDialogNoInternet()

    fun hideViews()

    fun showViews()

    fun showAlertDialog(title: Any?, message: Any?)

    /**Show Snackbar message*/
    fun showSnackBarMessage(message: Any?)

    /**
     * Same listener shape as the error dialog, defaulting to a no-op.
     */
    fun showPopUpInfoDialog(title: String, content: String, listener: (dialogInterface: DialogInterface, btnNum: Int) -> Unit = { _, _ -> })

    fun showPopUpChoiceDialog(title: String, listener: () -> Unit)

    fun showPopUpSettingsDialog(title: String, message: String, buttonName: String)

    /**
     * isMigration defaults to false for the ordinary reorder case.
     */
    fun showReorderErrorPopUp(msisdn: String, isMigration: Boolean = false)

    fun showSsoLogout()

    fun showAppLinkIsNotAvailable()

    /**
     * The listener defaults to a no-op.
     */
    fun showAsyncOperationSuccessResponse(responseCode: Int, listener: () -> Unit = {})

    /**
     * The listener gets the dialog and button number and defaults to a no-op.
     */
    fun showErrorMessageByResponseCode(responseCode: Int, listener: (dialogInterface: DialogInterface, btnNum: Int) -> Unit = { _, _ -> })
}
