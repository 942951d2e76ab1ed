/*
 * Lists the screen updates the presenter can trigger: network and balance alerts, the email step,
 * installation, the success state, closing and the balance change.
 */
package com.cysania.alrarel2.ui.esim.transfer_esim

import com.cysania.alrarel2.mvp.commons.BaseView

interface TransferEsimView : BaseView {
    fun showAlerts(isWifiConnected: Boolean, isEnoughBalance: Boolean, isAlreadyTransfer: Boolean)
    fun showEmail()
    fun showEsimInstallation(activationLink: String)
    fun showSuccessTransferWithoutActivation()
    fun closeActivity()
    fun showBalanceChanging(lineMainAmount: Double, enoughBalance: Boolean)
}
