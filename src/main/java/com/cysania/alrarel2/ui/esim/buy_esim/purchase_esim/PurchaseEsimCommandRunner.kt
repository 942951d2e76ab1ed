/*
 * Runs a purchase command against its receiver; dispatchCommand forwards to runCommand, and both
 * return what execute returns.
 */
package com.cysania.alrarel2.ui.esim.buy_esim.purchase_esim

object PurchaseEsimCommandRunner {
    fun runCommand(
        receiver: PurchaseEsimReceiver,
        command: PurchaseEsimCommand,
    ) = command.execute(receiver)

    fun dispatchCommand(
        receiver: PurchaseEsimReceiver,
        command: PurchaseEsimCommand,
    ) = runCommand(receiver, command)
}
