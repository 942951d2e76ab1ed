/*
 * Command that starts the receiver's initial check for the given email.
 */
package com.cysania.alrarel2.ui.esim.buy_esim.purchase_esim

class InitCheck(
    val email: String
) : PurchaseEsimCommand {
    override fun execute(receiver: PurchaseEsimReceiver) {
        receiver.initCheck(email)
    }
}
