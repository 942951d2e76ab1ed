/*
 * Contract for a screen that receives a token and summary data. Like the other view interfaces, it
 * redeclares every BaseView member without a body, which makes each one abstract again here. It
 * adds two methods, each taking a whole network response object instead of extracted fields.
 */
package com.cysania.alrarel2.mvp.view

import android.content.DialogInterface
import com.cysania.alrarel2.mvp.commons.BaseView
import com.cysania.alrarel2.mvp.model.network.response.SummaryDataResponse
import com.cysania.alrarel2.mvp.model.network.response.TokenResponse

interface ContractUserView : BaseView {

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

    /**
     * The action has the same (DialogInterface, Int) shape as the lambda in the second
     * showErrorDialog. The implementer decides which message each response code maps to.
     */
    public override fun showErrorMessageByResponseCode(responseCode: Int, action: (DialogInterface, Int) -> Unit)

    public override fun showSsoLogout()

    public override fun showAppLinkIsNotAvailable()

    public override fun showReorderErrorPopUp(message: String, retryable: Boolean)

    public override fun showViews()

    public override fun hideViews()

    /**
     * The whole TokenResponse is handed over, so the implementer reads the fields it needs itself.
     */
    fun receiveTokenResponse(tokenResponse: TokenResponse)

    /**
     * Takes the same SummaryDataResponse type that HomeLoginView.summaryDataReceived receives, but
     * with no retry flag.
     */
    fun receiveDataContract(summaryDataResponse: SummaryDataResponse)
}
