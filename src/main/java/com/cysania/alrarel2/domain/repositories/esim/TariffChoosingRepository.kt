/*
 * Declares suspending loads of the eSIM tariff list and of the tariff filters, each returned as a
 * Result.
 */
package com.cysania.alrarel2.domain.repositories.esim

import com.cysania.alrarel2.domain.entities.Result
import com.cysania.alrarel2.mvp.model.network.response.esim.TariffFilter
import com.cysania.alrarel2.mvp.model.network.response.esim.Tariffs

interface TariffChoosingRepository {
    suspend fun getEsimTariffs(): Result<List<Tariffs>>
    suspend fun getEsimTariffsFilters(): Result<List<TariffFilter>>
}
