/*
 * Operations that the tariff-choosing commands call; performCommand passes this receiver and a
 * command to TariffChoosingCommandRunner.dispatch instead of executing it here.
 */
package com.cysania.alrarel2.ui.esim.buy_esim.tariff_choosing

import com.cysania.alrarel2.mvp.model.network.response.esim.FilterOption

interface TariffChoosingReceiver {
    fun getTariffsAndFilters()

    fun selectFilter(selectedFilter: Pair<String, FilterOption>)

    fun clearFilters()

    fun clearState()

    fun performCommand(command: TariffChoosingCommand) {
        TariffChoosingCommandRunner.dispatch(this, command)
    }
}
