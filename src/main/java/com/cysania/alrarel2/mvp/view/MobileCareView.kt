/*
 * Extends BaseView with a cashback promo flag and size, several navigation callbacks and a list of
 * items to show.
 */
package com.cysania.alrarel2.mvp.view

import com.cysania.alrarel2.mvp.commons.BaseView
import com.cysania.alrarel2.ui.adapter.MobileCareItem

interface MobileCareView: BaseView {

    fun showCashbackPromo(available: Boolean, cashbackSize: String)

    fun navigateToOfferActivation()
    fun navigateToReorder()
    fun navigateToRefill()
    fun navigateToCallMeBack()
    fun navigateToTariffSubscription()
    /**
     * Unlike the other navigation callbacks here, this one takes a URL string.
     */
    fun navigateToTwiceTheKind(url: String)
    fun setItems(items: List<MobileCareItem>)
}
