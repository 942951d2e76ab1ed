/*
 * Loads roaming info groups from RLAHRepository, ordered by ascending priority.
 */
package com.cysania.alrarel2.redesign.domain.use_case.rlah

import com.cysania.alrarel2.domain.entities.rlah.RoamingInfoGroupEntity
import com.cysania.alrarel2.redesign.domain.repo.RLAHRepository
import javax.inject.Inject

class RLAHUseCase @Inject constructor(
    private val rlahRepository: RLAHRepository,
) {
    suspend operator fun invoke(): Result<List<RoamingInfoGroupEntity>> {
        // Result.map runs only on success; sortedBy is stable, so groups with equal priority keep
        // repository order, and a failure passes through unchanged.
        return rlahRepository.getRoamingInfo().map { res ->
            res.roamingInfo.sortedBy { it.priority }
        }
    }
}
