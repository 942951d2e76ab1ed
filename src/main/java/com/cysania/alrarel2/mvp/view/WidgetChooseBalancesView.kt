/*
 * Widget balance chooser contract over BaseView. It receives balances and widget item lists, and
 * reports background save or removal, button state and adapter refreshes.
 */
package com.cysania.alrarel2.mvp.view

import com.cysania.alrarel2.mvp.commons.BaseView
import com.cysania.alrarel2.mvp.model.network.response.BalancesResponse
import com.cysania.alrarel2.mvp.model.room.entity.WidgetMultiEntity

interface WidgetChooseBalancesView : BaseView {

    fun balancesListReceived(balancesResponse: BalancesResponse)

    fun navigateToWidgetSettingsScreen()

    fun activatedButton(flag: Boolean)

    fun receiveBackgroundRemoved()

    fun receiveBackgroundSave()

    fun receiveWidgetItemList(widgetList: List<WidgetMultiEntity>)

    fun onMaxBalanceSelected()

    fun updateAdapters()

    /**
     * This takes the same List<WidgetMultiEntity> type as receiveWidgetItemList but is a separate
     * callback.
     */
    fun responseRemoveList(items: List<WidgetMultiEntity>)
}
