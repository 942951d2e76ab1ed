/*
 * Callbacks for choosing which balances to show. Minutes, SMS, internet and the full list are
 * delivered separately. Selecting, removing and saving each pass the current selection back.
 */
package com.cysania.alrarel2.mvp.view

import com.cysania.alrarel2.mvp.commons.BaseView
import com.cysania.alrarel2.mvp.model.network.response.BalancesResponse

interface BalancesSettingsView : BaseView {

    fun receiveMinutes(minutesList: List<BalancesResponse.BalanceDetails>)

    fun receiveSMS(smsList: List<BalancesResponse.BalanceDetails>)

    fun receiveInternet(internetList: List<BalancesResponse.BalanceDetails>)

    fun receiveAllBalances(list: List<BalancesResponse.BalanceDetails>)

    /**
     * Each of these three passes the whole current selection, not only the changed item.
     */
    fun onBalanceSelected(selectedList: List<BalancesResponse.BalanceDetails>)

    fun onBalancesRemoved(selectedList: List<BalancesResponse.BalanceDetails>)

    fun onBalancesSaved(selectedList: List<BalancesResponse.BalanceDetails>)

    /**
     * Signals that the selection has reached its maximum; the limit itself is not part of this
     * interface.
     */
    fun onMaxBalancesSelected()

    fun updateAdapters()

    fun noInternetConnection()
}
