/*
 * Command that calls the receiver's getTariffsAndFilters when executed.
 */
package com.cysania.alrarel2.ui.esim.buy_esim.tariff_choosing

class GetTariffs : TariffChoosingCommand {
    override fun execute(receiver: TariffChoosingReceiver) {
        receiver.getTariffsAndFilters()
    }
}
