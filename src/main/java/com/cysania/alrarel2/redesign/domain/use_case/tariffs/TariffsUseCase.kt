/*
 * Fetches the tariff list by returning TariffsRepository.getTariffs unchanged. Its type lets a
 * successful Result carry a null list.
 */
package com.cysania.alrarel2.redesign.domain.use_case.tariffs

import com.cysania.alrarel2.domain.entities.TariffEntity
import com.cysania.alrarel2.redesign.domain.repo.TariffsRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class TariffsUseCase @Inject constructor(
    private val repository: TariffsRepository
) {
    operator fun invoke(): Flow<Result<List<TariffEntity>?>> {
        return repository.getTariffs()
    }
}
