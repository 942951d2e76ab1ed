/*
 * Declares what a screen implementing CallMeBackView must provide. It restates all BaseView
 * members as bodiless overrides, which makes them abstract again and sets aside any default body
 * BaseView has. It adds three methods: going to the main login, reporting that there is no
 * connection, and showing a success text.
 */
package com.cysania.alrarel2.mvp.view

import android.content.DialogInterface
import com.cysania.alrarel2.mvp.commons.BaseView

interface CallMeBackView : BaseView {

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

    /**
     * When the second argument is a lambda, this overload is picked. A null second argument can
     * only match the (Any?, Any?) overload, because a non-null function type rejects null.
     */
    public override fun showErrorDialog(message: Any?, action: (DialogInterface, Int) -> Unit)

    public override fun showErrorDialogNoInternet()

    public override fun showErrorMessageByResponseCode(responseCode: Int, action: (DialogInterface, Int) -> Unit)

    public override fun showSsoLogout()

    public override fun showAppLinkIsNotAvailable()

    public override fun showReorderErrorPopUp(message: String, retryable: Boolean)

    public override fun showViews()

    public override fun hideViews()

    fun navigateToMainLogin()

    fun showErrorNoInternet()

    /**
     * Unlike the Any? parameters of the inherited dialog methods, the message here must be a
     * non-null String.
     */
    fun showSuccessMessage(message: String)
}
