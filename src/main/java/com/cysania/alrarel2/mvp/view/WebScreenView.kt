/*
 * Web screen contract over BaseView that receives tariff, service, account-list and payment-link
 * results. It also shows top-up and payment flows, toggles a bar, and reports successes and errors
 * by response code. Several callbacks take a showNumber flag or an msisdn, so one screen serves
 * differing number displays.
 */
package com.cysania.alrarel2.mvp.view

import com.cysania.alrarel2.domain.entities.ServiceEntity
import com.cysania.alrarel2.mvp.commons.BaseView
import com.cysania.alrarel2.mvp.model.network.response.OplataLinkResponse
import com.cysania.alrarel2.mvp.model.network.response.ServiceAuthResponse
import com.cysania.alrarel2.mvp.model.network.response.SummaryDataResponse
import com.cysania.alrarel2.mvp.model.network.response.TariffAuthResponse
import com.cysania.alrarel2.ui.payments.PayInput

interface WebScreenView : BaseView {

    /**
     * receivedTariffs is overloaded: this form also carries a SummaryDataResponse, and the next
     * form leaves it out.
     */
    fun receivedTariffs(response: TariffAuthResponse, summaryData: SummaryDataResponse, showNumber: Boolean)

    fun receivedTariffs(response: TariffAuthResponse, showNumber: Boolean)

    fun receivedServices(response: ServiceAuthResponse, showNumber: Boolean)

    fun onReorderClicked()

    fun navigateToMain()

    fun navigateToMainWithRating(responseCode: Int)

    fun tariffReordered()

    fun successService(name: String, action: String)

    fun showErrorByCode(responseCode: Int, showNumber: Boolean)

    fun showOplataLightForUnisim(payInput: PayInput)

    /**
     * msisdn defaults to an empty string, so callers may omit it, while showTopUpForAnotherUser
     * requires one.
     */
    fun showTopUp(orderId: String, tariffPeriod: String, serviceEntity: ServiceEntity, msisdn: String = "")

    fun showTopUpForAnotherUser(orderId: String, serviceEntity: ServiceEntity, msisdn: String)

    fun hideBar()

    fun showBar()

    fun showOperationSuccessResponse()

    /**
     * serviceEntity is nullable, so a payment link may arrive without a service.
     */
    fun receiveOplataLink(link: OplataLinkResponse, serviceEntity: ServiceEntity?)

    fun showOfferFailedDialog(resultText: String)

    fun offerActivatedSuccess(responseCode: Int, name: String)
    fun receivedAccountList(isNeedAuth: Boolean, product_code: String)
    fun loadTopUp()
    fun onInvalidResponseCode(responseCode: Int, msisdn: String)
}
