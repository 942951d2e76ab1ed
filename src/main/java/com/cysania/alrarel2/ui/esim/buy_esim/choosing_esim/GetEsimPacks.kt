/*
 * Command that asks the receiver to load the available eSim packs.
 */
package com.cysania.alrarel2.ui.esim.buy_esim.choosing_esim

class GetEsimPacks() : ChoosingEsimCommand {
    override fun execute(receiver: ChoosingEsimReceiver) {
        receiver.getEsimPacks()
    }
}
