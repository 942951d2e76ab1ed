/*
 * Command with no data of its own that forwards to the receiver's getNumbers.
 */
package com.cysania.alrarel2.ui.esim.buy_esim.number_choosing

class GetNumbers : NumberChoosingCommand {

    override fun execute(receiver: NumberChoosingReceiver) {
        receiver.getNumbers()
    }

}
