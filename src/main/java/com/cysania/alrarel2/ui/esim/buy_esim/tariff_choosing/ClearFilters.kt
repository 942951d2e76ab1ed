/*
 * Command that calls the receiver's clearFilters when executed.
 */
package com.cysania.alrarel2.ui.esim.buy_esim.tariff_choosing

class ClearFilters : TariffChoosingCommand {
    override fun execute(receiver: TariffChoosingReceiver) {
        receiver.clearFilters()
    }
}
