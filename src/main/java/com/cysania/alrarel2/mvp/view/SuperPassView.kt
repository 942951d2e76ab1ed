/*
 * Lists the callbacks a presenter calls on the SuperPass screen: success and error pop-ups, token
 * results for normal use and for logout, loss of connection, a bad token and logout itself. It
 * also redeclares many BaseView members with unchanged signatures, so an implementer of this
 * interface provides every screen action in one place.
 */
package com.cysania.alrarel2.mvp.view

import android.content.DialogInterface
import android.os.Bundle
import com.cysania.alrarel2.mvp.commons.BaseView
import com.cysania.alrarel2.mvp.model.network.response.TokenResponse

interface SuperPassView : BaseView {

    fun popUpSuccess()

    /**
     * receiveToken and receiveTokenLogout take the same response type; the presenter decides which
     * one to call, so the implementer must not treat them as the same.
     */
    fun receiveToken(response: TokenResponse)

    fun receiveNoConnection()

    fun receiveTokenLogout(response: TokenResponse)

    fun logout()

    /**
     * These overrides only restate BaseView members without defaults, so each must still be
     * implemented.
     */
    override fun showViews()

    override fun hideViews()

    fun popUpError()

    fun popUpErrorWrongPassword()

    fun badToken()

    override fun showPopUpChoiceDialog(message: String, action: () -> Unit)

    override fun showErrorDialogNoInternet()

    override fun showAppLinkIsNotAvailable()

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

    override fun showErrorDialog(title: Any?, callback: (DialogInterface, Int) -> Unit)

    override fun showErrorMessageByResponseCode(code: Int, callback: (DialogInterface, Int) -> Unit)

    override fun showAlertDialog(title: Any?, message: Any?)

    override fun hideProgressBar()

    override fun hideProgressDialog()

    override fun showProgressBar()

    override fun showProgressDialog(message: String)

    override fun showSnackBarMessage(message: Any?)

    override fun showPopUpInfoDialog(
        title: String,
        message: String,
        callback: (DialogInterface, Int) -> Unit,
    )

    override fun showReorderErrorPopUp(businessCode: String, showTryAgainButton: Boolean)
}
