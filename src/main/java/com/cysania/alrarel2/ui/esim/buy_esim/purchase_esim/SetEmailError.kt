/*
 * Command passing a possibly null email error to the receiver's setEmailError.
 */
package com.cysania.alrarel2.ui.esim.buy_esim.purchase_esim

class SetEmailError(
    val error: String?,
) : PurchaseEsimCommand {
    override fun execute(receiver: PurchaseEsimReceiver) {
        receiver.setEmailError(error)
    }
}
