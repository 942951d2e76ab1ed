/*
 * Largest screen contract in this group. Besides all BaseView members redeclared without bodies,
 * which makes them abstract again, it adds callbacks in four kinds. Some receive data, such as
 * services, banners, summary data, tariffs and devices. Some open or navigate to other screens.
 * Some show banners and panels. Some control scrolling. Several methods take response objects
 * whole, and a few carry a responseCode or flags that choose how the implementer reacts.
 */
package com.cysania.alrarel2.mvp.view

import android.content.DialogInterface
import com.cysania.alrarel2.domain.entities.InAppEntity
import com.cysania.alrarel2.domain.entities.ServiceEntity
import com.cysania.alrarel2.mvp.commons.BaseView
import com.cysania.alrarel2.mvp.model.data.TurboServiceEntity
import com.cysania.alrarel2.mvp.model.network.response.BannerResponse
import com.cysania.alrarel2.mvp.model.network.response.DeviceResponse
import com.cysania.alrarel2.mvp.model.network.response.ServiceAuthResponse
import com.cysania.alrarel2.mvp.model.network.response.SummaryDataResponse
import com.cysania.alrarel2.mvp.model.network.response.TariffAuthResponse

interface HomeLoginView : BaseView {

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

    /**
     * The retryable flag is carried with the message, so the implementer can offer a retry action
     * only when it is true.
     */
    public override fun showReorderErrorPopUp(message: String, retryable: Boolean)

    public override fun showViews()

    public override fun hideViews()

    /**
     * Gets a list of nested Services objects, while HomeNoLoginView.receivedServices gets the
     * whole ServiceNoAuthResponse.
     */
    fun receivedServices(services: List<ServiceAuthResponse.Services>)

    fun showTransferSimToEsim(mainBalanceAmount: Double, isAlreadyTransfer: Boolean)

    fun navigateToService(service: ServiceAuthResponse.Services)

    /**
     * The response code travels with the banners, so the implementer can tell result codes apart
     * even though a body is given.
     */
    fun receivedBanners(bannersResponse: BannerResponse, responseCode: Int)

    /**
     * The retry flag tells the implementer whether this delivery follows a repeated request.
     */
    fun summaryDataReceived(summaryDataResponse: SummaryDataResponse, retry: Boolean)

    /**
     * Pairs the code with a msisdn String so that the handling can refer to that number.
     */
    fun onInvalidResponseCode(responseCode: Int, msisdn: String)

    fun navigateToAllServices()

    fun navigateToDiiaRegistration()

    fun navigateToDiiaIdentification()

    fun navigateToShakeAndWin()

    fun openMultiAccount()

    fun openMigration()

    fun openSignIn()

    fun openInApp(inAppEntity: InAppEntity)

    fun openDeeplink(deeplink: String)

    fun showTopUp(orderId: String, tariffPeriod: String, serviceEntity: ServiceEntity)

    fun navigateLte()

    fun navigateGifts()

    fun navigateToChooseLocation()

    fun navigateToRoaming()

    fun navigatePromoDetails()

    fun showIdentificationBanner()

    fun showRegistrationBanner()

    fun showControlLines()

    fun showBannerContentInWebView(url: String)

    /**
     * Despite the get prefix, this returns Unit. It receives visibility, text, date and a colour
     * resource id to display.
     */
    fun getTariffFeeDate(visible: Boolean, title: String, date: String, colorRes: Int)

    /**
     * Three tariff callbacks take the same TariffAuthResponse type. Which one is called chooses
     * the case: the normal one, no migration, or location not found.
     */
    fun receiveTariffs(reorderResponse: TariffAuthResponse)

    fun receiveTariffsNoMigration(reorderResponse: TariffAuthResponse)

    fun receiveTariffsLocationNotFound(reorderResponse: TariffAuthResponse)

    fun tariffReordered()

    fun resetAdapter()

    fun onReorderClicked()

    fun receiveDevices(deviceResponse: DeviceResponse)

    /**
     * Two scroll methods take a position. One name ends in Flag, and the other uses the mixed-case
     * TOPosition spelling, which also appears in HomeNoLoginView.
     */
    fun scrollToPositionFlag(position: Int)

    fun scrollTOPosition(position: Int)

    fun receiveNoConnection()

    fun showTurboServiceDetails(turboServiceEntity: TurboServiceEntity, tariffDate: String, period: String)

    fun showTransferEsim(visible: Boolean)

    fun badToken()
}
