/*
 * Command carrying a price, which it hands unchanged to the receiver's random-number request.
 */
package com.cysania.alrarel2.ui.esim.buy_esim.choosing_esim

class GetRandomNumber(private val esimPrice: Int) : ChoosingEsimCommand {
    override fun execute(receiver: ChoosingEsimReceiver) {
        receiver.getRandomNumber(esimPrice)
    }
}
