/*
 * Command bundling a request code, a result code and an optional result Intent with the eSIM and
 * price to pay, handed to the receiver's handleGPay.
 */
package com.cysania.alrarel2.ui.esim.buy_esim.purchase_esim

import android.content.Intent
import com.cysania.alrarel2.ui.esim.buy_esim.EsimPurchaseData

class HandleGPay(
    val requestCode: Int,
    val resultCode: Int,
    val data: Intent?,
    val installationEsim: EsimPurchaseData,
    val priceToPay: Int
) : PurchaseEsimCommand {
    override fun execute(receiver: PurchaseEsimReceiver) {
        receiver.handleGPay(requestCode, resultCode, data, installationEsim, priceToPay)
    }
}
