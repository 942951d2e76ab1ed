/*
 * Command that forwards a new email input value to the receiver.
 */
package com.cysania.alrarel2.ui.esim.buy_esim.purchase_esim

class EmailChanged(
    private val email: String
) : PurchaseEsimCommand {
    override fun execute(receiver: PurchaseEsimReceiver) {
        receiver.onEmailInputChanged(email)
    }
}
