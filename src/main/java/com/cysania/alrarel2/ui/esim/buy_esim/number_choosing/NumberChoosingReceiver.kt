/*
 * Actions a number-choosing screen supports, with performCommand dispatching any command back onto
 * this receiver.
 */
package com.cysania.alrarel2.ui.esim.buy_esim.number_choosing

interface NumberChoosingReceiver {
    fun getNumbers()

    fun reserveNumber(msisdn: String)

    fun clearState()

    fun performCommand(command: NumberChoosingCommand) {
        command.execute(this)
    }
}
