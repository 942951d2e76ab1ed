/*
 * Declares how an offer activation can end for its screen: success for a number, a top-up prompt
 * with payment and service data, an invalid response code, or insufficient funds.
 */
package com.cysania.alrarel2.mvp.view

import com.cysania.alrarel2.domain.entities.ServiceEntity
import com.cysania.alrarel2.domain.entities.ServiceOplataEntity
import com.cysania.alrarel2.mvp.commons.BaseView

interface OfferActivationView : BaseView {
    fun offerSuccessful(msisdnB: String)
    fun showTopUp(
        oplataLinkResponse: ServiceOplataEntity,
        serviceEntity: ServiceEntity,
        msisdn: String,
    )

    fun onInvalidResponseCode(responseCode: Int, msisdn: String)
    fun onInvalidResponseCodePlatinumClub(responseCode: Int, msisdn: String)
    fun onInsufficientFundsService(msisdn: String, fromMaster: Boolean)
}
