/*
 * Screen contract driven by GiftsHistoryPresenter: it receives the month-split gift list, one or
 * several total rows, progress toggles, and separate empty, network and server error states.
 */
package com.cysania.alrarel2.ui.gifts.history

import com.cysania.alrarel2.mvp.commons.BaseView
import com.cysania.alrarel2.mvp.model.network.response.gifts.GiftHistory

/**
 * View interface for the gifts history screen.
 */
interface GiftsHistoryView : BaseView {
    fun showHistoryGifts(gifts: List<GiftHistory>)
    fun showNetworkError()
    fun showProgressView()
    fun hideProgressView()
    fun showTotalHistoryGifts(gifts: List<TotalHistoryGift>)
    fun showEmptyView()
    fun hideHistoryViewView()
    fun hideTotalHistoryViewView()
    fun showSingleTotalGift(totalHistoryGift: TotalHistoryGift)
    fun showServerError()
}
