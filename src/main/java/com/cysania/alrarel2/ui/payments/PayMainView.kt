/*
 * Declares the two screens the payment presenter can ask its view to show, one for each branch of
 * launchPay.
 */
package com.cysania.alrarel2.ui.payments

import com.cysania.alrarel2.domain.entities.ServiceEntity
import com.cysania.alrarel2.mvp.commons.BaseView
import com.cysania.alrarel2.ui.payments.PayActivity.PayFlow

interface PayMainView : BaseView {
    fun showOplataLight(orderId: String, offerName: String, offerDescription: String, service: ServiceEntity?,
                        msisdn: String, payFlow: PayFlow, refLinkOwner: String)
    /**
     * Callers may leave out payFlow, which then falls back to DEFAULT.
     */
    fun showTopUp(price: Int, msisdn: String, payFlow: PayFlow = PayFlow.DEFAULT)
}
