/*
 * Contract for a screen that shows cashback state. All BaseView members are redeclared without
 * bodies, so implementers must define each of them, whatever BaseView provides by default. Four
 * extra methods carry the data: an active sum, a waiting sum, a list of Cashback items, and a
 * signal that a withdrawal went through.
 */
package com.cysania.alrarel2.mvp.view

import android.content.DialogInterface
import com.cysania.alrarel2.mvp.commons.BaseView
import com.cysania.alrarel2.mvp.model.network.response.simagotchi.Cashback

interface CashbackView : BaseView {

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
     * Sums are passed as String, not as a numeric type. The implementer gets display text, not a
     * value to compute with.
     */
    fun onCashbackActiveReceived(sum: String)

    fun onCashbackWaitingReceived(sum: String)

    /**
     * Any list can arrive here, including an empty one. No separate callback exists for the empty
     * case.
     */
    fun onCashbacksLoaded(cashbacks: List<Cashback>)

    /**
     * Takes no argument, so no amount or result object travels with the withdrawal signal.
     */
    fun onCashbackWithdrawn()
}
