/*
 * Command that, when executed, calls the receiver's clearState with no arguments.
 */
package com.cysania.alrarel2.ui.esim.buy_esim.number_choosing

class ClearState : NumberChoosingCommand {

    override fun execute(receiver: NumberChoosingReceiver) {
        receiver.clearState()
    }

}
