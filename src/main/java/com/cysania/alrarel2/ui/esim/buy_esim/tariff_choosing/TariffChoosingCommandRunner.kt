/*
 * Runs a TariffChoosingCommand by calling its execute with the given receiver.
 */
package com.cysania.alrarel2.ui.esim.buy_esim.tariff_choosing

object TariffChoosingCommandRunner {
    fun dispatch(receiver: TariffChoosingReceiver, command: TariffChoosingCommand) = command.execute(receiver)
}
