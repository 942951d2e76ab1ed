package com.cysania.alrarel2.mvp.view

import android.os.Bundle
import com.cysania.alrarel2.mvp.commons.BaseView
import com.cysania.alrarel2.mvp.model.network.response.TokenResponse

/**
 * View for the SuperPass screen. The overrides restate BaseView members with the same signatures.
 */
interface SuperPassView : BaseView {

    fun popUpSuccess()

    fun receiveToken(response: TokenResponse)

    fun receiveNoConnection()

    fun receiveTokenLogout(response: TokenResponse)

    fun logout()

    override fun showViews()

    override fun hideViews()

    fun popUpError()

    fun popUpErrorWrongPassword()

    fun badToken()

    override fun showPopUpChoiceDialog(message: String, action: () -> Unit)

    override fun showErrorDialogNoInternet()

    override fun showAppLinkIsNotAvailable()

    /**
     * dismissCallback is invoked after the success response for businessAction is shown.
     */
    override fun showAsyncOperationSuccessResponse(
        businessAction: Int,
        dismissCallback: () -> Unit,
    )

    override fun showSsoLogout()

    override fun showPopUpSettingsDialog(
        message: String,
        okButtonText: String,
        negativeButtonText: String,
    )

    override fun showErrorDialog(title: Any?, message: Any?)

    /**
     * The callback receives an Int and an optional Bundle when the dialog is dismissed.
     */
    override fun showErrorDialog(title: Any?, callback: (Int, Bundle?) -> Unit)

    override fun showErrorMessageByResponseCode(code: Int, callback: (Int, Bundle?) -> Unit)

    override fun showAlertDialog(title: Any?, message: Any?)

    override fun hideProgressBar()

    override fun hideProgressDialog()

    override fun showProgressBar()

    override fun showProgressDialog(message: String)

    override fun showSnackBarMessage(message: Any?)

    /**
     * The callback receives a String and an optional Bundle.
     */
    override fun showPopUpInfoDialog(
        title: String,
        message: String,
        callback: (String, Bundle?) -> Unit,
    )

    override fun showReorderErrorPopUp(businessCode: String, showTryAgainButton: Boolean)
}
