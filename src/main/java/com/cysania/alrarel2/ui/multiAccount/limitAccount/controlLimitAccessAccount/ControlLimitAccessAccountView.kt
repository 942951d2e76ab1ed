/*
 * Defines what a presenter can ask the access-account screen to do. It fills in the user data,
 * balances, credit, tariff and menu items, switches the progress and content views, shows dialogs,
 * toasts and snackbars, and opens web, tariff and navigation targets. Many members override
 * BaseView declarations, and the rest belong only to this screen.
 */
package com.cysania.alrarel2.ui.multiAccount.limitAccount.controlLimitAccessAccount

import android.content.DialogInterface
import com.cysania.alrarel2.domain.entities.credit.CreditLimitInfoEntity
import com.cysania.alrarel2.mvp.commons.BaseView
import com.cysania.alrarel2.mvp.model.data.MainMenuEntity
import com.cysania.alrarel2.mvp.model.network.response.BalancesResponse
import com.cysania.alrarel2.ui.adapter.multiAccount.MyTariffItem

interface ControlLimitAccessAccountView : BaseView {

    fun setUserData(phoneNumber: String, name: String, accountTypeId: Int)

    /**
     * Despite its name, this returns nothing; it hands the view a visibility flag, a title, a date
     * text and a color value to show.
     */
    fun getTariffFeeDate(visibility: Boolean, tariffDateTitle: String, tariffDate: String, colorRes: Int)

    fun setBalances(balances: List<BalancesResponse.BalanceDetails>)

    fun setMyTariff(myTariffItem: MyTariffItem)

    /**
     * This updates the credit part of the balances from a CreditLimitInfoEntity, separately from
     * setBalances.
     */
    fun updateBalancesCredit(creditLimitInfo: CreditLimitInfoEntity)

    override fun showProgressBar()

    override fun hideProgressBar()

    override fun showViews()

    override fun hideViews()

    /**
     * fromMaster and msisdnB default to null, and implementations inherit these defaults. Callers
     * can therefore pass only name, url and webViewUrl.
     */
    fun openWebActivity(
        name: String,
        url: String,
        webViewUrl: String,
        fromMaster: Boolean? = null,
        msisdnB: String? = null
    )

    /**
     * phoneNumber and hierarchyType are the same two values that
     * ControlLimitAccessAccountFragmentArgs holds; name comes on top of them.
     */
    fun navigateToProfile(phoneNumber: String, name: String, hierarchyType: String)

    /**
     * Only phoneNumber is passed, the single argument that the settings action carries.
     */
    fun navigateToSettings(phoneNumber: String)

    fun navigateToReorder(phoneNumber: String)

    fun setItems(items: List<MainMenuEntity>)

    fun openAllBalances(phoneNumber: String)

    fun openActionView(phoneNumber: String)

    fun openTariffActivity(item: MyTariffItem)

    /**
     * This takes no arguments, while setItems receives a ready list of MainMenuEntity.
     */
    fun initMenuItems()

    fun openMobileCare(phoneNumber: String)

    override fun showProgressDialog(text: String)

    override fun hideProgressDialog()

    override fun showAlertDialog(title: Any?, message: Any?)

    override fun showErrorDialog(title: Any?, message: Any?)

    override fun showPopUpInfoDialog(
        message: String,
        title: String,
        clickListener: (DialogInterface, Int) -> Unit
    )

    override fun showPopUpSettingsDialog(
        message: String,
        title: String,
        cancel: String
    )

    override fun showErrorDialogNoInternet()

    /**
     * The title is passed as an Int, unlike the text titles in the other dialogs.
     */
    override fun showAsyncOperationSuccessResponse(title: Int, clickListener: () -> Unit)

    /**
     * This overload is told apart from showErrorDialog(title, message) by its click-listener
     * parameter.
     */
    override fun showErrorDialog(message: Any?, clickListener: (DialogInterface, Int) -> Unit)

    override fun showErrorMessageByResponseCode(responseCode: Int, clickListener: (DialogInterface, Int) -> Unit)

    override fun showSnackBarMessage(message: Any?)

    override fun showPopUpChoiceDialog(title: String, clickListener: (() -> Unit))

    override fun showAppLinkIsNotAvailable()

    /**
     * This is declared here and not in BaseView, so only this screen's view must provide it.
     */
    fun showToast(stringId: Int)

    override fun showReorderErrorPopUp(msg: String, cancelable: Boolean)

    override fun showSsoLogout()
    /**
     * A Boolean switches the reorder display on or off; error cases go through
     * showReorderErrorPopUp instead.
     */
    fun showReorder(isShown: Boolean)
}
