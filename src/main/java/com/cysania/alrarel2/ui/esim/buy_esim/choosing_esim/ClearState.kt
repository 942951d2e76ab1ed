/*
 * Command that asks the receiver to reset its whole state.
 */
package com.cysania.alrarel2.ui.esim.buy_esim.choosing_esim

class ClearState() : ChoosingEsimCommand {
    override fun execute(receiver: ChoosingEsimReceiver) {
        receiver.clearState()
    }

}
