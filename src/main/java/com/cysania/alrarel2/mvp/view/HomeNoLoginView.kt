/*
 * Contract for the home screen variant that takes ServiceNoAuthResponse and TariffsResponse, not
 * the Auth types used by HomeLoginView. All BaseView members are redeclared without bodies, which
 * makes them abstract again. The shared names openMultiAccount, openMigration, openSignIn,
 * navigateToShakeAndWin, navigatePromoDetails, receiveDevices and scrollTOPosition match
 * HomeLoginView, so one class can implement both without clashes.
 */
package com.cysania.alrarel2.mvp.view

import android.content.DialogInterface
import com.cysania.alrarel2.mvp.commons.BaseView
import com.cysania.alrarel2.mvp.model.network.response.BannerResponse
import com.cysania.alrarel2.mvp.model.network.response.DeviceResponse
import com.cysania.alrarel2.mvp.model.network.response.ServiceNoAuthResponse
import com.cysania.alrarel2.mvp.model.network.response.TariffsResponse
import com.cysania.alrarel2.mvp.model.room.entity.MultiAccountEntity

interface HomeNoLoginView : BaseView {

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
     * Gets the whole ServiceNoAuthResponse, where HomeLoginView gets a List of
     * ServiceAuthResponse.Services.
     */
    fun receivedServices(serviceNoAuthResponse: ServiceNoAuthResponse)

    /**
     * Unlike HomeLoginView.receivedBanners, no response code comes with the banners here.
     */
    fun receivedBanners(bannersResponse: BannerResponse)

    fun openMultiAccount()

    fun openMigration()

    fun openSignIn()

    fun navigateToShakeAndWin()

    fun receivedTariffs(tariffsResponse: TariffsResponse)

    /**
     * Entries are MultiAccountEntity rows of the room entity type. An empty list is accepted by
     * the signature.
     */
    fun receivedAccountList(accountList: List<MultiAccountEntity>)

    fun goToAlrarel()

    fun navigatePromoDetails()

    fun receiveDevices(deviceResponse: DeviceResponse)

    fun scrollTOPosition(position: Int)
}
