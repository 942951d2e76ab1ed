/*
 * Command that carries one chosen filter, as a string paired with a FilterOption, and passes it
 * unchanged to the receiver's selectFilter.
 */
package com.cysania.alrarel2.ui.esim.buy_esim.tariff_choosing

import com.cysania.alrarel2.mvp.model.network.response.esim.FilterOption

class SelectFilter(
    private val selectedFilter: Pair<String, FilterOption>,
) : TariffChoosingCommand {
    override fun execute(receiver: TariffChoosingReceiver) {
        receiver.selectFilter(selectedFilter)
    }
}
