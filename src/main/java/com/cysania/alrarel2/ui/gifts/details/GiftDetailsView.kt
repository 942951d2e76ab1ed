/*
 * Callbacks the gift details presenter drives on the main thread: the gift list, empty and error
 * states, the progress view while loading, then the outcome of ordering a gift option.
 */
package com.cysania.alrarel2.ui.gifts.details

import com.cysania.alrarel2.mvp.commons.BaseView
import com.cysania.alrarel2.mvp.model.network.response.gifts.GiftDetailsResponse

interface GiftDetailsView: BaseView {
    // Gift Details
    fun showGiftDetails(gifts: List<GiftDetailsResponse.GiftInfo>)
    fun showNetworkError()
    fun showProgressView()
    fun showServerError()
    fun hideProgressView()
    fun showEmptyView()

    // Gift order
    fun offerActivatedSuccess(name: String)
    fun showGiftOrderingSuccess()
    fun showRefillGiftSuccessDialog()
    fun showNotEnoughMoneyDialog(info: String)
}
