/*
 * Contract for a screen listing gifts and applying one. BaseView's members reappear as bodiless
 * overrides, which makes them abstract again, so implementers must write every one. Two methods
 * carry the gift flow: a list of Gift items on load, and a no-argument signal once a gift has been
 * applied.
 */
package com.cysania.alrarel2.mvp.view

import android.content.DialogInterface
import com.cysania.alrarel2.mvp.commons.BaseView
import com.cysania.alrarel2.mvp.model.network.response.simagotchi.Gift

interface GiftView : BaseView {

    public override fun showAlertDialog(title: Any?, content: Any?)

    public override fun showProgressBar()

    public override fun hideProgressBar()

    public override fun showProgressDialog(message: String)

    public override fun hideProgressDialog()

    public override fun showSnackBarMessage(message: Any?)

    public override fun showAsyncOperationSuccessResponse(responseCode: Int, callback: (() -> Unit))

    public override fun showPopUpChoiceDialog(message: String, onConfirm: (() -> Unit))

    /**
     * The onClick lambda has the shape of DialogInterface.OnClickListener.onClick. It receives the
     * dialog and the index of the button that was pressed.
     */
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
     * No argument is passed, so the implementer learns only that applying finished, not which gift
     * was applied.
     */
    fun onGiftApplied()

    /**
     * An empty list also arrives here, since this interface has no separate empty-result callback.
     */
    fun onGiftsLoaded(gifts: List<Gift>)
}
