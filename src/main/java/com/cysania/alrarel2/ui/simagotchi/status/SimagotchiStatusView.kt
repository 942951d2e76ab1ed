/*
 * Defines the calls the presenter uses to drive the status screen: the animation, the banner
 * variants, loading indicators, cashback totals and history, and error toasts.
 */
package com.cysania.alrarel2.ui.simagotchi.status

import com.cysania.alrarel2.domain.entities.FileEntity
import com.cysania.alrarel2.domain.entities.SimagotchiCashbackEntity
import com.cysania.alrarel2.mvp.commons.BaseView

interface SimagotchiStatusView : BaseView {
    fun showStatusAnimation(link: String, playType: FileEntity.PlayType)
    fun showCashbackNotification(title: String)
    fun hideNotification()
    /**
     * These are redeclared from BaseView without change.
     */
    override fun showProgressBar()
    override fun hideProgressBar()
    fun hideRefreshProgressBar()
    fun showError(message: String?)
    fun showCashbackHistory(cashbackList: List<SimagotchiCashbackEntity>)
    fun hideCashbackHistory()
    /**
     * Amounts arrive already formatted as strings, and isOutputAvailable decides whether the
     * withdrawal button appears.
     */
    fun showCashback(cashbackActive: String, cashbackWaiting: String, percent: String, isOutputAvailable: Boolean)
    fun showNotification(title: CharSequence, actionText: String, actionlink: String, isActionVisible: Boolean)
    fun showNotificationTopUp(title: CharSequence, actionText: String, isActionVisible: Boolean)
}
