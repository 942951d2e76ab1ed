/*
 * Command holding entered card details and the eSIM being bought, handed to the receiver's native
 * card payment call.
 */
package com.cysania.alrarel2.ui.esim.buy_esim.purchase_esim

import com.cysania.alrarel2.ui.esim.buy_esim.EsimPurchaseData

class CreateNativeCardPayment(
    val cardLink: String?,
    val cardNumber: String,
    val cardDate: String,
    val cardCvv: String,
    val installationEsim: EsimPurchaseData
) : PurchaseEsimCommand {
    override fun execute(receiver: PurchaseEsimReceiver) {
        // Arguments go to the receiver in the same order as the constructor; cardLink may be null.
        receiver.createNativeCardPayment(
            cardLink,
            cardNumber,
            cardDate,
            cardCvv,
            installationEsim
        )
    }
}
