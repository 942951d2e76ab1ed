/*
 * Declares tariff listing, a change to the tariff with a given code, and a combined
 * refill-and-change call, each emitted as a Flow of Result.
 */
package com.cysania.alrarel2.redesign.domain.repo

import com.cysania.alrarel2.domain.entities.BaseEntity
import com.cysania.alrarel2.domain.entities.RefillAndChangeTariffEntity
import com.cysania.alrarel2.domain.entities.TariffEntity
import kotlinx.coroutines.flow.Flow

interface TariffsRepository {
    fun getTariffs(): Flow<Result<List<TariffEntity>>>

    /**
     * A successful change may hold a null entity, as may the refill-and-change result below.
     */
    fun changeTariff(tariffCode: String): Flow<Result<BaseEntity?>>

    fun refillAndChangeTariff(tariffCode: String): Flow<Result<RefillAndChangeTariffEntity?>>
}
