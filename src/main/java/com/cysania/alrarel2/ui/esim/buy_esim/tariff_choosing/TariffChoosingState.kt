/*
 * Snapshot of tariff choosing: the tariffs to show, the filters on offer, the chosen ones as
 * string and option pairs, and an optional error code.
 */
package com.cysania.alrarel2.ui.esim.buy_esim.tariff_choosing

import com.cysania.alrarel2.mvp.model.network.response.esim.FilterOption
import com.cysania.alrarel2.mvp.model.network.response.esim.TariffFilter
import com.cysania.alrarel2.mvp.model.network.response.esim.Tariffs
import ua.alrarel.android.base.BaseState

/**
 * Every field has a default, so TariffChoosingState() yields empty lists and no error.
 */
data class TariffChoosingState(
    val filteredTariffs: List<Tariffs> = emptyList(),
    val availableFilters: List<TariffFilter> = emptyList(),
    val selectedFilters: List<Pair<String, FilterOption>> = emptyList(),
    val errorCode: Int? = null
) : BaseState()
