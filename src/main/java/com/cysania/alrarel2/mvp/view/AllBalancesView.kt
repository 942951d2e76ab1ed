/*
 * Callbacks for the all-balances screen: bonus presence and lost connection.
 */
package com.cysania.alrarel2.mvp.view

import com.cysania.alrarel2.mvp.commons.BaseView

interface AllBalancesView : BaseView {

    fun getCheckedBonuses(containsBonuses: Boolean)

    fun receiveNoConnection()

}
