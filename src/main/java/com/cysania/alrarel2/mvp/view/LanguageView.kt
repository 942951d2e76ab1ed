/*
 * Contract for a language screen that also receives a token. All BaseView members are redeclared
 * here without bodies, which makes them abstract again. It adds setLanguage, success and error
 * pop-ups that take no text, and receiveToken, which passes a TokenResponse whole, as
 * ContractUserView.receiveTokenResponse does.
 */
package com.cysania.alrarel2.mvp.view

import android.content.DialogInterface
import com.cysania.alrarel2.mvp.commons.BaseView
import com.cysania.alrarel2.mvp.model.network.response.TokenResponse

interface LanguageView : BaseView {

    public override fun showAlertDialog(title: Any?, content: Any?)

    public override fun showProgressBar()

    public override fun hideProgressBar()

    public override fun showProgressDialog(message: String)

    public override fun hideProgressDialog()

    public override fun showSnackBarMessage(message: Any?)

    public override fun showAsyncOperationSuccessResponse(responseCode: Int, callback: (() -> Unit))

    public override fun showPopUpChoiceDialog(message: String, onConfirm: (() -> Unit))

    public override fun showPopUpInfoDialog(title: String, message: String, onClick: (DialogInterface, Int) -> Unit)

    public override fun showPopUpSettingsDialog(title: String, message: String, buttonTitle: String)

    public override fun showErrorDialog(title: Any?, content: Any?)

    public override fun showErrorDialog(message: Any?, action: (DialogInterface, Int) -> Unit)

    public override fun showErrorDialogNoInternet()

    public override fun showErrorMessageByResponseCode(responseCode: Int, action: (DialogInterface, Int) -> Unit)

    public override fun showSsoLogout()

    public override fun showAppLinkIsNotAvailable()

    public override fun showReorderErrorPopUp(message: String, retryable: Boolean)

    public override fun showViews()

    public override fun hideViews()

    fun setLanguage()

    /**
     * Neither pop-up takes a message. The text shown comes from the implementer, not from the
     * caller.
     */
    fun successLanguagePopUp()

    fun errorPopUp()

    /**
     * Takes the same TokenResponse type as ContractUserView.receiveTokenResponse, under a
     * different method name.
     */
    fun receiveToken(tokenResponse: TokenResponse)
}
