/*
 * Command that asks the receiver to reset its purchase state when executed.
 */
package com.cysania.alrarel2.ui.esim.buy_esim.purchase_esim

class ClearState : PurchaseEsimCommand {
    override fun execute(receiver: PurchaseEsimReceiver) {
        receiver.clearState()
    }
}
