/*
 * Contract for tariff-choosing actions that act on a receiver passed in at execution.
 */
package com.cysania.alrarel2.ui.esim.buy_esim.tariff_choosing

interface TariffChoosingCommand {
    fun execute(receiver: TariffChoosingReceiver)
}
