/*
 * Interface for purchase actions, where execute applies the command to the given receiver.
 */
package com.cysania.alrarel2.ui.esim.buy_esim.purchase_esim

interface PurchaseEsimCommand {
    fun execute(receiver: PurchaseEsimReceiver)
}
