/*
 * Declares the callbacks a multi-SIM screen implements to show SIM info, added cards, errors, a
 * PUK code prompt, a no-money notice and a sent-request confirmation.
 */
package com.cysania.alrarel2.ui.multiSim.main

import com.cysania.alrarel2.mvp.commons.BaseView
import com.cysania.alrarel2.ui.multiSim.MultiSimActivityContract
import com.cysania.alrarel2.ui.multiSim.add.puk.MultiSimPukArgs

interface MainMultiSimView : BaseView {
    fun showMultiSimInfo(inputParams: List<MultiSimActivityContract.MultiSimParams>)

    fun showAddedSimCards(items: List<MultiSimItem>)

    fun showError()

    fun showPukCodeInput(args: MultiSimPukArgs)

    fun showNoMoney(msisdn: String)

    fun showRequestSent(addedMsisdn: String)
}
