/*
 * Lists what a balance screen must implement: every BaseView member, repeated here without a body,
 * plus five methods for balance results and navigation. In a Kotlin interface, an override with no
 * body is abstract again. So any default body BaseView may give these members does not apply, and
 * each class implementing BaseBalanceView has to write its own.
 */
package com.cysania.alrarel2.mvp.view

import android.content.DialogInterface
import com.cysania.alrarel2.mvp.commons.BaseView
import com.cysania.alrarel2.mvp.model.network.response.BalancesResponse

interface BaseBalanceView : BaseView {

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

    /**
     * Takes the entries as BalanceDetails objects. The empty result has its own method below, so
     * this method is not the only way a balance answer can arrive.
     */
    fun onBalanceReceived(list: List<BalancesResponse.BalanceDetails>)

    fun onEmptyBalanceReceived()

    fun noInternetConnection()

    /**
     * The number is a plain String, and this contract does no checking or formatting of it.
     */
    fun navigateToMobileCare(phoneNumber: String)

    fun navigateToServices()
}
