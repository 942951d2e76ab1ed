/*
 * Passes a tariff code straight to TariffsRepository.changeTariff and returns its Flow of Result
 * unchanged, adding no logic of its own.
 */
package com.cysania.alrarel2.redesign.domain.use_case.tariffs

import com.cysania.alrarel2.domain.entities.BaseEntity
import com.cysania.alrarel2.redesign.domain.repo.TariffsRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class ChangeTariffUseCase @Inject constructor(
    private val repository: TariffsRepository
) {
    operator fun invoke(tariffCode: String): Flow<Result<BaseEntity?>> {
        return repository.changeTariff(tariffCode)
    }
}
