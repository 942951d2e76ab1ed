/*
 * Declares callbacks that receive the list of loyalty program steps and the loyalty status, react
 * to a clicked step, and show or hide a cashback progress bar.
 */
package com.cysania.alrarel2.mvp.view

import com.cysania.alrarel2.mvp.commons.BaseView
import com.cysania.alrarel2.mvp.model.network.response.simagotchi.LoyaltyProgramStep
import com.cysania.alrarel2.mvp.model.network.response.simagotchi.LoyaltyStatus

interface SimagotchiView : BaseView {
    fun onSimagotchiLoaded(simgotchiList: List<LoyaltyProgramStep>)
    fun onLoyaltyStatusLoaded(loyaltyStatus: LoyaltyStatus)
    fun onStepClicked(loyaltyProgramStep: LoyaltyProgramStep)
    fun showCashbackProgressBar()
    fun hideCashbackProgressBar()
}
