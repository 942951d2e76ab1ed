/*
 * Declares the callbacks a presenter uses to drive the account screen. Some deliver data, such as
 * balances, services, summary data, notifications and tariff details. Others ask the screen to
 * navigate, show pop-ups or refresh parts of itself. Two parameters have defaults, so callers may
 * omit them.
 */
package com.cysania.alrarel2.mvp.view

import com.cysania.alrarel2.domain.entities.NotificationEntity
import com.cysania.alrarel2.domain.entities.ServiceEntity
import com.cysania.alrarel2.mvp.commons.BaseView
import com.cysania.alrarel2.mvp.model.data.TurboServiceEntity
import com.cysania.alrarel2.mvp.model.network.response.BalancesResponse
import com.cysania.alrarel2.mvp.model.network.response.ServiceAuthResponse
import com.cysania.alrarel2.mvp.model.network.response.SummaryDataResponse

interface AccountView : BaseView {

    fun receiveBalances(balances: List<BalancesResponse.BalanceDetails>)

    /**
     * Callers that omit the flag pass false.
     */
    fun receiveActivationServices(services: List<ServiceAuthResponse.Services>, isShowTariffSubscription: Boolean = false)

    fun receivedSummaryData(response: SummaryDataResponse)

    /**
     * The unread count comes separately from the list, so the screen does not derive it from the
     * entries.
     */
    fun receiveNotifications(notifications: List<NotificationEntity>, unreadAmount: Int)

    fun receiveReorder()

    /**
     * Receives an order id, tariff period and the service it belongs to.
     */
    fun showTopUp(orderId: String, tariffPeriod: String, serviceEntity: ServiceEntity)

    fun openProfile(masterPhoneNumber: String, hierarchyType: String = "")

    fun showRatingAppPopUp()

    fun receiveNoConnection()

    fun navigateMain()

    fun openSignIn()

    fun logout()

    fun tariffReordered()

    fun navigateSimagotchi()

    fun showControlLines()

    fun updateWidget()

    fun updateBalancesCredit(isCreditLimitInfo: Boolean)

    fun scrollTOPosition(position: Int)

    fun showTurboButton()

    fun showTurboServiceDetails(turboServiceEntity: TurboServiceEntity, tariffDate: String, period: String)

    fun openMigration()

    fun showVoliaBundle(balances: List<BalancesResponse.BalanceDetails>)

    fun showTariffDate(
        visibility: Boolean,
        tariffDateTitle: String,
        tariffDate: String,
        colorRes: Int
    )

    fun showTariffSubscription(tariffSubscriptionServices: List<ServiceAuthResponse.Services>)

    fun openMultiAccount()

    fun openSlaveProfile(phoneNumber: String)

    fun resetAdapter()

    fun updateRoamingCountry()

    fun onReorderClicked()

    fun navigateEvnoRia()

    fun navigateRoaming()

    /**
     * Receives the response code that was not accepted and the phone number the request was made
     * for.
     */
    fun onInvalidResponseCode(responseCode: Int, msisdn: String)

    /** A request failed; the screen shows the generic error. */
    fun showError()
}
