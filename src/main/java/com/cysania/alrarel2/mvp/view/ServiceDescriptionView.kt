/*
 * Declares the callbacks through which a service description screen gets service data and a
 * payment link. It then learns how an activation or deactivation ended: success for a service or
 * an offer, dialogs keyed by response code, failure text, a roaming error, insufficient funds, a
 * web page to open, or a return to the main screen.
 */
package com.cysania.alrarel2.mvp.view

import com.cysania.alrarel2.domain.entities.ServiceEntity
import com.cysania.alrarel2.mvp.commons.BaseView
import com.cysania.alrarel2.mvp.model.network.response.OplataLinkResponse
import com.cysania.alrarel2.mvp.model.network.response.ServiceAuthResponse

interface ServiceDescriptionView : BaseView {

    fun receiveService(service: ServiceAuthResponse.Services, action: String)

    fun receiveOplataLink(oplataLinkResponse: OplataLinkResponse, serviceEntity: ServiceEntity)
    fun showUnavailableService(showNumber: Boolean)

    fun showPopUpChangingService(showNumber: Boolean)

    fun serviceActivatedSuccess(responseCode: Int, name: String, action: String)

    fun showOkOfferDialog(responseCode: Int, resultText: String)
    fun showOkServiceDialog(responseCode: Int)
    fun showFailedDialog(resultText: String)
    fun showRoamingServiceError(message: String)

    fun onInsufficientFundsService(code: String, type: String, state: String)

    fun offerActivatedSuccess(responseCode: Int, name: String)

    fun serviceDeactivatedSuccess(responseCode: Int, name: String)

    fun openWebActivity(name: String, wvUrl: String, webviewUrl: String)

    fun navigateMain(responseCode: Int)

}
