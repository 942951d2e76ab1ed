/*
 * Declares what a purchase-eSIM receiver must handle: email checks and errors, clearing state,
 * installing a number, native card and Google Pay payments, and order lookup.
 */
package com.cysania.alrarel2.ui.esim.buy_esim.purchase_esim

import android.content.Intent
import com.cysania.alrarel2.ui.esim.buy_esim.EsimPurchaseData

interface PurchaseEsimReceiver {
    fun initCheck(email: String)
    fun clearState()
    /**
     * The default passes this receiver and the command to PurchaseEsimCommandRunner, so
     * implementers get dispatch without overriding it.
     */
    fun performCommand(command: PurchaseEsimCommand) {
        PurchaseEsimCommandRunner.dispatchCommand(this, command)
    }
    fun onEmailInputChanged(email: String)
    fun setEmailError(error: String?)
    fun installNumber(
        installationEsim: EsimPurchaseData,
        email: String,
        oplataOrderSum: String,
        isCardPayment: Boolean,
        skipInstall: Boolean
    )

    fun createNativeCardPayment(
        cardLink: String?,
        cardNumber: String,
        cardDate: String,
        cardCvv: String,
        installationEsim: EsimPurchaseData
    )

    fun getOrderInfo(orderId: String)
    fun handleGPay(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        installationEsim: EsimPurchaseData,
        priceToPay: Int
    )
}
