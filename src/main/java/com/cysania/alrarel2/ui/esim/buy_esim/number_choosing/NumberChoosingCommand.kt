/*
 * Contract for number-choosing actions, each of which runs itself against a given receiver.
 */
package com.cysania.alrarel2.ui.esim.buy_esim.number_choosing

interface NumberChoosingCommand {
    fun execute(receiver: NumberChoosingReceiver)
}
