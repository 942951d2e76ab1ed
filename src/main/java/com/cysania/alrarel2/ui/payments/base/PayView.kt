/*
 * Defines what a payment screen must display: card input for a cost, a Google Pay sheet from a
 * PaymentDataRequest, a 3-D Secure page, success info, a missing-phone notice and a cost error.
 * The BaseView members that follow are redeclared with identical signatures, so implementing
 * PayView still requires all of them and adds no behaviour to them.
 */
package com.cysania.alrarel2.ui.payments.base

import android.content.DialogInterface
import com.cysania.alrarel2.mvp.commons.BaseView
import com.cysania.alrarel2.ui.payments.topup_success.TopUpSuccessData
import com.google.android.gms.wallet.PaymentDataRequest

interface PayView : BaseView {
    fun showCardInput(totalCost: Int)
    fun showSuccessPaymentInfo(topUpSuccessData: TopUpSuccessData)
    /**
     * url is nullable while the post form string is not.
     */
    fun show3DSecure(url: String?, buildPostForm: String)
    fun showGPayProcess(request: PaymentDataRequest)
    fun hideGPay()
    fun showEmptyPhoneInfo()
    /**
     * Implementing classes inherit this false default on their overrides and may not declare their
     * own.
     */
    fun showCostError(scrollToError: Boolean = false)
    fun hideCostError()

    //Base View
    override fun showAlertDialog(title: Any?, message: Any?)

    override fun showProgressBar()

    override fun hideProgressBar()

    override fun showViews()

    override fun hideViews()

    override fun showPopUpSettingsDialog(title: String, message: String, goToSettingsTitle: String)

    override fun showPopUpChoiceDialog(message: String, onConfirm: () -> Unit)

    override fun showErrorDialog(title: Any?, message: Any?)

    /**
     * Overload of the two-argument showErrorDialog, where the listener receives the dialog and the
     * clicked button number.
     */
    override fun showErrorDialog(message: Any?, listener: (dialogInterface: DialogInterface, btnNum: Int) -> Unit)

    override fun showErrorMessageByResponseCode(responseCode: Int, listener: (dialogInterface: DialogInterface, btnNum: Int) -> Unit)

    override fun showErrorDialogNoInternet()

    override fun showPopUpInfoDialog(title: String, content: String, listener: (dialogInterface: DialogInterface, btnNum: Int) -> Unit)

    override fun showReorderErrorPopUp(message: String, isPurchase: Boolean)

    override fun showSnackBarMessage(message: Any?)

    override fun showProgressDialog(message: String)

    override fun hideProgressDialog()

    override fun showAppLinkIsNotAvailable()

    override fun showAsyncOperationSuccessResponse(code: Int, action: () -> Unit)

    override fun showSsoLogout()
}
