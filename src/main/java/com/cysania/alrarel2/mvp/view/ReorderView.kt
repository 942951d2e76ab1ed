/*
 * Declares how a reorder can end: a top-up prompt keyed by order id, completion, or an invalid
 * response code; it can also report whether a cashback promo is available.
 */
package com.cysania.alrarel2.mvp.view

import com.cysania.alrarel2.domain.entities.ServiceEntity
import com.cysania.alrarel2.mvp.commons.BaseView

interface ReorderView : BaseView {
    fun showTopUp(orderId: String, serviceEntity: ServiceEntity, msisdn: String)
    fun tariffReordered()
    fun onInvalidResponseCode(responseCode: Int, msisdn: String)
    fun showCashbackPromo(available: Boolean, cashbackSize: String)
}
