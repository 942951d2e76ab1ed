/*
 * Command that asks the receiver to clear its error state.
 */
package com.cysania.alrarel2.ui.esim.buy_esim.choosing_esim

class ClearError() : ChoosingEsimCommand {
    override fun execute(receiver: ChoosingEsimReceiver) {
        receiver.clearError()
    }
}
