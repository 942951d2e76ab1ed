/*
 * Widget adding screen contract over BaseView; its only own callback delivers a BalancesResponse.
 */
package com.cysania.alrarel2.mvp.view

import com.cysania.alrarel2.mvp.commons.BaseView
import com.cysania.alrarel2.mvp.model.network.response.BalancesResponse

interface WidgetAddingView : BaseView {

    fun receiveBalances(response: BalancesResponse)

}
