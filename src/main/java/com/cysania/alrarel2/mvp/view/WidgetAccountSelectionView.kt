/*
 * Widget account selection contract over BaseView. It delivers Room account and widget entities,
 * and reports button activation, navigation and the opening of widget settings.
 */
package com.cysania.alrarel2.mvp.view

import com.cysania.alrarel2.mvp.commons.BaseView
import com.cysania.alrarel2.mvp.model.room.entity.MultiAccountEntity
import com.cysania.alrarel2.mvp.model.room.entity.WidgetMultiEntity

interface WidgetAccountSelectionView : BaseView {
    fun buttonActivated(number: String, name: String, isNeedAuth: Boolean)

    fun receivedAccountList(accountList: MutableList<MultiAccountEntity>, selectNumber: String)

    /**
     * Unlike receivedAccountList, this also passes a position along with the list and the selected
     * number.
     */
    fun receivedAccountListAfterToken(accountList: MutableList<MultiAccountEntity>, selectNumber: String, position: Int)

    fun navigateMain()

    fun receiveWidgetItemList(items: List<WidgetMultiEntity>)

    fun openWidgetSettings()
}
